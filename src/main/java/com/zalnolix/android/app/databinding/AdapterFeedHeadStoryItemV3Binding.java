/*
 * Declares the typed handle for the head-story feed item: five view references fixed at
 * construction, one bindable Feed, and static factories that either inflate
 * adapter_feed_head_story_item_v3 or attach to a view already inflated from it. Every factory goes
 * through the ViewDataBinding base class, which returns the concrete subclass that fills the views
 * from mFeed. Callers hand the feed in with setFeed and read it back with getFeed.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedHeadStoryItemV3Binding extends ViewDataBinding {
  @NonNull
  public final HSTextView adapterFeedUserFollowBtn;

  @NonNull
  public final HSTextView adapterFeedUserNickname;

  @NonNull
  public final HSImageView adapterFeedUserPhoto;

  @NonNull
  public final HSTextView feedPublishTime;

  @NonNull
  public final FrameLayout layoutFeedStatus;

  /**
   * Written only by the subclass's setFeed and returned unchanged by getFeed; it stays null until
   * a feed is set.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * The subclass passes views it has already pulled from the inflated tree, and the final fields
   * are never reassigned, so one binding stays tied to one view tree.
   */
  protected AdapterFeedHeadStoryItemV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView adapterFeedUserFollowBtn, HSTextView adapterFeedUserNickname,
      HSImageView adapterFeedUserPhoto, HSTextView feedPublishTime, FrameLayout layoutFeedStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedUserFollowBtn = adapterFeedUserFollowBtn;
    this.adapterFeedUserNickname = adapterFeedUserNickname;
    this.adapterFeedUserPhoto = adapterFeedUserPhoto;
    this.feedPublishTime = feedPublishTime;
    this.layoutFeedStatus = layoutFeedStatus;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  /**
   * Delegates to the four-argument form with the default binding component, so only the parent and
   * the attach choice vary between calls.
   */
  @NonNull
  public static AdapterFeedHeadStoryItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedHeadStoryItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedHeadStoryItemV3Binding>inflateInternal(inflater, R.layout.adapter_feed_head_story_item_v3, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedHeadStoryItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedHeadStoryItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedHeadStoryItemV3Binding>inflateInternal(inflater, R.layout.adapter_feed_head_story_item_v3, null, false, component);
  }

  /**
   * Meant for a view inflated from adapter_feed_head_story_item_v3, because the deprecated
   * overload casts the base-class result to this type.
   */
  public static AdapterFeedHeadStoryItemV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedHeadStoryItemV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterFeedHeadStoryItemV3Binding)bind(component, view, R.layout.adapter_feed_head_story_item_v3);
  }
}
