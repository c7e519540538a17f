/*
 * Declares the typed holder for the deposit screen's layout. It keeps a final reference to each
 * view that has an id, and three bindable values: whether Weixin is installed, the Deposit and the
 * Order. A subclass turns those values into view updates through the abstract setters. Callers get
 * an instance from inflate, which builds the fragment_deposit layout, or from bind, which wraps a
 * view already built from it. The getters only return what the last setter stored, so reading one
 * before any setter call yields null.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Deposit;
import com.zalnolix.android.data.Order;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentDepositBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor and never reassigned, so callers
   * can keep these references for the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout deposit;

  @NonNull
  public final HSTextView depositDetail1Label;

  @NonNull
  public final HSTextView depositDetail1Value;

  @NonNull
  public final HSTextView depositDetail2Label;

  @NonNull
  public final HSTextView depositDetail2Value;

  @NonNull
  public final HSTextView depositDetail3Label;

  @NonNull
  public final HSTextView depositDetail3Value;

  @NonNull
  public final ConstraintLayout depositDetailDescription;

  @NonNull
  public final HSTextView depositGetTip;

  @NonNull
  public final HSImageView depositGetTipIcon;

  @NonNull
  public final HSImageView depositInspectionFee;

  @NonNull
  public final HSTextView depositMoney;

  @NonNull
  public final RelativeLayout depositMoneyLayout;

  @NonNull
  public final HSTextView depositMoneyPrefix;

  @NonNull
  public final HSTextView depositPayMoney;

  @NonNull
  public final HSImageView depositReturnFee;

  @NonNull
  public final HSImageView depositSecurityFee;

  @NonNull
  public final HSTextView depositTip;

  @NonNull
  public final LinearLayout depositTipView;

  @NonNull
  public final HSTextView orderDepositDescription;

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
   * Backing field for the Weixin flag, left null until setWeixinInstall runs. It is protected so
   * the subclass setter can store the value before it schedules a rebind.
   */
  @Bindable
  protected Boolean mWeixinInstall;

  /**
   * Deposit whose strings fill the amount, tip, description and detail value views. It may be
   * null, and it stays null until setData is called.
   */
  @Bindable
  protected Deposit mData;

  /**
   * Order that decides which appraisal-related views are visible. It may be null, and it stays
   * null until setOrder is called.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Receives views that have already been found and stores them in a fixed parameter order. The
   * caller must pass them in exactly this order, or fields get views of the wrong type.
   */
  protected FragmentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deposit, HSTextView depositDetail1Label, HSTextView depositDetail1Value,
      HSTextView depositDetail2Label, HSTextView depositDetail2Value,
      HSTextView depositDetail3Label, HSTextView depositDetail3Value,
      ConstraintLayout depositDetailDescription, HSTextView depositGetTip,
      HSImageView depositGetTipIcon, HSImageView depositInspectionFee, HSTextView depositMoney,
      RelativeLayout depositMoneyLayout, HSTextView depositMoneyPrefix,
      HSTextView depositPayMoney, HSImageView depositReturnFee, HSImageView depositSecurityFee,
      HSTextView depositTip, LinearLayout depositTipView, HSTextView orderDepositDescription,
      FrameLayout payWeixin, HSImageView payWeixinIcon, HSTextView payWeixinLabel,
      HSImageView payWeixinRadio, FrameLayout payYue, HSTextView payYueLabel,
      HSImageView payYueRadio, FrameLayout payZhifubao, HSImageView payZhifubaoIcon,
      HSTextView payZhifubaoLabel, HSImageView payZhifubaoRadio) {
    // _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deposit = deposit;
    this.depositDetail1Label = depositDetail1Label;
    this.depositDetail1Value = depositDetail1Value;
    this.depositDetail2Label = depositDetail2Label;
    this.depositDetail2Value = depositDetail2Value;
    this.depositDetail3Label = depositDetail3Label;
    this.depositDetail3Value = depositDetail3Value;
    this.depositDetailDescription = depositDetailDescription;
    this.depositGetTip = depositGetTip;
    this.depositGetTipIcon = depositGetTipIcon;
    this.depositInspectionFee = depositInspectionFee;
    this.depositMoney = depositMoney;
    this.depositMoneyLayout = depositMoneyLayout;
    this.depositMoneyPrefix = depositMoneyPrefix;
    this.depositPayMoney = depositPayMoney;
    this.depositReturnFee = depositReturnFee;
    this.depositSecurityFee = depositSecurityFee;
    this.depositTip = depositTip;
    this.depositTipView = depositTipView;
    this.orderDepositDescription = orderDepositDescription;
    this.payWeixin = payWeixin;
    this.payWeixinIcon = payWeixinIcon;
    this.payWeixinLabel = payWeixinLabel;
    this.payWeixinRadio = payWeixinRadio;
    this.payYue = payYue;
    this.payYueLabel = payYueLabel;
    this.payYueRadio = payYueRadio;
    this.payZhifubao = payZhifubao;
    this.payZhifubaoIcon = payZhifubaoIcon;
    this.payZhifubaoLabel = payZhifubaoLabel;
    this.payZhifubaoRadio = payZhifubaoRadio;
  }

  /**
   * In FragmentDepositBindingImpl this only stores the value, marks it dirty and requests a
   * rebind; the views change later, when the bindings execute.
   */
  public abstract void setWeixinInstall(@Nullable Boolean weixinInstall);

  @Nullable
  public Boolean getWeixinInstall() {
    return mWeixinInstall;
  }

  public abstract void setData(@Nullable Deposit data);

  @Nullable
  public Deposit getData() {
    return mData;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but uses the DataBindingComponent the caller passes in.
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, null, false, component);
  }

  public static FragmentDepositBinding bind(@NonNull View view) {
    // Wraps a view that already holds the fragment_deposit layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_deposit, so the cast holds only for a view inflated
    // from that layout.
    return (FragmentDepositBinding)bind(component, view, R.layout.fragment_deposit);
  }
}
