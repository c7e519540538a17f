/*
 * A rounded-corner AlertDialog that inflates its own layout instead of using AlertDialog's
 * built-in views, and exposes setters for the title, the message, two buttons and their fonts.
 * onCreate looks up the four text views and sizes the window. Every setter uses safe calls on
 * those view fields, so a setter called before the dialog is created (by show or create) silently
 * does nothing. A click on either button dismisses the dialog and then forwards to the supplied
 * DialogInterface listener with BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnClickListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog

import com.zalnolix.android.app.R
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.ClickableSpanListener

import io.github.inflationx.calligraphy3.CalligraphyUtils

class CommonCornerDialog @JvmOverloads constructor(
    context: Context,
    theme: Int = 0
) : AlertDialog(context, theme) {

    private var spanListener : ClickableSpanListener ?= null

    private var titleView: HSTextView ? = null
    private var positiveView: HSTextView ? = null
    private var negativeView: HSTextView ? = null
    private var messageView: HSTextView ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_corner_layout)
        // A transparent window background lets the layout's own rounded shape show instead of the
        // default rectangular frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        negativeView = findViewById(R.id.dialog_cancel)
        positiveView = findViewById(R.id.dialog_ok)
        titleView = findViewById(R.id.dialog_title)
        messageView = findViewById(R.id.dialog_message)
        // Without this movement method, ClickableSpans in the message text would not respond to
        // taps.
        messageView?.movementMethod = LinkMovementMethod.getInstance()
        // Called from onCreate, when the window already exists, which the non-null assertion on
        // window relies on.
        applyDialogWidth()
    }


    private fun applyDialogWidth() {
        val window = window!!
        val attributes = window.attributes
        context.apply {
            val displaymetrics: DisplayMetrics = resources.displayMetrics
            if (DeviceManager.isTablet) {
                // Width is a fraction of the screen width: on a 1080 px wide display, tablets get
                // 810 px and other devices 486 px.
                attributes.width = (displaymetrics.widthPixels * 0.75).toInt()
            } else {
                attributes.width = (displaymetrics.widthPixels * 0.45).toInt()
            }
            window.attributes = attributes
            window.setGravity(Gravity.CENTER)
            // The attributes are written back to the window before gravity and the animation style
            // are set, since changing the copy alone has no effect.
            window.setWindowAnimations(R.style.DialogAnimationStyle)
        }
    }

    fun setTitleFont(font: String) {
        // The font string is handed to Calligraphy to load. If titleView is still null because
        // onCreate has not run, the call has no visible effect.
        CalligraphyUtils.applyFontToTextView(context, titleView, font)
    }

    fun setMessageFont(font: String) {
        CalligraphyUtils.applyFontToTextView(context, messageView, font)
    }

    fun setPositiveButtonFont(font: String) {
        CalligraphyUtils.applyFontToTextView(context, positiveView, font)
    }

    /**
     * Makes the title visible, since it may be hidden by default in the layout. The colour
     * defaults to dark grey #333333.
     */
    fun showTitle(title : String, @ColorInt color : Int = Color.parseColor("#333333")) {
        titleView?.visibility = View.VISIBLE
        titleView?.text = title
        titleView?.setTextColor(color)
    }

    fun showMessage(message : String, @ColorInt color : Int = Color.parseColor("#333333")) {
        messageView?.visibility = View.VISIBLE
        messageView?.text = message
        messageView?.setTextColor(color)
    }

    /**
     * Takes android.view.Gravity flags, for example Gravity.START or Gravity.CENTER.
     */
    fun setMessageGravity(gravity: Int) {
        messageView?.gravity = gravity
    }

    fun showPositiveButton(
        positiveText: String, listener: OnClickListener?,
        @ColorInt textColor : Int
    ) {
        // Unlike the title and message setters, this one leaves the button's visibility unchanged.
        positiveView?.text = positiveText
        positiveView?.setTextColor(textColor)
        positiveView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog is dismissed before the listener runs, so a null listener simply
                // closes the dialog.
                dismiss()
                listener?.onClick(this@CommonCornerDialog, DialogInterface.BUTTON_POSITIVE)
            }
        })
    }

    fun showNegativeButton(
        cancelText: String, listener: OnClickListener?,
        @ColorInt textColor : Int
    ) {
        negativeView?.text = cancelText
        negativeView?.setTextColor(textColor)
        negativeView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                // Passes this dialog as the DialogInterface, so the listener can tell which dialog
                // and which button raised the click.
                listener?.onClick(this@CommonCornerDialog, DialogInterface.BUTTON_NEGATIVE)
            }
        })
    }

    override fun onDetachedFromWindow() {
        // Drops the span listener reference when the window detaches, before the superclass
        // finishes its own detach handling.
        spanListener = null
        super.onDetachedFromWindow()
    }

}
