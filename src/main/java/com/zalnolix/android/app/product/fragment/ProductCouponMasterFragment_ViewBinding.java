/*
 * Binds the coupon master fragment's tab strip and sliding pager as fields and makes the back icon
 * call clickFinishActivity. All three lookups are required. unbind clears the two fields and the
 * back listener, and may run only once.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingViewPager;

public final class ProductCouponMasterFragment_ViewBinding implements Unbinder {
  private ProductCouponMasterFragment target;

  private View view2131297751;

  public ProductCouponMasterFragment_ViewBinding(final ProductCouponMasterFragment target,
      View source) {
    this.target = target;

    // A required, typed lookup: a missing view, or one that is not a TabLayout, makes the
    // constructor throw.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.product_coupon_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.product_coupon_viewpager, "field 'viewpager'", SlidingViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'clickFinishActivity'");
    view2131297751 = view;
    // The listener is debounced, so repeat taps on back that come in quick succession are dropped
    // instead of reaching clickFinishActivity again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinishActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ProductCouponMasterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;

    view2131297751.setOnClickListener(null);
    view2131297751 = null;
  }
}
