/*
 * Gives typed access to a layout whose root is a SwipeRefreshLayout holding a loading view and a
 * recycler view. inflate builds the view tree and hands it to bind. bind looks up each child by id
 * and throws, naming the first missing resource, so an instance exists only when every view was
 * found.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentAuctionNativeCollectionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Refers to the same object as rootView, because bind reuses the root for it.
   */
  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  private FragmentAuctionNativeCollectionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionNativeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionNativeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, and the view is added
    // below on request. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auction_native_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionNativeCollectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just searched, so the
    // message below names that view.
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

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentAuctionNativeCollectionBinding((SwipeRefreshLayout) rootView,
          commentLoadingView, commentRecycleView, commentSwipeRefresh);
    }
    // getResourceName returns the id in package:type/entry form, for example ending in
    // comment_recycle_view when that view is absent.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
