/*
 * Shows a centered dialog that asks the user to allow push notifications, with a fixed title, a
 * fixed message and default button texts set in onCreate. setOkButton and setCancelButton replace
 * a button's text and click handler, but they act on views that are looked up only in onCreate.
 * They therefore take effect only once the dialog has been created, for example after show(); when
 * called earlier the views are still null, nothing happens, and onCreate's defaults remain.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import com.zalnolix.android.app.R
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSTextView

class PushPermissionDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    AlertDialog(context, theme) {
    private var okView: HSTextView? = null
    private var cancelView: HSTextView? = null
    private var titleView: HSTextView? = null
    private var messageView: HSTextView? = null

    private fun setupWindow() {
        val window = window!!
        val layoutParams = window.attributes
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080 px wide screen gives a dialog width of 918 px when hasKeyBoard() is
        // true and 486 px otherwise.
        val screenPercent: Double = if (DeviceManager.hasKeyBoard()) {
            // 弹窗占比85%
            0.85
        } else {
            // 弹窗占比45%
            0.45
        }
        val dialogWidth = (displayMetrics.widthPixels * screenPercent).toInt()
        layoutParams.width = dialogWidth
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.DialogAnimationStyle)
    }

    fun setOkButton(okText: String, listener: DialogInterface.OnClickListener?) {
        okView?.text = okText
        // Unlike cancel, the OK handler does not dismiss the dialog, so the listener has to close
        // it if that is wanted.
        okView?.setOnClickListener {
            listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    fun setCancelButton(cancelText: String, listener: DialogInterface.OnClickListener?) {
        cancelView?.text = cancelText
        cancelView?.setOnClickListener {
            dismiss()
            listener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_push_permission)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only outside touches are ignored; the back key is not blocked here.
        setCanceledOnTouchOutside(false)

        cancelView = findViewById(R.id.dialog_cancel)
        okView = findViewById(R.id.dialog_ok)
        titleView = findViewById(R.id.dialog_title)
        messageView = findViewById(R.id.dialog_message)

        titleView?.text = "需要授权推送权限"
        messageView?.text = "         第一时间抢尖货，再也不用担心错过交易，打开推送获得实时消息和推送通知。"

        cancelView?.text = "暂时不要"
        okView?.text = "立即打开"

        setupWindow()
    }
}
