/*
 * Fills the bound container with one inflated row per product attribute, showing its name and
 * value text, and hides the container when there are no attributes.
 */
package com.zalnolix.android.app.livebc.control

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView

class LiveProductStandardControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.live_layout_standard)
    lateinit var liveLayoutStandard: LinearLayout

    override fun bindView(view: View) {
        super.bindView(view)
    }

    /**
     * This must run after bindView, because liveLayoutStandard is lateinit and throws if it has
     * not been bound.
     */
    fun updateStandardLayout(product: LivebcProduct, context: Context) {
        // Old rows are cleared first, so repeated calls replace rows instead of appending them,
        // and a product with no attributes leaves no stale rows.
        liveLayoutStandard.removeAllViews()
        if (product.attributes.count() > 0) {
            liveLayoutStandard.visibility = View.VISIBLE
            product.attributes.forEach {
                // Inflating with a null parent drops the row root's XML layout params, so addView
                // gives the row the container's default params.
                val view = View.inflate(context, R.layout.live_product_standard_layout, null)
                val titleTextView = view.findViewById<HSTextView>(R.id.live_product_standard_title)
                val nameTextView = view.findViewById<HSTextView>(R.id.live_product_standard_name)
                titleTextView.text = it.showAttributeName()
                nameTextView.text = it.showAttributeValueText()
                liveLayoutStandard.addView(view)
            }
        } else {
            liveLayoutStandard.visibility = View.GONE
        }
    }

}
