/*
 * Declares the typed view fields and the bindable AccountTrade variable for the
 * adapter_account_trade row layout, and leaves setAccountTrade to the concrete subclass. Every
 * inflate and bind overload hands the layout id to ViewDataBinding, through either inflateInternal
 * or bind. The overloads without a component argument pass DataBindingUtil's default component, so
 * callers normally use those and never supply one.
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
import com.zalnolix.android.data.AccountTrade;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterAccountTradeBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView tradeDescription;

  @NonNull
  public final HSTextView tradeMoney;

  @NonNull
  public final HSTextView tradeMoneyLeft;

  @NonNull
  public final HSTextView tradeOrderId;

  @NonNull
  public final HSTextView tradeTime;

  /**
   * getAccountTrade reads this field and the subclass setter writes it, so it stays null until a
   * trade is set.
   */
  @Bindable
  protected AccountTrade mAccountTrade;

  protected AdapterAccountTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView tradeDescription, HSTextView tradeMoney, HSTextView tradeMoneyLeft,
      HSTextView tradeOrderId, HSTextView tradeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradeDescription = tradeDescription;
    this.tradeMoney = tradeMoney;
    this.tradeMoneyLeft = tradeMoneyLeft;
    this.tradeOrderId = tradeOrderId;
    this.tradeTime = tradeTime;
  }

  public abstract void setAccountTrade(@Nullable AccountTrade accountTrade);

  @Nullable
  public AccountTrade getAccountTrade() {
    return mAccountTrade;
  }

  @NonNull
  public static AdapterAccountTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAccountTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAccountTradeBinding>inflateInternal(inflater, R.layout.adapter_account_trade, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAccountTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAccountTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<AdapterAccountTradeBinding>inflateInternal(inflater, R.layout.adapter_account_trade, null, false, component);
  }

  public static AdapterAccountTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAccountTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in must come
    // from adapter_account_trade.
    return (AdapterAccountTradeBinding)bind(component, view, R.layout.adapter_account_trade);
  }
}
