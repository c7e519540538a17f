package com.zalnolix.android.app.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

/**
 * Fills a CommentManagerFragment's tab strip, view pager and app bar fields from the source view
 * by id, and unbind nulls them again. No click listeners are attached, so unbind has only fields
 * to clear and throws if it is called twice.
 */
public final class CommentManagerFragment_ViewBinding implements Unbinder {
  private CommentManagerFragment target;

  public CommentManagerFragment_ViewBinding(CommentManagerFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has the wrong type,
    // for example if business_manager_tabs is not a TabLayout.
    target.businessManagerTabs = Utils.findRequiredViewAsType(source, R.id.business_manager_tabs, "field 'businessManagerTabs'", TabLayout.class);
    target.hsViewPager = Utils.findRequiredViewAsType(source, R.id.business_manager_view_pager, "field 'hsViewPager'", HSViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.business_manager_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    CommentManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessManagerTabs = null;
    target.hsViewPager = null;
    target.appBarLayout = null;
  }
}
