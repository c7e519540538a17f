/*
 * Declares the views of the product coupon row and two bindable variables: the UserCouponsListInfo
 * coupon and a coupon status string. Their setters are left abstract for an implementing subclass.
 * The static inflate and bind methods go through ViewDataBinding's inflateInternal or bind with
 * the adapter_product_coupon layout, and use DataBindingUtil's default component unless one is
 * given. Callers pass the coupon and its status through the two setters, and the getters return
 * the protected fields as they stand.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserCouponsListInfo;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterProductCouponBinding extends ViewDataBinding {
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

  @Bindable
  protected UserCouponsListInfo mCoupon;

  @Bindable
  protected String mCouponStatus;

  /**
   * The view arguments arrive in the order declared here, so an implementing subclass must pass
   * them in the same positional order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected AdapterProductCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView couponPrice, HSTextView couponPriceType,
      HSTextView couponPriceUnit, HSTextView couponProductCategory, HSTextView couponTime,
      LinearLayout layoutCouponPrice, LinearLayout layoutCouponPriceDesc,
      HSImageView productCouponSelectStatus, HSImageView productCouponStatus,
      FrameLayout productCouponStatusSpace) {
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
  }

  public abstract void setCoupon(@Nullable UserCouponsListInfo coupon);

  @Nullable
  public UserCouponsListInfo getCoupon() {
    return mCoupon;
  }

  public abstract void setCouponStatus(@Nullable String couponStatus);

  @Nullable
  public String getCouponStatus() {
    return mCouponStatus;
  }

  @NonNull
  public static AdapterProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the default component, which makes it the same as the
    // deprecated overload below called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AdapterProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductCouponBinding>inflateInternal(inflater, R.layout.adapter_product_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AdapterProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is created detached and its XML layout
    // params are not resolved against any container.
    return ViewDataBinding.<AdapterProductCouponBinding>inflateInternal(inflater, R.layout.adapter_product_coupon, null, false, component);
  }

  @NonNull
  public static AdapterProductCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AdapterProductCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the framework builds a binding of this type for the
    // adapter_product_coupon layout id.
    return (AdapterProductCouponBinding)bind(component, view, R.layout.adapter_product_coupon);
  }
}
