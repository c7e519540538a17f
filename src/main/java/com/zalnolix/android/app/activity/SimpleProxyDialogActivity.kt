package com.zalnolix.android.app.activity

import android.view.ViewGroup
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.ActivityProxyDialogBinding
import com.zalnolix.android.extensions.extraDelegate

/**
 * SimpleProxyActivity shown as a dialog over the page below (manifest theme): the routed fragment
 * sits in fragment_page, and a tap on the dimmed background closes it unless the caller passes
 * "finishOnTouchOutside" false.
 */
class SimpleProxyDialogActivity : SimpleProxyActivity() {

    private val finishOnTouchOutside: Boolean? by extraDelegate("finishOnTouchOutside")

    override fun getLayoutId(): Int = layoutId ?: R.layout.activity_proxy_dialog

    /** Keeps the dialog theme the manifest gives instead of SimpleProxy's full-screen one. */
    override fun onCreatePreview() {}

    override fun supportAppNotification(): Boolean = false

    override fun initComponent() {
        super.initComponent()
        val outside = finishOnTouchOutside != false
        setFinishOnTouchOutside(outside)
        if (getLayoutId() == R.layout.activity_proxy_dialog && outside) {
            val binding = ActivityProxyDialogBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            binding.paymentBackground.setOnClickListener { finish() }
            binding.fragmentPage.isClickable = true
        }
    }
}
