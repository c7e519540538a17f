/*
 * Holds the typed views and the bindable feed for the adapter_feed_head_inside_item_v2 layout. It
 * creates bindings by inflating that layout or by binding an existing view of it. The overloads
 * without a component use DataBindingUtil's default component and delegate to the ones that take
 * it, which call ViewDataBinding.inflateInternal or bind with this layout id. setFeed is abstract,
 * so a concrete subclass decides how the feed reaches the views, while getFeed returns the stored
 * field.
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
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.ExpandableTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedHeadInsideItemV2Binding extends ViewDataBinding {
  @NonNull
  public final HSTextView adapterFeedInsideFeedTitle;

  @NonNull
  public final SlidingHorizontalRecyclerView adapterFeedInsideMarkRecyclerView;

  @NonNull
  public final ExpandableTextView adapterFeedInsideUserContent;

  @NonNull
  public final HSTextView adapterFeedInsideUserFollowBtn;

  @NonNull
  public final HSTextView adapterFeedInsideUserNickname;

  @NonNull
  public final HSImageView adapterFeedInsideUserPhoto;

  /**
   * Written by the subclass's setFeed; getFeed returns it unchanged, or null when nothing has been
   * set.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * The six views arrive already found and cast by the subclass; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected AdapterFeedHeadInsideItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView adapterFeedInsideFeedTitle,
      SlidingHorizontalRecyclerView adapterFeedInsideMarkRecyclerView,
      ExpandableTextView adapterFeedInsideUserContent,
      HSTextView adapterFeedInsideUserFollowBtn, HSTextView adapterFeedInsideUserNickname,
      HSImageView adapterFeedInsideUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedInsideFeedTitle = adapterFeedInsideFeedTitle;
    this.adapterFeedInsideMarkRecyclerView = adapterFeedInsideMarkRecyclerView;
    this.adapterFeedInsideUserContent = adapterFeedInsideUserContent;
    this.adapterFeedInsideUserFollowBtn = adapterFeedInsideUserFollowBtn;
    this.adapterFeedInsideUserNickname = adapterFeedInsideUserNickname;
    this.adapterFeedInsideUserPhoto = adapterFeedInsideUserPhoto;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static AdapterFeedHeadInsideItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the caller has to attach the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterFeedHeadInsideItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedHeadInsideItemV2Binding>inflateInternal(inflater, R.layout.adapter_feed_head_inside_item_v2, null, false, component);
  }

  @NonNull
  public static AdapterFeedHeadInsideItemV2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static AdapterFeedHeadInsideItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent overload, both of which use the
    // adapter_feed_head_inside_item_v2 layout id.
    return ViewDataBinding.<AdapterFeedHeadInsideItemV2Binding>inflateInternal(inflater, R.layout.adapter_feed_head_inside_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedHeadInsideItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterFeedHeadInsideItemV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id and casts it to this
    // type.
    return (AdapterFeedHeadInsideItemV2Binding)bind(component, view, R.layout.adapter_feed_head_inside_item_v2);
  }
}
