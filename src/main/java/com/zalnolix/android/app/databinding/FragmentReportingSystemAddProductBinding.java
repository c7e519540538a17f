/*
 * Binds the layout fragment_reporting_system_add_product, whose root is an
 * IgnoreHorizontalActionSwipeToRefresh holding a loading view, a list and a commit text view.
 * inflate inflates the layout and passes the root to bind, which looks up the child views by ID.
 * The root itself serves as the swipe-refresh field. A missing child makes bind throw
 * NullPointerException naming it.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentReportingSystemAddProductBinding implements ViewBinding {
  /**
   * The same object as commentSwipeRefresh; bind fills both fields from the root view.
   */
  @NonNull
  private final IgnoreHorizontalActionSwipeToRefresh rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final HSTextView reportingSystemProductAddCommit;

  private FragmentReportingSystemAddProductBinding(
      @NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
      @NonNull HSTextView reportingSystemProductAddCommit) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.reportingSystemProductAddCommit = reportingSystemProductAddCommit;
  }

  @Override
  @NonNull
  public IgnoreHorizontalActionSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportingSystemAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportingSystemAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; parent, if given, only supplies
    // LayoutParams until addView below.
    View root = inflater.inflate(R.layout.fragment_reporting_system_add_product, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportingSystemAddProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no ID lookup or null check. A root of the wrong
      // type throws ClassCastException here, before reporting_system_product_add_commit is even
      // looked up.
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

      id = R.id.reporting_system_product_add_commit;
      HSTextView reportingSystemProductAddCommit = rootView.findViewById(id);
      if (reportingSystemProductAddCommit == null) {
        break missingId;
      }

      return new FragmentReportingSystemAddProductBinding((IgnoreHorizontalActionSwipeToRefresh) rootView,
          commentLoadingView, commentRecycleView, commentSwipeRefresh,
          reportingSystemProductAddCommit);
    }
    // id holds the lookup that broke out, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
