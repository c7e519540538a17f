/*
 * Shows a centered alert dialog with a title, a message and two text buttons taken from a custom
 * layout. onCreate binds the four view fields, fills them with default texts and then sizes the
 * window. setPositiveButton and setNegativeButton replace a button's text and wire a click that
 * dismisses the dialog before forwarding to the listener. The fields stay null until onCreate
 * runs, so the two setters change nothing if they are called before the dialog is shown.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnClickListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import com.zalnolix.android.app.R
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSTextView

class PushChannalPermissionDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : AlertDialog(context, theme) {
    /**
     * Null until onCreate binds it from the layout, so every access uses a safe call.
     */
    var negativeBtn: HSTextView? = null
    var positiveBtn: HSTextView? = null
    var dialogMessage: HSTextView? = null
    var dialogTitle: HSTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_safe_permission)
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the dialog do not cancel it, so the two buttons are the visible way to
        // close it.
        setCanceledOnTouchOutside(false)
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        dialogTitle = findViewById(R.id.dialog_title)
        dialogMessage = findViewById(R.id.dialog_message)
        // Lets clickable spans in the message respond to taps.
        dialogMessage?.movementMethod = LinkMovementMethod.getInstance()
        dialogTitle?.text = "请开启"
        dialogMessage?.text = "「消息通知」下的「edge消息」和「Default」"
        negativeBtn?.text = "取消"
        positiveBtn?.text = "去开启"
        positiveBtn?.setTextColor(Color.parseColor("#ff333333"))
        setDialogAttributes()
    }

    private fun setDialogAttributes() {
        window!!.apply {
            val lp = attributes
            val dm = this@PushChannalPermissionDialog.context.resources.displayMetrics
            // The width is a fraction of the screen width: 85% on phones and 45% otherwise. For
            // example, a 1080 px wide screen gives 918 px or 486 px.
            if (DeviceManager.isPhone) {
                lp.width = (dm.widthPixels * 0.85).toInt()
            } else {
                lp.width = (dm.widthPixels * 0.45).toInt()
            }
            // Reassigning attributes pushes the edited width back to the window; editing lp alone
            // does not apply it.
            attributes = lp
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.DialogAnimationStyle)    //添加动画
        }
    }

    fun setPositiveButton(okText: String, okListener: OnClickListener? = null) {
        positiveBtn?.text = okText
        // The dialog is dismissed before the listener runs, and the listener receives this dialog
        // and BUTTON_POSITIVE.
        positiveBtn?.setOnClickListener {
            dismiss()
            okListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    fun setNegativeButton(cancelText: String, cancelListener: OnClickListener? = null) {
        negativeBtn?.text = cancelText
        // Same order as the positive button: dismiss first, then report BUTTON_NEGATIVE.
        negativeBtn?.setOnClickListener {
            dismiss()
            cancelListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
