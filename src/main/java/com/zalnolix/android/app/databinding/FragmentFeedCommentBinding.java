/*
 * Wraps the comment-feed layout, whose root is a SwipeRefreshLayout, and exposes its loading view,
 * its list, the refresh layout and a nested binding for the included add-comment section. Callers
 * inflate or bind once and then read the final fields. bind either builds a complete instance or
 * throws, naming the first ID it could not find.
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

public final class FragmentFeedCommentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  /**
   * Holds a nested binding for the included add-comment layout rather than a plain view, so that
   * section's child views are reached through it.
   */
  @NonNull
  public final FeedAddCommentBinding feedAddComment;

  private FragmentFeedCommentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh,
      @NonNull FeedAddCommentBinding feedAddComment) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.feedAddComment = feedAddComment;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, so the
    // view is added to the parent only once.
    View root = inflater.inflate(R.layout.fragment_feed_comment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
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

      // The root itself is the refresh layout, so there is no lookup, and rootView and
      // commentSwipeRefresh end up pointing to the same object. A root of any other type fails
      // this cast with ClassCastException.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.feed_add_comment;
      View feedAddComment = rootView.findViewById(id);
      if (feedAddComment == null) {
        break missingId;
      }
      // Only the include's top view is found here; resolving the views inside it is left to
      // FeedAddCommentBinding.bind.
      FeedAddCommentBinding binding_feedAddComment = FeedAddCommentBinding.bind(feedAddComment);

      return new FragmentFeedCommentBinding((SwipeRefreshLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh, binding_feedAddComment);
    }
    // id still holds whichever ID failed, such as R.id.feed_add_comment when the include is
    // absent, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
