/*
 * Holds typed references to the views of fragment_recommend_seller_follow: a SwipeRefreshLayout
 * root with a loading view, two recycler views, two text views and a card. inflate builds the tree
 * and passes the root to bind. bind checks six children by id in field order and either returns
 * the full holder or throws naming the first child it did not find. commentSwipeRefresh is the
 * root itself, so it and getRoot return the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentRecommendSellerFollowBinding implements ViewBinding {
  /**
   * Same instance as commentSwipeRefresh; bind casts the one root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSTextView activityFinish;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  @NonNull
  public final HSTextView followAllUser;

  /**
   * A CardView found by its own id, separate from the followAllUser text view; each is checked and
   * can fail on its own.
   */
  @NonNull
  public final CardView followAllUserView;

  @NonNull
  public final RecyclerView kindRecycleView;

  private FragmentRecommendSellerFollowBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HSTextView activityFinish, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull SwipeRefreshLayout commentSwipeRefresh,
      @NonNull HSTextView followAllUser, @NonNull CardView followAllUserView,
      @NonNull RecyclerView kindRecycleView) {
    this.rootView = rootView;
    this.activityFinish = activityFinish;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.followAllUser = followAllUser;
    this.followAllUserView = followAllUserView;
    this.kindRecycleView = kindRecycleView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendSellerFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendSellerFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below and throws
    // NullPointerException if the flag is true but the parent is null.
    View root = inflater.inflate(R.layout.fragment_recommend_seller_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendSellerFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the view just checked.
    // Example: activity_finish and comment_loading_view found but comment_recycle_view null gives
    // a message naming comment_recycle_view.
    missingId: {
      id = R.id.activity_finish;
      HSTextView activityFinish = rootView.findViewById(id);
      if (activityFinish == null) {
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

      // Taken from the root instead of looked up, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException here, before the three remaining lookups run.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.follow_all_user;
      HSTextView followAllUser = rootView.findViewById(id);
      if (followAllUser == null) {
        break missingId;
      }

      id = R.id.follow_all_user_view;
      CardView followAllUserView = rootView.findViewById(id);
      if (followAllUserView == null) {
        break missingId;
      }

      id = R.id.kind_recycle_view;
      RecyclerView kindRecycleView = rootView.findViewById(id);
      if (kindRecycleView == null) {
        break missingId;
      }

      // Every argument is non-null here, because any null lookup left the block earlier.
      return new FragmentRecommendSellerFollowBinding((SwipeRefreshLayout) rootView, activityFinish,
          commentLoadingView, commentRecycleView, commentSwipeRefresh, followAllUser,
          followAllUserView, kindRecycleView);
    }
    // Reached only through a break; the resource name of the last id assigned becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
