/*
 * Represents one row of an order logistics track with an appraise action. It exposes a button text
 * view, date, time and title text views, plus two frames that draw the line and its top circle,
 * along with one bindable track entry. Static methods inflate the row or attach to an existing
 * one, always through ViewDataBinding with the same layout id, and the library returns the
 * concrete binding object. Which of these views show values from the entry is decided by the
 * concrete binding, not here.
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
import com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterOrderLogisticAppraiseContentItemBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView orderLogisticAppraiseBtn;

  @NonNull
  public final HSTextView orderLogisticAppraiseDate;

  /**
   * Frame for the track line. It is exposed for direct styling and has no value from this class.
   */
  @NonNull
  public final FrameLayout orderLogisticAppraiseLine;

  @NonNull
  public final FrameLayout orderLogisticAppraiseLineTopCircle;

  @NonNull
  public final HSTextView orderLogisticAppraiseTime;

  @NonNull
  public final HSTextView orderLogisticAppraiseTitle;

  /**
   * Track entry last handed to setData; it may be null, and getData returns it as stored.
   */
  @Bindable
  protected UIOrderLogisticTrack mData;

  /**
   * Takes the six views already found in the inflated hierarchy and keeps them in final fields, so
   * they cannot be reassigned after construction.
   */
  protected AdapterOrderLogisticAppraiseContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView orderLogisticAppraiseBtn,
      HSTextView orderLogisticAppraiseDate, FrameLayout orderLogisticAppraiseLine,
      FrameLayout orderLogisticAppraiseLineTopCircle, HSTextView orderLogisticAppraiseTime,
      HSTextView orderLogisticAppraiseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLogisticAppraiseBtn = orderLogisticAppraiseBtn;
    this.orderLogisticAppraiseDate = orderLogisticAppraiseDate;
    this.orderLogisticAppraiseLine = orderLogisticAppraiseLine;
    this.orderLogisticAppraiseLineTopCircle = orderLogisticAppraiseLineTopCircle;
    this.orderLogisticAppraiseTime = orderLogisticAppraiseTime;
    this.orderLogisticAppraiseTitle = orderLogisticAppraiseTitle;
  }

  /**
   * Abstract: the concrete binding decides how the entry is stored and when the views are
   * refreshed.
   */
  public abstract void setData(@Nullable UIOrderLogisticTrack data);

  @Nullable
  public UIOrderLogisticTrack getData() {
    return mData;
  }

  @NonNull
  public static AdapterOrderLogisticAppraiseContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderLogisticAppraiseContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the row is added to root; with false, root only supplies the layout
    // parameters.
    return ViewDataBinding.<AdapterOrderLogisticAppraiseContentItemBinding>inflateInternal(inflater, R.layout.adapter_order_logistic_appraise_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderLogisticAppraiseContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterOrderLogisticAppraiseContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply and the
    // caller must add the root to a container.
    return ViewDataBinding.<AdapterOrderLogisticAppraiseContentItemBinding>inflateInternal(inflater, R.layout.adapter_order_logistic_appraise_content_item, null, false, component);
  }

  public static AdapterOrderLogisticAppraiseContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderLogisticAppraiseContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this row's layout id and casts the result, so the view must be the root of an
    // inflated logistics row.
    return (AdapterOrderLogisticAppraiseContentItemBinding)bind(component, view, R.layout.adapter_order_logistic_appraise_content_item);
  }
}
