/*
 * Declares the typed handle for the one-price auction product row: ten view references taken from
 * the inflated layout, five bindable values (position, two result strings, status and an
 * AuctionProduct), and static factories that either inflate that layout or attach to a view
 * already inflated from it. The setters are abstract, so the concrete subclass decides how a new
 * value marks views for refresh. The getters only return whatever was last stored. A caller
 * typically inflates, sets the values, and lets the pending rebind copy them into the views.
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
import com.zalnolix.android.data.AuctionProduct;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Callers reach views through the public final fields and feed values through the setters; the
 * view fields are assigned once in the constructor and never reassigned.
 */
public abstract class AdapterAuctionNativeProductOnePriceBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView auctionProductBrand;

  @NonNull
  public final HSTextView auctionProductCondition;

  @NonNull
  public final HSImageView auctionProductImage;

  @NonNull
  public final HSTextView auctionProductResult1;

  @NonNull
  public final HSTextView auctionProductResult2;

  @NonNull
  public final HSTextView auctionProductSellerLabel;

  @NonNull
  public final HSTextView auctionProductSellerNickname;

  @NonNull
  public final HSImageView auctionProductSellerPhoto;

  @NonNull
  public final HSTextView auctionProductSize;

  @NonNull
  public final HSTextView auctionProductStatus;

  /**
   * The m-prefixed fields hold the last values handed to the setters and start as null; they are
   * protected so the subclass can write them and read them back when binding.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected String mProductResult1;

  @Bindable
  protected String mProductStatus;

  @Bindable
  protected AuctionProduct mData;

  @Bindable
  protected String mProductResult2;

  /**
   * Receives views already located by the subclass, in this parameter order; _localFieldCount is
   * the number of observable fields the binding watches and goes to the base class unchanged.
   */
  protected AdapterAuctionNativeProductOnePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView auctionProductBrand, HSTextView auctionProductCondition,
      HSImageView auctionProductImage, HSTextView auctionProductResult1,
      HSTextView auctionProductResult2, HSTextView auctionProductSellerLabel,
      HSTextView auctionProductSellerNickname, HSImageView auctionProductSellerPhoto,
      HSTextView auctionProductSize, HSTextView auctionProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionProductBrand = auctionProductBrand;
    this.auctionProductCondition = auctionProductCondition;
    this.auctionProductImage = auctionProductImage;
    this.auctionProductResult1 = auctionProductResult1;
    this.auctionProductResult2 = auctionProductResult2;
    this.auctionProductSellerLabel = auctionProductSellerLabel;
    this.auctionProductSellerNickname = auctionProductSellerNickname;
    this.auctionProductSellerPhoto = auctionProductSellerPhoto;
    this.auctionProductSize = auctionProductSize;
    this.auctionProductStatus = auctionProductStatus;
  }

  /**
   * The subclass implements each setter to store its value and schedule a rebind, so the paired
   * getter can return a value that is not yet on screen until that rebind runs.
   */
  public abstract void setPosition(@Nullable String Position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setProductResult1(@Nullable String ProductResult1);

  @Nullable
  public String getProductResult1() {
    return mProductResult1;
  }

  public abstract void setProductStatus(@Nullable String ProductStatus);

  @Nullable
  public String getProductStatus() {
    return mProductStatus;
  }

  public abstract void setData(@Nullable AuctionProduct Data);

  @Nullable
  public AuctionProduct getData() {
    return mData;
  }

  public abstract void setProductResult2(@Nullable String ProductResult2);

  @Nullable
  public String getProductResult2() {
    return mProductResult2;
  }

  /**
   * Uses whatever DataBindingUtil reports as the default component; pass attachToRoot false when a
   * list adapter will add the view itself.
   */
  @NonNull
  public static AdapterAuctionNativeProductOnePriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_auction_native_product_one_price, root, attachToRoot, component)
  */
  @NonNull
  @Deprecated
  public static AdapterAuctionNativeProductOnePriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the one-price layout and returns the binding built for it, which is
    // why the cast to this type holds.
    return (AdapterAuctionNativeProductOnePriceBinding)inflateInternal(inflater, R.layout.adapter_auction_native_product_one_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied until the view is added to a
   * container.
   */
  @NonNull
  public static AdapterAuctionNativeProductOnePriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_auction_native_product_one_price, null, false, component)
  */
  @NonNull
  @Deprecated
  public static AdapterAuctionNativeProductOnePriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AdapterAuctionNativeProductOnePriceBinding)inflateInternal(inflater, R.layout.adapter_auction_native_product_one_price, null, false, component);
  }

  /**
   * Wraps a view already inflated from the one-price layout instead of inflating a new one.
   */
  @NonNull
  public static AdapterAuctionNativeProductOnePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  * @Deprecated Use DataBindingUtil.bind(view, component)
  */
  @Deprecated
  public static AdapterAuctionNativeProductOnePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view.
    return (AdapterAuctionNativeProductOnePriceBinding)bind(component, view, R.layout.adapter_auction_native_product_one_price);
  }
}
