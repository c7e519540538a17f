/*
 * Holds typed references to the views of the new-order list item and the NewOrder being shown. The
 * views are the product image, brand, title, state, price and two operation texts. The subclass
 * constructor supplies all seven views once, and each is kept in a final field. mData is written
 * by the subclass's setData and read back through getData. Static inflate overloads create
 * adapter_order_new_list_item and return its binding, while bind wraps a view already built from
 * that layout. The overloads without a component use DataBindingUtil's default component.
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
import com.zalnolix.android.data.NewOrder;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterOrderNewListItemBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView orderProductImage;

  @NonNull
  public final HSTextView productOrderBrand;

  @NonNull
  public final HSTextView productOrderLeftOperation;

  @NonNull
  public final HSTextView productOrderPrice;

  @NonNull
  public final HSTextView productOrderRightOperation;

  @NonNull
  public final HSTextView productOrderState;

  @NonNull
  public final HSTextView productOrderTitle;

  /**
   * Null until setData is called. Being Bindable lets a change be announced through
   * notifyPropertyChanged.
   */
  @Bindable
  protected NewOrder mData;

  /**
   * Each argument is stored as given; the subclass must pass its mapped views in exactly this
   * order.
   */
  protected AdapterOrderNewListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView orderProductImage, HSTextView productOrderBrand,
      HSTextView productOrderLeftOperation, HSTextView productOrderPrice,
      HSTextView productOrderRightOperation, HSTextView productOrderState,
      HSTextView productOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderProductImage = orderProductImage;
    this.productOrderBrand = productOrderBrand;
    this.productOrderLeftOperation = productOrderLeftOperation;
    this.productOrderPrice = productOrderPrice;
    this.productOrderRightOperation = productOrderRightOperation;
    this.productOrderState = productOrderState;
    this.productOrderTitle = productOrderTitle;
  }

  /**
   * The implementation stores the order, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable NewOrder data);

  @Nullable
  public NewOrder getData() {
    return mData;
  }

  @NonNull
  public static AdapterOrderNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; with attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderNewListItemBinding>inflateInternal(inflater, R.layout.adapter_order_new_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderNewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<AdapterOrderNewListItemBinding>inflateInternal(inflater, R.layout.adapter_order_new_list_item, null, false, component);
  }

  @NonNull
  public static AdapterOrderNewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderNewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from adapter_order_new_list_item, cast to this type.
    return (AdapterOrderNewListItemBinding)bind(component, view, R.layout.adapter_order_new_list_item);
  }
}
