/*
 * Declares the view references and two bindable variables, a visibility flag and a domestic
 * string, for the order_product_domestic layout, plus static factories that inflate or bind that
 * layout as this type. A subclass supplies the three views to the constructor and implements both
 * setters. The getters here only return the stored fields, which stay null until set.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderProductDomesticBinding extends ViewDataBinding {

  /**
   * Last value given to setShowLayout; what it changes in the views depends on the subclass.
   */
  @Bindable
  protected Boolean mShowLayout;

  @Bindable
  protected String mDomestic;

  @NonNull
  public final HSImageView iconProductDomestic;

  @NonNull
  public final HSTextView orderProductDomesticLabel;

  @NonNull
  public final HSTextView orderProductDomesticValue;

  /**
   * Views must be passed in this parameter order, matching the fields they fill.
   */
  protected OrderProductDomesticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView iconProductDomestic, HSTextView orderProductDomesticLabel,
      HSTextView orderProductDomesticValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconProductDomestic = iconProductDomestic;
    this.orderProductDomesticLabel = orderProductDomesticLabel;
    this.orderProductDomesticValue = orderProductDomesticValue;
  }

  /**
   * Left to the subclass, which decides whether setting this updates the views.
   */
  public abstract void setShowLayout(@Nullable Boolean showLayout);

  @Nullable
  public Boolean getShowLayout() {
    return mShowLayout;
  }

  public abstract void setDomestic(@Nullable String domestic);

  @Nullable
  public String getDomestic() {
    return mDomestic;
  }

  @NonNull
  public static OrderProductDomesticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderProductDomesticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_product_domestic, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<OrderProductDomesticBinding>inflateInternal(inflater, R.layout.order_product_domestic, root, attachToRoot, component);
  }

  @NonNull
  public static OrderProductDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderProductDomesticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<OrderProductDomesticBinding>inflateInternal(inflater, R.layout.order_product_domestic, null, false, component);
  }

  public static OrderProductDomesticBinding bind(@NonNull View view) {
    // Binds an already inflated order_product_domestic view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderProductDomesticBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderProductDomesticBinding)bind(component, view, R.layout.order_product_domestic);
  }
}
