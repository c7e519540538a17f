/*
 * Shows a fixed-size popup with two actions for one product and reports the tap through
 * OnProductOperationItemClickListener, as index 0 for the first item and 1 for the second.
 * onCreateView binds both text views and their clicks. show drops the popup below the anchor, then
 * relabels the first item from the product passed to show, which may differ from the constructor's
 * product.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Product
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.window.CustomPopupWindow

class ProductOperationPopupWindow(private val mContext: Context, private val product: Product, private var onProductOperationItemClickListener: OnProductOperationItemClickListener? = null) : CustomPopupWindow(mContext) {

    private lateinit var productOperation1: HSTextView
    private lateinit var productOperation2: HSTextView

    override fun onCreateView(contentView: View) {
        productOperation1 = contentView.findViewById(R.id.product_operation_1)
        productOperation2 = contentView.findViewById(R.id.product_operation_2)
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            // The first label follows product.available when the "refactor" feature check is true,
            // and otherwise follows whether show_status equals 1; show repeats the same choice.
            productOperation1.text = if (product.available) "下架" else "上架"
        } else {
            productOperation1.text = if (product.show_status == 1) "下架" else "上架"
        }
        productOperation2.text = "删除"
        productOperation1.setOnClickListener {
            dismiss()
            // Each item dismisses before notifying. The listener is optional, so with none set a
            // tap only closes the popup.
            onProductOperationItemClickListener?.onProductOperationItemClick(0)
        }
        productOperation2.setOnClickListener {
            dismiss()
            onProductOperationItemClickListener?.onProductOperationItemClick(1)
        }
    }

    override fun getBackGround(): ColorDrawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getPopupWindowHeight(context: Context): Int {
        return context.dip2px(110f)
    }

    override fun getPopupWindowWidth(context: Context): Int {
        return context.dip2px(90f)
    }

    /**
     * Empty override, so calls to set the background alpha do nothing for this popup.
     */
    override fun setBackgroundAlpha(bgAlpha: Float) {

    }

    override fun onDestroyView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.product_operation_layout
    }

    fun show(anchor: View, product: Product) {
        showAsDropDown(anchor)
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            // productOperation1 is lateinit and assigned in onCreateView, so this line relies on
            // that having already run by the time showAsDropDown returns.
            productOperation1.text = if (product.available) "下架" else "上架"
        } else {
            productOperation1.text = if (product.show_status == 1) "下架" else "上架"
        }
    }

}
