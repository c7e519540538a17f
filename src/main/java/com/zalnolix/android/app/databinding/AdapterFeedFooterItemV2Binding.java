/*
 * Declares the views and two bindable variables for the adapter_feed_footer_item_v2 layout, a Feed
 * and the current user's photo URL, plus the static entry points that create a binding from it.
 * The getters return the last values stored by the subclass setters. Every inflate and bind
 * overload routes to ViewDataBinding with that one layout id. The operation row is an included
 * layout, so it is exposed as its own FeedOperationItemBinding rather than as a view.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.ExpandableTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedFooterItemV2Binding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView adapterFeedUserContent;

  @NonNull
  public final HSTextView feedCommentHint;

  @NonNull
  public final LinearLayout feedCommentLayout;

  @NonNull
  public final HSTextView feedCommentNumber;

  @NonNull
  public final HSImageView feedCurrentUserPhoto;

  @NonNull
  public final SlidingHorizontalRecyclerView feedMarkRecyclerView;

  /**
   * Included binding; its own views and variables are reached through this object.
   */
  @NonNull
  public final FeedOperationItemBinding feedOperationItem;

  @NonNull
  public final HSTextView feedPublishTime;

  @NonNull
  public final HSTextView feedTitle;

  /**
   * Holds the last Feed given to setFeed, possibly null; getFeed returns it as stored.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * The photo URL is held apart from mFeed and set through its own setter.
   */
  @Bindable
  protected String mCurrentUserPhoto;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments, including the included binding, arrive already cast.
   */
  protected AdapterFeedFooterItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView adapterFeedUserContent, HSTextView feedCommentHint,
      LinearLayout feedCommentLayout, HSTextView feedCommentNumber, HSImageView feedCurrentUserPhoto,
      SlidingHorizontalRecyclerView feedMarkRecyclerView, FeedOperationItemBinding feedOperationItem,
      HSTextView feedPublishTime, HSTextView feedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedUserContent = adapterFeedUserContent;
    this.feedCommentHint = feedCommentHint;
    this.feedCommentLayout = feedCommentLayout;
    this.feedCommentNumber = feedCommentNumber;
    this.feedCurrentUserPhoto = feedCurrentUserPhoto;
    this.feedMarkRecyclerView = feedMarkRecyclerView;
    this.feedOperationItem = feedOperationItem;
    this.feedPublishTime = feedPublishTime;
    this.feedTitle = feedTitle;
  }

  /**
   * The implementation stores the feed and schedules a rebind, so the views change on a later
   * binding pass.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setCurrentUserPhoto(@Nullable String currentUserPhoto);

  @Nullable
  public String getCurrentUserPhoto() {
    return mCurrentUserPhoto;
  }

  @NonNull
  public static AdapterFeedFooterItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, so root must not be null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedFooterItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedFooterItemV2Binding>inflateInternal(inflater, R.layout.adapter_feed_footer_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedFooterItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedFooterItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not resolved against a container, and
    // the view is returned unattached.
    return ViewDataBinding.<AdapterFeedFooterItemV2Binding>inflateInternal(inflater, R.layout.adapter_feed_footer_item_v2, null, false, component);
  }

  public static AdapterFeedFooterItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedFooterItemV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an adapter_feed_footer_item_v2 layout, because the binding found
    // for it is cast to this type.
    return (AdapterFeedFooterItemV2Binding)bind(component, view, R.layout.adapter_feed_footer_item_v2);
  }
}
