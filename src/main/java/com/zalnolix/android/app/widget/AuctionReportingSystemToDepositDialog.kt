/*
 * Shows a centered two-button confirmation dialog that touching outside cannot dismiss; the layout
 * supplies its texts, and callers set the button labels and actions. Its width follows the same
 * phone and tablet split as the other auction dialogs. Both button fields are null until onCreate
 * runs on the first show(), so setPositiveButton and setNegativeButton only have an effect once
 * the dialog is showing.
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
import com.zalnolix.android.widget.HSTextView

class AuctionReportingSystemToDepositDialog @JvmOverloads constructor(context: Context, theme:Int = 0)
    : AlertDialog(context, theme) {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_auction_reportingsystem_to_desposit)
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Outside touches are ignored, so the dialog closes through its buttons or the back key.
        setCanceledOnTouchOutside(false)

        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)

        setDialogAttributes()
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
        window.setWindowAnimations(R.style.DialogAnimationStyle)
    }

    fun setPositiveButton(okText: String, okListener: DialogInterface.OnClickListener? = null) {
        positiveBtn?.text = okText
        positiveBtn?.setOnClickListener {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closed and receives BUTTON_POSITIVE as the button id.
            dismiss()
            okListener?.onClick(this@AuctionReportingSystemToDepositDialog, DialogInterface.BUTTON_POSITIVE)
        }
    }

    fun setNegativeButton(cancelText: String, cancelListener: DialogInterface.OnClickListener? = null) {
        negativeBtn?.text = cancelText
        negativeBtn?.setOnClickListener {
            dismiss()
            // As with the positive button, closing happens first, and the optional listener then
            // gets BUTTON_NEGATIVE.
            cancelListener?.onClick(this@AuctionReportingSystemToDepositDialog, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    var positiveBtn: HSTextView? = null
    var negativeBtn: HSTextView? = null

}
