/*
 * Describes an order list row: the product image, the brand, title, price and state text, two
 * operation text views, and two frame containers for a "more" button. It carries one bindable
 * order. The static inflate and bind methods all route through ViewDataBinding with the row's
 * layout id. Only some of these views receive bound values; the operation views and frames are
 * exposed for callers to wire up, for example with click handlers.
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

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Order;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView orderProductImage;

  @NonNull
  public final HSTextView productOrderBrand;

  @NonNull
  public final HSTextView productOrderLeftOperation;

  /**
   * Inner frame of the more-button area. It is found by id only and has no bound value.
   */
  @NonNull
  public final FrameLayout productOrderOperationMoreBtn;

  /**
   * Outer frame of the more-button area. Like the inner frame, it is exposed only for direct use
   * by callers.
   */
  @NonNull
  public final FrameLayout productOrderOperationMoreBtnView;

  @NonNull
  public final HSTextView productOrderPrice;

  @NonNull
  public final HSTextView productOrderRightOperation;

  @NonNull
  public final HSTextView productOrderState;

  @NonNull
  public final HSTextView productOrderTitle;

  /**
   * Order last passed to setData; null is allowed and blanks the bound views.
   */
  @Bindable
  protected Order mData;

  /**
   * Receives the nine views in declaration order; the subclass maps each one from a fixed slot of
   * the found-views array.
   */
  protected AdapterOrderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView orderProductImage, HSTextView productOrderBrand,
      HSTextView productOrderLeftOperation, FrameLayout productOrderOperationMoreBtn,
      FrameLayout productOrderOperationMoreBtnView, HSTextView productOrderPrice,
      HSTextView productOrderRightOperation, HSTextView productOrderState,
      HSTextView productOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderProductImage = orderProductImage;
    this.productOrderBrand = productOrderBrand;
    this.productOrderLeftOperation = productOrderLeftOperation;
    this.productOrderOperationMoreBtn = productOrderOperationMoreBtn;
    this.productOrderOperationMoreBtnView = productOrderOperationMoreBtnView;
    this.productOrderPrice = productOrderPrice;
    this.productOrderRightOperation = productOrderRightOperation;
    this.productOrderState = productOrderState;
    this.productOrderTitle = productOrderTitle;
  }

  /**
   * Implementations store the order, mark it dirty and schedule a rebind, so the views change only
   * on the next bind pass.
   */
  public abstract void setData(@Nullable Order data);

  @Nullable
  public Order getData() {
    return mData;
  }

  @NonNull
  public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderListItemBinding>inflateInternal(inflater, R.layout.adapter_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<AdapterOrderListItemBinding>inflateInternal(inflater, R.layout.adapter_order_list_item, null, false, component);
  }

  public static AdapterOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this row's layout id, so the view must be the root of an inflated order row.
    return (AdapterOrderListItemBinding)bind(component, view, R.layout.adapter_order_list_item);
  }
}
