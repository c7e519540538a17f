/*
 * Binds a story-item row in a feed header to a Feed. It exposes the row's views as public final
 * fields and keeps the bound Feed in mFeed. The views are obtained either by inflating
 * R.layout.adapter_feed_head_recommend_story_item through the static inflate overloads, or by
 * wrapping an existing view through bind. Callers then push data in with setFeed, whose body lives
 * in the concrete subclass. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() down to the deprecated overloads, which do the real work.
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
import com.zalnolix.android.widget.EllipsizeLayout;
import com.zalnolix.android.widget.ExpandableTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Each view field is assigned once, in the constructor, from views that the subclass has already
 * located, so all of them are set before any setFeed call.
 */
public abstract class AdapterFeedHeadRecommendStoryItemBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView adapterFeedMore;

  @NonNull
  public final ExpandableTextView adapterFeedUserContent;

  @NonNull
  public final HSTextView adapterFeedUserDescription;

  @NonNull
  public final HSTextView adapterFeedUserNickname;

  @NonNull
  public final EllipsizeLayout adapterFeedUserNicknameView;

  @NonNull
  public final HSImageView adapterFeedUserPhoto;

  @NonNull
  public final HSTextView adapterFeedUserTime;

  @NonNull
  public final HSTextView adapterRecommendUserFollowBtn;

  @NonNull
  public final HSTextView inviteStory;

  @Bindable
  protected Feed mFeed;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks;
   * the subclass passes 0.
   */
  protected AdapterFeedHeadRecommendStoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView adapterFeedMore, ExpandableTextView adapterFeedUserContent,
      HSTextView adapterFeedUserDescription, HSTextView adapterFeedUserNickname,
      EllipsizeLayout adapterFeedUserNicknameView, HSImageView adapterFeedUserPhoto,
      HSTextView adapterFeedUserTime, HSTextView adapterRecommendUserFollowBtn,
      HSTextView inviteStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedMore = adapterFeedMore;
    this.adapterFeedUserContent = adapterFeedUserContent;
    this.adapterFeedUserDescription = adapterFeedUserDescription;
    this.adapterFeedUserNickname = adapterFeedUserNickname;
    this.adapterFeedUserNicknameView = adapterFeedUserNicknameView;
    this.adapterFeedUserPhoto = adapterFeedUserPhoto;
    this.adapterFeedUserTime = adapterFeedUserTime;
    this.adapterRecommendUserFollowBtn = adapterRecommendUserFollowBtn;
    this.inviteStory = inviteStory;
  }

  /**
   * Implementations decide whether storing the feed also schedules a rebind of the views.
   */
  public abstract void setFeed(@Nullable Feed feed);

  /**
   * Returns null until setFeed has been called with a non-null feed.
   */
  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  /**
   * With attachToRoot true, the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AdapterFeedHeadRecommendStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedHeadRecommendStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AdapterFeedHeadRecommendStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; it is forwarded to the base inflation helper together
    // with this row's layout resource.
    return ViewDataBinding.<AdapterFeedHeadRecommendStoryItemBinding>inflateInternal(inflater, R.layout.adapter_feed_head_recommend_story_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AdapterFeedHeadRecommendStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedHeadRecommendStoryItemBinding>inflateInternal(inflater, R.layout.adapter_feed_head_recommend_story_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one.
   */
  public static AdapterFeedHeadRecommendStoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static AdapterFeedHeadRecommendStoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // adapter_feed_head_recommend_story_item; a view from another layout would produce a binding
    // of a different type.
    return (AdapterFeedHeadRecommendStoryItemBinding)bind(component, view, R.layout.adapter_feed_head_recommend_story_item);
  }
}
