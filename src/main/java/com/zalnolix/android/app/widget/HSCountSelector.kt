/*
 * A quantity stepper: a decrease button, an add button and a number field, kept between limitMin
 * and limitMax. The buttons step the current number by one and pass it to setCurrentNum, which
 * writes the text and notifies numChangeListener. NumberScopeLimitFilter refuses any typed edit
 * whose resulting number is out of range. When the field loses focus, empty or out-of-range text
 * is reset to defaultValue. Changing either limit pulls the current number inside it and sets
 * isEnabled to false when limitMax < limitMin.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

import com.zalnolix.android.app.R

import java.util.regex.Pattern

class HSCountSelector @JvmOverloads constructor(context: Context,
                                                attributeSet: AttributeSet? = null,
                                                defStyle: Int = 0) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Assigned in init from the inflated layout, so these are ready before any other member runs.
     */
    lateinit var ivDecrease: ImageView
    lateinit var etNumber: AppCompatEditText
    lateinit var ivAdd: ImageView
    var limitMax: Int = Int.MAX_VALUE
        set(value) {
            field = value
            // Pulls the number down to the new ceiling, e.g. current 5 with limitMax set to 3
            // becomes 3.
            if (getCurrentNum() > field) {
                setCurrentNum(field)
            }
            // Compares the fields as they stand, so setting limitMin above limitMax also disables
            // the view.
            isEnabled = limitMax >= limitMin
        }

    var limitMin: Int = 0
        set(value) {
            field = value
            if (getCurrentNum() < field) {
                setCurrentNum(field)
            }
            isEnabled = limitMax >= limitMin
        }

    var numChangeListener: ((Int) -> Unit)? = null
    var defaultValue: Int = 1

    init {
        val rootView =
                LayoutInflater.from(context).inflate(R.layout.zalnolix_count_selector, this)
        ivDecrease = rootView.findViewById(R.id.pay_business_decrease)
        etNumber = rootView.findViewById(R.id.pay_business_product_buy_number)
        ivAdd = rootView.findViewById(R.id.pay_business_add)
        ivDecrease.setOnClickListener {
            // A step that would leave the range is dropped, e.g. limitMin 1 and current 1 gives 0,
            // so nothing changes.
            var num = getCurrentNum()
            num--
            if (num < limitMin) {
                return@setOnClickListener
            }
            setCurrentNum(num)
        }

        ivAdd.setOnClickListener {
            var num = getCurrentNum()
            num++
            if (num > limitMax) {
                return@setOnClickListener
            }
            setCurrentNum(num)
        }

        etNumber.filters = arrayOf(NumberScopeLimitFilter())
        // A typed number is passed on as it is typed (empty counts as defaultValue), not only on losing focus.
        etNumber.doAfterTextChanged { numChangeListener?.invoke(getCurrentNum()) }
        etNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener
            val text = etNumber.text.toString()
            if (TextUtils.isEmpty(text)) {
                setCurrentNum(defaultValue)
                return@setOnFocusChangeListener
            }
            val min = limitMin
            val max = limitMax
            // Text that does not parse counts as limitMin, which passes the range check below.
            val num = text.toIntOrNull() ?: limitMin
            if (min <= num && max >= num) {
                val currentText = etNumber.text.toString()
                setCurrentNum(if (TextUtils.isEmpty(currentText)) defaultValue else currentText.toInt())
            } else {
                setCurrentNum(defaultValue)
            }
        }
    }

    /**
     * The listener gets value itself, not the text read back after setText.
     */
    fun setCurrentNum(value: Int) {
        etNumber.setText(value.toString())
        numChangeListener?.invoke(value)
    }

    /**
     * Empty or unparsable text reads as defaultValue.
     */
    fun getCurrentNum() = etNumber.text.toString().toIntOrNull() ?: defaultValue

    /**
     * Returns null to accept an edit, "" to allow a deletion, or the replaced part of dest to keep
     * the old text.
     */
    inner class NumberScopeLimitFilter : InputFilter {
        var mPattern: Pattern = Pattern.compile("(0)*")

        override fun filter(source: CharSequence?,
                            start: Int,
                            end: Int,
                            dest: Spanned?,
                            dstart: Int,
                            dend: Int): CharSequence? {
            val inputContent = source.toString()
            val destContent = dest.toString()
            if (TextUtils.isEmpty(inputContent)) { // 删数字
                // Builds the text left after the deletion, e.g. removing "2" from "120" (dstart 1,
                // dend 2) gives 10.
                val newNumber = "${destContent.subSequence(0, dstart)}${destContent.subSequence(dend, destContent.length)}".toIntOrNull() ?: -1
                val newNumberIn = newNumber != -1
                // 删空时按0处理
                val checkedNumber = if (newNumberIn) newNumber else 0
                // With limitMin 1, deleting the last digit of "5" leaves 0, so the deletion is
                // refused.
                return if (limitMin <= checkedNumber && limitMax >= checkedNumber) "" else dest?.subSequence(dstart, dend)
            } else { // 增加数字
                // Typing "0" in front of "12" would give "012", so leading zeros are dropped while
                // text follows.
                if (mPattern.matcher(inputContent).matches() && dstart == 0 && dend < destContent.length) { // 开头输入0时不添加
                    return dest?.subSequence(dstart, dend)
                }
                // Builds the full text after the insertion, e.g. "3" typed after "12" gives 123.
                // Overflow or a non-digit gives -1, which fails the check unless limitMin is
                // negative.
                val newNumber = "${destContent.subSequence(0, dstart)}${inputContent}${destContent.subSequence(dend, destContent.length)}".toIntOrNull() ?: -1
                return if (limitMin <= newNumber && limitMax >= newNumber) {
                    null
                } else {
                    // Shown for every out-of-range result, including one that falls below
                    // limitMin.
                    Toast.makeText(context, "超出最大库存数", Toast.LENGTH_LONG).show()
                    dest?.subSequence(dstart, dend)
                }
            }
        }
    }
}
