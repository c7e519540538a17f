/*
 * Declares the typed view holder for the story detail layout. It exposes each identified child
 * view of fragment_story_detail as a final field, along with the binding of the included operation
 * item, and it holds the bound Story. Instances come only from the static inflate and bind
 * factories, which pass the layout resource to ViewDataBinding. The concrete subclass supplies
 * setStory and the binding pass. Callers inflate or bind first and then call setStory; the
 * library's later rebind pass pushes the story data into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Story;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.StoryDetailSmartRefreshFooterView;
import com.zalnolix.android.widget.StoryDetailSmartRefreshHeadView;
import com.zalnolix.android.widget.SuperSmartRefreshLayout;

/**
 * Abstract so that setStory and the binding logic live in the implementation class; this type
 * fixes only the public view fields and the factory methods.
 */
public abstract class FragmentStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SuperSmartRefreshLayout commentRefresh;

  /**
   * Holds the binding of an included layout rather than a plain View, so its own views are reached
   * through it; the subclass forwards feed and story values into it.
   */
  @NonNull
  public final FeedOperationItemV2Binding feedAddComment;

  @NonNull
  public final FrameLayout flOperate;

  @NonNull
  public final LinearLayout layoutStoryAction;

  @NonNull
  public final LinearLayout layoutStoryContent;

  @NonNull
  public final LinearLayout layoutStoryUser;

  @NonNull
  public final HSTextView storyActionRefining;

  @NonNull
  public final StoryDetailSmartRefreshFooterView storyDetailRefreshFooter;

  @NonNull
  public final StoryDetailSmartRefreshHeadView storyDetailRefreshHead;

  @NonNull
  public final ConstraintLayout storyDetailView;

  @NonNull
  public final HSImageView storyEditBtn;

  @NonNull
  public final HSImageView storyFeedLikeAnimator;

  @NonNull
  public final HSImageView storyShareBtn;

  @NonNull
  public final HSTextView storyUserNumber;

  @NonNull
  public final HSImageView storyUserPhoto;

  @NonNull
  public final HSTextView storyUserProducts;

  @NonNull
  public final HSTextView storyUsername;

  @NonNull
  public final HSImageView toolbarBackBtn;

  @NonNull
  public final HSTextView userFollowBtn;

  @Bindable
  protected Story mStory;

  /**
   * Called only by subclasses, with views already resolved from the inflated tree;
   * _localFieldCount tells ViewDataBinding how many observable sources it must watch for this
   * layout.
   */
  protected FragmentStoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSLoadingView commentLoadingView, HSRecyclerView commentRecycleView,
      SuperSmartRefreshLayout commentRefresh, FeedOperationItemV2Binding feedAddComment,
      FrameLayout flOperate, LinearLayout layoutStoryAction, LinearLayout layoutStoryContent,
      LinearLayout layoutStoryUser, HSTextView storyActionRefining,
      StoryDetailSmartRefreshFooterView storyDetailRefreshFooter,
      StoryDetailSmartRefreshHeadView storyDetailRefreshHead, ConstraintLayout storyDetailView,
      HSImageView storyEditBtn, HSImageView storyFeedLikeAnimator, HSImageView storyShareBtn,
      HSTextView storyUserNumber, HSImageView storyUserPhoto, HSTextView storyUserProducts,
      HSTextView storyUsername, HSImageView toolbarBackBtn, HSTextView userFollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentRefresh = commentRefresh;
    this.feedAddComment = feedAddComment;
    this.flOperate = flOperate;
    this.layoutStoryAction = layoutStoryAction;
    this.layoutStoryContent = layoutStoryContent;
    this.layoutStoryUser = layoutStoryUser;
    this.storyActionRefining = storyActionRefining;
    this.storyDetailRefreshFooter = storyDetailRefreshFooter;
    this.storyDetailRefreshHead = storyDetailRefreshHead;
    this.storyDetailView = storyDetailView;
    this.storyEditBtn = storyEditBtn;
    this.storyFeedLikeAnimator = storyFeedLikeAnimator;
    this.storyShareBtn = storyShareBtn;
    this.storyUserNumber = storyUserNumber;
    this.storyUserPhoto = storyUserPhoto;
    this.storyUserProducts = storyUserProducts;
    this.storyUsername = storyUsername;
    this.toolbarBackBtn = toolbarBackBtn;
    this.userFollowBtn = userFollowBtn;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Passing null leaves
   * every derived value null, so the bound text views and the photo receive null.
   */
  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    // Returns whatever was last passed to setStory, or null if it was never called.
    return mStory;
  }

  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params and, when attachToRoot is
    // true, becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding object created
    // for that layout, typed as this class.
    return ViewDataBinding.<FragmentStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_story_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and carries
    // no parent layout params.
    return ViewDataBinding.<FragmentStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_story_detail, null, false, component);
  }

  public static FragmentStoryDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one; the view must come from
    // fragment_story_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to its binding class; the result is cast to
    // this type.
    return (FragmentStoryDetailBinding)bind(component, view, R.layout.fragment_story_detail);
  }
}
