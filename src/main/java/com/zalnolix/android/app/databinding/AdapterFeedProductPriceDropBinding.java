/*
 * Declares the view fields and the Feed slot for the price-drop row layout, and offers static
 * factories that inflate R.layout.adapter_feed_product_price_drop or bind an existing view to it.
 * The factories without a component argument forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout id. Subclasses receive every view through the
 * constructor and supply setFeed, which fills mFeed and schedules the bind that reads it.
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

/**
 * Holds the views for a header (nickname, time, description) and for three product rows indexed 0
 * to 2, each row having a card, an image, a name, a RealPrice and a Price text view.
 */
public abstract class AdapterFeedProductPriceDropBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropDescription;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropNickname;
  /**
   * In the implementing class the Price0 to Price2 views show getProductOriginalPrice(i), and
   * their visibility is set to true on a full invalidation.
   */
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropPrice0;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropPrice1;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropPrice2;
  /**
   * The product cards carry each row's visibility; the implementing class passes hasProduct(i) for
   * index i.
   */
  @NonNull
  public final androidx.cardview.widget.CardView adapterFeedProductPriceDropProduct0;
  @NonNull
  public final androidx.cardview.widget.CardView adapterFeedProductPriceDropProduct1;
  @NonNull
  public final androidx.cardview.widget.CardView adapterFeedProductPriceDropProduct2;
  @NonNull
  public final com.zalnolix.android.widget.HSImageView adapterFeedProductPriceDropProductImage0;
  @NonNull
  public final com.zalnolix.android.widget.HSImageView adapterFeedProductPriceDropProductImage1;
  @NonNull
  public final com.zalnolix.android.widget.HSImageView adapterFeedProductPriceDropProductImage2;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropProductName0;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropProductName1;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropProductName2;
  /**
   * The RealPrice views show getProductPrice(i) in the implementing class, alongside the original
   * price shown by the Price views.
   */
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropRealPrice0;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropRealPrice1;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropRealPrice2;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropTime;
  @Bindable
  protected Feed mFeed;

  /**
   * The argument order must follow the slot casts in the implementing class's private constructor;
   * swapping two HSTextView arguments would still compile but would put values in the wrong views.
   */
  protected AdapterFeedProductPriceDropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropDescription,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropNickname,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropPrice0,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropPrice1,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropPrice2,
      androidx.cardview.widget.CardView adapterFeedProductPriceDropProduct0,
      androidx.cardview.widget.CardView adapterFeedProductPriceDropProduct1,
      androidx.cardview.widget.CardView adapterFeedProductPriceDropProduct2,
      com.zalnolix.android.widget.HSImageView adapterFeedProductPriceDropProductImage0,
      com.zalnolix.android.widget.HSImageView adapterFeedProductPriceDropProductImage1,
      com.zalnolix.android.widget.HSImageView adapterFeedProductPriceDropProductImage2,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropProductName0,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropProductName1,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropProductName2,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropRealPrice0,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropRealPrice1,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropRealPrice2,
      com.zalnolix.android.widget.HSTextView adapterFeedProductPriceDropTime) {
    // _localFieldCount is the number of observed fields; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedProductPriceDropDescription = adapterFeedProductPriceDropDescription;
    this.adapterFeedProductPriceDropNickname = adapterFeedProductPriceDropNickname;
    this.adapterFeedProductPriceDropPrice0 = adapterFeedProductPriceDropPrice0;
    this.adapterFeedProductPriceDropPrice1 = adapterFeedProductPriceDropPrice1;
    this.adapterFeedProductPriceDropPrice2 = adapterFeedProductPriceDropPrice2;
    this.adapterFeedProductPriceDropProduct0 = adapterFeedProductPriceDropProduct0;
    this.adapterFeedProductPriceDropProduct1 = adapterFeedProductPriceDropProduct1;
    this.adapterFeedProductPriceDropProduct2 = adapterFeedProductPriceDropProduct2;
    this.adapterFeedProductPriceDropProductImage0 = adapterFeedProductPriceDropProductImage0;
    this.adapterFeedProductPriceDropProductImage1 = adapterFeedProductPriceDropProductImage1;
    this.adapterFeedProductPriceDropProductImage2 = adapterFeedProductPriceDropProductImage2;
    this.adapterFeedProductPriceDropProductName0 = adapterFeedProductPriceDropProductName0;
    this.adapterFeedProductPriceDropProductName1 = adapterFeedProductPriceDropProductName1;
    this.adapterFeedProductPriceDropProductName2 = adapterFeedProductPriceDropProductName2;
    this.adapterFeedProductPriceDropRealPrice0 = adapterFeedProductPriceDropRealPrice0;
    this.adapterFeedProductPriceDropRealPrice1 = adapterFeedProductPriceDropRealPrice1;
    this.adapterFeedProductPriceDropRealPrice2 = adapterFeedProductPriceDropRealPrice2;
    this.adapterFeedProductPriceDropTime = adapterFeedProductPriceDropTime;
  }

  /**
   * The implementation stores the feed, marks it dirty and requests a rebind, so the views change
   * only when that rebind runs and not inside this call.
   */
  public abstract void setFeed(@Nullable Feed Feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static AdapterFeedProductPriceDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedProductPriceDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent's layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedProductPriceDropBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload is still public, and the non-deprecated overloads above route here
   * with the default component.
   */
  @Deprecated
  @NonNull
  public static AdapterFeedProductPriceDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedProductPriceDropBinding>inflateInternal(inflater, R.layout.adapter_feed_product_price_drop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFeedProductPriceDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedProductPriceDropBinding>inflateInternal(inflater, R.layout.adapter_feed_product_price_drop, null, false, component);
  }

  @Deprecated
  public static AdapterFeedProductPriceDropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_feed_product_price_drop.
    return (AdapterFeedProductPriceDropBinding)bind(component, view, R.layout.adapter_feed_product_price_drop);
  }
}
