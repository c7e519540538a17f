/*
 * Exposes the text view and image of one cancel-reason row, plus the bindable reason it shows.
 * Static inflate and bind methods build or attach the binding through ViewDataBinding with the
 * row's layout id. The reason reaches the view only after setCancelOrderReason schedules a rebind
 * and that bind runs.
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
import com.zalnolix.android.app.order.fragment.CancelOrderReason;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterOrderCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView orderCancelReason;

  @NonNull
  public final HSImageView orderCancelReasonImage;

  /**
   * Reason last set through setCancelOrderReason; it may be null, and getCancelOrderReason returns
   * it unchanged.
   */
  @Bindable
  protected CancelOrderReason mCancelOrderReason;

  /**
   * The views arrive already located. The image is kept only as a reference, because it has no
   * bound value.
   */
  protected AdapterOrderCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView orderCancelReason, HSImageView orderCancelReasonImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCancelReason = orderCancelReason;
    this.orderCancelReasonImage = orderCancelReasonImage;
  }

  /**
   * Implementations record the reason and request a deferred rebind instead of writing the text at
   * once.
   */
  public abstract void setCancelOrderReason(@Nullable CancelOrderReason cancelOrderReason);

  @Nullable
  public CancelOrderReason getCancelOrderReason() {
    return mCancelOrderReason;
  }

  @NonNull
  public static AdapterOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderCancelReasonBinding>inflateInternal(inflater, R.layout.adapter_order_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<AdapterOrderCancelReasonBinding>inflateInternal(inflater, R.layout.adapter_order_cancel_reason, null, false, component);
  }

  public static AdapterOrderCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this row's layout id, so the view should be the root of that layout.
    return (AdapterOrderCancelReasonBinding)bind(component, view, R.layout.adapter_order_cancel_reason);
  }
}
