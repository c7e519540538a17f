/*
 * Adds a notice group view and an app bar layout to the category list binding for HomeFragment.
 * The parent constructor binds the filter views first. Unbind nulls these two fields and then
 * calls the parent's unbind, which clears the rest.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.product.fragment.CategoryProductListFragment_ViewBinding;

public final class HomeFragment_ViewBinding extends CategoryProductListFragment_ViewBinding {
  private HomeFragment fragment;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.homeNoticeGroupView = Utils.findRequiredView(source, R.id.home_notice_group, "field 'homeNoticeGroupView'");
    fragment.appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.homeNoticeGroupView = null;
    fragment.appBarLayout = null;

    // Required by CallSuper on the parent; skipping it would leave the filter fields set.
    super.unbind();
  }
}
