/*
 * Shows a push-permission prompt with fixed texts as an AlertDialog using its own layout, sized to
 * a share of screen width. onCreate finds the views, sets the texts and window attributes, then
 * registers the dialog as a lifecycle observer of its owner activity. On that activity's
 * ON_DESTROY the dialog dismisses itself, and dismiss unregisters the observer. Button handlers
 * are attached through setPositiveButton and setNegativeButton.
 */
package com.zalnolix.android.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.base.R
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSTextView

class PushPermissionDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) : AlertDialog(context, themeResId), LifecycleObserver {
    /**
     * These view fields stay null until onCreate runs, so button setters called earlier silently
     * do nothing.
     */
    var negativeBtn: HSTextView? = null
    var positiveBtn: HSTextView? = null
    var dialogTitle: HSTextView? = null
    var dialogMessage: HSTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_push_permission)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        dialogTitle = findViewById(R.id.dialog_title)
        dialogMessage = findViewById(R.id.dialog_message)
        dialogTitle?.text = "需要授权推送权限"
        dialogMessage?.text = "第一时间接收重要消息提醒哦"
        positiveBtn?.text ="去设置"
        negativeBtn?.text ="取消"
        // Window attributes are set after setContentView, once the dialog's window content exists.
        setDialogAttributes()
        addObserver()
    }

    private fun setDialogAttributes() {
        val window = window!!
        val lp = window.attributes
        val dm = context.resources.displayMetrics
        // Width is a fraction of screen width, e.g. 1080 px on a phone gives 918 px, and 2000 px
        // otherwise gives 900 px.
        if (DeviceManager.isPhone()) {
            lp.width = (dm.widthPixels * 0.85).toInt()
        } else {
            lp.width = (dm.widthPixels * 0.45).toInt()
        }
        window.attributes = lp
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.DialogAnimationStyle)
    }

    @JvmOverloads
    fun setPositiveButton(okText: String, okListener: DialogInterface.OnClickListener? = null) {
        // The label replaces the default text set in onCreate; unlike the negative button, this
        // click does not dismiss the dialog, so the listener must do it if needed.
        positiveBtn?.setText(okText)
        positiveBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                okListener?.onClick(this@PushPermissionDialog, DialogInterface.BUTTON_POSITIVE)
            }
        })
    }

    @JvmOverloads
    fun setNegativeButton(cancelListener: DialogInterface.OnClickListener? = null) {
        negativeBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed.
                dismiss()
                cancelListener?.onClick(this@PushPermissionDialog, DialogInterface.BUTTON_NEGATIVE)
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // Every dismiss path, including the ON_DESTROY one, also unregisters from the lifecycle.
        removeObserver()
    }

    private fun addObserver() {
        // ownerActivity is null when the dialog has no owning activity; then nothing is
        // registered.
        val act = ownerActivity
        // Registers only when the owner activity is a LifecycleOwner; otherwise there is no
        // automatic dismissal.
        if (act is LifecycleOwner) {
            act.lifecycle.addObserver(this)
        }
    }

    private fun removeObserver() {
        val act = ownerActivity
        if (act is LifecycleOwner) {
            act.lifecycle.removeObserver(this)
        }
    }
}
