/*
 * Declares the abstract data-binding class for the story_detail_header layout, exposing its
 * nineteen views as final fields and two bindable variables: a Story and a login user photo
 * string. Instances come from the static inflate and bind methods. These pass the layout id
 * through ViewDataBinding and DataBindingUtil and cast the result to this type. The variables are
 * written through abstract setters, so what happens on assignment lives in the concrete subclass
 * the data binding library supplies for the layout. The getters only read the protected fields.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtTextView;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.app.widget.SlidingViewPager;
import com.zalnolix.android.data.Story;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class StoryDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedCommentInputLayout;

  @NonNull
  public final HSImageView feedCurrentUserPhoto;

  @NonNull
  public final MentionAtTextView headerFeedCommentInputHint;

  @NonNull
  public final LinearLayout layoutStoryTextContent;

  @NonNull
  public final HSImageView storyCareChoseIcon;

  @NonNull
  public final MentionAtTextView storyDescription;

  @NonNull
  public final DotsIndicator storyDotsIndicator;

  @NonNull
  public final HSTextView storyImageIndex;

  @NonNull
  public final SlidingViewPager storyImagePager;

  @NonNull
  public final FrameLayout storyImagePagerView;

  @NonNull
  public final SlidingHorizontalRecyclerView storyMarkRecyclerView;

  @NonNull
  public final HSTextView storyPublishTime;

  @NonNull
  public final HSTextView storyTips;

  @NonNull
  public final HSImageView storyTipsIcon;

  @NonNull
  public final FrameLayout storyTipsView;

  @NonNull
  public final HSTextView storyTitle;

  @NonNull
  public final HSTextView userReadCount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewLineSpace;

  @Bindable
  protected Story mStory;

  /**
   * Read back by getLoginUserPhoto; like mStory, it is written only by whatever the setter
   * implementation stores.
   */
  @Bindable
  protected String mLoginUserPhoto;

  /**
   * Receives views the caller has already located; _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observed fields from it.
   */
  protected StoryDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedCommentInputLayout, HSImageView feedCurrentUserPhoto,
      MentionAtTextView headerFeedCommentInputHint, LinearLayout layoutStoryTextContent,
      HSImageView storyCareChoseIcon, MentionAtTextView storyDescription,
      DotsIndicator storyDotsIndicator, HSTextView storyImageIndex, SlidingViewPager storyImagePager,
      FrameLayout storyImagePagerView, SlidingHorizontalRecyclerView storyMarkRecyclerView,
      HSTextView storyPublishTime, HSTextView storyTips, HSImageView storyTipsIcon,
      FrameLayout storyTipsView, HSTextView storyTitle, HSTextView userReadCount, View viewLine,
      Space viewLineSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedCommentInputLayout = feedCommentInputLayout;
    this.feedCurrentUserPhoto = feedCurrentUserPhoto;
    this.headerFeedCommentInputHint = headerFeedCommentInputHint;
    this.layoutStoryTextContent = layoutStoryTextContent;
    this.storyCareChoseIcon = storyCareChoseIcon;
    this.storyDescription = storyDescription;
    this.storyDotsIndicator = storyDotsIndicator;
    this.storyImageIndex = storyImageIndex;
    this.storyImagePager = storyImagePager;
    this.storyImagePagerView = storyImagePagerView;
    this.storyMarkRecyclerView = storyMarkRecyclerView;
    this.storyPublishTime = storyPublishTime;
    this.storyTips = storyTips;
    this.storyTipsIcon = storyTipsIcon;
    this.storyTipsView = storyTipsView;
    this.storyTitle = storyTitle;
    this.userReadCount = userReadCount;
    this.viewLine = viewLine;
    this.viewLineSpace = viewLineSpace;
  }

  /**
   * Marked Nullable, so implementations must accept a null story; whatever they store in mStory is
   * what getStory returns.
   */
  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  /**
   * Also accepts null; getLoginUserPhoto returns the protected field directly, so it reflects only
   * what this setter's implementation stored.
   */
  public abstract void setLoginUserPhoto(@Nullable String loginUserPhoto);

  @Nullable
  public String getLoginUserPhoto() {
    return mLoginUserPhoto;
  }

  @NonNull
  public static StoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.story_detail_header under root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<StoryDetailHeaderBinding>inflateInternal(inflater, R.layout.story_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static StoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<StoryDetailHeaderBinding>inflateInternal(inflater, R.layout.story_detail_header, null, false, component);
  }

  /**
   * Unlike the inflate methods, this overload carries no NonNull annotation on its result.
   */
  public static StoryDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id, and the cast assumes the binding it returns for
    // that id is a StoryDetailHeaderBinding.
    return (StoryDetailHeaderBinding)bind(component, view, R.layout.story_detail_header);
  }
}
