/*
 * Declares the typed view handles and the Account variable for the fragment_account_alipay_drawal
 * layout, plus static factories for obtaining an instance. The inflate overloads create the
 * hierarchy through ViewDataBinding.inflateInternal with this layout's resource id. The bind
 * overloads wrap a view that was already inflated from it. Every overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The
 * concrete subclass resolves the views into slots, passes them to the protected constructor, and
 * implements setAccount, whose value getAccount returns from mAccount.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.data.Account;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentAccountAlipayDrawalBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings[10], the slot mapped to R.id.account_balance_money.
   */
  @NonNull
  public final AppCompatEditText accountBalanceMoney;

  @NonNull
  public final HSImageView accountBalanceMoneyDelete;

  @NonNull
  public final HSTextView accountBalanceMoneyLabel;

  /**
   * Filled from bindings[22], the highest slot, mapped to R.id.account_drawal.
   */
  @NonNull
  public final HSTextView accountDrawal;

  @NonNull
  public final FrameLayout alipayDrawalAccountFrame;

  @NonNull
  public final HSTextView alipayDrawalFinishTimeLabel;

  @NonNull
  public final FrameLayout alipayDrawalFrame;

  @NonNull
  public final FrameLayout alipayDrawalMoneyLine;

  @NonNull
  public final HSTextView alipayDrawalPhone;

  @NonNull
  public final FrameLayout alipayDrawalPhoneFrame;

  @NonNull
  public final HSTextView alipayDrawalPhoneLabel;

  @NonNull
  public final HSTextView alipayDrawalSwitchAccount;

  /**
   * The one field taken from bindings[0], the layout root, rather than from an id-mapped slot.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSTextView drawalAll;

  @NonNull
  public final HSTextView drawalMoneyTips;

  @NonNull
  public final HSTextView drawalRate;

  @NonNull
  public final HSTextView drawalRateLabel;

  @NonNull
  public final ValidateCodeTextView phoneValidateCode;

  /**
   * Filled from bindings[21], mapped to R.id.tv_alert_forbit_withdraw.
   */
  @NonNull
  public final HSTextView tvAlertForbitWithdraw;

  @NonNull
  public final HSTextView userPhone;

  @NonNull
  public final HSTextView userPhoneLabel;

  @NonNull
  public final AppCompatEditText userPhoneValidateCode;

  @NonNull
  public final FrameLayout validateCodeNameBottomLine;

  /**
   * Backing field for the bindable Account property. It is assigned only through setAccount, so it
   * stays null until that is called.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Only the subclass calls this. The binding component, root and local field count go to
   * ViewDataBinding, and the 23 views are stored in parameter order. A view of the wrong type
   * would fail at the cast in the caller, before this runs.
   */
  protected FragmentAccountAlipayDrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText accountBalanceMoney,
      HSImageView accountBalanceMoneyDelete, HSTextView accountBalanceMoneyLabel,
      HSTextView accountDrawal, FrameLayout alipayDrawalAccountFrame,
      HSTextView alipayDrawalFinishTimeLabel, FrameLayout alipayDrawalFrame,
      FrameLayout alipayDrawalMoneyLine, HSTextView alipayDrawalPhone,
      FrameLayout alipayDrawalPhoneFrame, HSTextView alipayDrawalPhoneLabel,
      HSTextView alipayDrawalSwitchAccount, HSLoadingView commentLoadingView, HSTextView drawalAll,
      HSTextView drawalMoneyTips, HSTextView drawalRate, HSTextView drawalRateLabel,
      ValidateCodeTextView phoneValidateCode, HSTextView tvAlertForbitWithdraw,
      HSTextView userPhone, HSTextView userPhoneLabel, AppCompatEditText userPhoneValidateCode,
      FrameLayout validateCodeNameBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalanceMoney = accountBalanceMoney;
    this.accountBalanceMoneyDelete = accountBalanceMoneyDelete;
    this.accountBalanceMoneyLabel = accountBalanceMoneyLabel;
    this.accountDrawal = accountDrawal;
    this.alipayDrawalAccountFrame = alipayDrawalAccountFrame;
    this.alipayDrawalFinishTimeLabel = alipayDrawalFinishTimeLabel;
    this.alipayDrawalFrame = alipayDrawalFrame;
    this.alipayDrawalMoneyLine = alipayDrawalMoneyLine;
    this.alipayDrawalPhone = alipayDrawalPhone;
    this.alipayDrawalPhoneFrame = alipayDrawalPhoneFrame;
    this.alipayDrawalPhoneLabel = alipayDrawalPhoneLabel;
    this.alipayDrawalSwitchAccount = alipayDrawalSwitchAccount;
    this.commentLoadingView = commentLoadingView;
    this.drawalAll = drawalAll;
    this.drawalMoneyTips = drawalMoneyTips;
    this.drawalRate = drawalRate;
    this.drawalRateLabel = drawalRateLabel;
    this.phoneValidateCode = phoneValidateCode;
    this.tvAlertForbitWithdraw = tvAlertForbitWithdraw;
    this.userPhone = userPhone;
    this.userPhoneLabel = userPhoneLabel;
    this.userPhoneValidateCode = userPhoneValidateCode;
    this.validateCodeNameBottomLine = validateCodeNameBottomLine;
  }

  /**
   * The subclass implements this, and it accepts null as well as an Account.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, root must be the parent the new
   * hierarchy joins.
   */
  @NonNull
  public static FragmentAccountAlipayDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountAlipayDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account_alipay_drawal and returns its binding,
    // typed through the explicit type witness.
    return ViewDataBinding.<FragmentAccountAlipayDrawalBinding>inflateInternal(inflater, R.layout.fragment_account_alipay_drawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountAlipayDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned hierarchy is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountAlipayDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountAlipayDrawalBinding>inflateInternal(inflater, R.layout.fragment_account_alipay_drawal, null, false, component);
  }

  /**
   * Same as the two-argument bind with the default binding component.
   */
  @NonNull
  public static FragmentAccountAlipayDrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountAlipayDrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to match the view to this layout. Its result is cast
    // to this type.
    return (FragmentAccountAlipayDrawalBinding)bind(component, view, R.layout.fragment_account_alipay_drawal);
  }
}
