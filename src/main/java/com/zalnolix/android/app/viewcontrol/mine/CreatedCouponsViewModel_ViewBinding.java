/*
 * Stores the optional tab title view and view pager found in a given root view into the coupons
 * view model, and nulls both on unbind. An absent id leaves its field null.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.widget.HSViewPager;

public final class CreatedCouponsViewModel_ViewBinding implements Unbinder {
    private CreatedCouponsViewModel target;

    public CreatedCouponsViewModel_ViewBinding(CreatedCouponsViewModel target, View source) {
        this.target = target;

        // The ids read my_created_* while the fields keep the myTrade names, so layout ids and
        // field names differ in this binding.
        target.myTradeTabs = Utils.findOptionalViewAsType(source, R.id.my_created_tabs, "field 'myTradeTabs'", CustomTabPageTitleView.class);
        target.myTradeViewPager = Utils.findOptionalViewAsType(source, R.id.my_created_view_pager, "field 'myTradeViewPager'", HSViewPager.class);
    }

    @Override
    public void unbind() {
        CreatedCouponsViewModel target = this.target;
        // A second unbind on the same binding throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTradeTabs = null;
        target.myTradeViewPager = null;
    }
}
