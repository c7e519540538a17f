/*
 * Fills a FlexboxLayout with one inflated chip per seller label for a product. The chips run in
 * this order: a credit-level tag, a real-name tag when the user is verified, then the user's own
 * ec_labels. bindView must run before showLabel, because it binds autoLabelLayout and sets
 * layoutInflater. The two-argument bindView also stores the click callback. Each chip click
 * records a tracking event and passes the whole list that was shown to that callback.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.google.android.flexbox.FlexboxLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.CreditLevelUtils
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Tag
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class UserProductLabelControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.user_label_layout)
    lateinit var autoLabelLayout: FlexboxLayout

    /**
     * Set only in bindView, so calling showLabel first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutInflater: LayoutInflater

    private var callback: ClickUserLabelCallback? = null

    private var product: Product? = null

    override fun bindView(view: View) {
        super.bindView(view)
        layoutInflater = LayoutInflater.from(view.context)

    }

    /**
     * Runs the one-argument bindView first, so the views and inflater are ready before the
     * callback is stored.
     */
    fun bindView(view: View, callback: ClickUserLabelCallback) {
        bindView(view)
        this.callback = callback
    }

    fun showLabel(product: Product) {
        this.product = product
        // Clearing first means calling this again replaces the chips instead of adding to them.
        autoLabelLayout.removeAllViews()
        // The tags are inserted into a copy of the user's ec_labels, so the product's own list is
        // left as it is. The click callback receives this copy, with the credit and real-name
        // entries.
        val ecLabels = ArrayList<Tag>(product.user?.ec_labels ?: mutableListOf())
        // Credit-level and real-name tags are shown ahead of the user's own labels
        val tags = arrayListOf<Tag>()
        // The credit tag is always added, even when the product has no user; every field of it
        // comes from CreditLevelUtils for the same, possibly null, credit value.
        tags.add(Tag(
            title = CreditLevelUtils.creditLevelNewValue(product.user?.credit),
            description = "在平台信用等级为【${CreditLevelUtils.creditLevelNewValue(product.user?.credit)}】",
            drawableId = CreditLevelUtils.creditLevelDrawableId(product.user?.credit),
            dialogDrawableId = CreditLevelUtils.creditLevelDrawableId(product.user?.credit),
            backgroundResource = CreditLevelUtils.creditLevelBackgroundResource(product.user?.credit),
            textColor = CreditLevelUtils.creditLevelTextColor(product.user?.credit),
            type = 1
        ))
        if (product.user?.realNameVerified() == true) {
            tags.add(Tag(
                title = "实名认证", description = "已在平台实名认证过的卖家",
                drawableId = R.drawable.product_detail_realname, type = 2)
            )
        }
        if (tags.size > 0) {
            // Inserting at index 0 keeps the credit tag ahead of the real-name tag and both ahead
            // of the user's labels. For example, two user labels and a verified user give credit,
            // real-name, label1, label2.
            ecLabels.addAll(0, tags)
        }
        for (it in ecLabels) {
            // Inflated with attachToRoot false, so the chip is attached only once, by the addView
            // at the end of the loop.
            val item =
                layoutInflater.inflate(R.layout.adapter_user_label, autoLabelLayout, false)
            val imageView = item?.findViewById<HSImageView>(R.id.img_icon)
            val titleTextView = item?.findViewById<HSTextView>(R.id.product_sale_sign)
            // Credit and real-name tags show local drawable resources. Other labels load their
            // icon through loadImage, using an empty string when icon is null and a transparent
            // drawable as the placeholder.
            if (it.isCreditLabelType()) {
                imageView?.setImageResource(it.drawableId)
            } else if (it.isRealNameLabelType()) {
                imageView?.setImageResource(it.drawableId)
            } else {
                imageView?.let { it1 ->
                    val icon = it.icon ?: ""
                    it1.loadImage(icon, R.drawable.transparent)
                }
            }
            titleTextView?.text = it.title
            // Every chip reports the whole shown label list, not just the chip that was clicked.
            item.setOnCustomClickListener {
                ComplexTrackHelper.productDetailClickProductPageUserTag()
                callback?.clickUserLabel(ecLabels)
            }
            autoLabelLayout.addView(item)
        }
    }
}
