/*
 * Declares the eleven views of an order operation bar: price display, two operation buttons, a
 * more button and a follow-seller area. It also declares two bindable strings, the total price and
 * its label. The static factories inflate or bind R.layout.order_operation_btn through
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements the two setters, while the getters
 * here return the stored strings.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderOperationBtnBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView followUserAlert;

  @NonNull
  public final LinearLayout layoutProductPrice;

  @NonNull
  public final HSTextView orderLeftOperationBtn;

  @NonNull
  public final HSTextView orderRightOperationBtn;

  @NonNull
  public final HSTextView productBuyerFollowBtn;

  @NonNull
  public final ConstraintLayout productFollowSellerLayout;

  @NonNull
  public final FrameLayout productOrderOperationMoreBtn;

  @NonNull
  public final HSTextView productOrderTotalPrice;

  @NonNull
  public final HSTextView productOrderTotalPriceDanwei;

  @NonNull
  public final HSTextView productOrderTotalPriceLabel;

  @NonNull
  public final HSImageView productSellerIcon;

  /**
   * Price text last set through setTotalPrice. It is null until set.
   */
  @Bindable
  protected String mTotalPrice;

  /**
   * Label text last set through setTotalPriceLabel. It is null until set.
   */
  @Bindable
  protected String mTotalPriceLabel;

  /**
   * The subclass passes the views from its layout in this parameter order. Several parameters
   * share a type, so swapping two of them would still compile but wire the wrong view.
   */
  protected OrderOperationBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView followUserAlert, LinearLayout layoutProductPrice, HSTextView orderLeftOperationBtn,
      HSTextView orderRightOperationBtn, HSTextView productBuyerFollowBtn,
      ConstraintLayout productFollowSellerLayout, FrameLayout productOrderOperationMoreBtn,
      HSTextView productOrderTotalPrice, HSTextView productOrderTotalPriceDanwei,
      HSTextView productOrderTotalPriceLabel, HSImageView productSellerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followUserAlert = followUserAlert;
    this.layoutProductPrice = layoutProductPrice;
    this.orderLeftOperationBtn = orderLeftOperationBtn;
    this.orderRightOperationBtn = orderRightOperationBtn;
    this.productBuyerFollowBtn = productBuyerFollowBtn;
    this.productFollowSellerLayout = productFollowSellerLayout;
    this.productOrderOperationMoreBtn = productOrderOperationMoreBtn;
    this.productOrderTotalPrice = productOrderTotalPrice;
    this.productOrderTotalPriceDanwei = productOrderTotalPriceDanwei;
    this.productOrderTotalPriceLabel = productOrderTotalPriceLabel;
    this.productSellerIcon = productSellerIcon;
  }

  /**
   * Implemented by the subclass, which owns the binding pass. getTotalPrice only returns
   * mTotalPrice.
   */
  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  /**
   * Implemented by the subclass, like setTotalPrice. getTotalPriceLabel only returns the stored
   * label.
   */
  public abstract void setTotalPriceLabel(@Nullable String totalPriceLabel);

  @Nullable
  public String getTotalPriceLabel() {
    return mTotalPriceLabel;
  }

  /**
   * Uses the default component. The four-argument form with an explicit component is deprecated.
   */
  @NonNull
  public static OrderOperationBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderOperationBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderOperationBtnBinding>inflateInternal(inflater, R.layout.order_operation_btn, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is inflated detached and the caller must attach it.
   */
  @NonNull
  public static OrderOperationBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderOperationBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderOperationBtnBinding>inflateInternal(inflater, R.layout.order_operation_btn, null, false, component);
  }

  /**
   * Binds a view already inflated from order_operation_btn rather than inflating a new one.
   */
  @NonNull
  public static OrderOperationBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderOperationBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderOperationBtnBinding)bind(component, view, R.layout.order_operation_btn);
  }
}
