/*
 * Abstract data-binding base for a coupon row. It exposes eleven views from
 * R.layout.adapter_product_get_product_goods as public fields, holds two bindable variables (a
 * coupon-status string and a coupon record), and provides static factories to inflate or bind the
 * layout. The subclass passes the mapped views to the constructor and implements the setters,
 * which decide when the views refresh.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserCouponsListInfo;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterProductGetProductGoodsBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so each keeps the view found when
   * the layout was mapped.
   */
  @NonNull
  public final HSTextView couponPrice;

  @NonNull
  public final HSTextView couponPriceType;

  @NonNull
  public final HSTextView couponPriceUnit;

  @NonNull
  public final HSTextView couponProductCategory;

  @NonNull
  public final HSTextView couponTime;

  @NonNull
  public final LinearLayout layoutCouponPrice;

  @NonNull
  public final LinearLayout layoutCouponPriceDesc;

  @NonNull
  public final HSImageView productCouponSelectStatus;

  @NonNull
  public final HSImageView productCouponStatus;

  @NonNull
  public final FrameLayout productCouponStatusSpace;

  @NonNull
  public final TextView tvGetCoupon;

  /**
   * Status text for the layout; getCouponStatus returns whatever the subclass setter last stored,
   * and null before any call.
   */
  @Bindable
  protected String mCouponStatus;

  /**
   * Coupon record whose fields fill the row; it is null until setCoupon stores one.
   */
  @Bindable
  protected UserCouponsListInfo mCoupon;

  protected AdapterProductGetProductGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView couponPrice, HSTextView couponPriceType,
      HSTextView couponPriceUnit, HSTextView couponProductCategory, HSTextView couponTime,
      LinearLayout layoutCouponPrice, LinearLayout layoutCouponPriceDesc,
      HSImageView productCouponSelectStatus, HSImageView productCouponStatus,
      FrameLayout productCouponStatusSpace, TextView tvGetCoupon) {
    // The generated subclass passes 0 observable local fields here, so no field-change tracking
    // applies.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponPrice = couponPrice;
    this.couponPriceType = couponPriceType;
    this.couponPriceUnit = couponPriceUnit;
    this.couponProductCategory = couponProductCategory;
    this.couponTime = couponTime;
    this.layoutCouponPrice = layoutCouponPrice;
    this.layoutCouponPriceDesc = layoutCouponPriceDesc;
    this.productCouponSelectStatus = productCouponSelectStatus;
    this.productCouponStatus = productCouponStatus;
    this.productCouponStatusSpace = productCouponStatusSpace;
    this.tvGetCoupon = tvGetCoupon;
  }

  /**
   * Each subclass decides whether a new status triggers a rebind.
   */
  public abstract void setCouponStatus(@Nullable String couponStatus);

  @Nullable
  public String getCouponStatus() {
    return mCouponStatus;
  }

  public abstract void setCoupon(@Nullable UserCouponsListInfo coupon);

  @Nullable
  public UserCouponsListInfo getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static AdapterProductGetProductGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductGetProductGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the view to root only when attachToRoot is true; overloads that
    // take a component are deprecated.
    return ViewDataBinding.<AdapterProductGetProductGoodsBinding>inflateInternal(inflater, R.layout.adapter_product_get_product_goods, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductGetProductGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductGetProductGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<AdapterProductGetProductGoodsBinding>inflateInternal(inflater, R.layout.adapter_product_get_product_goods, null, false, component);
  }

  @NonNull
  public static AdapterProductGetProductGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductGetProductGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (AdapterProductGetProductGoodsBinding)bind(component, view, R.layout.adapter_product_get_product_goods);
  }
}
