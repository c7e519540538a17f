/*
 * Wraps the reporting list layout, whose root is an IgnoreHorizontalActionSwipeToRefresh. The root
 * contains an add button and its container, a tip text, a loading view and a recycler view.
 * inflate builds the layout detached, adds it to the parent only when asked, and passes the root
 * to bind. bind checks the five children in declaration order, stops at the first absent one, and
 * throws a NullPointerException with that view's resource name. The swipe refresh field needs no
 * lookup because it is the root.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAuctionReportingSystemListBinding implements ViewBinding {
  @NonNull
  private final IgnoreHorizontalActionSwipeToRefresh rootView;

  @NonNull
  public final HSTextView addReportingSystemBtn;

  @NonNull
  public final FrameLayout addReportingSystemView;

  @NonNull
  public final HSTextView auctionReportingTip;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Same object as rootView, so getRoot and this field give the same view.
   */
  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  private FragmentAuctionReportingSystemListBinding(
      @NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
      @NonNull HSTextView addReportingSystemBtn, @NonNull FrameLayout addReportingSystemView,
      @NonNull HSTextView auctionReportingTip, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh) {
    this.rootView = rootView;
    this.addReportingSystemBtn = addReportingSystemBtn;
    this.addReportingSystemView = addReportingSystemView;
    this.auctionReportingTip = auctionReportingTip;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
  }

  @Override
  @NonNull
  public IgnoreHorizontalActionSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionReportingSystemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionReportingSystemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root rather than the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_auction_reporting_system_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionReportingSystemListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that a break leaves it pointing at the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first failure ends them. If both the button and the
      // tip are absent, the message names the button.
      id = R.id.add_reporting_system_btn;
      HSTextView addReportingSystemBtn = rootView.findViewById(id);
      if (addReportingSystemBtn == null) {
        break missingId;
      }

      id = R.id.add_reporting_system_view;
      FrameLayout addReportingSystemView = rootView.findViewById(id);
      if (addReportingSystemView == null) {
        break missingId;
      }

      id = R.id.auction_reporting_tip;
      HSTextView auctionReportingTip = rootView.findViewById(id);
      if (auctionReportingTip == null) {
        break missingId;
      }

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

      // A cast rather than a lookup, so a root of another type throws ClassCastException instead
      // of the missing-id error.
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh =
          (IgnoreHorizontalActionSwipeToRefresh) rootView;

      return new FragmentAuctionReportingSystemListBinding((IgnoreHorizontalActionSwipeToRefresh) rootView, addReportingSystemBtn, addReportingSystemView, auctionReportingTip, commentLoadingView, commentRecycleView, commentSwipeRefresh);
    }
    // The message names a single id. Once that view is added, the next absent one in order is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
