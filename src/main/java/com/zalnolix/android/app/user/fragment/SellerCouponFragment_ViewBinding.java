/*
 * Binds the seller coupon fragment's tab strip and view pager, if present, and clears them on
 * unbind; no listeners are set.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class SellerCouponFragment_ViewBinding implements Unbinder {
  private SellerCouponFragment target;

  public SellerCouponFragment_ViewBinding(SellerCouponFragment target, View source) {
    this.target = target;

    // Both lookups are optional, so either field is null when the layout lacks its id, and the
    // fragment must check them before use.
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.seller_coupon_tabs, "field 'tabLayout'", TabLayout.class);
    target.couponViewPager = Utils.findOptionalViewAsType(source, R.id.seller_coupon_view_pager, "field 'couponViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    SellerCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.couponViewPager = null;
  }
}
