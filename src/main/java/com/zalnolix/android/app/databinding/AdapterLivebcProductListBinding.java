/*
 * Declares a data-bound product row. The constructor captures eight views, and there are three
 * bindable inputs: the product, a position string and a current-product flag. Each input has a
 * getter and an abstract setter, so applying the values to the views is left to the concrete
 * binding. The static inflate and bind helpers hand back the binding the data binding library
 * creates for adapter_livebc_product_list.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.LivebcProduct;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterLivebcProductListBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView auctionProductImage;

  @NonNull
  public final CardView auctionProductImageLayout;

  @NonNull
  public final HSTextView auctionProductStatus;

  @NonNull
  public final FrameLayout auctionProductStatusBackground;

  @NonNull
  public final HSTextView livebcSimpleBuyBtnView;

  @NonNull
  public final HSTextView livebcSimpleProductDescriptionTextView;

  @NonNull
  public final HSTextView livebcSimpleProductPriceTextView;

  @NonNull
  public final HSTextView livebcSimpleProductTitleTextView;

  /**
   * The product for this row, which getData returns and which stays null until setData is called.
   */
  @Bindable
  protected LivebcProduct mData;

  /**
   * Held as a String, so callers pass text rather than a numeric index.
   */
  @Bindable
  protected String mPosition;

  /**
   * A boxed Boolean, so besides true and false it may be null; getIsCurrentProduct returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsCurrentProduct;

  /**
   * Every view arrives already located and is stored in a final field. _localFieldCount goes to
   * ViewDataBinding for its observable-field tracking.
   */
  protected AdapterLivebcProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView auctionProductImage, CardView auctionProductImageLayout,
      HSTextView auctionProductStatus, FrameLayout auctionProductStatusBackground,
      HSTextView livebcSimpleBuyBtnView, HSTextView livebcSimpleProductDescriptionTextView,
      HSTextView livebcSimpleProductPriceTextView, HSTextView livebcSimpleProductTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionProductImage = auctionProductImage;
    this.auctionProductImageLayout = auctionProductImageLayout;
    this.auctionProductStatus = auctionProductStatus;
    this.auctionProductStatusBackground = auctionProductStatusBackground;
    this.livebcSimpleBuyBtnView = livebcSimpleBuyBtnView;
    this.livebcSimpleProductDescriptionTextView = livebcSimpleProductDescriptionTextView;
    this.livebcSimpleProductPriceTextView = livebcSimpleProductPriceTextView;
    this.livebcSimpleProductTitleTextView = livebcSimpleProductTitleTextView;
  }

  /**
   * Each of the three setters is abstract, while each getter only returns its stored field.
   */
  public abstract void setData(@Nullable LivebcProduct data);

  @Nullable
  public LivebcProduct getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setIsCurrentProduct(@Nullable Boolean isCurrentProduct);

  @Nullable
  public Boolean getIsCurrentProduct() {
    return mIsCurrentProduct;
  }

  @NonNull
  public static AdapterLivebcProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component this uses DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLivebcProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. The deprecated overloads exist to
    // accept an explicit component.
    return ViewDataBinding.<AdapterLivebcProductListBinding>inflateInternal(inflater, R.layout.adapter_livebc_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLivebcProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLivebcProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attach is false, so the row is returned detached.
    return ViewDataBinding.<AdapterLivebcProductListBinding>inflateInternal(inflater, R.layout.adapter_livebc_product_list, null, false, component);
  }

  public static AdapterLivebcProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLivebcProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is looked up by this layout id, and its result is cast to this type.
    return (AdapterLivebcProductListBinding)bind(component, view, R.layout.adapter_livebc_product_list);
  }
}
