/*
 * Shows a consent dialog whose message holds two tappable agreement links, with two buttons that
 * dismiss the dialog and then pass the choice to a caller's listener. onCreate inflates the
 * layout, looks up the text views, builds the spanned message and then sizes and centers the
 * window. The link spans capture clickableSpanListener as it is during onCreate, so it must be
 * assigned before the dialog is shown. The button setters take effect only after onCreate has
 * looked up the views.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.ClickableSpanListener
import com.zalnolix.android.widget.listener.TextClickableSpan

class SafePermissionDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : AlertDialog(context, theme) {
    var dialogTitle: HSTextView? = null
    var dialogMessage: HSTextView? = null
    var negativeBtn: HSTextView? = null
    var positiveBtn: HSTextView? = null
    /**
     * Passed by value into both link spans when onCreate builds them, so assigning it later does
     * not reach spans that already exist.
     */
    var clickableSpanListener: ClickableSpanListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_safe_permission)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        dialogTitle = findViewById(R.id.dialog_title)
        dialogMessage = findViewById(R.id.dialog_message)
        dialogTitle?.text = "温馨提示"
        // Segments 1 and 3 are the link texts. The span offsets below are sums of segment lengths,
        // so reordering or resizing these entries moves the link ranges.
        val ss = arrayOf("    感谢你信任并使用edge。我们依据最新的法律法规、监管政策要求、更新了","《用户协议》", "和", "《隐私政策》", "，请仔细阅读并充分理解相关条款。点击【同意】，即表示您已同意以上协议及政策，edge将尽全力保障您的合法权益并持续为您提供优质的服务；如您点击【不同意】，将可能导致无法继续使用edge相关服务")
        val sss = SpannableStringBuilder()
        for (item in ss) {
            sss.append(item)
        }
        val span1 = TextClickableSpan(
            context.getString(R.string.register_protocol_user),
            "https://documents.example/html/user.html",
            clickableSpanListener,
            Color.parseColor("#507DAF")
        )
        val span2 = TextClickableSpan(
            context.getString(R.string.register_protocol_privacy),
            "https://documents.example/html/privacy.html",
            clickableSpanListener,
            Color.parseColor("#507DAF")
        )
        // For example, if segment 0 has n chars, the six-char first link covers n to n+6. The
        // one-char joiner follows, and the second six-char link covers n+7 to n+13.
        var index = ss[0].length
        // Each link gets a color span and a clickable span over the same range. With
        // EXCLUSIVE_INCLUSIVE, text inserted right after a link joins its span, but text inserted
        // before it does not.
        sss.setSpan(ForegroundColorSpan(Color.parseColor("#507DAF")), index, index + ss[1].length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        sss.setSpan(span1, index, index + ss[1].length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        index = ss[0].length + ss[1].length + ss[2].length
        sss.setSpan(ForegroundColorSpan(Color.parseColor("#507DAF")), index, index + ss[3].length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        sss.setSpan(span2, index, index + ss[3].length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the TextView does not route taps to the clickable spans.
        dialogMessage?.movementMethod = LinkMovementMethod.getInstance()
        dialogMessage?.setText(sss, TextView.BufferType.SPANNABLE)
        negativeBtn?.text = "不同意"
        positiveBtn?.text = "同意"
        positiveBtn?.setTextColor(Color.parseColor("#507DAF"))
        setDialogAttributes()
    }
    private fun setDialogAttributes() {
        val window: Window = window!!
        val lp: WindowManager.LayoutParams = window.getAttributes()
        val dm: DisplayMetrics = context.resources.displayMetrics
        // A 1080 px wide phone gets a 918 px dialog, and a 2000 px wide non-phone gets 900 px,
        // since toInt truncates.
        if (DeviceManager.isPhone) {
            lp.width = (dm.widthPixels * 0.85).toInt()
        } else {
            lp.width = (dm.widthPixels * 0.45).toInt()
        }
        window.setAttributes(lp)
        //设置弹出框的位置
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.DialogAnimationStyle)
    }
    /**
     * positiveBtn is null until onCreate runs, so calling this earlier changes nothing.
     */
    fun setPositiveButton(okText: String, okListener: DialogInterface.OnClickListener? = null) {
        positiveBtn?.text = okText
        positiveBtn?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    VdsAgent.onClick(this, v)
                    // The dialog is dismissed before the listener runs, and the listener receives
                    // this dialog with BUTTON_POSITIVE.
                    dismiss()
                    okListener?.onClick(this@SafePermissionDialog, DialogInterface.BUTTON_POSITIVE)
                }
            }
        )
    }
    fun setNegativeButton(cancelText: String, cancelListener: DialogInterface.OnClickListener? = null) {
        negativeBtn?.text = cancelText
        negativeBtn?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    VdsAgent.onClick(this, v)
                    dismiss()
                    // Same order as the positive button, but it reports BUTTON_NEGATIVE.
                    cancelListener?.onClick(this@SafePermissionDialog, DialogInterface.BUTTON_NEGATIVE)
                }
            }
        )
    }

    override fun onDetachedFromWindow() {
        clickableSpanListener = null
        super.onDetachedFromWindow()
    }
}
