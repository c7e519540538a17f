/*
 * Binds an AccountAlipayDrawalFragment's phone, rate and tip texts, its amount and code inputs,
 * and five tappable views whose clicks go to five fragment methods. Each tappable view is also a
 * typed fragment field, so it is found once, cast, and kept here as a View for listener removal.
 * Lookups run in order, and any missing or mistyped view throws partway, leaving earlier fields
 * set. unbind is allowed once: it nulls all eleven fields and then the five listeners.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AccountAlipayDrawalFragment_ViewBinding implements Unbinder {
  private AccountAlipayDrawalFragment target;

  private View switchAlipayAccountView;

  private View alipayAllView;

  private View phoneValidateCodeView;

  private View accountDrawalView;

  private View accountBalanceMoneyDeleteView;

  public AccountAlipayDrawalFragment_ViewBinding(final AccountAlipayDrawalFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.alipay_drawal_switch_account, "field 'switchAlipayAccount' and method 'switchAlipayAccount'");
    target.switchAlipayAccount = Utils.castView(view, R.id.alipay_drawal_switch_account, "field 'switchAlipayAccount'", HSTextView.class);
    switchAlipayAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchAlipayAccount();
      }
    });
    target.alipayDrawalPhone = Utils.findRequiredViewAsType(source, R.id.alipay_drawal_phone, "field 'alipayDrawalPhone'", HSTextView.class);
    // The field is named alipayDrawalAll and the handler alipayAll; the message lists both, so a
    // missing drawal_all id reports each use.
    view = Utils.findRequiredView(source, R.id.drawal_all, "field 'alipayDrawalAll' and method 'alipayAll'");
    target.alipayDrawalAll = Utils.castView(view, R.id.drawal_all, "field 'alipayDrawalAll'", HSTextView.class);
    alipayAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipayAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_validate_code, "field 'phoneValidateCode' and method 'phoneValidateCode'");
    target.phoneValidateCode = Utils.castView(view, R.id.phone_validate_code, "field 'phoneValidateCode'", ValidateCodeTextView.class);
    phoneValidateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneValidateCode();
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", HSTextView.class);
    target.drawalRate = Utils.findRequiredViewAsType(source, R.id.drawal_rate, "field 'drawalRate'", HSTextView.class);
    target.drawalMoneyTips = Utils.findRequiredViewAsType(source, R.id.drawal_money_tips, "field 'drawalMoneyTips'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.account_drawal, "field 'accountDrawalBtn' and method 'accountDrawal'");
    target.accountDrawalBtn = Utils.castView(view, R.id.account_drawal, "field 'accountDrawalBtn'", HSTextView.class);
    accountDrawalView = view;
    // accountDrawal goes through the debouncing listener, so two taps before the main thread
    // resets the shared flag produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountDrawal();
      }
    });
    // The amount and code inputs are only looked up; no listener is attached to them here.
    target.accountBalanceMoney = Utils.findRequiredViewAsType(source, R.id.account_balance_money, "field 'accountBalanceMoney'", AppCompatEditText.class);
    target.validateCode = Utils.findRequiredViewAsType(source, R.id.user_phone_validate_code, "field 'validateCode'", AppCompatEditText.class);
    // The delete icon is cast to HSImageView, while the other clickable views in this class are
    // HSTextView or ValidateCodeTextView.
    view = Utils.findRequiredView(source, R.id.account_balance_money_delete, "field 'accountBalanceMoneyDeleteIcon' and method 'accountBalanceMoneyEditDelete'");
    target.accountBalanceMoneyDeleteIcon = Utils.castView(view, R.id.account_balance_money_delete, "field 'accountBalanceMoneyDeleteIcon'", HSImageView.class);
    accountBalanceMoneyDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountBalanceMoneyEditDelete();
      }
    });
  }

  @Override
  public void unbind() {
    AccountAlipayDrawalFragment target = this.target;
    // This throws on a repeated call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchAlipayAccount = null;
    target.alipayDrawalPhone = null;
    target.alipayDrawalAll = null;
    target.phoneValidateCode = null;
    target.userPhone = null;
    target.drawalRate = null;
    target.drawalMoneyTips = null;
    target.accountDrawalBtn = null;
    target.accountBalanceMoney = null;
    target.validateCode = null;
    target.accountBalanceMoneyDeleteIcon = null;

    // Listeners are removed after the fields, and each view reference is then cleared so this
    // object holds no views.
    switchAlipayAccountView.setOnClickListener(null);
    switchAlipayAccountView = null;
    alipayAllView.setOnClickListener(null);
    alipayAllView = null;
    phoneValidateCodeView.setOnClickListener(null);
    phoneValidateCodeView = null;
    accountDrawalView.setOnClickListener(null);
    accountDrawalView = null;
    accountBalanceMoneyDeleteView.setOnClickListener(null);
    accountBalanceMoneyDeleteView = null;
  }
}
