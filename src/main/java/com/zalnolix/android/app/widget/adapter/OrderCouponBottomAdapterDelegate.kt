/*
 * Binds coupon rows whose select icon keeps at most one coupon in couponDataList selected. The
 * selection lives in each CouponUI's isSelected flag. A click changes the flags and then calls the
 * listener, which must redraw, because this delegate does not refresh any views itself. A null
 * list yields zero items.
 */
package com.zalnolix.android.app.widget.adapter

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder

/**
 * @param couponDataList 优惠券列表
 */
class OrderCouponBottomAdapterDelegate(
    private val couponDataList: List<CouponUI>?,
    private var listener: OnClickCouponListener? = null
) : BaseAdapterDelegate {

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        val orderCoupon: CouponUI? = couponDataList?.get(position)
        orderCoupon?.productCoupon
        val selectStatus: HSImageView? = holder.getView(R.id.product_coupon_select_status)
        selectStatus?.visibility = View.VISIBLE
        //判断是否选中
        when (orderCoupon?.isSelected) {
            true -> {
                selectStatus?.setImageResource(R.drawable.order_coupon_selected)

            }
            else -> {
                selectStatus?.setImageResource(R.drawable.order_coupon_unselect)
            }
        }

        selectStatus?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                // 单选
                // 在点击条目时如果该条目选中,则点击后不选中
                if (orderCoupon != null) {
                    // Toggling lets a second tap on the selected coupon clear it, which leaves
                    // none selected.
                    orderCoupon.isSelected = !orderCoupon.isSelected
                }
                // 遍历是否有其他被选中,有则改变
                couponDataList?.also { itCoupounList ->
                    itCoupounList.forEachIndexed { index, otherCoupon ->
                        if (index != position) {
                            otherCoupon.isSelected = false
                        }
                    }
                }
                listener?.refreshView(orderCoupon)
            }
        }
        )

    }

    override fun getAdapterItemCount(): Int {
        return couponDataList?.size ?: 0
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_product_coupon
    }
}
