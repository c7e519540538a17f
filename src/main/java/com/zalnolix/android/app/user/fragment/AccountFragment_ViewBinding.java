/*
 * Routes taps on one view to the fragment's accountBalanceAction method and detaches that listener
 * in unbind; no fragment fields are set.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View accountBalanceActionView;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.account_balance_action, "method 'accountBalanceAction'");
    accountBalanceActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountBalanceAction();
      }
    });
  }

  @Override
  public void unbind() {
    // Only the guard needs target, so the field itself is checked and nulled; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    accountBalanceActionView.setOnClickListener(null);
    accountBalanceActionView = null;
  }
}
