/*
 * Gives typed access to the views of the fragment_topic_list layout, whose root is a
 * SwipeRefreshLayout. inflate creates the layout detached and hands the root to bind. bind looks
 * up each required view by ID in a fixed order and fails fast, naming the resource of the first
 * view that is not found. Once built, the object only holds final references, and getRoot returns
 * the same SwipeRefreshLayout that commentSwipeRefresh refers to.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentTopicListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as commentSwipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  @NonNull
  public final HSTextView createStoryTopicDesc;

  @NonNull
  public final HSTextView createStoryTopicName;

  @NonNull
  public final ConstraintLayout layoutCreateTopic;

  @NonNull
  public final ConstraintLayout layoutNotJoinTopic;

  @NonNull
  public final HSTextView publishStoryTopicName;

  @NonNull
  public final AppCompatEditText searEdit;

  @NonNull
  public final HSImageView searchBackBtn;

  @NonNull
  public final HSImageView searchEditDeleteIcon;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final HSImageView searchIcon;

  @NonNull
  public final HSTextView selectEmptyTopic;

  @NonNull
  public final Space spaceView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given.
   */
  private FragmentTopicListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh, @NonNull HSTextView createStoryTopicDesc,
      @NonNull HSTextView createStoryTopicName, @NonNull ConstraintLayout layoutCreateTopic,
      @NonNull ConstraintLayout layoutNotJoinTopic, @NonNull HSTextView publishStoryTopicName,
      @NonNull AppCompatEditText searEdit, @NonNull HSImageView searchBackBtn,
      @NonNull HSImageView searchEditDeleteIcon, @NonNull FrameLayout searchEditFrame,
      @NonNull HSImageView searchIcon, @NonNull HSTextView selectEmptyTopic,
      @NonNull Space spaceView) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.createStoryTopicDesc = createStoryTopicDesc;
    this.createStoryTopicName = createStoryTopicName;
    this.layoutCreateTopic = layoutCreateTopic;
    this.layoutNotJoinTopic = layoutNotJoinTopic;
    this.publishStoryTopicName = publishStoryTopicName;
    this.searEdit = searEdit;
    this.searchBackBtn = searchBackBtn;
    this.searchEditDeleteIcon = searchEditDeleteIcon;
    this.searchEditFrame = searchEditFrame;
    this.searchIcon = searchIcon;
    this.selectEmptyTopic = selectEmptyTopic;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, which never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters; attaching is done afterwards with addView. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the ID lookups on the new root, so a layout that lacks a required view fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress so the error after the block can name the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block instead of returning; only a complete
    // set of views reaches the return at its end.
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

      // Not a lookup: the swipe-refresh field is the root itself, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.create_story_topic_desc;
      HSTextView createStoryTopicDesc = rootView.findViewById(id);
      if (createStoryTopicDesc == null) {
        break missingId;
      }

      id = R.id.create_story_topic_name;
      HSTextView createStoryTopicName = rootView.findViewById(id);
      if (createStoryTopicName == null) {
        break missingId;
      }

      id = R.id.layout_create_topic;
      ConstraintLayout layoutCreateTopic = rootView.findViewById(id);
      if (layoutCreateTopic == null) {
        break missingId;
      }

      id = R.id.layout_not_join_topic;
      ConstraintLayout layoutNotJoinTopic = rootView.findViewById(id);
      if (layoutNotJoinTopic == null) {
        break missingId;
      }

      id = R.id.publish_story_topic_name;
      HSTextView publishStoryTopicName = rootView.findViewById(id);
      if (publishStoryTopicName == null) {
        break missingId;
      }

      id = R.id.searEdit;
      AppCompatEditText searEdit = rootView.findViewById(id);
      if (searEdit == null) {
        break missingId;
      }

      id = R.id.searchBackBtn;
      HSImageView searchBackBtn = rootView.findViewById(id);
      if (searchBackBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_delete_icon;
      HSImageView searchEditDeleteIcon = rootView.findViewById(id);
      if (searchEditDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_icon;
      HSImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.select_empty_topic;
      HSTextView selectEmptyTopic = rootView.findViewById(id);
      if (selectEmptyTopic == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirteen looked-up views and the root are present.
      id = R.id.space_view;
      Space spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and commentSwipeRefresh
      // end up as the same object.
      return new FragmentTopicListBinding((SwipeRefreshLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh, createStoryTopicDesc, createStoryTopicName,
          layoutCreateTopic, layoutNotJoinTopic, publishStoryTopicName, searEdit, searchBackBtn,
          searchEditDeleteIcon, searchEditFrame, searchIcon, selectEmptyTopic, spaceView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, in keeping with the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
