/*
 * Wraps the conversation list layout. inflate builds the view tree from
 * R.layout.fragment_conversation_list and hands its root to bind, which finds each of the nineteen
 * child views by id and stores them in final fields next to the root. bind either returns a
 * binding with every field filled or throws, so no public field of a returned instance is null. A
 * caller gets an instance from inflate or bind, then reads the fields and places getRoot() where
 * the layout should appear.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Holds direct references into one inflated conversation list tree. The references are fixed at
 * construction and stay tied to that tree, so a newly inflated tree needs a new binding.
 */
public final class FragmentConversationListBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView b2cPushSettingTitle;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final AppBarLayout homeMessageAppbar;

  @NonNull
  public final HSTextView homeMessageTitle;

  /**
   * homeMessageType1 to homeMessageType3 form three parallel rows. Each is a LinearLayout
   * container with its own text view and unread view, looked up under matching ids.
   */
  @NonNull
  public final LinearLayout homeMessageType1;

  @NonNull
  public final HSTextView homeMessageType1Text;

  @NonNull
  public final HSTextView homeMessageType1UnreadView;

  @NonNull
  public final LinearLayout homeMessageType2;

  @NonNull
  public final HSTextView homeMessageType2Text;

  @NonNull
  public final HSTextView homeMessageType2UnreadView;

  @NonNull
  public final LinearLayout homeMessageType3;

  @NonNull
  public final HSTextView homeMessageType3Text;

  @NonNull
  public final HSTextView homeMessageType3UnreadView;

  @NonNull
  public final ConstraintLayout messageSettingAppPush;

  @NonNull
  public final HSStatusBarView statusBarView;

  @NonNull
  public final HSTextView toSettingAppPush;

  @NonNull
  public final HSImageView userCrowdVoteIcon;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument
   * after checking each lookup.
   */
  private FragmentConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView b2cPushSettingTitle, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
      @NonNull AppBarLayout homeMessageAppbar, @NonNull HSTextView homeMessageTitle,
      @NonNull LinearLayout homeMessageType1, @NonNull HSTextView homeMessageType1Text,
      @NonNull HSTextView homeMessageType1UnreadView, @NonNull LinearLayout homeMessageType2,
      @NonNull HSTextView homeMessageType2Text, @NonNull HSTextView homeMessageType2UnreadView,
      @NonNull LinearLayout homeMessageType3, @NonNull HSTextView homeMessageType3Text,
      @NonNull HSTextView homeMessageType3UnreadView,
      @NonNull ConstraintLayout messageSettingAppPush, @NonNull HSStatusBarView statusBarView,
      @NonNull HSTextView toSettingAppPush, @NonNull HSImageView userCrowdVoteIcon) {
    this.rootView = rootView;
    this.b2cPushSettingTitle = b2cPushSettingTitle;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.homeMessageAppbar = homeMessageAppbar;
    this.homeMessageTitle = homeMessageTitle;
    this.homeMessageType1 = homeMessageType1;
    this.homeMessageType1Text = homeMessageType1Text;
    this.homeMessageType1UnreadView = homeMessageType1UnreadView;
    this.homeMessageType2 = homeMessageType2;
    this.homeMessageType2Text = homeMessageType2Text;
    this.homeMessageType2UnreadView = homeMessageType2UnreadView;
    this.homeMessageType3 = homeMessageType3;
    this.homeMessageType3Text = homeMessageType3Text;
    this.homeMessageType3UnreadView = homeMessageType3UnreadView;
    this.messageSettingAppPush = messageSettingAppPush;
    this.statusBarView = statusBarView;
    this.toSettingAppPush = toSettingAppPush;
    this.userCrowdVoteIcon = userCrowdVoteIcon;
  }

  /**
   * Returns the same root view that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no parent to be resolved
   * against and the tree is not attached anywhere. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root. Passing a parent with attachToParent false still lets the inflater build layout
   * parameters for the root from that parent.
   */
  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the call returns the layout's own root rather than the
    // parent. bind needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first id that findViewById cannot find.
   * For example, if home_message_type_2 is absent, the first nine lookups succeed, id is left
   * holding R.id.home_message_type_2, and the exception names that id. A view that is found under
   * an id but has another class fails on assignment with a ClassCastException instead.
   */
  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.b2c_push_setting_title;
      HSTextView b2cPushSettingTitle = rootView.findViewById(id);
      if (b2cPushSettingTitle == null) {
        break missingId;
      }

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
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = rootView.findViewById(id);
      if (commentSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.home_message_appbar;
      AppBarLayout homeMessageAppbar = rootView.findViewById(id);
      if (homeMessageAppbar == null) {
        break missingId;
      }

      id = R.id.home_message_title;
      HSTextView homeMessageTitle = rootView.findViewById(id);
      if (homeMessageTitle == null) {
        break missingId;
      }

      id = R.id.home_message_type_1;
      LinearLayout homeMessageType1 = rootView.findViewById(id);
      if (homeMessageType1 == null) {
        break missingId;
      }

      id = R.id.home_message_type_1_text;
      HSTextView homeMessageType1Text = rootView.findViewById(id);
      if (homeMessageType1Text == null) {
        break missingId;
      }

      id = R.id.home_message_type_1_unread_view;
      HSTextView homeMessageType1UnreadView = rootView.findViewById(id);
      if (homeMessageType1UnreadView == null) {
        break missingId;
      }

      id = R.id.home_message_type_2;
      LinearLayout homeMessageType2 = rootView.findViewById(id);
      if (homeMessageType2 == null) {
        break missingId;
      }

      id = R.id.home_message_type_2_text;
      HSTextView homeMessageType2Text = rootView.findViewById(id);
      if (homeMessageType2Text == null) {
        break missingId;
      }

      id = R.id.home_message_type_2_unread_view;
      HSTextView homeMessageType2UnreadView = rootView.findViewById(id);
      if (homeMessageType2UnreadView == null) {
        break missingId;
      }

      id = R.id.home_message_type_3;
      LinearLayout homeMessageType3 = rootView.findViewById(id);
      if (homeMessageType3 == null) {
        break missingId;
      }

      id = R.id.home_message_type_3_text;
      HSTextView homeMessageType3Text = rootView.findViewById(id);
      if (homeMessageType3Text == null) {
        break missingId;
      }

      id = R.id.home_message_type_3_unread_view;
      HSTextView homeMessageType3UnreadView = rootView.findViewById(id);
      if (homeMessageType3UnreadView == null) {
        break missingId;
      }

      id = R.id.message_setting_app_push;
      ConstraintLayout messageSettingAppPush = rootView.findViewById(id);
      if (messageSettingAppPush == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.to_setting_app_push;
      HSTextView toSettingAppPush = rootView.findViewById(id);
      if (toSettingAppPush == null) {
        break missingId;
      }

      id = R.id.user_crowd_vote_icon;
      HSImageView userCrowdVoteIcon = rootView.findViewById(id);
      if (userCrowdVoteIcon == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentConversationListBinding((LinearLayout) rootView, b2cPushSettingTitle,
          commentLoadingView, commentRecycleView, commentSwipeRefresh, homeMessageAppbar,
          homeMessageTitle, homeMessageType1, homeMessageType1Text, homeMessageType1UnreadView,
          homeMessageType2, homeMessageType2Text, homeMessageType2UnreadView, homeMessageType3,
          homeMessageType3Text, homeMessageType3UnreadView, messageSettingAppPush, statusBarView,
          toSettingAppPush, userCrowdVoteIcon);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message. It
    // throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
