/*
 * A dialog with confirm, cancel and close controls that can only be dismissed through those
 * controls. onCreate sets a transparent background, the shared corner animation and the layout,
 * finds the three views, and sizes the window. Callers attach behavior through the setters, which
 * only take effect after onCreate has found the views. setCancelable(false) means back presses and
 * outside taps do not close it.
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
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class RequestOverlayPermissionDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : AlertDialog(context, theme) {

    var negativeBtn: HSTextView? = null
    var positiveBtn: HSTextView? = null
    var closeBtn: HSImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.CommonCornerDialogAnimation)
        setContentView(R.layout.dialog_request_overlay_permission)
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        closeBtn = findViewById(R.id.dialog_close)
        setDialogAttributes()
        setCancelable(false)
    }

    private fun setDialogAttributes() {
        // Width is 70% of the screen on phones and 45% otherwise; for example, 1080 px gives 756
        // or 486.
        val params = window!!.attributes
        val woodman = context.resources
        woodman.displayMetrics.let {
            if (DeviceManager.isPhone) {
                params.width = (0.7 * it.widthPixels).toInt()
            } else {
                params.width = (0.45 * it.widthPixels).toInt()
            }
        }
        window!!.attributes = params
        window!!.setGravity(Gravity.CENTER)
    }

    fun setPositiveButton(okText: String = "进入直播间", okListener: DialogInterface.OnClickListener? = null) {
        positiveBtn?.text = okText
        positiveBtn?.setOnClickListener {
            // The positive listener runs before the dialog is dismissed, while cancel and close
            // dismiss first and then call their listener.
            okListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
            dismiss()
        }
    }

    fun setNegativeButton(cancelListener: DialogInterface.OnClickListener? = null) {
        negativeBtn?.setOnClickListener {
            dismiss()
            cancelListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    fun setCloseButton(closeListener: DialogInterface.OnClickListener? = null) {
        closeBtn?.setOnClickListener {
            dismiss()
            // The close icon also reports BUTTON_NEGATIVE, so a listener shared with
            // setNegativeButton cannot tell the two apart.
            closeListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }
}
