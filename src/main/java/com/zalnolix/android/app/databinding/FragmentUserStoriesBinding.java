/*
 * Binds the views of the fragment_user_stories layout, whose root is a SwipeRefreshLayout. inflate
 * builds the layout and hands its root to bind. bind finds the loading view, the recycler view and
 * the tv_publish_story text view by ID, and it reuses the root itself as the swipe-refresh field.
 * A missing child ends in a NullPointerException that names its resource, so a returned binding
 * has all four fields set.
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
import com.zalnolix.android.widget.HSTextView;

public final class FragmentUserStoriesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * This is the same instance that getRoot returns, not a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  @NonNull
  public final HSTextView tvPublishStory;

  private FragmentUserStoriesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh, @NonNull HSTextView tvPublishStory) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.tvPublishStory = tvPublishStory;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root for bind. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserStoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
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

      // The root needs no lookup, but this cast throws ClassCastException if the root is not a
      // SwipeRefreshLayout. Because the cast sits between lookups, it runs only after the loading
      // and recycler views were both found.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_publish_story;
      HSTextView tvPublishStory = rootView.findViewById(id);
      if (tvPublishStory == null) {
        break missingId;
      }

      return new FragmentUserStoriesBinding((SwipeRefreshLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh, tvPublishStory);
    }
    // Reached only by a break, with id still holding the ID that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
