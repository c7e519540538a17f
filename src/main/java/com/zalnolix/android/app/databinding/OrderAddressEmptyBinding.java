/*
 * Declares the abstract binding for the empty-address layout: two icon views plus bindable Order
 * and Address fields. Concrete subclasses implement the setters. The static inflate and bind
 * overloads all resolve to the order_address_empty layout, and the overloads without a component
 * argument fill in DataBindingUtil's default component.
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
import com.zalnolix.android.widget.HSImageView;

public abstract class OrderAddressEmptyBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor and are never null afterwards.
   */
  @NonNull
  public final HSImageView payAddressEmptyArrowIcon;

  @NonNull
  public final HSImageView payAddressEmptyIcon;

  @Bindable
  protected Order mOrder;

  @Bindable
  protected Address mAddress;

  protected OrderAddressEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView payAddressEmptyArrowIcon, HSImageView payAddressEmptyIcon) {
    // The local field count tells ViewDataBinding how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.payAddressEmptyArrowIcon = payAddressEmptyArrowIcon;
    this.payAddressEmptyIcon = payAddressEmptyIcon;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value schedules a rebind.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static OrderAddressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAddressEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout and returns a binding for its root.
      return ViewDataBinding.<OrderAddressEmptyBinding>inflateInternal(inflater, R.layout.order_address_empty, root, attachToRoot, component);
  }

  @NonNull
  public static OrderAddressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAddressEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent, so the caller must attach the returned root itself.
      return ViewDataBinding.<OrderAddressEmptyBinding>inflateInternal(inflater, R.layout.order_address_empty, null, false, component);
  }

  public static OrderAddressEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderAddressEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from order_address_empty.
    return (OrderAddressEmptyBinding)bind(component, view, R.layout.order_address_empty);
  }
}
