package com.zalnolix.android.app.activity

import android.view.ViewGroup
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.ActivityCommonTranslucentBinding
import com.zalnolix.android.extensions.extraDelegate

/**
 * SimpleProxyActivity over a see-through window (manifest theme), so the page below stays visible
 * around the routed fragment. "windowSoftInputMode" sets how the keyboard moves the page, and
 * "finishOnTouchOutside" true lets a tap outside the fragment close it.
 */
class SimpleProxyTranslucentActivity : SimpleProxyActivity() {

    private val windowSoftInputMode: Int? by extraDelegate("windowSoftInputMode")
    private val finishOnTouchOutside: Boolean? by extraDelegate("finishOnTouchOutside")

    override fun getLayoutId(): Int = layoutId ?: R.layout.activity_common_translucent

    /** Keeps the translucent theme the manifest gives instead of SimpleProxy's opaque one. */
    override fun onCreatePreview() {}

    override fun supportAppNotification(): Boolean = false

    override fun initComponent() {
        windowSoftInputMode?.let { window.setSoftInputMode(it) }
        super.initComponent()
        if (finishOnTouchOutside == true) {
            setFinishOnTouchOutside(true)
            val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            val page: ViewGroup? = if (getLayoutId() == R.layout.activity_common_translucent) {
                ActivityCommonTranslucentBinding.bind(root).fragmentPage
            } else {
                root.findViewById(R.id.fragment_page)
            }
            root.setOnClickListener { finish() }
            page?.isClickable = true
        }
    }
}
