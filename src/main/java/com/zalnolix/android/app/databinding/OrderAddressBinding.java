/*
 * Abstract data-binding base for the order_address layout: it exposes two included layout
 * bindings, one used when an address is present and one when it is empty, plus three bindable
 * inputs: an address, an order and a product. The setters are abstract, so the concrete binding
 * that ViewDataBinding creates for this layout stores the values and updates the views. The static
 * inflate and bind overloads all lead to ViewDataBinding with the order_address layout id, and the
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class OrderAddressBinding extends ViewDataBinding {
  /**
   * Both included bindings are always present; choosing which one is visible is left to the
   * layout's expressions or the caller.
   */
  @NonNull
  public final OrderAddressEmptyBinding payBuyAddressEmpty;

  @NonNull
  public final OrderAddressNormalBinding payBuyAddressNormal;

  @Bindable
  protected Address mAddress;

  @Bindable
  protected Order mOrder;

  @Bindable
  protected Product mProduct;

  /**
   * The subclass passes its count of observed local fields along with the two included bindings it
   * mapped.
   */
  protected OrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderAddressEmptyBinding payBuyAddressEmpty,
      OrderAddressNormalBinding payBuyAddressNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payBuyAddressEmpty = payBuyAddressEmpty;
    this.payBuyAddressNormal = payBuyAddressNormal;
  }

  public abstract void setAddress(@Nullable Address address);

  /**
   * Returns what setAddress last stored, or null if it was never called.
   */
  @Nullable
  public Address getAddress() {
    return mAddress;
  }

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

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates order_address and builds its registered binding class; attachToRoot works the same
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<OrderAddressBinding>inflateInternal(inflater, R.layout.order_address, root, attachToRoot, component);
  }

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout params from a parent are not applied.
    return ViewDataBinding.<OrderAddressBinding>inflateInternal(inflater, R.layout.order_address, null, false, component);
  }

  public static OrderAddressBinding bind(@NonNull View view) {
    // For a view already inflated from order_address.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from order_address.
    return (OrderAddressBinding)bind(component, view, R.layout.order_address);
  }
}
