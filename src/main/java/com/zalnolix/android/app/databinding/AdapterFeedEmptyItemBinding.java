/*
 * Declares a data-binding holder for adapter_feed_empty_item that has no child view fields, only a
 * bindable Feed. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal. bind casts the
 * result of the base bind for that layout. setFeed is abstract, and getFeed returns whatever the
 * subclass last stored.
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

public abstract class AdapterFeedEmptyItemBinding extends ViewDataBinding {
  /**
   * Holds the Feed given to setFeed and may be null. In AdapterFeedEmptyItemBindingImpl it is
   * stored but never read by executeBindings.
   */
  @Bindable
  protected Feed mFeed;

  protected AdapterFeedEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static AdapterFeedEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root, as with LayoutInflater.
    return ViewDataBinding.<AdapterFeedEmptyItemBinding>inflateInternal(inflater, R.layout.adapter_feed_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedEmptyItemBinding>inflateInternal(inflater, R.layout.adapter_feed_empty_item, null, false, component);
  }

  @NonNull
  public static AdapterFeedEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_feed_empty_item.
    return (AdapterFeedEmptyItemBinding)bind(component, view, R.layout.adapter_feed_empty_item);
  }
}
