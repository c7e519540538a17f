/*
 * Shows a dialog that asks for a number such as a price. onCreate inflates the layout, finds the
 * views and registers the dialog itself as the field's text watcher, so every edit passes through
 * afterTextChanged. afterTextChanged forwards each edit to an optional outside watcher and, in
 * price mode, rewrites the text and sets a hint measured against maxPrice. The positive button
 * checks the value and passes it to its listener, and dismiss detaches the watcher and hides the
 * keyboard. The views exist only after onCreate, so the setters have effect only once the dialog
 * has been shown.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSTextView

class CommonInputDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : AlertDialog(context, theme), TextWatcher {

    var inputEditText: AppCompatEditText? = null
    var infoText: HSTextView? = null

    private var negativeBtn: HSTextView? = null
    private var positiveBtn: HSTextView? = null
    private var titleTv: HSTextView? = null

    /**
     * Outside watcher that gets each callback forwarded by this dialog; it is never attached to
     * the field itself.
     */
    private var watcher: TextWatcher? = null
    /**
     * Written into the field in onCreate, so it must be set before show(); in price mode it goes
     * through the same rewriting as typed text.
     */
    var inputDefaultText = ""
    var isInputPrice = false
    /**
     * Upper bound for a confirmed price and the reference for both hints; with 100, confirming 120
     * is rejected and 40 gets the below-half hint.
     */
    var maxPrice = Double.MAX_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_input)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        titleTv = findViewById(R.id.dialog_title)
        infoText = findViewById(R.id.dialog_input_info)
        inputEditText = findViewById(R.id.dialog_input)
        // Attached before setText so the default text is rewritten too.
        inputEditText?.addTextChangedListener(this)
        inputEditText?.setText(inputDefaultText)
        inputEditText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    // Clearing this flag lets the input method attach to the dialog window, and
                    // ALWAYS_VISIBLE then shows the keyboard.
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
            }
        }
        setDialogAttributes()
    }

    private fun setDialogAttributes() {
        window!!.apply {
            val lp = attributes
            val dm = context.resources.displayMetrics
            // A phone 1080 px wide gets an 810 px dialog (75%), while other devices get 45% of the
            // screen width.
            if (!DeviceManager.isPhone) {
                lp.width = (dm.widthPixels.times(0.45)).toInt()
            } else {
                lp.width = (dm.widthPixels.times(0.75)).toInt()
            }
            attributes = lp
            setGravity(Gravity.CENTER)
        }
    }

    fun setInputTitle(title: String) {
        this.titleTv?.text = title
    }

    fun setHint(hint: String) {
        this.inputEditText?.hint = hint
    }

    fun setPositiveButton(okText: String, okListener: OnInputConfirmClickListener? = null) {
        positiveBtn?.text = okText
        positiveBtn?.setOnClickListener {
            // Strips the currency sign, then rejects a value at or below zero or above maxPrice
            // with a toast and leaves the dialog open.
            val price = inputEditText?.text.toString().trim().replace("¥", "")
            val tempPrice = NumberUtils.formatInputNumber(price)
            if (tempPrice <= 0 || tempPrice > maxPrice) {
                context.toastMessage("输入正确的价格")
                return@setOnClickListener
            }
            okListener?.onInputConfirmClick(tempPrice)
            dismiss()
        }
    }

    fun setNegativeButton(cancelText: String, cancelListener: DialogInterface.OnClickListener? = null) {
        negativeBtn?.text = cancelText
        negativeBtn?.setOnClickListener {
            // The dialog is dismissed before the listener runs.
            dismiss()
            cancelListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    fun setTextWatcher(watcher: TextWatcher?) {
        this.watcher = watcher
    }

    override fun dismiss() {
        inputEditText?.apply {
            // Detached first so no rewriting runs while the dialog closes.
            removeTextChangedListener(this@CommonInputDialog)
            removeTextChangedListener(watcher)
            clearFocus()
            KeyBoardUtils.closeKeyBoard(this)
        }
        super.dismiss()
    }

    override fun afterTextChanged(s: Editable?) {
        watcher?.afterTextChanged(s)
        if (isInputPrice) {
            // Detached while the text is rewritten so this callback is not re-entered
            inputEditText?.removeTextChangedListener(this@CommonInputDialog)
            // Leading zeros are stripped, so "007.5" becomes "7.5".
            val price = inputEditText?.text.toString().trim().replace("¥", "").replace("^(0+)".toRegex(), "")
            if (TextUtils.isEmpty(price)) {
                inputEditText?.setText("")
            }
            val price2 = NumberUtils.formatInputNumber(price)
            // A result of -1 clears the field; any other result is reformatted and the cursor
            // moves to its end.
            if (price2 == -1) {
                inputEditText?.setText("")
            } else {
                val price3 = NumberUtils.formatInputPrice(price, "0")
                inputEditText?.setText(price3)
                inputEditText?.setSelection(price3.length)
                // Input longer than 9 characters is cut to its first 9, so "1234567890" keeps
                // "123456789", and then reformatted again.
                if (price.length > 9) {
                    val price4 = price.substring(0, 9)
                    val price5 = NumberUtils.formatInputPrice(price4, "0")
                    inputEditText?.setText(price5)
                    inputEditText?.setSelection(price5.length)
                }
            }
            // With maxPrice 100, a value of 120 shows the above-price hint, 40 shows the
            // below-half hint and 60 clears the hint.
            if (maxPrice < price2) {
                infoText?.text = "提示：您的报价已超过原价"
            } else if (price2 < maxPrice * 0.5) {
                infoText?.text = "提示：您的报价已低于原价的一半"
            } else {
                infoText?.text = ""
            }
            // Reattached even after the field was cleared, so the next edit is handled too.
            inputEditText?.addTextChangedListener(this@CommonInputDialog)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        watcher?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        watcher?.onTextChanged(s, start, before, count)
    }
}
