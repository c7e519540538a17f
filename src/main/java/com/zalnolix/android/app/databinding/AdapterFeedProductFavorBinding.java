/*
 * Binds a product-favor card in the feed, which combines three included layouts (an inside header
 * item, a header item and the image grid) with its own card and price text. The constructor
 * registers each included binding as contained by this one, so that the parent and its nested
 * bindings work as a single unit. The views are obtained by inflating
 * R.layout.adapter_feed_product_favor or by wrapping an existing view with bind, and a Feed is
 * stored through setFeed.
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

public abstract class AdapterFeedProductFavorBinding extends ViewDataBinding {
  /**
   * Each of the three binding fields points to the binding of an included layout rather than to a
   * single view.
   */
  @NonNull
  public final AdapterFeedHeadInsideItemBinding adapterFeedHeadInsideItem;

  @NonNull
  public final AdapterFeedHeadItemBinding adapterFeedHeadItem;

  @NonNull
  public final AdapterFeedImageBinding adapterFeedImage;

  /**
   * The card view of this layout, which is separate from the cards inside the included image grid.
   */
  @NonNull
  public final CardView adapterFeedProductFavor;

  /**
   * Text view for the price; its contents are set by the concrete subclass or by callers.
   */
  @NonNull
  public final HSTextView adapterFeedProductPrice;

  @Bindable
  protected Feed mFeed;

  protected AdapterFeedProductFavorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdapterFeedHeadInsideItemBinding adapterFeedHeadInsideItem,
      AdapterFeedHeadItemBinding adapterFeedHeadItem, AdapterFeedImageBinding adapterFeedImage,
      CardView adapterFeedProductFavor, HSTextView adapterFeedProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedHeadInsideItem = adapterFeedHeadInsideItem;
    // Registers the included binding with this one so that its rebind requests are handled through
    // this parent; the same applies to the other two included bindings below.
    setContainedBinding(this.adapterFeedHeadInsideItem);
    this.adapterFeedHeadItem = adapterFeedHeadItem;
    setContainedBinding(this.adapterFeedHeadItem);
    this.adapterFeedImage = adapterFeedImage;
    setContainedBinding(this.adapterFeedImage);
    this.adapterFeedProductFavor = adapterFeedProductFavor;
    this.adapterFeedProductPrice = adapterFeedProductPrice;
  }

  /**
   * Implemented in the subclass, which determines whether the feed is passed on to the included
   * bindings.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  /**
   * attachToRoot decides whether root becomes the parent of the card or only provides its layout
   * parameters.
   */
  @NonNull
  public static AdapterFeedProductFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedProductFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AdapterFeedProductFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every non-deprecated inflate overload ends up here or in the overload below, using this
    // layout resource.
    return ViewDataBinding.<AdapterFeedProductFavorBinding>inflateInternal(inflater, R.layout.adapter_feed_product_favor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AdapterFeedProductFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedProductFavorBinding>inflateInternal(inflater, R.layout.adapter_feed_product_favor, null, false, component);
  }

  /**
   * Wraps an existing view using the default binding component.
   */
  public static AdapterFeedProductFavorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static AdapterFeedProductFavorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_feed_product_favor.
    return (AdapterFeedProductFavorBinding)bind(component, view, R.layout.adapter_feed_product_favor);
  }
}
