/*
 * Declares the typed data-binding contract for the order_coupons layout: four child views exposed
 * as final fields plus one bindable Order variable. The static inflate and bind helpers all end in
 * ViewDataBinding, which creates the generated implementation for this layout. setOrder is left
 * abstract so that the implementation can record the change and schedule a rebind.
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
import com.zalnolix.android.data.Order;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderCouponsBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView orderCouponsArrow;

  @NonNull
  public final HSImageView orderCouponsIcon;

  @NonNull
  public final HSTextView orderCouponsText;

  @NonNull
  public final HSTextView orderCouponsTitle;

  /**
   * Holds the last value passed to setOrder; getOrder returns it, and the subclass reads it when
   * bindings run.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Protected so that only the implementation subclass constructs it, passing the located views in
   * exactly this parameter order.
   */
  protected OrderCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView orderCouponsArrow, HSImageView orderCouponsIcon, HSTextView orderCouponsText,
      HSTextView orderCouponsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCouponsArrow = orderCouponsArrow;
    this.orderCouponsIcon = orderCouponsIcon;
    this.orderCouponsText = orderCouponsText;
    this.orderCouponsTitle = orderCouponsTitle;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered; the deprecated overload
    // accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_coupons and returns the binding created for it, added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<OrderCouponsBinding>inflateInternal(inflater, R.layout.order_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderCouponsBinding>inflateInternal(inflater, R.layout.order_coupons, null, false, component);
  }

  public static OrderCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id is a subclass of
    // OrderCouponsBinding.
    return (OrderCouponsBinding)bind(component, view, R.layout.order_coupons);
  }
}
