/*
 * Binds a coupon-creation fragment's layout. Two RelativeLayout rows become fragment fields and
 * also call shopCouponClick and goodsCouponClick when tapped. Two question icons call tip1 and
 * tip2 without being stored in the fragment. The constructor binds everything; unbind clears the
 * two fields, detaches all four listeners and throws if called a second time.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class CreateCouponsFragment_ViewBinding implements Unbinder {
    private CreateCouponsFragment target;

    /**
     * A field is kept for every clickable view, including the two icons the fragment does not
     * hold, so unbind can reach each listener.
     */
    private View shopCouponClickView;
    private View goodsCouponClickView;
    private View questionTip1ClickView;
    private View questionTip2ClickView;


    public CreateCouponsFragment_ViewBinding(final CreateCouponsFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if rl_shop_coupon is missing, and castView throws if that
        // view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_shop_coupon, "field 'rl_shop_coupon' and method 'shopCouponClick'");
        target.rl_shop_coupon = Utils.castView(view, R.id.rl_shop_coupon, "field 'rl_shop_coupon'", RelativeLayout.class);
        shopCouponClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopCouponClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_goods_coupon, "field 'rl_goods_coupon' and method 'goodsCouponClick'");
        target.rl_goods_coupon = Utils.castView(view, R.id.rl_goods_coupon, "field 'rl_goods_coupon'", RelativeLayout.class);
        goodsCouponClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goodsCouponClick();
            }
        });
        // Only the click handler is bound for each question icon. If the layout lacks either id,
        // the constructor throws.
        view = Utils.findRequiredView(source, R.id.img_create_coupon_question, "method 'tip1'");
        questionTip1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tip1();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_create_coupon_question2, "method 'tip2'");
        questionTip2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tip2();
            }
        });
    }

    @Override
    public void unbind() {
        CreateCouponsFragment target = this.target;
        // This check makes unbind single use: the second call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_shop_coupon = null;
        target.rl_goods_coupon = null;

        // Detaching the listeners releases the fragment captured by each anonymous listener.
        shopCouponClickView.setOnClickListener(null);
        shopCouponClickView = null;

        goodsCouponClickView.setOnClickListener(null);
        goodsCouponClickView = null;

        questionTip1ClickView.setOnClickListener(null);
        questionTip1ClickView = null;

        questionTip2ClickView.setOnClickListener(null);
        questionTip2ClickView = null;
    }
}
