/*
 * Declares the bound views and the HuaBeSplit variable for the payment split row, and leaves
 * setData and the binding work to AdapterPaymentHuabeSplitBindingImpl. Every static factory goes
 * through ViewDataBinding's inflateInternal or bind with the adapter_payment_huabe_split layout,
 * using DataBindingUtil's default component unless one is passed. Callers set the row's data
 * through setData and read it back with getData.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HuaBeSplit;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterPaymentHuabeSplitBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView payHuabeRadio;

  @NonNull
  public final Space payHuabeSpace;

  @NonNull
  public final HSTextView payHuabeSplitFy;

  @NonNull
  public final HSTextView payHuabeSplitNumber;

  @Bindable
  protected HuaBeSplit mData;

  protected AdapterPaymentHuabeSplitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView payHuabeRadio, Space payHuabeSpace,
      HSTextView payHuabeSplitFy, HSTextView payHuabeSplitNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payHuabeRadio = payHuabeRadio;
    this.payHuabeSpace = payHuabeSpace;
    this.payHuabeSplitFy = payHuabeSplitFy;
    this.payHuabeSplitNumber = payHuabeSplitNumber;
  }

  /**
   * Null is accepted; the shown implementation stores the value and schedules a rebind, and with
   * null data that rebind clears both split texts.
   */
  public abstract void setData(@Nullable HuaBeSplit data);

  @Nullable
  public HuaBeSplit getData() {
    return mData;
  }

  @NonNull
  public static AdapterPaymentHuabeSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AdapterPaymentHuabeSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPaymentHuabeSplitBinding>inflateInternal(inflater, R.layout.adapter_payment_huabe_split, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaymentHuabeSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AdapterPaymentHuabeSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPaymentHuabeSplitBinding>inflateInternal(inflater, R.layout.adapter_payment_huabe_split, null, false, component);
  }

  @NonNull
  public static AdapterPaymentHuabeSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AdapterPaymentHuabeSplitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding the framework builds, and the result is cast
    // to this type.
    return (AdapterPaymentHuabeSplitBinding)bind(component, view, R.layout.adapter_payment_huabe_split);
  }
}
