/*
 * Base binding for a story detail header. It exposes the views for a story image, a user photo,
 * name, number and products text, an edit button, a follow button and a next-story strip, plus the
 * binding of an included layout. Two Story values are held in @Bindable fields, a story and a
 * second story. Each has an abstract setter left to the subclass and a plain getter. The static
 * inflate and bind methods all target the same layout and differ only in parent handling and in
 * which binding component is used.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterStoryDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FeedOperationItemV2Binding feedAddComment;

  @NonNull
  public final LinearLayout layoutNextStory;

  @NonNull
  public final ConstraintLayout storyDetailView;

  @NonNull
  public final HSImageView storyEditBtn;

  @NonNull
  public final HSImageView storyImageView;

  @NonNull
  public final HSTextView storyUserNumber;

  @NonNull
  public final HSImageView storyUserPhoto;

  @NonNull
  public final HSTextView storyUserProducts;

  @NonNull
  public final HSTextView storyUsername;

  @NonNull
  public final HSTextView userFollowBtn;

  @Bindable
  protected Story mSecondStory;

  @Bindable
  protected Story mStory;

  /**
   * Each argument is stored as given; the subclass passes them in after mapping the layout.
   */
  protected AdapterStoryDetailToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FeedOperationItemV2Binding feedAddComment,
      LinearLayout layoutNextStory, ConstraintLayout storyDetailView,
      HSImageView storyEditBtn, HSImageView storyImageView, HSTextView storyUserNumber,
      HSImageView storyUserPhoto, HSTextView storyUserProducts, HSTextView storyUsername,
      HSTextView userFollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedAddComment = feedAddComment;
    this.layoutNextStory = layoutNextStory;
    this.storyDetailView = storyDetailView;
    this.storyEditBtn = storyEditBtn;
    this.storyImageView = storyImageView;
    this.storyUserNumber = storyUserNumber;
    this.storyUserPhoto = storyUserPhoto;
    this.storyUserProducts = storyUserProducts;
    this.storyUsername = storyUsername;
    this.userFollowBtn = userFollowBtn;
  }

  /**
   * Only declared here; getSecondStory returns whatever was last stored in mSecondStory, or null
   * before any set.
   */
  public abstract void setSecondStory(@Nullable Story secondStory);

  @Nullable
  public Story getSecondStory() {
    return mSecondStory;
  }

  public abstract void setStory(@Nullable Story story);

  /**
   * This returns the stored field without triggering any binding, and it is null until a story is
   * set.
   */
  @Nullable
  public Story getStory() {
    return mStory;
  }

  @NonNull
  public static AdapterStoryDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing true for attachToRoot adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStoryDetailToolbarBinding>inflateInternal(inflater, R.layout.adapter_story_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoryDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without container layout params.
    return ViewDataBinding.<AdapterStoryDetailToolbarBinding>inflateInternal(inflater, R.layout.adapter_story_detail_toolbar, null, false, component);
  }

  public static AdapterStoryDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStoryDetailToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup by this layout id, so a view from another layout would not
    // yield this type.
    return (AdapterStoryDetailToolbarBinding)bind(component, view, R.layout.adapter_story_detail_toolbar);
  }
}
