/*
 * Shows an AlertDialog whose content comes from a fixed layout, sized to a share of the screen
 * width, with a title, a scrollable message and optional positive, negative and dismiss buttons.
 * onCreate, which runs on the first show(), finds the views and sets up the window, so the setters
 * only have an effect after that; before it every view field is null and the safe calls do
 * nothing. The positive button can be held disabled for a number of seconds: setPositiveButton
 * posts a delayed message to the handler and handleMessage counts down, reposting until the wait
 * ends. When the context leads to a LifecycleOwner, the dialog observes it; ON_DESTROY stops the
 * countdown and dismisses, and dismiss unregisters the observer.
 */
package com.zalnolix.android.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalnolix.android.base.R
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.findLifecycleOwner
import io.github.inflationx.calligraphy3.CalligraphyUtils

class CommonCornerDialog : AlertDialog, LifecycleObserver, Handler.Callback {
    private var negativeBtn: HSTextView? = null
    private var positiveBtn: HSTextView? = null
    private var dialogTitle: HSTextView? = null
    private var dialogMessage: HSTextView? = null
    private var dialogDimissBtn: HSImageView? = null
    private var dialogButtonLine: View? = null
    private var dialogMessageTopSpace: Space? = null
    private var dialogBtnTopLine: View? = null

    private var dialogBtnView: LinearLayout? = null

    /**
     * Created in onCreate with this dialog as its callback, bound to the Looper of the thread that
     * runs onCreate; set back to null in onDestroy, after which no countdown can be started.
     */
    private var handler: Handler? = null

    /**
     * Kept so handleMessage can rebuild the label with the remaining seconds and restore the text
     * and color once the wait is over.
     */
    private var positiveText: String = ""
    /**
     * Seconds still to wait; written only when setPositiveButton gets a wait time above zero.
     */
    private var positiveBtnWaitTimeInSecond: Long = 0
    private var positiveColor: Int = Color.parseColor("#333333")

    constructor(context: Context): this(context, R.style.CommonCornerDialog)
    constructor(context: Context, theme: Int = R.style.CommonCornerDialog): super(context, theme)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_corner_layout)
        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.CommonCornerDialogAnimation)
        handler = Handler(this)
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        dialogTitle = findViewById(R.id.dialog_title)
        dialogMessage = findViewById(R.id.dialog_message)
        dialogDimissBtn = findViewById(R.id.dialog_dismiss)
        dialogButtonLine = findViewById(R.id.dialog_button_line)
        dialogMessageTopSpace = findViewById(R.id.dialog_message_top_space)
        dialogBtnView = findViewById(R.id.dialog_button_layout)
        dialogBtnTopLine = findViewById(R.id.dialog_button_top_line)
        dialogMessage?.movementMethod = ScrollingMovementMethod.getInstance()
        setDialogAttributes()
        addObserver()
    }

    private fun setDialogAttributes() {
        // Width is 75% of the screen width on phones and 45% otherwise: a 1080 px wide phone gives
        // 810 px, a 2000 px wide tablet gives 900 px. The height is left as the window has it.
        window!!.let { w ->
            val attributes = w.attributes
            context.resources.displayMetrics.let { refDisplayMetrics ->
                attributes.width = if (DeviceManager.isPhone()) {
                    (refDisplayMetrics.widthPixels * 0.75).toInt()
                } else {
                    (refDisplayMetrics.widthPixels * 0.45).toInt()
                }
            }
            w.attributes = attributes
            w.setGravity(Gravity.CENTER)
        }
    }

    /**
     * An empty title hides the title view and shows the spacer above the message instead. A null
     * color or size leaves the current one unchanged.
     */
    fun setTitle(title: String, titleColor: Int? = Color.parseColor("#333333"), titleTextSizePx: Float ?= null) {
        if (TextUtils.isEmpty(title)) {
            dialogMessageTopSpace?.visibility = View.VISIBLE
            dialogTitle?.visibility = View.GONE
        } else {
            dialogMessageTopSpace?.visibility = View.GONE
            dialogTitle?.visibility = View.VISIBLE
            dialogTitle?.text = title
        }
        // TextView.setTextSize with COMPLEX_UNIT_PX reads the value as
        // pixels.
        titleTextSizePx?.let {
            dialogTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }
        titleColor?.let {
            dialogTitle?.setTextColor(it)
        }
    }

    fun setTitleFont(font: String) {
        CalligraphyUtils.applyFontToTextView(context, dialogTitle, font)
    }

    /**
     * Replaces only the message text: a non-empty spannable wins over the plain string, and color
     * and size stay as they were, unlike setMessage.
     */
    fun updateMessage(message: String = "", messageSpannableString: SpannableString? = null) {
        dialogMessage?.visibility = View.VISIBLE
        if (messageSpannableString == null || messageSpannableString.isEmpty()) {
            dialogMessage?.text = message
        } else {
            dialogMessage?.text = messageSpannableString
        }
    }

    fun setMessage(message: String = "", messageColor: Int? = Color.parseColor("#333333"), messageTextSizePx: Float ?= null, messageSpannableString: SpannableString? = null) {
        dialogMessage?.visibility = View.VISIBLE
        if (messageSpannableString == null || messageSpannableString.isEmpty()) {
            dialogMessage?.text = message
        } else {
            dialogMessage?.text = messageSpannableString
        }
        messageTextSizePx?.let {
            dialogMessage?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }

        messageColor?.let {
            dialogMessage?.setTextColor(it)
        }
    }

    fun setMessageFont(font: String) {
        CalligraphyUtils.applyFontToTextView(context, dialogMessage, font)
    }

    fun setMessageMinLines(minLines: Int) {
        dialogMessage?.minLines = minLines
    }

    fun setMessageGravity(gravity: Int) {
        dialogMessage?.gravity = gravity
    }

    /**
     * Each click dismisses the dialog first and only then calls the listener with BUTTON_POSITIVE.
     */
    fun setPositiveButton(positiveText: String,
                          positiveListener: DialogInterface.OnClickListener? = null,
                          positiveColor: Int = Color.parseColor("#333333"),
                          positiveBtnWaitTimeInSecond: Long = 0,
                          positiveWaitTimeInSecondColor: Int = Color.parseColor("#999999")) {
        this.positiveText = positiveText
        this.positiveColor = positiveColor
        dialogBtnView?.visibility = View.VISIBLE
        dialogBtnTopLine?.visibility = View.VISIBLE
        positiveBtn?.text = positiveText
        positiveBtn?.setTextColor(positiveColor)
        positiveBtn?.setOnClickListener {
            dismiss()
            positiveListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }

        // With a wait of 3 the button shows the text followed by （3）, then （2） after one second,
        // （1） after two, and is enabled again after three. Pending messages are removed first so a
        // repeated call restarts the countdown rather than running two at once.
        if (positiveBtnWaitTimeInSecond > 0) {
            this.positiveBtnWaitTimeInSecond = positiveBtnWaitTimeInSecond
            positiveBtn?.isEnabled = false
            positiveBtn?.setTextColor(positiveWaitTimeInSecondColor)
            positiveBtn?.text = positiveText + "（" + positiveBtnWaitTimeInSecond + "）"
            handler?.removeCallbacksAndMessages(null)
            handler?.sendEmptyMessageDelayed(0, 1000L)
        }
    }

    fun setPositiveButtonFont(font: String) {
        CalligraphyUtils.applyFontToTextView(context, positiveBtn, font)
    }

    /**
     * An empty cancel text hides the negative button and the line between the buttons, leaving the
     * positive button alone in the button row.
     */
    fun setNegativeButton(cancelText: String,
                          cancelListener: DialogInterface.OnClickListener? = null,
                          negativeColor: Int = Color.parseColor("#333333")) {

        dialogBtnView?.visibility = View.VISIBLE
        dialogBtnTopLine?.visibility = View.VISIBLE
        if (TextUtils.isEmpty(cancelText)) {
            dialogButtonLine?.visibility = View.GONE
            negativeBtn?.visibility = View.GONE
        } else {
            dialogButtonLine?.visibility = View.VISIBLE
            negativeBtn?.visibility = View.VISIBLE
            negativeBtn?.text = cancelText
            negativeBtn?.setTextColor(negativeColor)
            negativeBtn?.setOnClickListener {
                dismiss()
                cancelListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

    /**
     * The dismiss button does not close the dialog itself; it only reports BUTTON_NEGATIVE to the
     * listener, so closing is up to that listener.
     */
    fun setDismissButton(dismissListener: DialogInterface.OnClickListener? = null) {
        dialogDimissBtn?.visibility = View.VISIBLE
        dialogDimissBtn?.setOnClickListener {
            dismissListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    fun setDismissButtonGone() {
        dialogDimissBtn?.visibility = View.GONE
    }

    fun setNegativeButtonFont(font: String) {
        CalligraphyUtils.applyFontToTextView(context, negativeBtn, font)
    }

    /**
     * Unregisters the lifecycle observer on every dismiss, including those from button clicks and
     * from onDestroy.
     */
    override fun dismiss() {
        super.dismiss()
        removeObserver()
    }

    // Counts the positive button's wait time down once per second, then re-enables it
    override fun handleMessage(msg: Message): Boolean {
        // The test is against 1 so that the tick reached with one second left ends the wait
        // instead of showing （0）.
        if (positiveBtnWaitTimeInSecond > 1) {
            positiveBtnWaitTimeInSecond--
            positiveBtn?.text = positiveText + "（" + positiveBtnWaitTimeInSecond + "）"
            handler?.sendEmptyMessageDelayed(0, 1000L)
        } else {
            handler?.removeCallbacksAndMessages(null)
            positiveBtn?.text = positiveText
            positiveBtn?.setTextColor(positiveColor)
            positiveBtn?.isEnabled = true
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }

    /**
     * Runs when the observed owner is destroyed: pending ticks are dropped, the handler is
     * released, and the dialog is dismissed so it does not stay attached to a finished owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        dismiss()
    }


    private fun addObserver() {
        // The observer is registered only when the context, or a context it wraps, is a LifecycleOwner.
        // Otherwise nothing ties the countdown to a lifecycle.
        context.findLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    /**
     * Looks the owner up again from the context, so it removes this observer from the same
     * lifecycle that addObserver used.
     */
    private fun removeObserver() {
        context.findLifecycleOwner()?.lifecycle?.removeObserver(this)
    }

}
