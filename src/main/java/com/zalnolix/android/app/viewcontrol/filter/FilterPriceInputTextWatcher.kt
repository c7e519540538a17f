/*
 * Watches an edit text and acts only when its id is the product price field. It clears the field
 * when the trimmed text is empty or holds only zeros, or when it fails to parse as an Int. Fields
 * with other ids are left untouched.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.zalnolix.android.app.R

class FilterPriceInputTextWatcher(appCompatEditText: AppCompatEditText): TextWatcher {

    private val appCompatEditText: AppCompatEditText

    init {
        this.appCompatEditText = appCompatEditText
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val editContent = appCompatEditText.text.toString()
        // For example, " 007 " trims to "007". Stripping the leading zeros leaves "7", so the text
        // is kept and parses.
        val input = editContent.trim()
        when(appCompatEditText.id){
            R.id.publish_product_price ->{
                // clear the field when it holds only zeros
                if(TextUtils.isEmpty(input.replace("^(0+)".toRegex(), ""))){
                    // The isNotEmpty guard stops setText("") on an already empty field, which
                    // would fire this watcher again with nothing to do.
                    if (editContent.isNotEmpty()) appCompatEditText.setText("")
                    return
                }
                try{
                    // Text that is not a valid Int, such as a value past Int.MAX_VALUE, throws
                    // here and the field is wiped. The setText call re-enters this watcher with
                    // empty text, and the zero check above ends it.
                    Integer.parseInt(input)
                } catch (e: Exception) {
                    e.printStackTrace()
                    appCompatEditText.setText("")
                }
            }
        }
    }
}
