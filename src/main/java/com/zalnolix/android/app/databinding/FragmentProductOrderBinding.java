/*
 * Holds typed references to the views and included sections of the fragment_product_order layout,
 * together with the order, product, address and price strings that the layout's binding
 * expressions read. Callers get an instance from one of the inflate overloads or from bind, and
 * every one of these routes through ViewDataBinding with the same layout id. Data then goes in
 * through the abstract setters, while each getter simply returns the protected field that holds
 * the last stored value. The final nested bindings give direct access to each included order
 * section, such as address, payment, coupons and status.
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
import com.zalnolix.android.data.Order;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSLoadingView;

/**
 * Abstract, so any instance in use is a concrete subclass that implements every setter below;
 * inflate and bind only return the declared type.
 */
public abstract class FragmentProductOrderBinding extends ViewDataBinding {
  /**
   * Each view or nested-binding field is final and set once in the constructor, so it stays the
   * same object for the life of this binding; the nested *Binding fields expose the included
   * layouts' own views and variables.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final LayoutAntiFraudTipsBinding layoutAntiFraudTips;

  @NonNull
  public final OrderAddressBinding orderAddress;

  @NonNull
  public final OrderBriefInfoBinding orderBriefInfo;

  @NonNull
  public final OrderBusinessProductInfoBinding orderBusinessProductInfo;

  @NonNull
  public final OrderContactBinding orderContactSeller;

  @NonNull
  public final OrderCouponsBinding orderCoupons;

  @NonNull
  public final OrderFreeGetAppraisalsBinding orderFreeAppraisals;

  @NonNull
  public final OrderGetAppraisalsBinding orderGetAppraisals;

  @NonNull
  public final OrderLogisticInformationBinding orderLogisticInformation;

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
  public final OrderProductInfoBinding orderProductInfo;

  @NonNull
  public final OrderShowPriceBinding orderShowPrice;

  @NonNull
  public final OrderStatusInfoBinding orderStatusInfo;

  /**
   * Bindable fields hold the layout's variables; they start as null and are written only by a
   * subclass, so reading one before its setter runs yields null.
   */
  @Bindable
  protected Order mOrder;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected String mTotalPrice;

  @Bindable
  protected String mCouponsPrice;

  @Bindable
  protected String mProductAppraisePrice;

  @Bindable
  protected String mProductCommissionRate;

  @Bindable
  protected String mSystemPriceLabel;

  /**
   * Boxed Boolean rather than boolean, so the unset state is null and stays distinct from an
   * explicit false; code that unboxes the getter's result must handle that null.
   */
  @Bindable
  protected Boolean mShowCouponsPrice;

  @Bindable
  protected Boolean mShowProductAppraisePrice;

  /**
   * Typed String, unlike the two Show-prefixed fields above which are Boolean, so its setter and
   * getter also use String.
   */
  @Bindable
  protected String mShowProductAppraiseShippingPrice;

  @Bindable
  protected String mProductPrice;

  @Bindable
  protected String mSelectSkuNum;

  @Bindable
  protected String mProductShippingPrice;

  @Bindable
  protected String mTotalPriceLabel;

  @Bindable
  protected Address mAddress;

  @Bindable
  protected Boolean mWeixinInstall;

  @Bindable
  protected Boolean mIsB2CProduct;

  /**
   * Takes every view and included binding in one call so all final fields are assigned before the
   * instance is returned; _localFieldCount goes to ViewDataBinding, which uses it to size its
   * tracking of observable local fields.
   */
  protected FragmentProductOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSLoadingView commentLoadingView, LayoutAntiFraudTipsBinding layoutAntiFraudTips,
      OrderAddressBinding orderAddress, OrderBriefInfoBinding orderBriefInfo,
      OrderBusinessProductInfoBinding orderBusinessProductInfo,
      OrderContactBinding orderContactSeller, OrderCouponsBinding orderCoupons,
      OrderFreeGetAppraisalsBinding orderFreeAppraisals,
      OrderGetAppraisalsBinding orderGetAppraisals,
      OrderLogisticInformationBinding orderLogisticInformation,
      OrderOperationBtnBinding orderPayOperationLayout, OrderPaymentBinding orderPayment,
      OrderPaymentShowBinding orderPaymentShow, ProductBuyPostsaleBinding orderPostsaleInfo,
      OrderProductDomesticBinding orderProductDomestic, OrderProductInfoBinding orderProductInfo,
      OrderShowPriceBinding orderShowPrice, OrderStatusInfoBinding orderStatusInfo) {
    // The superclass call must come first, as Java requires, and it records the root view and
    // component before the fields below are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.layoutAntiFraudTips = layoutAntiFraudTips;
    this.orderAddress = orderAddress;
    this.orderBriefInfo = orderBriefInfo;
    this.orderBusinessProductInfo = orderBusinessProductInfo;
    this.orderContactSeller = orderContactSeller;
    this.orderCoupons = orderCoupons;
    this.orderFreeAppraisals = orderFreeAppraisals;
    this.orderGetAppraisals = orderGetAppraisals;
    this.orderLogisticInformation = orderLogisticInformation;
    this.orderPayOperationLayout = orderPayOperationLayout;
    this.orderPayment = orderPayment;
    this.orderPaymentShow = orderPaymentShow;
    this.orderPostsaleInfo = orderPostsaleInfo;
    this.orderProductDomestic = orderProductDomestic;
    this.orderProductInfo = orderProductInfo;
    this.orderShowPrice = orderShowPrice;
    this.orderStatusInfo = orderStatusInfo;
  }

  /**
   * Abstract, so the value's effect on the views depends on the subclass; getOrder returns mOrder
   * as it stands, which shows a new value only once the implementation has stored it.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Prices and labels are passed as ready-made strings, so any formatting or currency handling
   * happens before the setter is called.
   */
  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  public abstract void setCouponsPrice(@Nullable String couponsPrice);

  @Nullable
  public String getCouponsPrice() {
    return mCouponsPrice;
  }

  public abstract void setProductAppraisePrice(@Nullable String productAppraisePrice);

  @Nullable
  public String getProductAppraisePrice() {
    return mProductAppraisePrice;
  }

  public abstract void setProductCommissionRate(@Nullable String productCommissionRate);

  @Nullable
  public String getProductCommissionRate() {
    return mProductCommissionRate;
  }

  public abstract void setSystemPriceLabel(@Nullable String systemPriceLabel);

  @Nullable
  public String getSystemPriceLabel() {
    return mSystemPriceLabel;
  }

  public abstract void setShowCouponsPrice(@Nullable Boolean showCouponsPrice);

  @Nullable
  public Boolean getShowCouponsPrice() {
    return mShowCouponsPrice;
  }

  public abstract void setShowProductAppraisePrice(@Nullable Boolean showProductAppraisePrice);

  @Nullable
  public Boolean getShowProductAppraisePrice() {
    return mShowProductAppraisePrice;
  }

  public abstract void setShowProductAppraiseShippingPrice(@Nullable String showProductAppraiseShippingPrice);

  @Nullable
  public String getShowProductAppraiseShippingPrice() {
    return mShowProductAppraiseShippingPrice;
  }

  public abstract void setProductPrice(@Nullable String productPrice);

  @Nullable
  public String getProductPrice() {
    return mProductPrice;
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

  /**
   * Address is a separate variable from the order and product, so it can be set or replaced
   * without touching either.
   */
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
   * Supplies DataBindingUtil's default component, which may be null if none was registered; root
   * and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_product_order under root, attaching only when
    // attachToRoot is true, and returns the binding for the inflated root.
    return ViewDataBinding.<FragmentProductOrderBinding>inflateInternal(inflater, R.layout.fragment_product_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: it forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the returned view unattached, and
    // LayoutInflater then ignores the layout parameters declared on the XML root element.
    return ViewDataBinding.<FragmentProductOrderBinding>inflateInternal(inflater, R.layout.fragment_product_order, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; view must be the
   * root of fragment_product_order.
   */
  public static FragmentProductOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type for the layout id,
    // so the cast narrows it to this class.
    return (FragmentProductOrderBinding)bind(component, view, R.layout.fragment_product_order);
  }
}
