/*
 * Declares the typed handles for the story-publish row: the recommend-story head and image
 * includes, plus a bindable feed field that getFeed reads. All the static inflate and bind
 * overloads target R.layout.adapter_feed_story_publish and use the default binding component when
 * the caller gives none. Setting the feed is left to a subclass.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;

public abstract class AdapterFeedStoryPublishBinding extends ViewDataBinding {
  @NonNull
  public final AdapterFeedHeadRecommendStoryItemBinding adapterFeedHeadItem;

  @NonNull
  public final AdapterFeedImageBinding adapterFeedImage;

  @Bindable
  protected Feed mFeed;

  /**
   * Both includes are stored and registered as contained, so their rebind requests go through this
   * binding.
   */
  protected AdapterFeedStoryPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterFeedHeadRecommendStoryItemBinding adapterFeedHeadItem,
      AdapterFeedImageBinding adapterFeedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedHeadItem = adapterFeedHeadItem;
    setContainedBinding(this.adapterFeedHeadItem);
    this.adapterFeedImage = adapterFeedImage;
    setContainedBinding(this.adapterFeedImage);
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static AdapterFeedStoryPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedStoryPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedStoryPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library build the binding subclass that matches this layout.
    return ViewDataBinding.<AdapterFeedStoryPublishBinding>inflateInternal(inflater, R.layout.adapter_feed_story_publish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterFeedStoryPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedStoryPublishBinding>inflateInternal(inflater, R.layout.adapter_feed_story_publish, null, false, component);
  }

  public static AdapterFeedStoryPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedStoryPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (AdapterFeedStoryPublishBinding)bind(component, view, R.layout.adapter_feed_story_publish);
  }
}
