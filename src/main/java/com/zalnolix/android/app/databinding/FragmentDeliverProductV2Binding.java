/*
 * Declares the typed handle for the fragment_deliver_product_v2 layout. It holds one final
 * reference per view, filled once through the constructor, and two bindable Address variables
 * whose setters are left to a subclass. Callers obtain an instance through the static inflate or
 * bind factories, which pass the layout id to the data binding library and return the binding it
 * builds for that layout. The factories use the default component when none is given. The getters
 * return whatever the protected fields last held.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Subclasses must implement both address setters; the view references are public and final, so
 * fragment code can reach them directly.
 */
public abstract class FragmentDeliverProductV2Binding extends ViewDataBinding {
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
   * The only input view among these references; neither address variable writes to it.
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

  /**
   * Holds the current first address; the subclass setter assigns it and the getter returns it,
   * null until set.
   */
  @Bindable
  protected Address mFirstAddress;

  @Bindable
  protected Address mSecondAddress;

  /**
   * Views arrive in a fixed order that a subclass must follow when casting its mapped slots.
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected FragmentDeliverProductV2Binding(Object _bindingComponent, View _root,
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
   * Abstract so an implementation can also mark its dirty bit and schedule a rebind when the value
   * changes.
   */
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

  /**
   * Uses the library's default component. attachToRoot decides whether the inflated root is added
   * to root or only takes layout parameters from it.
   */
  @NonNull
  public static FragmentDeliverProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_deliver_product_v2 with the given component and returns the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentDeliverProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverProductV2Binding>inflateInternal(inflater, R.layout.fragment_deliver_product_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root is detached and no parent layout
   * parameters are applied.
   */
  @NonNull
  public static FragmentDeliverProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliverProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverProductV2Binding>inflateInternal(inflater, R.layout.fragment_deliver_product_v2, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component; the cast assumes the view came
   * from fragment_deliver_product_v2.
   */
  public static FragmentDeliverProductV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliverProductV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeliverProductV2Binding)bind(component, view, R.layout.fragment_deliver_product_v2);
  }
}
