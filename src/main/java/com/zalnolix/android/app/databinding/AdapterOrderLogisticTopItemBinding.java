/*
 * Declares the typed view handles and the data slot for the logistic top item layout. It also
 * provides static factories that inflate adapter_order_logistic_top_item or attach to a view
 * already inflated from it. The six text views are handed in once by the subclass constructor and
 * kept in final fields. The UIOrderLogisticTrack value is held in mData, read by getData and
 * written by the subclass's setData. The overloads without a component argument forward to the
 * ones that take one, passing DataBindingUtil's default component.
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
import com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterOrderLogisticTopItemBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView orderLogistic1Label;

  @NonNull
  public final HSTextView orderLogistic1Value;

  @NonNull
  public final HSTextView orderLogistic2Label;

  @NonNull
  public final HSTextView orderLogistic2Value;

  @NonNull
  public final HSTextView orderLogisticCopy;

  @NonNull
  public final HSTextView orderLogisticTitle;

  /**
   * Stays null until setData runs, and getData returns it as is. Being Bindable lets a change be
   * announced through notifyPropertyChanged.
   */
  @Bindable
  protected UIOrderLogisticTrack mData;

  protected AdapterOrderLogisticTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView orderLogistic1Label, HSTextView orderLogistic1Value, HSTextView orderLogistic2Label,
      HSTextView orderLogistic2Value, HSTextView orderLogisticCopy, HSTextView orderLogisticTitle) {
    // The views are stored exactly as passed, so the subclass must supply them in this parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLogistic1Label = orderLogistic1Label;
    this.orderLogistic1Value = orderLogistic1Value;
    this.orderLogistic2Label = orderLogistic2Label;
    this.orderLogistic2Value = orderLogistic2Value;
    this.orderLogisticCopy = orderLogisticCopy;
    this.orderLogisticTitle = orderLogisticTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setData(@Nullable UIOrderLogisticTrack data);

  @Nullable
  public UIOrderLogisticTrack getData() {
    return mData;
  }

  @NonNull
  public static AdapterOrderLogisticTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and attachToRoot decides whether the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderLogisticTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderLogisticTopItemBinding>inflateInternal(inflater, R.layout.adapter_order_logistic_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderLogisticTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderLogisticTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is created detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<AdapterOrderLogisticTopItemBinding>inflateInternal(inflater, R.layout.adapter_order_logistic_top_item, null, false, component);
  }

  @NonNull
  public static AdapterOrderLogisticTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderLogisticTopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from adapter_order_logistic_top_item; the result is cast to this type.
    return (AdapterOrderLogisticTopItemBinding)bind(component, view, R.layout.adapter_order_logistic_top_item);
  }
}
