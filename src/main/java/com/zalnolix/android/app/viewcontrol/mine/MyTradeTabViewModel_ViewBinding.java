/*
 * Binds three optional views from a given root view onto the trade tab view model: a LinearLayout
 * for the product filter, a tab title view and a view pager. It clears all three on unbind. A
 * missing id leaves a null field rather than throwing.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.widget.HSViewPager;

public final class MyTradeTabViewModel_ViewBinding implements Unbinder {
    private MyTradeTabViewModel target;

    public MyTradeTabViewModel_ViewBinding(MyTradeTabViewModel target, View source) {
        this.target = target;

        // Looked up as LinearLayout, so a view with this id of any other type raises
        // IllegalStateException naming productFilter.
        target.productFilter = Utils.findOptionalViewAsType(source, R.id.my_trade_product_filter, "field 'productFilter'", LinearLayout.class);
        target.myTradeTabs = Utils.findOptionalViewAsType(source, R.id.my_trade_tabs, "field 'myTradeTabs'", CustomTabPageTitleView.class);
        target.myTradeViewPager = Utils.findOptionalViewAsType(source, R.id.my_trade_view_pager, "field 'myTradeViewPager'", HSViewPager.class);
    }

    @Override
    public void unbind() {
        MyTradeTabViewModel target = this.target;
        // Fails fast if the bindings were already cleared, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productFilter = null;
        target.myTradeTabs = null;
        target.myTradeViewPager = null;
    }
}
