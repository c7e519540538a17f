/*
 * Turns the fragment_reporting_system_manager_product layout into a typed holder for its loading
 * and list views, the swipe-refresh root and five product controls: two LinearLayouts, two
 * HSTextViews and a CheckBox. inflate builds the hierarchy, optionally attaches it, and hands the
 * root to bind. bind alone decides whether a binding exists: it looks up every child by id and
 * throws a NullPointerException carrying the resource name of the first missing id. Once built,
 * every field is final and non-null, so callers read views straight off the instance instead of
 * searching for them.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentReportingSystemManagerProductBinding implements ViewBinding {
  @NonNull
  private final IgnoreHorizontalActionSwipeToRefresh rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final LinearLayout reportingSystemProductChangePrice;

  @NonNull
  public final HSTextView reportingSystemProductCommissionRate;

  @NonNull
  public final LinearLayout reportingSystemProductDelete;

  @NonNull
  public final HSTextView reportingSystemProductManagerCommit;

  @NonNull
  public final CheckBox reportingSystemProductSelectStatus;

  private FragmentReportingSystemManagerProductBinding(
      @NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
      @NonNull LinearLayout reportingSystemProductChangePrice,
      @NonNull HSTextView reportingSystemProductCommissionRate,
      @NonNull LinearLayout reportingSystemProductDelete,
      @NonNull HSTextView reportingSystemProductManagerCommit,
      @NonNull CheckBox reportingSystemProductSelectStatus) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.reportingSystemProductChangePrice = reportingSystemProductChangePrice;
    this.reportingSystemProductCommissionRate = reportingSystemProductCommissionRate;
    this.reportingSystemProductDelete = reportingSystemProductDelete;
    this.reportingSystemProductManagerCommit = reportingSystemProductManagerCommit;
    this.reportingSystemProductSelectStatus = reportingSystemProductSelectStatus;
  }

  @Override
  @NonNull
  public IgnoreHorizontalActionSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportingSystemManagerProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so the
    // root's layout attributes in the XML are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportingSystemManagerProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the root is added exactly once,
    // by the addView below, and bind always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reporting_system_manager_product, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the null from the one-argument
      // overload works only because that overload passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportingSystemManagerProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order and stop at the first failure, so the error names only one id:
      // if both comment_loading_view and reporting_system_product_delete are absent, the message
      // names comment_loading_view.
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

      // There is no lookup and no null check here because the root is the swipe-refresh widget; a
      // root of another type throws ClassCastException.
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

      id = R.id.reporting_system_product_change_price;
      // findViewById infers LinearLayout from the assignment, so a view with this id but of
      // another type throws ClassCastException rather than taking the missing-view path.
      LinearLayout reportingSystemProductChangePrice = rootView.findViewById(id);
      if (reportingSystemProductChangePrice == null) {
        break missingId;
      }

      id = R.id.reporting_system_product_commission_rate;
      HSTextView reportingSystemProductCommissionRate = rootView.findViewById(id);
      if (reportingSystemProductCommissionRate == null) {
        break missingId;
      }

      id = R.id.reporting_system_product_delete;
      LinearLayout reportingSystemProductDelete = rootView.findViewById(id);
      if (reportingSystemProductDelete == null) {
        break missingId;
      }

      id = R.id.reporting_system_product_manager_commit;
      HSTextView reportingSystemProductManagerCommit = rootView.findViewById(id);
      if (reportingSystemProductManagerCommit == null) {
        break missingId;
      }

      id = R.id.reporting_system_product_select_status;
      CheckBox reportingSystemProductSelectStatus = rootView.findViewById(id);
      if (reportingSystemProductSelectStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every final field receives a non-null
      // view.
      return new FragmentReportingSystemManagerProductBinding((IgnoreHorizontalActionSwipeToRefresh) rootView, commentLoadingView, commentRecycleView, commentSwipeRefresh, reportingSystemProductChangePrice, reportingSystemProductCommissionRate, reportingSystemProductDelete, reportingSystemProductManagerCommit, reportingSystemProductSelectStatus);
    }
    // id still holds the constant of the lookup that failed, because each check assigns id just
    // before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
