/*
 * Declares the typed view references and one bindable Boolean for the order_payment layout, plus
 * static factories that inflate or bind that layout and return it as this type. The constructor
 * fills the final view fields once from views a concrete subclass has already located. Storing
 * mWeixinInstall and refreshing the views is left to the subclass's setWeixinInstall, while the
 * getter here only reads the stored field.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderPaymentBinding extends ViewDataBinding {

  /**
   * Holds the last value passed to setWeixinInstall; null until one is set.
   */
  @Bindable
  protected Boolean mWeixinInstall;

  @NonNull
  public final RecyclerView huabeRecyclerview;

  @NonNull
  public final HSTextView payDesc;

  @NonNull
  public final FrameLayout payHuabe;

  @NonNull
  public final HSImageView payHuabeIcon;

  @NonNull
  public final HSTextView payHuabeLabel;

  @NonNull
  public final ConstraintLayout payHuabeView;

  @NonNull
  public final FrameLayout payWeixin;

  @NonNull
  public final HSImageView payWeixinIcon;

  @NonNull
  public final HSTextView payWeixinLabel;

  @NonNull
  public final HSImageView payWeixinRadio;

  @NonNull
  public final FrameLayout payYue;

  @NonNull
  public final HSImageView payYueIcon;

  @NonNull
  public final HSTextView payYueLabel;

  @NonNull
  public final HSImageView payYueRadio;

  @NonNull
  public final FrameLayout payZhifubao;

  @NonNull
  public final HSImageView payZhifubaoIcon;

  @NonNull
  public final HSTextView payZhifubaoLabel;

  @NonNull
  public final HSImageView payZhifubaoRadio;

  /**
   * Views arrive in this fixed parameter order, so a subclass must pass each located view in the
   * slot of the field it fills; its casts are the only type check.
   */
  protected OrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView huabeRecyclerview, HSTextView payDesc, FrameLayout payHuabe,
      HSImageView payHuabeIcon, HSTextView payHuabeLabel, ConstraintLayout payHuabeView,
      FrameLayout payWeixin, HSImageView payWeixinIcon, HSTextView payWeixinLabel,
      HSImageView payWeixinRadio, FrameLayout payYue, HSImageView payYueIcon,
      HSTextView payYueLabel, HSImageView payYueRadio, FrameLayout payZhifubao,
      HSImageView payZhifubaoIcon, HSTextView payZhifubaoLabel, HSImageView payZhifubaoRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huabeRecyclerview = huabeRecyclerview;
    this.payDesc = payDesc;
    this.payHuabe = payHuabe;
    this.payHuabeIcon = payHuabeIcon;
    this.payHuabeLabel = payHuabeLabel;
    this.payHuabeView = payHuabeView;
    this.payWeixin = payWeixin;
    this.payWeixinIcon = payWeixinIcon;
    this.payWeixinLabel = payWeixinLabel;
    this.payWeixinRadio = payWeixinRadio;
    this.payYue = payYue;
    this.payYueIcon = payYueIcon;
    this.payYueLabel = payYueLabel;
    this.payYueRadio = payYueRadio;
    this.payZhifubao = payZhifubao;
    this.payZhifubaoIcon = payZhifubaoIcon;
    this.payZhifubaoLabel = payZhifubaoLabel;
    this.payZhifubaoRadio = payZhifubaoRadio;
  }

  /**
   * The subclass decides how storing this value reaches the views.
   */
  public abstract void setWeixinInstall(@Nullable Boolean weixinInstall);

  @Nullable
  public Boolean getWeixinInstall() {
    // Returns null both before any value is set and after null is passed.
    return mWeixinInstall;
  }

  @NonNull
  public static OrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; with attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_payment and returns its binding as this type.
    return ViewDataBinding.<OrderPaymentBinding>inflateInternal(inflater, R.layout.order_payment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<OrderPaymentBinding>inflateInternal(inflater, R.layout.order_payment, null, false, component);
  }

  public static OrderPaymentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an order_payment layout.
    return (OrderPaymentBinding)bind(component, view, R.layout.order_payment);
  }
}
