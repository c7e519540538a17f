/*
 * Declares the binding type for the adapter_feed_footer_item layout, which exposes no view fields
 * and carries one bindable Feed. All the static inflate and bind overloads route through
 * ViewDataBinding with that layout id, and they fall back to DataBindingUtil's default component
 * when none is given. The subclass's setFeed stores the Feed that getFeed returns.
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

public abstract class AdapterFeedFooterItemBinding extends ViewDataBinding {
  /**
   * Holds whatever the last setFeed call passed, null included. The subclass forwards it to the
   * included operation bar.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * No view references are taken; the subclass keeps the included binding in its own private
   * field.
   */
  protected AdapterFeedFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static AdapterFeedFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<AdapterFeedFooterItemBinding>inflateInternal(inflater, R.layout.adapter_feed_footer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterFeedFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedFooterItemBinding>inflateInternal(inflater, R.layout.adapter_feed_footer_item, null, false, component);
  }

  public static AdapterFeedFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_feed_footer_item for this cast to hold.
    return (AdapterFeedFooterItemBinding)bind(component, view, R.layout.adapter_feed_footer_item);
  }
}
