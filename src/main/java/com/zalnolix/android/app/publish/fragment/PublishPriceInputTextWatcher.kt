/*
 * Keeps the publish form's numeric fields in step with PublishViewModel. After each edit it reads
 * the field, strips leading zeros where needed, shows a formatted copy in an optional value label
 * and writes the integer to the view model. One instance serves one field, and that field's view
 * id picks the property it feeds. Because it rewrites its own field, the watcher detaches first
 * and reattaches at the end through the PublishTextWatcher pair. Empty, all-zero or unparsable
 * input clears the field and label and resets the matching value.
 */
package com.zalnolix.android.app.publish.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewmodel.PublishViewModel
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSTextView

class PublishPriceInputTextWatcher(
    private val publishViewModel: PublishViewModel,
    private val appCompatEditText: AppCompatEditText?,
    private val appCompatEditTextValue: HSTextView? = null,
    private val appCompatEditTextSuffix: HSTextView? = null
) : TextWatcher, PublishTextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Detach while rewriting the text so the edits below don't re-trigger this watcher
        removeTextWatcher()
        // Reads the bound field rather than the s argument, and trims it, so " 12 " is handled as
        // "12".
        val str = appCompatEditText?.text.toString().trim()

        // A null field or any other id skips every case, so nothing changes except reattaching the
        // watcher.
        when(appCompatEditText?.id) {
            R.id.publish_product_stock -> {
                // Leading zeros are dropped only for checking and display: "007" gives c = "7",
                // the label shows 7 and stock becomes 7 while the field keeps "007". "000" gives
                // an empty c, so the field is cleared and stock is 0.
                val c = str.replaceFirst("^(0+)".toRegex(), "")
                if (TextUtils.isEmpty(c)) {
                    appCompatEditText.setText("")
                    publishViewModel.stock = 0
                    appCompatEditTextSuffix?.visibility = View.GONE
                    appCompatEditTextValue?.setText("")
                } else {
                    // A number beyond Int range, such as "99999999999", makes toInt throw, and the
                    // catch resets everything as for empty input.
                    try {
                        appCompatEditTextSuffix?.visibility = View.VISIBLE
                        appCompatEditTextValue?.setText(
                            c.toInt().toString()
                        )
                        publishViewModel.stock = str.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        appCompatEditTextSuffix?.visibility = View.GONE
                        appCompatEditText.setText("")
                        publishViewModel.stock = 0
                        appCompatEditTextValue?.setText("")
                    }
                }
            }
            // Same zero handling as stock, but the label gets NumberUtils.formatInputPrice of the
            // stripped text, and the price goes through updateProductPrice, with 0 on empty or
            // failed input.
            R.id.publish_product_price -> {
                val c = str.replaceFirst("^(0+)".toRegex(), "")
                if (TextUtils.isEmpty(c)) {
                    appCompatEditText.setText("")
                    publishViewModel.updateProductPrice(0)
                    appCompatEditTextValue?.setText("")
                } else {
                    try {
                        appCompatEditTextValue?.setText(
                            NumberUtils.formatInputPrice(
                                c,
                                "0"
                            )
                        )
                        publishViewModel.updateProductPrice(str.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        appCompatEditText.setText("")
                        publishViewModel.updateProductPrice(0)
                        appCompatEditTextValue?.setText("")
                    }
                }
            }
            // Unlike stock and price, an empty or failed original price is stored as null rather
            // than 0.
            R.id.publish_product_original_price -> {
                val c = str.replace("^(0+)".toRegex(), "")
                if (TextUtils.isEmpty(c)) {
                    appCompatEditText.setText("")
                    appCompatEditTextValue?.setText("")
                    publishViewModel.productOriginalPrice = null
                } else {
                    try {
                        appCompatEditTextValue?.setText(
                            NumberUtils.formatInputPrice(
                                c,
                                "0"
                            )
                        )
                        publishViewModel.productOriginalPrice = str.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        appCompatEditText.setText("")
                        appCompatEditTextValue?.setText("")
                        publishViewModel.productOriginalPrice = null
                    }
                }
            }
            // No zero stripping here, so "0" is not cleared: it is formatted and sent as 0, and
            // only a blank field sends null.
            R.id.publish_product_shipping -> {
                if (TextUtils.isEmpty(str)) {
                    appCompatEditText.setText("")
                    publishViewModel.updateProductShippingPrice(null)
                    appCompatEditTextValue?.setText("")
                } else {
                    try {
                        appCompatEditTextValue?.setText(
                            NumberUtils.formatInputPrice(
                                str,
                                "0"
                            )
                        )
                        publishViewModel.updateProductShippingPrice(str.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        appCompatEditText.setText("")
                        publishViewModel.updateProductShippingPrice(null)
                        appCompatEditTextValue?.setText("")
                    }
                }

            }
        }
        // Runs on every path, including after a caught exception, so the next edit is watched
        // again.
        addTextWatcher()
    }

    override fun addTextWatcher() {
        appCompatEditText?.addTextChangedListener(this)
    }

    override fun removeTextWatcher() {
        appCompatEditText?.removeTextChangedListener(this)
    }
}
