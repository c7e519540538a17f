/*
 * Declares the binding type for the mini banner layout. It holds the icon view and a bindable
 * HomeNotice, leaves setData to the concrete class, and offers static inflate and bind entry
 * points. Overloads without a component pass DataBindingUtil's default component. The final
 * overloads inflate or bind against adapter_home_mini_banner and cast the result to this type.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HomeNotice;

public abstract class AdapterHomeMiniBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.zalnolix.android.widget.HSImageView homeMiniBannerIcon;

  @Bindable
  protected HomeNotice mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * AdapterHomeMiniBannerBindingImpl passes 0.
   */
  protected AdapterHomeMiniBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zalnolix.android.widget.HSImageView homeMiniBannerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMiniBannerIcon = homeMiniBannerIcon;
  }

  /**
   * AdapterHomeMiniBannerBindingImpl stores the notice, sets its dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable HomeNotice Data);

  @Nullable
  public HomeNotice getData() {
    return mData;
  }

  @NonNull
  public static AdapterHomeMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the cast assumes that the layout
    // resource maps to this binding type.
    return (AdapterHomeMiniBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_mini_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterHomeMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return (AdapterHomeMiniBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_mini_banner, null, false, component);
  }

  public static AdapterHomeMiniBannerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeMiniBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from adapter_home_mini_banner instead of inflating a
    // new one.
    return (AdapterHomeMiniBannerBinding)bind(component, view, R.layout.adapter_home_mini_banner);
  }
}
