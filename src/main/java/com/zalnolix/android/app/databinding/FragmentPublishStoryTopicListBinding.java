/*
 * Holds typed references to the views of the fragment_publish_story_topic_list layout. inflate
 * builds the layout and hands its root to bind. bind looks up each required child by id and builds
 * the holder, or throws as soon as one is absent. The root must be a SwipeRefreshLayout, and that
 * same object is exposed both through getRoot and as commentSwipeRefresh.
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

public final class FragmentPublishStoryTopicListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same instance that bind stores in
   * commentSwipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  private FragmentPublishStoryTopicListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentPublishStoryTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishStoryTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_publish_story_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishStoryTopicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if comment_loading_view is found but comment_recycle_view is not, the break leaves
    // id as R.id.comment_recycle_view and the thrown message ends with that id's full resource
    // name.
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

      // No lookup here: the root itself serves as the swipe-refresh view, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentPublishStoryTopicListBinding((SwipeRefreshLayout) rootView,
          commentLoadingView, commentRecycleView, commentSwipeRefresh);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
