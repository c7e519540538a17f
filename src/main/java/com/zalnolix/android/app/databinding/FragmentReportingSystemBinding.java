/*
 * Binds the layout fragment_reporting_system, a LinearLayout root holding a CustomTabPageTitleView
 * and an HSViewPager. inflate creates the layout and passes the root to bind. bind finds both
 * views by ID and casts the root. A missing view makes bind throw NullPointerException naming its
 * ID, so a returned binding always has both fields set.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentReportingSystemBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabPageTitleView reportingSystemTabs;

  @NonNull
  public final HSViewPager reportingSystemViewpager;

  private FragmentReportingSystemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabPageTitleView reportingSystemTabs,
      @NonNull HSViewPager reportingSystemViewpager) {
    this.rootView = rootView;
    this.reportingSystemTabs = reportingSystemTabs;
    this.reportingSystemViewpager = reportingSystemViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportingSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than parent; attaching
    // happens explicitly, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reporting_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportingSystemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.reporting_system_tabs;
      CustomTabPageTitleView reportingSystemTabs = rootView.findViewById(id);
      if (reportingSystemTabs == null) {
        break missingId;
      }

      id = R.id.reporting_system_viewpager;
      HSViewPager reportingSystemViewpager = rootView.findViewById(id);
      if (reportingSystemViewpager == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type with both IDs present
      // fails here with ClassCastException.
      return new FragmentReportingSystemBinding((LinearLayout) rootView, reportingSystemTabs,
          reportingSystemViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
