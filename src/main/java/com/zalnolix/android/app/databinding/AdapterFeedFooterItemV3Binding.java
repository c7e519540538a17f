/*
 * Declares the typed view fields and the two bindable variables for the
 * adapter_feed_footer_item_v3 layout. It also provides factories that inflate that layout or bind
 * an existing view of it. Each overload without a component fills in DataBindingUtil's default
 * component and delegates to the overload that takes one, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The two setters are abstract:
 * AdapterFeedFooterItemV3BindingImpl stores the value and schedules the view updates, while the
 * getters return the stored fields.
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

public abstract class AdapterFeedFooterItemV3Binding extends ViewDataBinding {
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
   * The included operation-item layout is held as its own binding rather than as a plain view, so
   * its feed is set through that binding.
   */
  @NonNull
  public final FeedOperationItemV3Binding feedOperationItem;

  @NonNull
  public final HSTextView feedTitle;

  /**
   * Written by the subclass's setFeed and read there when the views are rebound; null is allowed.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Holds the photo URL that the subclass loads into feedCurrentUserPhoto; null is allowed.
   */
  @Bindable
  protected String mCurrentUserPhoto;

  /**
   * The subclass locates the views and casts them from its slot array before they arrive here;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected AdapterFeedFooterItemV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView adapterFeedUserContent, HSTextView feedCommentHint,
      LinearLayout feedCommentLayout, HSTextView feedCommentNumber,
      HSImageView feedCurrentUserPhoto, SlidingHorizontalRecyclerView feedMarkRecyclerView,
      FeedOperationItemV3Binding feedOperationItem, HSTextView feedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedUserContent = adapterFeedUserContent;
    this.feedCommentHint = feedCommentHint;
    this.feedCommentLayout = feedCommentLayout;
    this.feedCommentNumber = feedCommentNumber;
    this.feedCurrentUserPhoto = feedCurrentUserPhoto;
    this.feedMarkRecyclerView = feedMarkRecyclerView;
    this.feedOperationItem = feedOperationItem;
    this.feedTitle = feedTitle;
  }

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
  public static AdapterFeedFooterItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterFeedFooterItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedFooterItemV3Binding>inflateInternal(inflater, R.layout.adapter_feed_footer_item_v3, null, false, component);
  }

  @NonNull
  public static AdapterFeedFooterItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With a parent supplied, attachToRoot decides whether the inflated root is added to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterFeedFooterItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedFooterItemV3Binding>inflateInternal(inflater, R.layout.adapter_feed_footer_item_v3, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedFooterItemV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterFeedFooterItemV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the adapter_feed_footer_item_v3 layout id and casts
    // it to this type.
    return (AdapterFeedFooterItemV3Binding)bind(component, view, R.layout.adapter_feed_footer_item_v3);
  }
}
