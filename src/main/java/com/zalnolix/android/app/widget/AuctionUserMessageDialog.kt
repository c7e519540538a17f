/*
 * Shows a centered confirmation dialog with a title, a user avatar and nickname, and two buttons.
 * onCreate inflates the layout and caches the views, so setAuctionUser and setPositiveButton only
 * take effect once the dialog has been created by show or create; before that, their safe calls
 * skip every view. Both buttons dismiss the dialog and then report to one shared listener, which
 * tells them apart by the button constant.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity

import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class AuctionUserMessageDialog @JvmOverloads constructor(context: Context, @StyleRes themeResId: Int = 0) : AlertDialog(context, themeResId) {

    var positiveBtn: HSTextView? = null
    var cancelBtn: HSTextView? = null
    var dialogTitle: HSTextView? = null
    var dialogUserPhoto: HSImageView? = null
    var dialogUserNickname: HSTextView? = null
    /**
     * Set when the dialog's window detaches, so callers can check whether it is gone; nothing here
     * sets it back to false.
     */
    var destory = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_auction_user_message)
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        positiveBtn = findViewById(R.id.dialog_ok)
        cancelBtn = findViewById(R.id.dialog_cancel)
        dialogTitle = findViewById(R.id.dialog_title)
        dialogUserPhoto = findViewById(R.id.dialog_user_photo)
        dialogUserNickname = findViewById(R.id.dialog_user_nickname)

        // Runs after setContentView, so the width, gravity and animation apply to the dialog that
        // was just inflated.
        setDialogAttributes()
    }

    private fun setDialogAttributes() {
        window!!.apply {
            val attributes = attributes
            val displayMetrics = context.resources.displayMetrics
            // Width is a fraction of screen width: on a 1080-pixel-wide screen a phone gets 702
            // pixels (0.65) and anything else gets 486 pixels (0.45); height is left as the window
            // already had it.
            attributes.width = if (DeviceManager.isPhone) {
                (displayMetrics.widthPixels * 0.65).toInt()
            } else {
                (displayMetrics.widthPixels * 0.45).toInt()
            }
            // Reassigning attributes is what pushes the changed width to the window.
            this.attributes = attributes
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.DialogAnimationStyle)
        }
    }

    fun setAuctionUser(userBean: UserBean) {
        dialogUserPhoto?.loadRoundImage(userBean.avatar_image)
        dialogUserNickname?.text = userBean.nickname

    }

    fun setPositiveButton(okText: String, cancelText: String, message: String, okListener: DialogInterface.OnClickListener? = null) {
        positiveBtn?.text = okText
        cancelBtn?.text = cancelText
        dialogTitle?.text = message

        positiveBtn?.setOnClickListener {
            dismiss()
            okListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }

        cancelBtn?.setOnClickListener {
            dismiss()
            // The cancel button reuses the same listener and passes BUTTON_NEGATIVE, so the
            // callback can tell it apart from the confirm press.
            okListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    override fun onDetachedFromWindow() {
        this.destory = true
        super.onDetachedFromWindow()
    }

}
