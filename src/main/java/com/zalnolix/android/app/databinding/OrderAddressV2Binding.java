/*
 * Declares the abstract binding for the order_address_v2 layout. It holds the empty and normal
 * address child bindings plus bindable Address and NewOrder fields, and concrete subclasses
 * implement the setters. The static inflate and bind overloads all resolve to that layout, with
 * the short forms using DataBindingUtil's default component.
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
import com.zalnolix.android.data.NewOrder;

public abstract class OrderAddressV2Binding extends ViewDataBinding {
  /**
   * The child bindings for the two included address layouts, assigned once in the constructor.
   */
  @NonNull
  public final OrderAddressEmptyBinding payBuyAddressEmpty;

  @NonNull
  public final OrderAddressNormalBinding payBuyAddressNormal;

  /**
   * Written by the subclass setters and read back through the getters below.
   */
  @Bindable
  protected Address mAddress;

  @Bindable
  protected NewOrder mOrder;

  protected OrderAddressV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderAddressEmptyBinding payBuyAddressEmpty,
      OrderAddressNormalBinding payBuyAddressNormal) {
    // Stores the two children in parameter order after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.payBuyAddressEmpty = payBuyAddressEmpty;
    this.payBuyAddressNormal = payBuyAddressNormal;
  }

  /**
   * Implemented by the subclass, which decides how the new value reaches the children.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setOrder(@Nullable NewOrder order);

  @Nullable
  public NewOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates order_address_v2 and returns a binding for its root.
      return ViewDataBinding.<OrderAddressV2Binding>inflateInternal(inflater, R.layout.order_address_v2, root, attachToRoot, component);
  }

  @NonNull
  public static OrderAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates without a parent; the caller attaches the returned root.
      return ViewDataBinding.<OrderAddressV2Binding>inflateInternal(inflater, R.layout.order_address_v2, null, false, component);
  }

  public static OrderAddressV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderAddressV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from order_address_v2.
    return (OrderAddressV2Binding)bind(component, view, R.layout.order_address_v2);
  }
}
