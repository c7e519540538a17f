/*
 * Shows a custom two-button dialog with a title, a message and a tip line, and sizes it to a share
 * of the screen width. onCreate inflates the layout, finds the five text views and then sizes the
 * window. The setters only take effect after the dialog has been created; before that the views
 * are null and the safe calls do nothing. Each button sets its label, forwards the click with the
 * matching AlertDialog button constant and dismisses the dialog.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.zalnolix.android.app.R
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSTextView

class AccountAlipayDrawalDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : AlertDialog(context, theme) {

    var positiveBtn: HSTextView? = null
    var negativeBtn: HSTextView? = null

    var titleTv: HSTextView? = null
    var messageText: HSTextView? = null
    var messageTipsText: HSTextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_account_alipay_drawal)


        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)

        titleTv = findViewById(R.id.dialog_title)
        messageText = findViewById(R.id.dialog_message)
        messageTipsText = findViewById(R.id.dialog_message_tip)
        setDialogAttributes()
    }

    private fun setDialogAttributes() {
        val window: Window? = window
        // Assumes the dialog already has a window; the !! throws if it has none.
        val params: WindowManager.LayoutParams = window!!.attributes
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        // Phones get 85% of the screen width and other devices 45%; a 1080 px wide phone gives 918
        // px.
        if (DeviceManager.isPhone) {
            params.width = (displayMetrics.widthPixels * 0.85).toInt()
        } else {
            params.width = (displayMetrics.widthPixels * 0.45).toInt()
        }
        window.attributes = params
        window.setGravity(Gravity.CENTER)
    }

    fun setPositiveButton(okText: String, okListener: DialogInterface.OnClickListener? = null) {
        positiveBtn?.text = okText
        positiveBtn?.setOnClickListener {
            okListener?.onClick(this@AccountAlipayDrawalDialog, AlertDialog.BUTTON_POSITIVE)
            dismiss()
        }
    }

    fun setTitle(title: String) {
        this.titleTv?.setText(title)
    }

    fun setMessage(message: String) {
        messageText?.text = message
    }

    fun setMessageTips(messageTips: String) {
        messageTipsText?.text = messageTips
    }

    fun setNegativeButton(cancelText: String, cancelListener: DialogInterface.OnClickListener? = null) {
        negativeBtn?.text = cancelText
        negativeBtn?.setOnClickListener {
            // Dismisses before calling the listener, the reverse of the positive button's order.
            dismiss()
            cancelListener?.onClick(this@AccountAlipayDrawalDialog, AlertDialog.BUTTON_NEGATIVE)
        }
    }
}
