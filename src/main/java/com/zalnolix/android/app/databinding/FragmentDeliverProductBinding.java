/*
 * Declares the data-binding view holder for the deliver-product screen. Its address, logistics and
 * action views are exposed as final fields, along with three bindable values: an order and two
 * addresses. Callers get an instance only through the inflate and bind factories, which pass the
 * layout id to the data-binding runtime. The runtime returns the concrete subclass that implements
 * the three setters. Each getter returns the matching protected field, so it reflects whatever
 * that subclass stored last, or null before any value is assigned.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Address;
import com.zalnolix.android.data.Order;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentDeliverProductBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView backwardAddress;

  @NonNull
  public final HSImageView backwardAddressArrow;

  @NonNull
  public final FrameLayout backwardAddressBottomLine;

  @NonNull
  public final HSTextView backwardAddressEmptyName;

  @NonNull
  public final HSTextView backwardAddressName;

  @NonNull
  public final HSTextView backwardAddressPhone;

  @NonNull
  public final FrameLayout backwardAddressView;

  @NonNull
  public final HSTextView backwardLabel;

  @NonNull
  public final CardView deliverAddress;

  @NonNull
  public final HSTextView deliverBtn;

  @NonNull
  public final HSTextView deliverProductLogistic;

  @NonNull
  public final HSImageView deliverProductLogisticArrow;

  @NonNull
  public final Space deliverProductLogisticBottomSpace;

  @NonNull
  public final HSTextView deliverProductLogisticLabel;

  /**
   * This is the only editable view in this binding. No bindable field here holds its text, so
   * callers must take the text from the view itself.
   */
  @NonNull
  public final AppCompatEditText deliverProductLogisticNo;

  @NonNull
  public final HSTextView deliverProductLogisticNoLabel;

  @NonNull
  public final FrameLayout deliverProductLogisticView;

  @NonNull
  public final HSTextView deliverTips;

  @NonNull
  public final HSTextView forwardAddress;

  @NonNull
  public final Space forwardAddressBottomSpace;

  @NonNull
  public final HSTextView forwardAddressCopy;

  @NonNull
  public final HSTextView forwardAddresseeName;

  @NonNull
  public final HSTextView forwardAddresseePhone;

  @NonNull
  public final HSTextView forwardLabel;

  @NonNull
  public final HSTextView returnProductAlter;

  @Bindable
  protected Order mOrder;

  /**
   * Has the same type as mSecondAddress but is a separate value, so each address needs its own
   * setter call.
   */
  @Bindable
  protected Address mFirstAddress;

  @Bindable
  protected Address mSecondAddress;

  /**
   * Each view arrives already found and cast by the subclass. The fields are final, so the set of
   * views is fixed for the binding's life, while the three bindable values can still change.
   */
  protected FragmentDeliverProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView backwardAddress, HSImageView backwardAddressArrow,
      FrameLayout backwardAddressBottomLine, HSTextView backwardAddressEmptyName,
      HSTextView backwardAddressName, HSTextView backwardAddressPhone,
      FrameLayout backwardAddressView, HSTextView backwardLabel, CardView deliverAddress,
      HSTextView deliverBtn, HSTextView deliverProductLogistic,
      HSImageView deliverProductLogisticArrow, Space deliverProductLogisticBottomSpace,
      HSTextView deliverProductLogisticLabel, AppCompatEditText deliverProductLogisticNo,
      HSTextView deliverProductLogisticNoLabel, FrameLayout deliverProductLogisticView,
      HSTextView deliverTips, HSTextView forwardAddress, Space forwardAddressBottomSpace,
      HSTextView forwardAddressCopy, HSTextView forwardAddresseeName,
      HSTextView forwardAddresseePhone, HSTextView forwardLabel, HSTextView returnProductAlter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backwardAddress = backwardAddress;
    this.backwardAddressArrow = backwardAddressArrow;
    this.backwardAddressBottomLine = backwardAddressBottomLine;
    this.backwardAddressEmptyName = backwardAddressEmptyName;
    this.backwardAddressName = backwardAddressName;
    this.backwardAddressPhone = backwardAddressPhone;
    this.backwardAddressView = backwardAddressView;
    this.backwardLabel = backwardLabel;
    this.deliverAddress = deliverAddress;
    this.deliverBtn = deliverBtn;
    this.deliverProductLogistic = deliverProductLogistic;
    this.deliverProductLogisticArrow = deliverProductLogisticArrow;
    this.deliverProductLogisticBottomSpace = deliverProductLogisticBottomSpace;
    this.deliverProductLogisticLabel = deliverProductLogisticLabel;
    this.deliverProductLogisticNo = deliverProductLogisticNo;
    this.deliverProductLogisticNoLabel = deliverProductLogisticNoLabel;
    this.deliverProductLogisticView = deliverProductLogisticView;
    this.deliverTips = deliverTips;
    this.forwardAddress = forwardAddress;
    this.forwardAddressBottomSpace = forwardAddressBottomSpace;
    this.forwardAddressCopy = forwardAddressCopy;
    this.forwardAddresseeName = forwardAddresseeName;
    this.forwardAddresseePhone = forwardAddresseePhone;
    this.forwardLabel = forwardLabel;
    this.returnProductAlter = returnProductAlter;
  }

  /**
   * Abstract here. The concrete subclass decides how the value is stored and which views it
   * refreshes.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  public abstract void setFirstAddress(@Nullable Address firstAddress);

  @Nullable
  public Address getFirstAddress() {
    return mFirstAddress;
  }

  public abstract void setSecondAddress(@Nullable Address secondAddress);

  @Nullable
  public Address getSecondAddress() {
    return mSecondAddress;
  }

  @NonNull
  public static FragmentDeliverProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null. With false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentDeliverProductBinding>inflateInternal(inflater, R.layout.fragment_deliver_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliverProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentDeliverProductBinding>inflateInternal(inflater, R.layout.fragment_deliver_product, null, false, component);
  }

  @NonNull
  public static FragmentDeliverProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliverProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_deliver_product layout, because the cast relies on
    // the runtime returning this binding type for that layout id.
    return (FragmentDeliverProductBinding)bind(component, view, R.layout.fragment_deliver_product);
  }
}
