/*
 * Turns the fragment_reporting_system_product_history layout into a typed holder for its loading
 * view, recycler view, swipe-refresh root and a shipping-price label. inflate creates the
 * hierarchy unattached, adds it to parent on request, then passes the root to bind. bind resolves
 * each child by id in declaration order and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class FragmentReportingSystemProductHistoryBinding implements ViewBinding {
  @NonNull
  private final IgnoreHorizontalActionSwipeToRefresh rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Same object as rootView, taken by casting in bind.
   */
  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final HSTextView reportingSystemProductShippingPriceLabel;

  private FragmentReportingSystemProductHistoryBinding(
      @NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
      @NonNull HSTextView reportingSystemProductShippingPriceLabel) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.reportingSystemProductShippingPriceLabel = reportingSystemProductShippingPriceLabel;
  }

  @Override
  @NonNull
  public IgnoreHorizontalActionSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportingSystemProductHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportingSystemProductHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_reporting_system_product_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportingSystemProductHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // The root must itself be the swipe-refresh widget; any other root type throws
      // ClassCastException.
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

      // Checked after the root cast, so a root of the wrong type fails before this lookup runs.
      id = R.id.reporting_system_product_shipping_price_label;
      HSTextView reportingSystemProductShippingPriceLabel = rootView.findViewById(id);
      if (reportingSystemProductShippingPriceLabel == null) {
        break missingId;
      }

      return new FragmentReportingSystemProductHistoryBinding((IgnoreHorizontalActionSwipeToRefresh) rootView, commentLoadingView, commentRecycleView, commentSwipeRefresh, reportingSystemProductShippingPriceLabel);
    }
    // getResourceName yields the id's full package:type/entry name, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
