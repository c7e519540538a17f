/*
 * Shows a centered AlertDialog with a title, two text fields for a logistic value and its number,
 * and OK and cancel buttons. onCreate inflates the layout, binds the nullable view fields and then
 * sizes the window. The setters write through those fields with safe calls, so calling them before
 * the dialog has been created does nothing. Both buttons dismiss the dialog and report which one
 * was pressed through OnDeliveryDialogClickListener.onBtnClick, true for OK and false for cancel.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.zalnolix.android.app.R
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSTextView

class CommonDeliveryDialog @JvmOverloads constructor(context: Context, theme: Int = 0): AlertDialog(context, theme) {

    var positiveBtn: HSTextView? = null
    var negativeBtn: HSTextView? = null
    var titleTv: HSTextView? = null
    var logisticText: HSTextView? = null
    var logisticNoText: HSTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_delivery)
        // These lookups depend on setContentView above having inflated the layout.
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        titleTv = findViewById(R.id.dialog_title)
        logisticText = findViewById(R.id.deliver_product_logistic)
        logisticNoText = findViewById(R.id.deliver_product_logistic_no)
        setDialogAttributes()
    }

    private fun setDialogAttributes() {
        // Width is a fraction of the screen width: 85% on phones and 45% otherwise, e.g. 1080 px
        // gives 918 or 486. Height keeps the window's existing value.
        val window = window!!
        var lp = window.attributes

        val displayMetrics = context.resources.displayMetrics
        if (DeviceManager.isPhone) {
            lp.width = (displayMetrics.widthPixels * 0.85).toInt()
        } else {
            lp.width = (displayMetrics.widthPixels * 0.45).toInt()
        }
        window.attributes = lp
        window.setGravity(Gravity.CENTER)
    }

    /**
     * With no listener, the button still dismisses the dialog.
     */
    fun setPositiveButton(okText: String, okListener: OnDeliveryDialogClickListener? = null) {
        positiveBtn?.setText(okText)
        positiveBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener runs before dismiss here, whereas the cancel button dismisses
                // first.
                okListener?.onBtnClick(true)
                this@CommonDeliveryDialog.dismiss()
            }
        })
    }

    fun setTitle(title: String) {
        titleTv?.setText(title)
    }

    fun setLogisticText(logistic: String) {
        logisticText?.setText(logistic)
    }

    fun setLogisticNoText(logisticNo: String) {
        logisticNoText?.setText(logisticNo)
    }

    fun setNegativeButton(cancelText: String, cancelListener:  OnDeliveryDialogClickListener? = null) {
        negativeBtn?.setText(cancelText)
        negativeBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@CommonDeliveryDialog.dismiss()
                cancelListener?.onBtnClick(false)
            }
        })
    }
}
