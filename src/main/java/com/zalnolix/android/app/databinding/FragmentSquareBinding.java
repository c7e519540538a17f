/*
 * Holds direct references to the views of the fragment_square layout, each resolved once by id.
 * inflate builds the view tree and hands its root to bind. bind looks up each required child,
 * stops at the first one that is absent and throws an error naming its resource, and otherwise
 * builds the immutable holder. The root is itself the swipe-to-refresh container, so
 * commentSwipeRefresh and getRoot return the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final IgnoreHorizontalActionSwipeToRefresh rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final HSViewPager feedViewPager;

  @NonNull
  public final AppBarLayout squareAppbar;

  @NonNull
  public final HSImageView squareNoticeImage;

  @NonNull
  public final HSImageView squareNoticeImageClose;

  @NonNull
  public final ConstraintLayout squareNoticeLayout;

  @NonNull
  public final SlidingHorizontalRecyclerView squareTopicRecycleView;

  @NonNull
  public final SlidingHorizontalRecyclerView storyCategoryTabs;

  @NonNull
  public final HSViewPager storyViewPager;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private FragmentSquareBinding(@NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
      @NonNull HSLoadingView commentLoadingView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
      @NonNull HSViewPager feedViewPager, @NonNull AppBarLayout squareAppbar,
      @NonNull HSImageView squareNoticeImage, @NonNull HSImageView squareNoticeImageClose,
      @NonNull ConstraintLayout squareNoticeLayout,
      @NonNull SlidingHorizontalRecyclerView squareTopicRecycleView,
      @NonNull SlidingHorizontalRecyclerView storyCategoryTabs,
      @NonNull HSViewPager storyViewPager) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.feedViewPager = feedViewPager;
    this.squareAppbar = squareAppbar;
    this.squareNoticeImage = squareNoticeImage;
    this.squareNoticeImageClose = squareNoticeImageClose;
    this.squareNoticeLayout = squareNoticeLayout;
    this.squareTopicRecycleView = squareTopicRecycleView;
    this.storyCategoryTabs = storyCategoryTabs;
    this.storyViewPager = storyViewPager;
  }

  @Override
  @NonNull
  public IgnoreHorizontalActionSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the returned root is not attached to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so bind receives the layout's
    // own root rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a lookup fails id still names the missing
    // view for the error below.
    int id;
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      // No lookup here: the passed root is taken as the swipe-refresh view, and the cast throws
      // ClassCastException if the root is some other type.
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

      id = R.id.feed_view_pager;
      HSViewPager feedViewPager = rootView.findViewById(id);
      if (feedViewPager == null) {
        break missingId;
      }

      id = R.id.square_appbar;
      AppBarLayout squareAppbar = rootView.findViewById(id);
      if (squareAppbar == null) {
        break missingId;
      }

      id = R.id.square_notice_image;
      HSImageView squareNoticeImage = rootView.findViewById(id);
      if (squareNoticeImage == null) {
        break missingId;
      }

      id = R.id.square_notice_image_close;
      HSImageView squareNoticeImageClose = rootView.findViewById(id);
      if (squareNoticeImageClose == null) {
        break missingId;
      }

      id = R.id.square_notice_layout;
      ConstraintLayout squareNoticeLayout = rootView.findViewById(id);
      if (squareNoticeLayout == null) {
        break missingId;
      }

      id = R.id.square_topic_recycle_view;
      SlidingHorizontalRecyclerView squareTopicRecycleView = rootView.findViewById(id);
      if (squareTopicRecycleView == null) {
        break missingId;
      }

      id = R.id.story_category_tabs;
      SlidingHorizontalRecyclerView storyCategoryTabs = rootView.findViewById(id);
      if (storyCategoryTabs == null) {
        break missingId;
      }

      id = R.id.story_view_pager;
      HSViewPager storyViewPager = rootView.findViewById(id);
      if (storyViewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentSquareBinding((IgnoreHorizontalActionSwipeToRefresh) rootView, commentLoadingView, commentSwipeRefresh, feedViewPager, squareAppbar, squareNoticeImage, squareNoticeImageClose, squareNoticeLayout, squareTopicRecycleView, storyCategoryTabs, storyViewPager);
    }
    // Example: if square_appbar is absent, the first two lookups succeed, id holds
    // R.id.square_appbar, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a binding with some fields left unfilled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
