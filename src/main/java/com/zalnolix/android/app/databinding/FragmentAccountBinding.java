/*
 * Abstract data-binding holder for the fragment_account layout: it keeps final references to six
 * views of that layout and two bindable variables, an Account and a withdraw flag. Their setters
 * are abstract and left to FragmentAccountBindingImpl, which pushes the values into the views.
 * Static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind
 * overloads wrap a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Account;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountBalance;

  @NonNull
  public final HSTextView accountBalanceAction;

  @NonNull
  public final HSTextView accountBalanceDescription;

  @NonNull
  public final HSTextView accountMoney;

  @NonNull
  public final HSTextView accountMoneyPrefix;

  @NonNull
  public final HSLoadingView commentLoadingView;

  /**
   * Account last given to setAccount and returned by getAccount; it may be null.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Boxed so it can be null; FragmentAccountBindingImpl reads it through safeUnbox, so null counts
   * as false.
   */
  @Bindable
  protected Boolean mCanbeWithdraw;

  /**
   * The views arrive already found by the caller; the super call receives the root view and the
   * count of observed local fields.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountBalance, HSTextView accountBalanceAction,
      HSTextView accountBalanceDescription, HSTextView accountMoney, HSTextView accountMoneyPrefix,
      HSLoadingView commentLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalance = accountBalance;
    this.accountBalanceAction = accountBalanceAction;
    this.accountBalanceDescription = accountBalanceDescription;
    this.accountMoney = accountMoney;
    this.accountMoneyPrefix = accountMoneyPrefix;
    this.commentLoadingView = commentLoadingView;
  }

  /**
   * Abstract so the implementing class can store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setCanbeWithdraw(@Nullable Boolean canbeWithdraw);

  @Nullable
  public Boolean getCanbeWithdraw() {
    return mCanbeWithdraw;
  }

  /**
   * Inflates fragment_account with the default binding component; when attachToRoot is true the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_account layout, passing that layout id along with
   * the view.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
