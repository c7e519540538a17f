/*
 * Defines the handle for the feed image layout. It holds nine view references: the image pager and
 * its container, a dots indicator, an index label, a product tag frame with an icon and a count, a
 * chosen-marker icon and a status label. It also holds a bindable Feed. Static inflate and bind
 * factories hand this layout to ViewDataBinding, which returns the concrete subclass. That
 * subclass reads the feed's first story to set the marker and status views, while the pager and
 * product views are left for callers to drive.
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
import com.zalnolix.android.widget.HSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class AdapterFeedImageV2Binding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator feedDotsIndicator;

  @NonNull
  public final HSTextView feedImageIndex;

  @NonNull
  public final HSViewPager feedImagePager;

  @NonNull
  public final FrameLayout feedImagePagerView;

  @NonNull
  public final FrameLayout layoutFeedProductTag;

  @NonNull
  public final HSImageView storyCareChoseIcon;

  @NonNull
  public final HSTextView storyProductCount;

  @NonNull
  public final HSImageView storyProductIcon;

  @NonNull
  public final HSTextView storyStatus;

  /**
   * Written only by the subclass's setFeed; when it is null, the next pass hides the status label
   * and passes false for the marker icon.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Takes the nine views in parameter order, and the subclass must match that order when it casts
   * its bindings array slots.
   */
  protected AdapterFeedImageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator feedDotsIndicator, HSTextView feedImageIndex, HSViewPager feedImagePager,
      FrameLayout feedImagePagerView, FrameLayout layoutFeedProductTag,
      HSImageView storyCareChoseIcon, HSTextView storyProductCount, HSImageView storyProductIcon,
      HSTextView storyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedDotsIndicator = feedDotsIndicator;
    this.feedImageIndex = feedImageIndex;
    this.feedImagePager = feedImagePager;
    this.feedImagePagerView = feedImagePagerView;
    this.layoutFeedProductTag = layoutFeedProductTag;
    this.storyCareChoseIcon = storyCareChoseIcon;
    this.storyProductCount = storyProductCount;
    this.storyProductIcon = storyProductIcon;
    this.storyStatus = storyStatus;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static AdapterFeedImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared target of both inflate overloads that take a parent; inflateInternal builds the
    // binding for adapter_feed_image_v2 with the given component.
    return ViewDataBinding.<AdapterFeedImageV2Binding>inflateInternal(inflater, R.layout.adapter_feed_image_v2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedImageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedImageV2Binding>inflateInternal(inflater, R.layout.adapter_feed_image_v2, null, false, component);
  }

  public static AdapterFeedImageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result, so the view must come from adapter_feed_image_v2 for the binding
   * type to match.
   */
  @Deprecated
  public static AdapterFeedImageV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFeedImageV2Binding)bind(component, view, R.layout.adapter_feed_image_v2);
  }
}
