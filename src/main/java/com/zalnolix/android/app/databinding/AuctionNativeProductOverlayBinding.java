/*
 * Holds typed references to the views of the auction product overlay layout, along with a bindable
 * AuctionProduct, and provides static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.auction_native_product_overlay, so the data binding library, not this class, picks the
 * concrete subclass that writes data into the views. Callers inflate or bind first and then call
 * setData; the views change only when the library runs the rebind that call schedules.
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
import com.zalnolix.android.data.AuctionProduct;
import com.zalnolix.android.widget.HSTextView;

public abstract class AuctionNativeProductOverlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout productAuctionInfo;

  @NonNull
  public final HSTextView productAuctionPrice;

  @NonNull
  public final HSTextView productAuctionPriceStep;

  @NonNull
  public final HSTextView productBrand;

  @NonNull
  public final HSTextView productContent;

  @NonNull
  public final HSTextView productSize;

  @NonNull
  public final LinearLayout productSizeLayout;

  @NonNull
  public final HSTextView productSizeTitle;

  @NonNull
  public final HSTextView productType;

  @Bindable
  protected AuctionProduct mData;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount is the number of observable objects the binding watches and goes straight to
   * ViewDataBinding.
   */
  protected AuctionNativeProductOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout productAuctionInfo, HSTextView productAuctionPrice,
      HSTextView productAuctionPriceStep, HSTextView productBrand, HSTextView productContent,
      HSTextView productSize, LinearLayout productSizeLayout, HSTextView productSizeTitle,
      HSTextView productType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productAuctionInfo = productAuctionInfo;
    this.productAuctionPrice = productAuctionPrice;
    this.productAuctionPriceStep = productAuctionPriceStep;
    this.productBrand = productBrand;
    this.productContent = productContent;
    this.productSize = productSize;
    this.productSizeLayout = productSizeLayout;
    this.productSizeTitle = productSizeTitle;
    this.productType = productType;
  }

  /**
   * Abstract so the subclass can store the value and also mark the binding dirty; null is
   * accepted, and the views are then filled from null values.
   */
  public abstract void setData(@Nullable AuctionProduct data);

  @Nullable
  public AuctionProduct getData() {
    return mData;
  }

  @NonNull
  public static AuctionNativeProductOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which stays null unless one was installed
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AuctionNativeProductOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the overlay layout with the given parent and attach flag, then
    // returns the binding created for that layout.
    return ViewDataBinding.<AuctionNativeProductOverlayBinding>inflateInternal(inflater, R.layout.auction_native_product_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionNativeProductOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container, and the
    // view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AuctionNativeProductOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached hierarchy that the caller must
    // add to a container.
    return ViewDataBinding.<AuctionNativeProductOverlayBinding>inflateInternal(inflater, R.layout.auction_native_product_overlay, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from this layout; the result is cast from the
   * library's generic binding lookup.
   */
  public static AuctionNativeProductOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AuctionNativeProductOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the overlay layout id and casts it to this type.
    return (AuctionNativeProductOverlayBinding)bind(component, view, R.layout.auction_native_product_overlay);
  }
}
