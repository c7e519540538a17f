/*
 * Declares the binding for the adapter_feed_share layout, holding three included child bindings, a
 * price text view, the root card and a bindable Feed, while a concrete subclass implements
 * setFeed. The static inflate and bind methods all go through ViewDataBinding.inflateInternal or
 * bind with this layout id, and they use the default component when none is given.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedShareBinding extends ViewDataBinding {
  @NonNull
  public final AdapterFeedHeadInsideItemBinding adapterFeedHeadInsideItem;

  @NonNull
  public final AdapterFeedHeadItemBinding adapterFeedHeadItem;

  @NonNull
  public final AdapterFeedImageBinding adapterFeedImage;

  @NonNull
  public final HSTextView adapterFeedProductPrice;

  @NonNull
  public final CardView adapterFeedShare;

  @Bindable
  protected Feed mFeed;

  /**
   * Each included binding is registered with setContainedBinding right after it is stored, so it
   * is rebound and torn down together with this parent.
   */
  protected AdapterFeedShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterFeedHeadInsideItemBinding adapterFeedHeadInsideItem,
      AdapterFeedHeadItemBinding adapterFeedHeadItem, AdapterFeedImageBinding adapterFeedImage,
      HSTextView adapterFeedProductPrice, CardView adapterFeedShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedHeadInsideItem = adapterFeedHeadInsideItem;
    setContainedBinding(this.adapterFeedHeadInsideItem);
    this.adapterFeedHeadItem = adapterFeedHeadItem;
    setContainedBinding(this.adapterFeedHeadItem);
    this.adapterFeedImage = adapterFeedImage;
    setContainedBinding(this.adapterFeedImage);
    this.adapterFeedProductPrice = adapterFeedProductPrice;
    this.adapterFeedShare = adapterFeedShare;
  }

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @NonNull
  public static AdapterFeedShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the non-deprecated ones pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static AdapterFeedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedShareBinding>inflateInternal(inflater, R.layout.adapter_feed_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFeedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedShareBinding>inflateInternal(inflater, R.layout.adapter_feed_share, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the cast assumes the
   * view came from adapter_feed_share.
   */
  public static AdapterFeedShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFeedShareBinding)bind(component, view, R.layout.adapter_feed_share);
  }
}
