/*
 * Binds one optional scroller layout into a HomeProductListFragment and releases it on unbind.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;

/**
 * Unlike the other bindings here, this class is not final, so it can be subclassed.
 */
public class HomeProductListFragment_ViewBinding implements Unbinder {
  private HomeProductListFragment target;

  public HomeProductListFragment_ViewBinding(HomeProductListFragment target, View source) {
    this.target = target;

    // The field is null when the layout has no such id, so the fragment must check it before use.
    target.homeProductListConsecutiveScroller = Utils.findOptionalViewAsType(source, R.id.home_product_list_consecutive_scroller_layout, "field 'homeProductListConsecutiveScroller'", ConsecutiveScrollerLayout.class);
  }

  @Override
  public void unbind() {
    HomeProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeProductListConsecutiveScroller = null;
  }
}
