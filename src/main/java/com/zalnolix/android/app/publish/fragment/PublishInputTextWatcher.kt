/*
 * Keeps PublishViewModel's title and description in step with the description field as the user
 * types. After each edit, the full text is split into a title part and a description part. The
 * watcher detaches itself while it updates and reattaches afterwards.
 */
package com.zalnolix.android.app.publish.fragment

import android.text.Editable
import android.text.TextWatcher

import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewmodel.PublishViewModel
import com.zalnolix.android.app.widget.FixedPrefixEditText

class PublishInputTextWatcher(
    private val publishViewModel: PublishViewModel,
    private val appCompatEditText: FixedPrefixEditText?,
    private val isPublishProduct: Boolean = false
) : TextWatcher,
    PublishTextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        // Detaching before the update and reattaching at the end means any text change made
        // meanwhile would not call afterTextChanged again.
        removeTextWatcher()
        // A null edit text gives an empty string. That falls into the short-text branch and clears
        // both fields.
        val contentText = appCompatEditText?.getContentText().orEmpty()
        // Only the publish_des field is handled. Any other id leaves the view model unchanged.
        when(appCompatEditText?.id){
            R.id.publish_des->{
                // The first newline separates title from description. For example, "Shoes\nsize
                // 42" gives title "Shoes" and description "size 42".
                if (contentText.contains("\n")) {
                    val titleIndex = contentText.indexOf("\n")
                    if (titleIndex in 0 until contentText.length) {
                        publishViewModel.title = contentText.substring(0, titleIndex)
                        publishViewModel.description = contentText.substring(titleIndex + 1, contentText.length)
                    }
                } else if (contentText.length <= 50) {
                    publishViewModel.title = contentText
                    publishViewModel.description = ""
                } else {
                    // Longer text is split at character 50. A 70-character text gives a
                    // 50-character title and a 20-character description.
                    publishViewModel.title = contentText.substring(0, 50)
                    publishViewModel.description = contentText.substring(50, contentText.length)
                }
            }
        }
        addTextWatcher()
    }

    override fun addTextWatcher() {
        appCompatEditText?.addTextChangedListener(this)
    }

    override fun removeTextWatcher() {
        appCompatEditText?.removeTextChangedListener(this)

    }
}
