/*
 * Builds and shows the app's dialogs from static companion functions: permission-rationale alerts,
 * titled message and confirm dialogs, a progress alert, an image-action bottom sheet and a
 * receipt-confirmation dialog. Most variants first return early if the activity is finishing or
 * destroyed. They then create a CommonCornerDialog and put their text, font, color and button
 * setup in its show listener, so that setup runs only once show() is called. The shorter
 * showDialog overloads fill in the default title, button texts and fonts from string resources and
 * delegate to the full overload. Most shown dialogs are also passed to VdsAgent.showDialog right
 * after show().
 */
package com.zalnolix.android.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.base.R
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.dialog.CommonCornerDialog

class DialogUtils {
    companion object {

        /**
         * Resolves messageResId to text through the activity's resources and hands it to the
         * private overload.
         */
        fun showRationaleDialog(
            activity: FragmentActivity, @StringRes messageResId: Int,
            grantPermissionListener:
            DialogInterface.OnClickListener,
            deniedPermissionListener:
            DialogInterface.OnClickListener
        ) {
            val message = activity.resources.getString(messageResId)
            showRationaleDialog(
                activity, message, grantPermissionListener,
                deniedPermissionListener
            )
        }

        private fun showRationaleDialog(
            activity: FragmentActivity, message:
            String, grantPermissionListener: DialogInterface.OnClickListener,
            deniedPermissionListener: DialogInterface.OnClickListener
        ) {
            // Not cancelable, so back or outside taps cannot close it; the user has to choose
            // allow or deny, which routes to one of the two listeners.
            AlertDialog.Builder(activity)
                .setPositiveButton(R.string.button_allow, grantPermissionListener)
                .setNegativeButton(R.string.button_deny, deniedPermissionListener)
                .setCancelable(false)
                .setMessage(message)
                .show()
        }

        /**
         * 简单的提示框
         */
        fun showMessageDialog(activity: Activity, message: String) {
            // Returns without showing anything while the activity is finishing.
            if (activity.isFinishing) {
                return
            }
            val title = activity.getString(R.string.dialog_title)
            val okText = activity.getString(R.string.dialog_ok)

            // The fifth argument is a null cancelText, which selects the full overload and leaves
            // out the negative button; the OK listener only dismisses.
            showDialog(activity, title, message, okText, null, object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                }
            }, null)
        }


        /**
         * 根据title + message 构建对话框
         */
        @JvmStatic
        fun showDialog(
            activity: Activity, message: String,
            okListener: DialogInterface.OnClickListener,
            cancelListener: DialogInterface.OnClickListener
        ) {
            if (activity.isFinishing) {
                return
            }
            val title = activity.getString(R.string.dialog_title)
            val okText = activity.getString(R.string.dialog_ok)
            // Passes the title, OK text and cancel text positionally to the full overload, so
            // cancelable stays false and the message font falls back to regular.
            showDialog(
                activity, title, message, okText,
                activity.getString(R.string.dialog_cancel), okListener, cancelListener
            )
        }

        /**
         * 根据title + message 构建对话框
         */
        @JvmStatic
        fun showDialog(activity: Activity, title: String, message: String, okText: String) {
            // Skips the dialog whenever destroy(activity) reports true.
            if (destroy(activity)) {
                return
            }
            val dialog = CommonCornerDialog(activity)
            // Setup runs in the show listener after dialog.show() below. The OK button gets a null
            // listener and the dialog is not cancelable. The regular message font is applied only
            // when a title is given.
            dialog.setOnShowListener { di ->
                if (!TextUtils.isEmpty(title)) {
                    dialog.setTitle(title)
                    val messageFont = activity.resources.getString(R.string.regular)
                    dialog.setMessageFont(messageFont)
                }
                dialog.setCancelable(false)
                dialog.setMessage(message)
                dialog.setPositiveButton(okText, null, Color.parseColor("#333333"))
            }
            dialog.show()
            VdsAgent.showDialog(dialog)
        }

        /**
         * 根据title + message + onClickListener 构建对话框
         */
        @JvmStatic
        fun showDialog(
            activity: Activity, message: String, okText: String, cancelText: String,
            okListener: DialogInterface.OnClickListener,
            cancelListener: DialogInterface.OnClickListener,
            cancelable: Boolean = false,
            messTextSizePx: Float? = null,
            messageSpannableString: SpannableString? = null
        ): CommonCornerDialog? {
            // Returns null without a dialog when destroy(activity) is true. Otherwise it supplies
            // the default title and the medium message font, then returns the full overload's
            // result.
            if (destroy(activity)) {
                return null
            }
            val title = activity.getString(R.string.dialog_title)
            return showDialog(
                activity,
                title,
                message,
                okText,
                cancelText,
                okListener,
                cancelListener,
                cancelable,
                messageFont = activity.resources.getString(R.string.medium),
                messTextSizePx = messTextSizePx,
                messageSpannableString = messageSpannableString
            )
        }

        /**
         * 根据title + message + onClickListener 构建对话框
         */
        @JvmStatic
        fun showDialog(
            activity: Activity, title: String, message: String, okText: String, cancelText: String? = null,
            okListener: DialogInterface.OnClickListener,
            cancelListener: DialogInterface.OnClickListener? = null,
            cancelable: Boolean = false,
            messageFont: String? = null,
            messTextSizePx: Float? = null,
            @ColorInt messageColor: Int? = null,
            titleFont: String? = null, titleTextSizePx: Float? = null,
            @ColorInt titleColor: Int? = null,
            okColor: String? = "#333333",
            messageSpannableString: SpannableString? = null
        ): CommonCornerDialog? {
            // Returns null while finishing; callers use the returned dialog to dismiss or adjust
            // it later.
            if (activity.isFinishing) {
                return null
            }
            val dialog = CommonCornerDialog(activity)
            // Runs once the dialog is shown. Null color, size and spannable arguments are passed
            // through as given.
            dialog.setOnShowListener { di ->
                if (!TextUtils.isEmpty(title)) {
                    dialog.setTitle(title, titleColor, titleTextSizePx)
                }
                dialog.setCancelable(cancelable)
                dialog.setMessage(message, messageColor, messTextSizePx, messageSpannableString)
                titleFont?.let {
                    dialog.setTitleFont(titleFont)
                }
                // A null messageFont falls back to the regular font resource, so the message font
                // is always set here.
                if (messageFont != null) {
                    dialog.setMessageFont(messageFont)
                } else {
                    val regularFont = activity.resources.getString(R.string.regular)
                    dialog.setMessageFont(regularFont)
                }
                // okColor must be a string Color.parseColor accepts, such as the default
                // "#333333". An unrecognised string makes parseColor throw
                // IllegalArgumentException inside the show listener.
                dialog.setPositiveButton(okText, okListener, Color.parseColor(okColor))

                // The negative button is added only for a non-empty cancelText, so null or ""
                // gives a single-button dialog. The elvis fallback only satisfies the non-null
                // parameter type.
                if (!TextUtils.isEmpty(cancelText)) {
                    dialog.setNegativeButton(cancelText ?: "", cancelListener, Color.parseColor("#999999"))
                }
            }
            dialog.show()
            VdsAgent.showDialog(dialog)
            return dialog
        }

        /**
         * 根据title + message 构建对话框, 用于带特殊样式消息的对话框
         */
        @JvmStatic
        fun showCSDialog(
            activity: Activity, title: String, message: String,
            cancelable: Boolean = false,
            dismissListener: DialogInterface.OnClickListener,
            messageMinLines: Int = 5
        ) {
            if (activity.isFinishing) {
                return
            }
            val dialog = CommonCornerDialog(activity)
            // This dialog gets no positive button, only a dismiss button wired to dismissListener.
            // The message min lines (default 5) and the regular font are applied only when the
            // title is non-empty, while top-start message gravity always applies.
            dialog.setOnShowListener { di ->
                if (!TextUtils.isEmpty(title)) {
                    dialog.setTitle(title)
                    val messageFont = activity.resources.getString(R.string.regular)
                    dialog.setMessageFont(messageFont)
                    dialog.setMessageMinLines(messageMinLines)
                }
                dialog.setMessageGravity(Gravity.START or Gravity.TOP)
                dialog.setCancelable(cancelable)
                dialog.setMessage(message)
                dialog.setDismissButton(dismissListener)
            }

            dialog.show()

            VdsAgent.showDialog(dialog)
        }

        @JvmStatic
        fun showProgressDialog(activity: Activity, title: String, message: String?): AlertDialog {
            // Has no finishing check and is cancelable, so back can close it. The caller keeps the
            // returned AlertDialog to dismiss it when the work ends.
            val builder = AlertDialog.Builder(activity)
            val layoutInflater = LayoutInflater.from(activity)
            // Inflated with a null root because the builder supplies the parent when the dialog is
            // built.
            val dialogView = layoutInflater.inflate(R.layout.dialog_circular_progressbar, null)
            builder.setTitle(title)
            builder.setView(dialogView)
            // A null message leaves whatever text the layout gives progressbar_msg.
            message?.also {
                dialogView.findViewById<HSTextView>(R.id.progressbar_msg).text = it
            }
            builder.setCancelable(true)
            val dialog = builder.show()

            VdsAgent.showDialog(dialog)

            return dialog
        }

        @SuppressLint("MissingInflatedId")
        @JvmStatic
        fun showImageBottomSheetDialog(
            context: Context,
            arrayText: Array<String>,
            position: Int,
            onImageDialogClickListener: OnImageDialogClickListener
        ) {
            // arrayText must hold at least three labels, for edit, delete and cancel in that
            // order; fewer throws ArrayIndexOutOfBoundsException.
            val dialog = BottomSheetDialog(context)
            val view: View = LayoutInflater.from(context).inflate(R.layout.image_bottom_sheet, null)

            val editTv = view.findViewById<HSTextView>(R.id.image_edit)
            val delTv =
                view.findViewById<HSTextView>(R.id.image_delete)
            val cancelTv =
                view.findViewById<HSTextView>(R.id.image_cancel)
            editTv.text = arrayText[0]
            delTv.text = arrayText[1]
            cancelTv.text = arrayText[2]
            // Each row reports the caller's position unchanged plus its own index (0 edit, 1
            // delete, 2 cancel) and then dismisses. For example, tapping delete for position 4
            // calls onImageDialogItemClick(4, 1).
            editTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onImageDialogClickListener.onImageDialogItemClick(position, 0)
                    dialog.dismiss()
                }
            })
            delTv.setOnClickListener { view ->
                onImageDialogClickListener.onImageDialogItemClick(
                    position, 1
                )
                dialog.dismiss()
            }
            cancelTv.setOnClickListener { v: View? ->
                onImageDialogClickListener.onImageDialogItemClick(
                    position, 2
                )
                dialog.dismiss()
            }
            // The content view must be set before show() so the sheet opens with the three rows in
            // place.
            dialog.setContentView(view)
            if (!dialog.isShowing) {
                dialog.show()
                VdsAgent.showDialog(dialog)
            }
        }

        @JvmStatic
        fun showConfirmReceiptDialog(
            activity: Activity, title: String?, message: String, okText: String, cancelText: String,
            okListener: DialogInterface.OnClickListener,
            cancelListener: DialogInterface.OnClickListener,
            dismissListener: DialogInterface.OnClickListener? = null,
            positiveBtnWaitTimeInSecond: Long = 0L,
            isGoneDismissButton: Boolean = false
        ) {

            // Checks both destroyed and finishing, while the other functions check only one
            // condition.
            if (activity.isDestroyed || activity.isFinishing) {
                // 如果界面已经销毁则不展示弹框
                return
            }
            val dialog = CommonCornerDialog(activity)
            // The title and regular font are set before show, but the show listener later sets the
            // medium message font. So when a title is given, the message font goes regular first
            // and then medium, ending up medium.
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title)
                val messageFont = activity.getString(R.string.regular)
                dialog.setMessageFont(messageFont)
            }
            dialog.setOnShowListener { di ->
                dialog.setCancelable(true)
                dialog.setMessage(message)
                val messageFont = activity.getString(R.string.medium)
                dialog.setMessageFont(messageFont)
                // positiveBtnWaitTimeInSecond, default 0, is handed to setPositiveButton
                // unchanged.
                dialog.setPositiveButton(okText, okListener, Color.parseColor("#333333"), positiveBtnWaitTimeInSecond)
                dialog.setNegativeButton(cancelText, cancelListener, Color.parseColor("#999999"))
                // 是否隐藏关闭按钮
                if (isGoneDismissButton) {
                    // Hiding takes precedence over dismissListener. If the flag is false and the
                    // listener is null, the dismiss button is left as CommonCornerDialog sets it
                    // up.
                    dialog.setDismissButtonGone()
                } else if (dismissListener != null) {
                    dialog.setDismissButton(dismissListener)
                }
            }
            if (!dialog.isShowing()) {
                dialog.show()
                VdsAgent.showDialog(dialog)
            }
        }
    }
}
