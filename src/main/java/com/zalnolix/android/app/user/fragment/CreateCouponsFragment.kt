/*
 * Shows the merchant's choice between a shop-wide coupon and a goods coupon, plus two help rows.
 * Both coupon rows open the same routed activity and fill-in-coupon fragment with the same title
 * and status-bar colour, and differ only in the usage_limit extra. The help rows open a
 * one-message dialog. Each action sends a button-click tracking event named by its button, and
 * initComponent sends a page impression event.
 */
package com.zalnolix.android.app.user.fragment

import android.content.DialogInterface
import android.widget.RelativeLayout

import butterknife.BindView
import butterknife.OnClick

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.DialogUtils
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class CreateCouponsFragment : BaseFragment() {

    @BindView(R.id.rl_shop_coupon)
    lateinit var rl_shop_coupon: RelativeLayout

    @BindView(R.id.rl_goods_coupon)
    lateinit var rl_goods_coupon: RelativeLayout

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_coupon
    }

    override fun initComponent() {
        super.initComponent()

        // Sent from initComponent, so it fires each time the view is built rather than once per
        // fragment.
        SHTracking("app_merchant_couponspage_imp")
            .add("tab_name","创建优惠券")
            .send()

    }
    @OnClick(R.id.rl_shop_coupon)
    fun shopCouponClick() {
        // usage_limit "1" marks the shop coupon; navigation starts before the click event is
        // tracked.
        WhaleRouter.build("/activity/my/trade")
            .withString("title","填写优惠券信息")
            .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
            .withString("usage_limit","1")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/fill/in/coupon")
            .navigate(this@CreateCouponsFragment)
        SHTracking("app_merchant_couponspage_button_click")
            .add("button_name","店铺通用券")
            .send()
    }

    @OnClick(R.id.rl_goods_coupon)
    fun goodsCouponClick() {
        // Identical to shopCouponClick apart from usage_limit "2" and the tracked button name.
        WhaleRouter.build("/activity/my/trade")
            .withString("title","填写优惠券信息")
            .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
            .withString("usage_limit","2")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/fill/in/coupon")
            .navigate(this@CreateCouponsFragment)
        SHTracking("app_merchant_couponspage_button_click")
            .add("button_name","商品优惠券")
            .send()

    }

    @OnClick(R.id.rl_tip1)
    fun tip1() {
        // Both listeners only dismiss, so either dialog button just closes the dialog with no
        // other effect.
        DialogUtils.showDialog(requireActivity(),
            "店铺内所有商品可用", "我知道了", "",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    VdsAgent.onClick(this, dialog, which)
                    dialog.dismiss()
                }
            }, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    VdsAgent.onClick(this, dialog, which)
                    dialog.dismiss()
                }
            })
        SHTracking("app_merchant_couponspage_button_click")
            .add("button_name","店铺券说明")
            .send()

    }

    @OnClick(R.id.rl_tip2)
    fun tip2() {
        // Same dialog as tip1 with the goods-coupon explanation; the click is tracked after the
        // dialog is shown.
        DialogUtils.showDialog(requireActivity(),
            "店铺内指定商品可用", "我知道了", "",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    VdsAgent.onClick(this, dialog, which)
                    dialog.dismiss()
                }
            }, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    VdsAgent.onClick(this, dialog, which)
                    dialog.dismiss()
                }
            })

        SHTracking("app_merchant_couponspage_button_click")
            .add("button_name","商品券说明")
            .send()
    }
}
