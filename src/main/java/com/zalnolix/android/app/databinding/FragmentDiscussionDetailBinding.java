/*
 * Holds direct references to the views of the discussion detail layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands it to bind. bind looks up each required
 * view by id in a fixed order and builds the holder only if all eleven are found. Otherwise it
 * throws a NullPointerException naming the first id it could not find. No data is bound here;
 * callers read the public fields and wire up behaviour themselves.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentDiscussionDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  @NonNull
  public final HSTextView discussionTitle;

  @NonNull
  public final FrameLayout feedAddComment;

  @NonNull
  public final ConstraintLayout layoutJoinDiscussion;

  @NonNull
  public final LinearLayout layoutStoryContent;

  @NonNull
  public final ConstraintLayout storyDetailView;

  @NonNull
  public final HSImageView toolbarBackBtn;

  @NonNull
  public final MentionAtTextView tvEditHit;

  @NonNull
  public final HSTextView tvJoinDiscussion;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentDiscussionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh, @NonNull HSTextView discussionTitle,
      @NonNull FrameLayout feedAddComment, @NonNull ConstraintLayout layoutJoinDiscussion,
      @NonNull LinearLayout layoutStoryContent, @NonNull ConstraintLayout storyDetailView,
      @NonNull HSImageView toolbarBackBtn, @NonNull MentionAtTextView tvEditHit,
      @NonNull HSTextView tvJoinDiscussion) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.discussionTitle = discussionTitle;
    this.feedAddComment = feedAddComment;
    this.layoutJoinDiscussion = layoutJoinDiscussion;
    this.layoutStoryContent = layoutStoryContent;
    this.storyDetailView = storyDetailView;
    this.toolbarBackBtn = toolbarBackBtn;
    this.tvEditHit = tvEditHit;
    this.tvJoinDiscussion = tvJoinDiscussion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so that bind gets the
    // layout's own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_discussion_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id set to the first missing
    // view and skips the lookups after it. Example: if tv_edit_hit is absent, the first nine
    // lookups succeed, id becomes R.id.tv_edit_hit, and the message names that resource.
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

      id = R.id.comment_swipe_refresh;
      SwipeRefreshLayout commentSwipeRefresh = rootView.findViewById(id);
      if (commentSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.discussion_title;
      HSTextView discussionTitle = rootView.findViewById(id);
      if (discussionTitle == null) {
        break missingId;
      }

      id = R.id.feed_add_comment;
      FrameLayout feedAddComment = rootView.findViewById(id);
      if (feedAddComment == null) {
        break missingId;
      }

      id = R.id.layout_join_discussion;
      ConstraintLayout layoutJoinDiscussion = rootView.findViewById(id);
      if (layoutJoinDiscussion == null) {
        break missingId;
      }

      id = R.id.layout_story_content;
      LinearLayout layoutStoryContent = rootView.findViewById(id);
      if (layoutStoryContent == null) {
        break missingId;
      }

      id = R.id.story_detail_view;
      ConstraintLayout storyDetailView = rootView.findViewById(id);
      if (storyDetailView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_btn;
      HSImageView toolbarBackBtn = rootView.findViewById(id);
      if (toolbarBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_edit_hit;
      MentionAtTextView tvEditHit = rootView.findViewById(id);
      if (tvEditHit == null) {
        break missingId;
      }

      id = R.id.tv_join_discussion;
      HSTextView tvJoinDiscussion = rootView.findViewById(id);
      if (tvJoinDiscussion == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDiscussionDetailBinding((ConstraintLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh, discussionTitle, feedAddComment,
          layoutJoinDiscussion, layoutStoryContent, storyDetailView, toolbarBackBtn, tvEditHit,
          tvJoinDiscussion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
