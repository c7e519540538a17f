/*
 * Wraps the reporting manager layout, whose root is itself an HSLoadingView. Inside it sit a
 * recycler view, a product label row, tip texts with an arrow image, and a done button in its
 * container. inflate builds the layout detached, adds it to the parent only when asked, and gives
 * the root to bind. bind resolves seven children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The loading view is taken from the
 * root rather than searched for.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAuctionReportingSystemManagerBinding implements ViewBinding {
  /**
   * Root of the layout. commentLoadingView refers to this same view.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSTextView auctionTipState;

  /**
   * Not a child view: bind assigns the root here, so any call on this field acts on the root
   * itself.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final HSTextView reportingSystemDone;

  @NonNull
  public final FrameLayout reportingSystemDoneView;

  @NonNull
  public final HSTextView reportingSystemProductLabel;

  @NonNull
  public final LinearLayout reportingSystemProductView;

  @NonNull
  public final HSTextView reportingSystemTip;

  @NonNull
  public final HSImageView reportingSystemTipArrow;

  private FragmentAuctionReportingSystemManagerBinding(@NonNull HSLoadingView rootView,
      @NonNull HSTextView auctionTipState, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull HSTextView reportingSystemDone,
      @NonNull FrameLayout reportingSystemDoneView,
      @NonNull HSTextView reportingSystemProductLabel,
      @NonNull LinearLayout reportingSystemProductView, @NonNull HSTextView reportingSystemTip,
      @NonNull HSImageView reportingSystemTipArrow) {
    this.rootView = rootView;
    this.auctionTipState = auctionTipState;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.reportingSystemDone = reportingSystemDone;
    this.reportingSystemDoneView = reportingSystemDoneView;
    this.reportingSystemProductLabel = reportingSystemProductLabel;
    this.reportingSystemProductView = reportingSystemProductView;
    this.reportingSystemTip = reportingSystemTip;
    this.reportingSystemTipArrow = reportingSystemTipArrow;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionReportingSystemManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionReportingSystemManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_auction_reporting_system_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionReportingSystemManagerBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error after a break names the missing view.
    int id;
    missingId: {
      id = R.id.auction_tip_state;
      HSTextView auctionTipState = rootView.findViewById(id);
      if (auctionTipState == null) {
        break missingId;
      }

      // Taken from rootView without a null check. The cast throws ClassCastException if the root
      // is not an HSLoadingView, and it does so before any later lookup runs.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      // The done button and its FrameLayout are checked separately. The order of these checks
      // decides which id the exception names when several views are absent.
      id = R.id.reporting_system_done;
      HSTextView reportingSystemDone = rootView.findViewById(id);
      if (reportingSystemDone == null) {
        break missingId;
      }

      id = R.id.reporting_system_done_view;
      FrameLayout reportingSystemDoneView = rootView.findViewById(id);
      if (reportingSystemDoneView == null) {
        break missingId;
      }

      id = R.id.reporting_system_product_label;
      HSTextView reportingSystemProductLabel = rootView.findViewById(id);
      if (reportingSystemProductLabel == null) {
        break missingId;
      }

      id = R.id.reporting_system_product_view;
      LinearLayout reportingSystemProductView = rootView.findViewById(id);
      if (reportingSystemProductView == null) {
        break missingId;
      }

      id = R.id.reporting_system_tip;
      HSTextView reportingSystemTip = rootView.findViewById(id);
      if (reportingSystemTip == null) {
        break missingId;
      }

      id = R.id.reporting_system_tip_arrow;
      HSImageView reportingSystemTipArrow = rootView.findViewById(id);
      if (reportingSystemTipArrow == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as commentLoadingView.
      return new FragmentAuctionReportingSystemManagerBinding((HSLoadingView) rootView,
          auctionTipState, commentLoadingView, commentRecycleView, reportingSystemDone,
          reportingSystemDoneView, reportingSystemProductLabel, reportingSystemProductView,
          reportingSystemTip, reportingSystemTipArrow);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
