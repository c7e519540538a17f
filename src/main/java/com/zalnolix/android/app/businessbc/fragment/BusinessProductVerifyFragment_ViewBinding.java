/*
 * Binds a product verification fragment's tab strip and view pager from the inflated layout and
 * releases them on unbind. It reads the same two ids as the manager fragment binding but has no
 * app bar.
 */
package com.zalnolix.android.app.businessbc.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class BusinessProductVerifyFragment_ViewBinding implements Unbinder {
  private BusinessProductVerifyFragment target;

  public BusinessProductVerifyFragment_ViewBinding(
      BusinessProductVerifyFragment target, View source) {
    this.target = target;

    target.businessManagerTabs = Utils.findRequiredViewAsType(source, R.id.business_manager_tabs, "field 'businessManagerTabs'", TabLayout.class);
    target.hsViewPager = Utils.findRequiredViewAsType(source, R.id.business_manager_view_pager, "field 'hsViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessProductVerifyFragment target = this.target;
    // Guard: unbind works once per binding, and calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessManagerTabs = null;
    target.hsViewPager = null;
  }
}
