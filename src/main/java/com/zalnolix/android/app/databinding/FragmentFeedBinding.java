/*
 * Inflates or wraps the feed screen's layout and keeps typed references to its FrameLayout root
 * and eight child views. Both inflate overloads end in bind, which looks up every child by ID. It
 * either returns a fully filled instance or throws, so a constructed object never holds a null
 * field. All fields are final and set once in the private constructor, which only bind calls.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  @NonNull
  public final HSTextView feedToLogin;

  @NonNull
  public final HSImageView feedToLoginIcon;

  @NonNull
  public final HSTextView feedToLoginText;

  @NonNull
  public final ConstraintLayout feedToLoginView;

  @NonNull
  public final HSTextView hasUnreadInfo;

  private FragmentFeedBinding(@NonNull FrameLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh, @NonNull HSTextView feedToLogin,
      @NonNull HSImageView feedToLoginIcon, @NonNull HSTextView feedToLoginText,
      @NonNull ConstraintLayout feedToLoginView, @NonNull HSTextView hasUnreadInfo) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.feedToLogin = feedToLogin;
    this.feedToLoginIcon = feedToLoginIcon;
    this.feedToLoginText = feedToLoginText;
    this.feedToLoginView = feedToLoginView;
    this.hasUnreadInfo = hasUnreadInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies the root's layout
    // params, and attaching is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls to the error path, with id still
    // holding the ID that failed. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.comment_loading_view;
      // findViewById checks rootView itself and then its descendants, and returns null when
      // nothing has this ID.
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

      id = R.id.feed_to_login;
      HSTextView feedToLogin = rootView.findViewById(id);
      if (feedToLogin == null) {
        break missingId;
      }

      id = R.id.feed_to_login_icon;
      HSImageView feedToLoginIcon = rootView.findViewById(id);
      if (feedToLoginIcon == null) {
        break missingId;
      }

      id = R.id.feed_to_login_text;
      HSTextView feedToLoginText = rootView.findViewById(id);
      if (feedToLoginText == null) {
        break missingId;
      }

      id = R.id.feed_to_login_view;
      ConstraintLayout feedToLoginView = rootView.findViewById(id);
      if (feedToLoginView == null) {
        break missingId;
      }

      id = R.id.has_unread_info;
      HSTextView hasUnreadInfo = rootView.findViewById(id);
      if (hasUnreadInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout, for
      // example when a child view is passed instead of the layout's root.
      return new FragmentFeedBinding((FrameLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh, feedToLogin, feedToLoginIcon, feedToLoginText,
          feedToLoginView, hasUnreadInfo);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name. If the icon
    // lookup failed, for example, the name ends in id/feed_to_login_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
