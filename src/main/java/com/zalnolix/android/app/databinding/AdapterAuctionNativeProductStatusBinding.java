/*
 * Declares the typed handle for the auction product status row: the same ten view references as
 * the one-price row, bindable values for two result strings, a status string, a status background
 * colour and an AuctionProduct, and static factories that inflate the status layout or attach to a
 * view already inflated from it. Unlike the one-price row, it carries no position value. The
 * setters are abstract and implemented by the concrete subclass, while the getters return the last
 * stored value.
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
 * Views are exposed as public final fields assigned once in the constructor; values go in through
 * the setters.
 */
public abstract class AdapterAuctionNativeProductStatusBinding extends ViewDataBinding {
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
   * All five value fields start as null and hold whatever the setters last stored; the subclass
   * reads them when binding.
   */
  @Bindable
  protected String mProductResult1;

  @Bindable
  protected String mProductStatus;

  /**
   * Boxed, so it can be null as well as any colour int; binding turns it into a drawable for the
   * status view's background.
   */
  @Bindable
  protected Integer mProductStatusBackgroundColor;

  @Bindable
  protected AuctionProduct mData;

  @Bindable
  protected String mProductResult2;

  /**
   * Receives views already located by the subclass, in this parameter order, and passes
   * _localFieldCount to the base class unchanged.
   */
  protected AdapterAuctionNativeProductStatusBinding(Object _bindingComponent, View _root,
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

  /**
   * Like the other setters, this stores the value and schedules a rebind in the subclass; the
   * getter returns the stored Integer, which may still be null.
   */
  public abstract void setProductStatusBackgroundColor(@Nullable Integer ProductStatusBackgroundColor);

  @Nullable
  public Integer getProductStatusBackgroundColor() {
    return mProductStatusBackgroundColor;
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
  public static AdapterAuctionNativeProductStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_auction_native_product_status, root, attachToRoot, component)
  */
  @NonNull
  @Deprecated
  public static AdapterAuctionNativeProductStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the status layout and returns the binding built for it, which is
    // why the cast to this type holds.
    return (AdapterAuctionNativeProductStatusBinding)inflateInternal(inflater, R.layout.adapter_auction_native_product_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied until the view is added to a
   * container.
   */
  @NonNull
  public static AdapterAuctionNativeProductStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_auction_native_product_status, null, false, component)
  */
  @NonNull
  @Deprecated
  public static AdapterAuctionNativeProductStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterAuctionNativeProductStatusBinding)inflateInternal(inflater, R.layout.adapter_auction_native_product_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from the status layout instead of inflating a new one.
   */
  @NonNull
  public static AdapterAuctionNativeProductStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  * @Deprecated Use DataBindingUtil.bind(view, component)
  */
  @Deprecated
  public static AdapterAuctionNativeProductStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view.
    return (AdapterAuctionNativeProductStatusBinding)bind(component, view, R.layout.adapter_auction_native_product_status);
  }
}
