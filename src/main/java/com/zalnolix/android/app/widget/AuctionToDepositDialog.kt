/*
 * Shows a centered single-action dialog with a close icon: the icon only dismisses it, while the
 * positive button dismisses it and then calls the caller's listener. Outside touches do not close
 * it, and it opens with the scale animation style rather than the one the other auction dialogs
 * use. The buttons are found in onCreate, so setPositiveButton must be called after show() to take
 * effect.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity

import androidx.appcompat.app.AlertDialog

import com.zalnolix.android.app.R
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class AuctionToDepositDialog @JvmOverloads constructor(context: Context, theme:Int = 0)
    : AlertDialog(context, theme) {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_auction_to_desposit)
        window?.setBackgroundDrawable(ColorDrawable(0))
        setCanceledOnTouchOutside(false)

        closeBtn = findViewById(R.id.dialog_close)
        positiveBtn = findViewById(R.id.dialog_ok)

        setDialogAttributes()

        // The close icon notifies no one; only the positive button reports to a listener.
        closeBtn?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 设置窗属性
     */
    private fun setDialogAttributes() {
        val window = window!!
        val lp = window.attributes
        val displayMetrics = context.resources.displayMetrics
        if (DeviceManager.isPhone) {
            lp.width = (displayMetrics.widthPixels * 0.85).toInt()
        } else {
            lp.width = (displayMetrics.widthPixels * 0.45).toInt()
        }
        window.attributes = lp
        window.setGravity(Gravity.CENTER)
        // Same width rule as the other dialogs, for example 918 pixels on a 1080-pixel phone, but
        // with the scale animation.
        window.setWindowAnimations(R.style.DialogScaleAnimationStyle)
    }

    fun setPositiveButton(okText: String, okListener: DialogInterface.OnClickListener? = null) {
        positiveBtn?.text = okText
        positiveBtn?.setOnClickListener {
            dismiss()
            okListener?.onClick(this@AuctionToDepositDialog, DialogInterface.BUTTON_POSITIVE)
        }
    }

    var positiveBtn: HSTextView? = null
    var closeBtn: HSImageView? = null

}
