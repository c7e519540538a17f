/*
 * Renders a seller's labels as chips in a flexbox, and any tap hands the full label list to a
 * callback. Call bindView(view, callback) first, which runs the base binding and creates the
 * inflater. Then call showLabel each time seller data arrives. showLabel rebuilds the row from
 * scratch and puts the built-in labels ahead of the seller's own.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.CreditLevelUtils
import com.zalnolix.android.data.Tag
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class FollowSellerLabelControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Created in bindView from the view's context, so calling showLabel before bindView throws.
     */
    private lateinit var layoutInflater: LayoutInflater

    @BindView(R.id.user_label_layout) lateinit var autoLabelLayout: FlexboxLayout

    private var callback: ClickUserLabelCallback? = null

    private var labelDialog: BottomSheetDialog? = null

    override fun bindView(view: View) {
        super.bindView(view)

        layoutInflater = LayoutInflater.from(view.context)
    }

    /**
     * Runs the overridden bindView first and then stores the callback; with only the one-argument
     * bindView, chip taps do nothing because callback stays null.
     */
    fun bindView(view: View, callback: ClickUserLabelCallback) {
        bindView(view)
        this.callback = callback
    }

    fun showLabel(userBean: UserBean?) {
        // Clearing first stops repeated calls from stacking duplicate chips.
        autoLabelLayout.removeAllViews()

        // Copies the seller's labels so the insertion below leaves the bean's own list untouched;
        // a null bean or null list gives an empty copy.
        val labelList = ArrayList<Tag>(userBean?.ec_labels ?: arrayListOf())
        val com_list: ArrayList<Tag> = arrayListOf()
        // 实名认证label
        if (userBean?.realNameVerified() == true) {
            com_list.add(Tag(title = "实名认证", description = "已在平台实名认证过的卖家", drawableId = R.drawable.product_detail_realname, type = 2))
        }
        // 信用label
        val tag = CreditLevelUtils.creditLevelNewValue(userBean?.credit).let { level ->
            Tag(title = level, description = "在平台信用等级为【$level】", drawableId = CreditLevelUtils.creditLevelDrawableId(userBean?.credit), dialogDrawableId = CreditLevelUtils.creditLevelDrawableId(userBean?.credit), backgroundResource = CreditLevelUtils.creditLevelBackgroundResource(userBean?.credit), textColor = CreditLevelUtils.creditLevelTextColor(userBean?.credit), type = 1)
        }
        com_list.add(tag)

        if (com_list.size > 0) {
            // Index 0 puts real-name, then credit, ahead of the seller's labels; a verified seller
            // with two labels yields [real-name, credit, label1, label2].
            labelList.addAll(0, com_list)
        }

        labelList.forEach { labelItem ->
            val view = layoutInflater.inflate(R.layout.adapter_user_label, autoLabelLayout, false)
            val img_icon = view?.findViewById<HSImageView>(R.id.img_icon)
            val product_sale_sign = view?.findViewById<HSTextView>(R.id.product_sale_sign)

            if (labelItem.isCreditLabelType()) {
                // 信用label单独处理
                img_icon?.setImageResource(labelItem.drawableId)

            } else if (labelItem.isRealNameLabelType()) {
                // 实名label单独处理
                img_icon?.setImageResource(labelItem.drawableId)

            } else {
                // Other labels load a remote icon, passing an empty string when none is set, with
                // a transparent placeholder.
                img_icon?.loadImage(labelItem.icon ?: "", R.drawable.transparent)
            }

            product_sale_sign?.text = labelItem.title

            view.setOnCustomClickListener {
                // Each chip passes the whole ordered list, not its own tag.
                callback?.clickUserLabel(labelList)
            }

            autoLabelLayout.addView(view)
        }
    }

    override fun onDestroyView() {
        labelDialog?.dismiss()
        super.onDestroyView()
    }
}
