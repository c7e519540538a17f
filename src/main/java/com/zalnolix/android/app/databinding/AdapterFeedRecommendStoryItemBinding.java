/*
 * Declares the typed view holder for the recommended-story feed item: it exposes the four views of
 * the item layout as final fields and holds the Story shown in them. The inflate overloads create
 * the layout and its binding together, while the bind overloads wrap a view already inflated from
 * the same layout. Every overload without a component argument forwards to one that passes
 * DataBindingUtil's default component. A story reaches the views only through the abstract
 * setStory, which a concrete subclass implements.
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
import com.zalnolix.android.data.Story;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedRecommendStoryItemBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView feedRecommendStoryImage;

  @NonNull
  public final FrameLayout feedRecommendStoryImageFrame;

  @NonNull
  public final HSTextView feedRecommendStoryUserNickname;

  @NonNull
  public final HSImageView feedRecommendStoryUserPhoto;

  /**
   * Last story handed to setStory, possibly null; the concrete subclass reads it when it writes
   * text and images into the views, and getStory returns this same reference.
   */
  @Bindable
  protected Story mStory;

  /**
   * Subclasses resolve the views from the inflated layout and pass them in this fixed order, so
   * each public field must receive the matching view.
   */
  protected AdapterFeedRecommendStoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView feedRecommendStoryImage,
      FrameLayout feedRecommendStoryImageFrame, HSTextView feedRecommendStoryUserNickname,
      HSImageView feedRecommendStoryUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedRecommendStoryImage = feedRecommendStoryImage;
    this.feedRecommendStoryImageFrame = feedRecommendStoryImageFrame;
    this.feedRecommendStoryUserNickname = feedRecommendStoryUserNickname;
    this.feedRecommendStoryUserPhoto = feedRecommendStoryUserPhoto;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new story is stored and when the views
   * are refreshed.
   */
  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  @NonNull
  public static AdapterFeedRecommendStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedRecommendStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedRecommendStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // params and does not add the item to it.
    return ViewDataBinding.<AdapterFeedRecommendStoryItemBinding>inflateInternal(inflater, R.layout.adapter_feed_recommend_story_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFeedRecommendStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params declared on the item's root element are not applied.
    return ViewDataBinding.<AdapterFeedRecommendStoryItemBinding>inflateInternal(inflater, R.layout.adapter_feed_recommend_story_item, null, false, component);
  }

  public static AdapterFeedRecommendStoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedRecommendStoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id; the cast relies on the view having
    // been inflated from that layout.
    return (AdapterFeedRecommendStoryItemBinding)bind(component, view, R.layout.adapter_feed_recommend_story_item);
  }
}
