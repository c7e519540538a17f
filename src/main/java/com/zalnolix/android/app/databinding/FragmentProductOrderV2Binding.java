/*
 * Holds typed references to the views and included sections of the fragment_product_order_v2
 * layout, plus the order, goods, address and price strings its binding expressions read. Instances
 * come from the inflate overloads or from bind, and all of them pass the same layout id through
 * ViewDataBinding. Values enter through the abstract setters, and each getter returns only the
 * protected field that backs it. The order data is a NewOrder and the item is a Goods, and the
 * final nested bindings reach each included section, including orderShowCoupons.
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
import com.zalnolix.android.data.Address;
import com.zalnolix.android.data.Goods;
import com.zalnolix.android.data.NewOrder;
import com.zalnolix.android.widget.HSLoadingView;

/**
 * Abstract, so every instance in use is a subclass that implements each setter; the static
 * factories return it under this declared type.
 */
public abstract class FragmentProductOrderV2Binding extends ViewDataBinding {
  /**
   * Final fields are assigned once in the constructor; the nested *Binding fields expose each
   * included section's own views and variables.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final LayoutAntiFraudTipsBinding layoutAntiFraudTips;

  @NonNull
  public final OrderAddressV2Binding orderAddress;

  @NonNull
  public final OrderBriefInfoV2Binding orderBriefInfo;

  @NonNull
  public final OrderBusinessProductInfoV2Binding orderBusinessProductInfo;

  @NonNull
  public final OrderContactBinding orderContactSeller;

  @NonNull
  public final OrderLogisticInformationV2Binding orderLogisticInformation;

  @NonNull
  public final OrderOperationBtnBinding orderPayOperationLayout;

  @NonNull
  public final OrderPaymentBinding orderPayment;

  @NonNull
  public final OrderPaymentShowBinding orderPaymentShow;

  @NonNull
  public final ProductBuyPostsaleBinding orderPostsaleInfo;

  @NonNull
  public final OrderProductDomesticBinding orderProductDomestic;

  @NonNull
  public final OrderProductInfoV2Binding orderProductInfo;

  @NonNull
  public final OrderShowCouponsBinding orderShowCoupons;

  @NonNull
  public final OrderShowPriceV2Binding orderShowPrice;

  @NonNull
  public final OrderStatusInfoV2Binding orderStatusInfo;

  /**
   * Bindable fields store the layout variables and start as null, so a getter called before its
   * setter returns null.
   */
  @Bindable
  protected NewOrder mOrder;

  @Bindable
  protected Goods mGoods;

  @Bindable
  protected String mTotalPrice;

  @Bindable
  protected String mProductPrice;

  /**
   * A single coupon amount held as a display string, so any formatting is done by the caller
   * before setCouponPrice.
   */
  @Bindable
  protected String mCouponPrice;

  @Bindable
  protected String mSelectSkuNum;

  @Bindable
  protected String mProductShippingPrice;

  @Bindable
  protected String mTotalPriceLabel;

  @Bindable
  protected Address mAddress;

  /**
   * Boxed Boolean so an unset value stays null rather than false; callers unboxing the getter's
   * result must check for null.
   */
  @Bindable
  protected Boolean mWeixinInstall;

  @Bindable
  protected Boolean mIsB2CProduct;

  /**
   * Receives every view and included binding at once so the final fields are filled before the
   * instance is returned; _localFieldCount sizes the superclass's tracking of observable local
   * fields.
   */
  protected FragmentProductOrderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HSLoadingView commentLoadingView, LayoutAntiFraudTipsBinding layoutAntiFraudTips,
      OrderAddressV2Binding orderAddress, OrderBriefInfoV2Binding orderBriefInfo,
      OrderBusinessProductInfoV2Binding orderBusinessProductInfo,
      OrderContactBinding orderContactSeller,
      OrderLogisticInformationV2Binding orderLogisticInformation,
      OrderOperationBtnBinding orderPayOperationLayout, OrderPaymentBinding orderPayment,
      OrderPaymentShowBinding orderPaymentShow, ProductBuyPostsaleBinding orderPostsaleInfo,
      OrderProductDomesticBinding orderProductDomestic,
      OrderProductInfoV2Binding orderProductInfo, OrderShowCouponsBinding orderShowCoupons,
      OrderShowPriceV2Binding orderShowPrice, OrderStatusInfoV2Binding orderStatusInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.layoutAntiFraudTips = layoutAntiFraudTips;
    this.orderAddress = orderAddress;
    this.orderBriefInfo = orderBriefInfo;
    this.orderBusinessProductInfo = orderBusinessProductInfo;
    this.orderContactSeller = orderContactSeller;
    this.orderLogisticInformation = orderLogisticInformation;
    this.orderPayOperationLayout = orderPayOperationLayout;
    this.orderPayment = orderPayment;
    this.orderPaymentShow = orderPaymentShow;
    this.orderPostsaleInfo = orderPostsaleInfo;
    this.orderProductDomestic = orderProductDomestic;
    this.orderProductInfo = orderProductInfo;
    this.orderShowCoupons = orderShowCoupons;
    this.orderShowPrice = orderShowPrice;
    this.orderStatusInfo = orderStatusInfo;
  }

  /**
   * Abstract, so the effect on the views comes from the subclass; getOrder returns mOrder
   * directly.
   */
  public abstract void setOrder(@Nullable NewOrder order);

  @Nullable
  public NewOrder getOrder() {
    return mOrder;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  public abstract void setProductPrice(@Nullable String productPrice);

  @Nullable
  public String getProductPrice() {
    return mProductPrice;
  }

  public abstract void setCouponPrice(@Nullable String couponPrice);

  @Nullable
  public String getCouponPrice() {
    return mCouponPrice;
  }

  public abstract void setSelectSkuNum(@Nullable String selectSkuNum);

  @Nullable
  public String getSelectSkuNum() {
    return mSelectSkuNum;
  }

  public abstract void setProductShippingPrice(@Nullable String productShippingPrice);

  @Nullable
  public String getProductShippingPrice() {
    return mProductShippingPrice;
  }

  public abstract void setTotalPriceLabel(@Nullable String totalPriceLabel);

  @Nullable
  public String getTotalPriceLabel() {
    return mTotalPriceLabel;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setWeixinInstall(@Nullable Boolean weixinInstall);

  @Nullable
  public Boolean getWeixinInstall() {
    return mWeixinInstall;
  }

  public abstract void setIsB2CProduct(@Nullable Boolean isB2CProduct);

  @Nullable
  public Boolean getIsB2CProduct() {
    return mIsB2CProduct;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null; root and attachToRoot have the
   * same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentProductOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_product_order_v2 under root, attaching only if
    // attachToRoot is true, and returns the binding for the new root.
    return ViewDataBinding.<FragmentProductOrderV2Binding>inflateInternal(inflater, R.layout.fragment_product_order_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned view has no parent, and the layout
    // parameters on the XML root element are not applied.
    return ViewDataBinding.<FragmentProductOrderV2Binding>inflateInternal(inflater, R.layout.fragment_product_order_v2, null, false, component);
  }

  /**
   * Binds a view that already holds fragment_product_order_v2 rather than inflating a new one;
   * view must be that layout's root.
   */
  public static FragmentProductOrderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductOrderV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the general binding type
    // for the given layout id.
    return (FragmentProductOrderV2Binding)bind(component, view, R.layout.fragment_product_order_v2);
  }
}
