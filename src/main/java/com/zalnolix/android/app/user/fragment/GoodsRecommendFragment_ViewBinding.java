/*
 * Binds a TabLayout and an HSViewPager into the fragment, both as optional views, and nulls them
 * on unbind, which throws if repeated.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class GoodsRecommendFragment_ViewBinding implements Unbinder {
    private GoodsRecommendFragment target;


    public GoodsRecommendFragment_ViewBinding(GoodsRecommendFragment target, View source) {
        this.target = target;

        // This is an optional lookup, so if the id is absent the field becomes null instead of
        // throwing, and the fragment must null-check tabLayout and goodsRecommendViewPager. A view
        // that is found but has the wrong class still throws.
        target.tabLayout = Utils.findOptionalViewAsType(source, R.id.goods_recommend_tabs, "field 'tabLayout'", TabLayout.class);
        target.goodsRecommendViewPager = Utils.findOptionalViewAsType(source, R.id.goods_recommend_viewpager, "field 'goodsRecommendViewPager'", HSViewPager.class);
    }

    @Override
    public void unbind() {
        GoodsRecommendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.goodsRecommendViewPager = null;
    }
}
