/*
 * Holds typed references to the views of fragment_recommend_seller: a SwipeRefreshLayout root
 * holding a loading view and two recycler views. inflate creates the tree and calls bind, which
 * checks the children by id in order and throws naming the first absent one. The root doubles as
 * commentSwipeRefresh, so getRoot and that field give the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentRecommendSellerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  /**
   * Typed as the plain RecyclerView, so this field exposes only RecyclerView members even if the
   * layout uses a subclass.
   */
  @NonNull
  public final RecyclerView kindRecycleView;

  private FragmentRecommendSellerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh, @NonNull RecyclerView kindRecycleView) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.kindRecycleView = kindRecycleView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout params; attaching below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      // The root is used as the swipe-refresh view without a lookup, between two lookups; if the
      // cast fails, ClassCastException is thrown and the id left over from the previous step is
      // never reported.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      // If only kind_recycle_view is absent, the first two checks pass, the root cast succeeds,
      // and the break leaves id as R.id.kind_recycle_view.
      id = R.id.kind_recycle_view;
      RecyclerView kindRecycleView = rootView.findViewById(id);
      if (kindRecycleView == null) {
        break missingId;
      }

      return new FragmentRecommendSellerBinding((SwipeRefreshLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh, kindRecycleView);
    }
    // The leftover id is turned into its package:type/name form so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
