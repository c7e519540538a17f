/*
 * Fills a product manager fragment's tab strip, view pager and app bar fields from the inflated
 * layout, and nulls them again on unbind. Every lookup is required, so a layout lacking any of the
 * three ids fails at construction.
 */
package com.zalnolix.android.app.businessbc.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class BusinessProductManagerFragment_ViewBinding implements Unbinder {
  private BusinessProductManagerFragment target;

  public BusinessProductManagerFragment_ViewBinding(
      BusinessProductManagerFragment target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the id or the type does not
    // match.
    target.businessManagerTabs = Utils.findRequiredViewAsType(source, R.id.business_manager_tabs, "field 'businessManagerTabs'", TabLayout.class);
    target.hsViewPager = Utils.findRequiredViewAsType(source, R.id.business_manager_view_pager, "field 'hsViewPager'", HSViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.business_manager_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the copy is used for the resets
    // below.
    BusinessProductManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessManagerTabs = null;
    target.hsViewPager = null;
    target.appBarLayout = null;
  }
}
