/*
 * Exposes the views of the auction product list item as typed fields and holds the AuctionProduct
 * shown in that row. Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.adapter_auction_product. The inflate methods build a new view tree, and the bind
 * methods attach to a tree that has already been inflated. The concrete subclass implements
 * setData and writes the product's values into the views.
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

public abstract class AdapterAuctionProductBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView auctionProductBrand;

  @NonNull
  public final HSTextView auctionProductCondition;

  @NonNull
  public final HSTextView auctionProductDealPrice;

  @NonNull
  public final HSImageView auctionProductImage;

  @NonNull
  public final HSTextView auctionProductNoDeal;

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
   * Product currently shown by the row. It is null until setData is called, and getData returns
   * whatever was stored last.
   */
  @Bindable
  protected AuctionProduct mData;

  /**
   * Receives views that the subclass has already found in the inflated hierarchy and stores them
   * in declaration order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected AdapterAuctionProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView auctionProductBrand, HSTextView auctionProductCondition,
      HSTextView auctionProductDealPrice, HSImageView auctionProductImage,
      HSTextView auctionProductNoDeal, HSTextView auctionProductSellerLabel,
      HSTextView auctionProductSellerNickname, HSImageView auctionProductSellerPhoto,
      HSTextView auctionProductSize, HSTextView auctionProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionProductBrand = auctionProductBrand;
    this.auctionProductCondition = auctionProductCondition;
    this.auctionProductDealPrice = auctionProductDealPrice;
    this.auctionProductImage = auctionProductImage;
    this.auctionProductNoDeal = auctionProductNoDeal;
    this.auctionProductSellerLabel = auctionProductSellerLabel;
    this.auctionProductSellerNickname = auctionProductSellerNickname;
    this.auctionProductSellerPhoto = auctionProductSellerPhoto;
    this.auctionProductSize = auctionProductSize;
    this.auctionProductStatus = auctionProductStatus;
  }

  /**
   * The concrete binding implements this by storing the product, marking it dirty and requesting a
   * rebind.
   */
  public abstract void setData(@Nullable AuctionProduct data);

  @Nullable
  public AuctionProduct getData() {
    return mData;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated layout is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static AdapterAuctionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the caller supplies the component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static AdapterAuctionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAuctionProductBinding>inflateInternal(inflater, R.layout.adapter_auction_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent-derived layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static AdapterAuctionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAuctionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAuctionProductBinding>inflateInternal(inflater, R.layout.adapter_auction_product, null, false, component);
  }

  /**
   * The view must have been inflated from adapter_auction_product, because the lookup is keyed by
   * that layout id.
   */
  public static AdapterAuctionProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAuctionProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAuctionProductBinding)bind(component, view, R.layout.adapter_auction_product);
  }
}
