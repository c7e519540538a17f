/*
 * Declares the abstract binding for the filled-address layout. It holds six view references plus a
 * bindable nullable Boolean for canSwitchAddress and a bindable Address. The static inflate and
 * bind overloads all target order_address_normal, and the short forms use DataBindingUtil's
 * default component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Address;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderAddressNormalBinding extends ViewDataBinding {
  /**
   * Every view reference is final and assigned once from the subclass constructor.
   */
  @NonNull
  public final FrameLayout orderAddressActionView;

  @NonNull
  public final HSImageView orderAddressIcon;

  @NonNull
  public final HSTextView orderProductAddress;

  @NonNull
  public final FlexboxLayout orderUserInfo;

  @NonNull
  public final HSImageView payAddressArrowIcon;

  @NonNull
  public final HSTextView productOrderAddressNoCopy;

  /**
   * A Boolean object rather than a primitive, so it can be null; the subclass unboxes it while
   * binding.
   */
  @Bindable
  protected Boolean mCanSwitchAddress;

  @Bindable
  protected Address mAddress;

  protected OrderAddressNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout orderAddressActionView, HSImageView orderAddressIcon,
      HSTextView orderProductAddress, FlexboxLayout orderUserInfo, HSImageView payAddressArrowIcon,
      HSTextView productOrderAddressNoCopy) {
    // Stores each view in the same order as the parameters; subclasses must pass the views in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderAddressActionView = orderAddressActionView;
    this.orderAddressIcon = orderAddressIcon;
    this.orderProductAddress = orderProductAddress;
    this.orderUserInfo = orderUserInfo;
    this.payAddressArrowIcon = payAddressArrowIcon;
    this.productOrderAddressNoCopy = productOrderAddressNoCopy;
  }

  /**
   * Implemented by the subclass, which marks the change dirty and requests a rebind.
   */
  public abstract void setCanSwitchAddress(@Nullable Boolean canSwitchAddress);

  @Nullable
  public Boolean getCanSwitchAddress() {
    return mCanSwitchAddress;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static OrderAddressNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAddressNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates order_address_normal and returns a binding for its root.
      return ViewDataBinding.<OrderAddressNormalBinding>inflateInternal(inflater, R.layout.order_address_normal, root, attachToRoot, component);
  }

  @NonNull
  public static OrderAddressNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAddressNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates without a parent, so the caller attaches the returned root.
      return ViewDataBinding.<OrderAddressNormalBinding>inflateInternal(inflater, R.layout.order_address_normal, null, false, component);
  }

  public static OrderAddressNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderAddressNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_address_normal.
    return (OrderAddressNormalBinding)bind(component, view, R.layout.order_address_normal);
  }
}
