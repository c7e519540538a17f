/*
 * Stores the coupon list's swipe-to-refresh layout on the fragment and clears it on unbind; this
 * binding has no click bindings.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;

public final class ProductCouponsListFragment_ViewBinding implements Unbinder {
  private ProductCouponsListFragment target;

  public ProductCouponsListFragment_ViewBinding(ProductCouponsListFragment target, View source) {
    this.target = target;

    // The lookup is required, so a layout without coupon_swipe_refresh, or with a view of another
    // class at that id, throws here.
    target.couponSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_swipe_refresh, "field 'couponSwipeRefreshLayout'", IgnoreHorizontalActionSwipeToRefresh.class);
  }

  @Override
  public void unbind() {
    ProductCouponsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponSwipeRefreshLayout = null;
  }
}
