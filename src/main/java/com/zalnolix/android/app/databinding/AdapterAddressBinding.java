/*
 * Declares the typed fields and the bindable Address variable for the adapter_address row layout,
 * and leaves setData to the concrete subclass. The six exposed views are the default marker,
 * detail, phone, user name, edit icon and radio image. Every inflate and bind overload passes the
 * adapter_address layout id to ViewDataBinding. Those without a component argument use
 * DataBindingUtil's default component.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterAddressBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView addressDefault;

  @NonNull
  public final HSTextView addressDetail;

  @NonNull
  public final HSImageView addressEditIcon;

  @NonNull
  public final HSTextView addressPhone;

  @NonNull
  public final HSImageView addressRadio;

  @NonNull
  public final HSTextView addressUsername;

  /**
   * getData returns this field unchanged. It is null until setData runs with a value.
   */
  @Bindable
  protected Address mData;

  protected AdapterAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView addressDefault, HSTextView addressDetail, HSImageView addressEditIcon,
      HSTextView addressPhone, HSImageView addressRadio, HSTextView addressUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDefault = addressDefault;
    this.addressDetail = addressDetail;
    this.addressEditIcon = addressEditIcon;
    this.addressPhone = addressPhone;
    this.addressRadio = addressRadio;
    this.addressUsername = addressUsername;
  }

  public abstract void setData(@Nullable Address data);

  @Nullable
  public Address getData() {
    return mData;
  }

  @NonNull
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A deprecated overload that takes an explicit binding component. The three-argument inflate
    // delegates here with the default component.
    return ViewDataBinding.<AdapterAddressBinding>inflateInternal(inflater, R.layout.adapter_address, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<AdapterAddressBinding>inflateInternal(inflater, R.layout.adapter_address, null, false, component);
  }

  public static AdapterAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from adapter_address.
    return (AdapterAddressBinding)bind(component, view, R.layout.adapter_address);
  }
}
