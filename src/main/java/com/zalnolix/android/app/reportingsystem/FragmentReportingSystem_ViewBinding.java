/*
 * Binds a FragmentReportingSystem's tab title view and view pager from its layout to the fragment,
 * looking both up by id in the constructor and nulling them in unbind; no listeners are set, so
 * unbind only clears fields.
 */
package com.zalnolix.android.app.reportingsystem;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentReportingSystem_ViewBinding implements Unbinder {
  private FragmentReportingSystem target;

  public FragmentReportingSystem_ViewBinding(FragmentReportingSystem target, View source) {
    this.target = target;

    target.reportingSystemTabs = Utils.findRequiredViewAsType(source, R.id.reporting_system_tabs, "field 'reportingSystemTabs'", CustomTabPageTitleView.class);
    target.hsViewPager = Utils.findRequiredViewAsType(source, R.id.reporting_system_viewpager, "field 'hsViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentReportingSystem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw instead of repeating the cleanup.
    this.target = null;

    target.reportingSystemTabs = null;
    target.hsViewPager = null;
  }
}
