/*
 * A centered dialog for entering a price. onCreate inflates the layout, finds the buttons, label
 * and input, registers the dialog itself as the input's TextWatcher, and sizes the window to a
 * fraction of screen width. afterTextChanged keeps the field valid: it clears the field and hides
 * the label unless the text, after removing "¥" and leading zeros, parses to an integer of at
 * least 1. The positive button parses the text with NumberUtils.formatInputNumber and either shows
 * a toast or passes the price to the listener and dismisses. The button setters only work once
 * onCreate has found the views, for example after show.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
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

class ReportingSystemInputDialog @JvmOverloads constructor(context: Context, theme: Int = R.style.CommonCornerDialog): AlertDialog(context, theme), TextWatcher {

    private var negativeBtn: HSTextView? = null
    private var positiveBtn: HSTextView? = null
    private var dialogInputValueLabel: HSTextView? = null
    internal var inputEditText: AppCompatEditText? = null

    fun getInputEditText(): AppCompatEditText? {
        return inputEditText
    }

    fun setInputEditText(inputEditText: AppCompatEditText?) {
        this.inputEditText = inputEditText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_reporting_system_input)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.CommonCornerDialogAnimation)
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        dialogInputValueLabel = findViewById(R.id.dialog_input_value_label)
        inputEditText = findViewById(R.id.dialog_input)
        inputEditText?.addTextChangedListener(this)
        // When the field gains focus, the alt-focusable IME flag is cleared and soft input is
        // forced visible, so the keyboard can appear for this dialog window.
        inputEditText?.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
            }
        }
        setDialogAttributes()
    }

    private fun setDialogAttributes() {
        // The window is non-null here because this runs from onCreate. Width is 75% of the screen
        // on phones and 45% otherwise; for example, 1080 px gives 810 or 486.
        val params = window!!.attributes
        val woodman = context.resources
        woodman.displayMetrics.let {
            if (DeviceManager.isPhone) {
                params.width = (0.75 * it.widthPixels).toInt()
            } else {
                params.width = (0.45 * it.widthPixels).toInt()
            }
        }
        window!!.attributes = params
        window!!.setGravity(Gravity.CENTER)
    }

    fun setPositiveButton(okText: String, okListener: OnReportingSystemInputConfirmClickListener? = null) {
        positiveBtn?.text = okText
        positiveBtn?.setOnClickListener {
            // Because toString is called on a nullable value, a missing edit text yields the
            // string "null" rather than an empty string.
            val inputText = getInputEditText()?.text.toString().trim().replace("¥", "")
            val inputPrice = NumberUtils.formatInputNumber(inputText)
            // A zero or negative price keeps the dialog open with a toast, so only positive prices
            // reach the listener and close the dialog.
            if (inputPrice <= 0) {
                context.toastMessage("输入正确的价格")
            } else {
                okListener?.onInputConfirmClick(inputPrice)
                dismiss()
            }
        }
    }

    fun setNegativeButton(cancelText: String, cancelListener: DialogInterface.OnClickListener? = null) {
        negativeBtn?.text = cancelText
        negativeBtn?.setOnClickListener {
            // The dialog is dismissed before the cancel listener runs.
            dismiss()
            cancelListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    override fun dismiss() {
        inputEditText?.removeTextChangedListener(this)
        inputEditText?.let {
            it.clearFocus()
            KeyBoardUtils.closeKeyBoard(it)
        }
        super.dismiss()
    }

    override fun show() {
        super.show()
        // The text is cleared after super.show, so on the first show this runs after onCreate has
        // found the field, and each reopening starts empty.
        inputEditText?.setText("")
    }

    override fun afterTextChanged(s: Editable?) {
        try {
            // The text is read from the field rather than from s, and a null field is treated as
            // empty.
            var text = inputEditText?.text?.toString() ?: ""
            // Each branch that changes the text removes the watcher first and adds it back
            // afterwards, so setText does not call afterTextChanged again.
            if (text.isEmpty()) {
                inputEditText?.removeTextChangedListener(this)
                inputEditText?.setText("")
                dialogInputValueLabel?.visibility = View.GONE
                inputEditText?.addTextChangedListener(this)
            } else {
                text = text.toString().trim().replace("¥", "")
                // For example, "¥007" becomes "7" and shows the label. "000" or "0" becomes "",
                // which makes toInt throw, so the catch clears the field.
                text = text.replaceFirst("^0*".toRegex(), "")
                // Decimals, non-digits and values beyond the Int range also throw and end in the
                // catch. Only input such as "-5" reaches the else branch.
                if (text.toInt() >= 1) {
                    inputEditText?.removeTextChangedListener(this)
                    dialogInputValueLabel?.visibility = View.VISIBLE
                    inputEditText?.addTextChangedListener(this)
                } else {
                    inputEditText?.removeTextChangedListener(this)
                    inputEditText?.setText("")
                    dialogInputValueLabel?.visibility = View.GONE
                    inputEditText?.addTextChangedListener(this)
                }
            }
        } catch (e: Exception) {
            // Any parse failure resets the field exactly like the empty case.
            e.printStackTrace()
            inputEditText?.removeTextChangedListener(this)
            inputEditText?.setText("")
            dialogInputValueLabel?.visibility = View.GONE
            inputEditText?.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
