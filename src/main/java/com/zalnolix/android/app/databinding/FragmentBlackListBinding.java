/*
 * Binds the fragment_black_list layout, whose root is itself a SwipeRefreshLayout, and exposes
 * that root plus a loading view and a recycler view found inside it. inflate builds the tree and
 * hands it to bind. bind looks up the two children by ID and throws a NullPointerException naming
 * the first one absent.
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

public final class FragmentBlackListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * The same object as the private rootView, because bind fills both from the root it was given.
   */
  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  private FragmentBlackListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView; with attachToParent true, a non-null parent is required.
    View root = inflater.inflate(R.layout.fragment_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(R.id.comment_loading_view);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(R.id.comment_recycle_view);
      if (commentRecycleView == null) {
        break missingId;
      }

      // Not found by ID, because the root itself is the swipe-refresh view, so no null check is
      // needed. A root of any other type throws ClassCastException here.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentBlackListBinding((SwipeRefreshLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
