/*
 * Holds typed references to the views of fragment_recommend_activitys, with inflate building the
 * layout and bind resolving each child by id. The layout's root is itself the HSLoadingView, so
 * getRoot and commentLoadingView return one object. bind searches only for the other three views
 * and throws with the resource name of the first one it cannot find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentRecommendActivitysBinding implements ViewBinding {
  /**
   * Same object as commentLoadingView; bind sets both from the one root view.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final ConstraintLayout layoutFinish;

  @NonNull
  public final HSTextView tvFinishCoupon;

  private FragmentRecommendActivitysBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull ConstraintLayout layoutFinish, @NonNull HSTextView tvFinishCoupon) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.layoutFinish = layoutFinish;
    this.tvFinishCoupon = tvFinishCoupon;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from the parent; attaching happens
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend_activitys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendActivitysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is taken as the loading view without a lookup, so this step never reaches the
      // missing-view path; a root of another class fails here with ClassCastException.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      // Lookups run in field order, so with both layout_finish and tv_finish_coupon absent the
      // error names layout_finish, the first one checked.
      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      ConstraintLayout layoutFinish = rootView.findViewById(id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish_coupon;
      HSTextView tvFinishCoupon = rootView.findViewById(id);
      if (tvFinishCoupon == null) {
        break missingId;
      }

      return new FragmentRecommendActivitysBinding((HSLoadingView) rootView, commentLoadingView,
          commentRecycleView, layoutFinish, tvFinishCoupon);
    }
    // Only reached through a break, so id holds the id of the view that findViewById returned null
    // for; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
