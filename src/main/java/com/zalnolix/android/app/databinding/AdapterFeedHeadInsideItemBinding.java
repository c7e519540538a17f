/*
 * Declares the binding type for the adapter_feed_head_inside_item layout. It holds references to
 * an expandable content text, a nickname text and a user photo, plus a bindable Feed. The static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with that layout id,
 * and they use DataBindingUtil's default component when none is supplied. The subclass implements
 * setFeed, which stores into mFeed for getFeed to return.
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
import com.zalnolix.android.widget.ExpandableTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedHeadInsideItemBinding extends ViewDataBinding {
  /**
   * Exposed to callers, but the subclass does not fill it from the Feed, so the user of this
   * binding sets its content.
   */
  @NonNull
  public final ExpandableTextView adapterFeedInsideUserContent;

  @NonNull
  public final HSTextView adapterFeedInsideUserNickname;

  @NonNull
  public final HSImageView adapterFeedInsideUserPhoto;

  /**
   * Null is allowed; the nickname and photo are then bound to null values.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * The views arrive already located and cast by the subclass, in the order of its bindings array.
   */
  protected AdapterFeedHeadInsideItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView adapterFeedInsideUserContent,
      HSTextView adapterFeedInsideUserNickname, HSImageView adapterFeedInsideUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedInsideUserContent = adapterFeedInsideUserContent;
    this.adapterFeedInsideUserNickname = adapterFeedInsideUserNickname;
    this.adapterFeedInsideUserPhoto = adapterFeedInsideUserPhoto;
  }

  /**
   * Implementations set a dirty bit and request a rebind instead of updating the views at once.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static AdapterFeedHeadInsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedHeadInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedHeadInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<AdapterFeedHeadInsideItemBinding>inflateInternal(inflater, R.layout.adapter_feed_head_inside_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterFeedHeadInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedHeadInsideItemBinding>inflateInternal(inflater, R.layout.adapter_feed_head_inside_item, null, false, component);
  }

  public static AdapterFeedHeadInsideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedHeadInsideItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from adapter_feed_head_inside_item for this cast to hold.
    return (AdapterFeedHeadInsideItemBinding)bind(component, view, R.layout.adapter_feed_head_inside_item);
  }
}
