/*
 * Declares the views and two bindable variables, an order state String and a Goods item, for the
 * second order product info layout, plus static factories that inflate or bind it. Every factory
 * ends in the data binding library with the order_product_info_v2 layout id, which yields the
 * implementing subclass that supplies the abstract setters. Overloads without a component use the
 * default component.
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
import com.zalnolix.android.data.Goods;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderProductInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final HSTextView orderProductViewStatusDes;

  @NonNull
  public final HSTextView payProductBrand;

  @NonNull
  public final HSImageView payProductImage;

  @NonNull
  public final HSTextView payProductLabel;

  @NonNull
  public final HSTextView payProductTitle;

  /**
   * Read back by getOrderState; only the subclass setter writes it and schedules the views to
   * refresh.
   */
  @Bindable
  protected String mOrderState;

  /**
   * Last Goods passed to setGoods; may be null.
   */
  @Bindable
  protected Goods mGoods;

  protected OrderProductInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView orderProductViewStatusDes, HSTextView payProductBrand, HSImageView payProductImage,
      HSTextView payProductLabel, HSTextView payProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderProductViewStatusDes = orderProductViewStatusDes;
    this.payProductBrand = payProductBrand;
    this.payProductImage = payProductImage;
    this.payProductLabel = payProductLabel;
    this.payProductTitle = payProductTitle;
  }

  public abstract void setOrderState(@Nullable String orderState);

  @Nullable
  public String getOrderState() {
    return mOrderState;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static OrderProductInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderProductInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderProductInfoV2Binding>inflateInternal(inflater, R.layout.order_product_info_v2, root, attachToRoot, component);
  }

  @NonNull
  public static OrderProductInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderProductInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and carries no parent layout
    // parameters.
    return ViewDataBinding.<OrderProductInfoV2Binding>inflateInternal(inflater, R.layout.order_product_info_v2, null, false, component);
  }

  public static OrderProductInfoV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderProductInfoV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of the order_product_info_v2 layout.
    return (OrderProductInfoV2Binding)bind(component, view, R.layout.order_product_info_v2);
  }
}
