/*
 * After each edit, copies the trimmed text from one of two publish edit texts into the matching
 * field of the publish view model. The field is chosen by the edit text's id.
 */
package com.zalnolix.android.app.appraisals

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.appraisals.AppraisalsPublishViewModel

class AppraisalsTextWatcher(
    private val appraisalsPublishViewModel: AppraisalsPublishViewModel,
    private val editText: AppCompatEditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Both fields are trimmed, so "  abc " is stored as "abc". Edit texts with any other id are
     * ignored.
     */
    override fun afterTextChanged(s: Editable?) {
        var currentInputContent = ""
        when (editText.id) {
            R.id.appraisals_publish_product_name -> {
                currentInputContent = s.toString().trim()
                appraisalsPublishViewModel.productName = currentInputContent
            }

            R.id.appraisals_publish_content -> {
                currentInputContent = s.toString().trim()
                appraisalsPublishViewModel.content = currentInputContent
            }

            else -> {
            }
        }
    }

    /**
     * Add text watcher
     *
     */
    fun addTextWatcher() {
        // Call removeTextWatcher when finished, so that the edit text stops writing into the view
        // model.
        editText.addTextChangedListener(this)
    }

    /**
     * Remove text watcher
     *
     */
    fun removeTextWatcher() {
        editText.removeTextChangedListener(this)
    }
}
