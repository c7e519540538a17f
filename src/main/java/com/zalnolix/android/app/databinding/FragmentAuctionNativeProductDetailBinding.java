/*
 * Declares the typed view handles and the two bindable variables for the auction product detail
 * layout, leaving the setters to a subclass that turns variable changes into view updates. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource, and the
 * bind overloads attach to a view already inflated from that layout. The overloads without a
 * component argument fill in DataBindingUtil's default component. Callers hand values in through
 * setData and setShowImage, and the matching getters return whatever was last stored in the
 * protected fields.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.AuctionProduct;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentAuctionNativeProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout auctionNativePictureView;

  @NonNull
  public final HSImageView auctionPictureCloseBtn;

  @NonNull
  public final DotsIndicator auctionPictureDotsIndicator;

  @NonNull
  public final ViewPager auctionPictureViewpager;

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

  /**
   * Last value passed to setShowImage. It may be null, and getShowImage returns it as stored.
   */
  @Bindable
  protected Boolean mShowImage;

  /**
   * Product whose values fill the text views. Null is allowed and leaves those views without
   * product values.
   */
  @Bindable
  protected AuctionProduct mData;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the binding watches, and it goes straight to the superclass.
   */
  protected FragmentAuctionNativeProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout auctionNativePictureView,
      HSImageView auctionPictureCloseBtn, DotsIndicator auctionPictureDotsIndicator,
      ViewPager auctionPictureViewpager, LinearLayout productAuctionInfo,
      HSTextView productAuctionPrice, HSTextView productAuctionPriceStep, HSTextView productBrand,
      HSTextView productContent, HSTextView productSize, LinearLayout productSizeLayout,
      HSTextView productSizeTitle, HSTextView productType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionNativePictureView = auctionNativePictureView;
    this.auctionPictureCloseBtn = auctionPictureCloseBtn;
    this.auctionPictureDotsIndicator = auctionPictureDotsIndicator;
    this.auctionPictureViewpager = auctionPictureViewpager;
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
   * Each implementation decides whether a new value triggers a rebind, while the getter below only
   * reads the stored field.
   */
  public abstract void setShowImage(@Nullable Boolean showImage);

  @Nullable
  public Boolean getShowImage() {
    return mShowImage;
  }

  public abstract void setData(@Nullable AuctionProduct data);

  @Nullable
  public AuctionProduct getData() {
    return mData;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentAuctionNativeProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionNativeProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentAuctionNativeProductDetailBinding>inflateInternal(inflater, R.layout.fragment_auction_native_product_detail, null, false, component);
  }

  /**
   * Pass the intended parent so the root is inflated with that parent's layout params.
   * attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static FragmentAuctionNativeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionNativeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuctionNativeProductDetailBinding>inflateInternal(inflater, R.layout.fragment_auction_native_product_detail, root, attachToRoot, component);
  }

  /**
   * For a view inflated from this layout by other means. The cast in the two-argument form assumes
   * the view belongs to this layout.
   */
  public static FragmentAuctionNativeProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionNativeProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAuctionNativeProductDetailBinding)bind(component, view, R.layout.fragment_auction_native_product_detail);
  }
}
