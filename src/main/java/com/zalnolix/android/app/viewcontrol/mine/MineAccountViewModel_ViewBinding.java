/*
 * Connects four required layout views in a MineAccountViewModel's view tree to its click methods,
 * so sell orders, buy orders, balance and the yh entry each reach one handler. The constructor
 * finds each view in source, stores it and sets a debounced listener on it. unbind removes those
 * listeners and drops the references, and it may run once only, since a second call finds target
 * already null and throws.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class MineAccountViewModel_ViewBinding implements Unbinder {
  private MineAccountViewModel target;

  /**
   * Each of the four view fields holds a found view only so unbind can detach its listener; the
   * target itself gets no field for them.
   */
  private View mineSellOrderLayout;

  private View mineBuyOrderLayout;

  private View mineBalanceLayout;

  private View mineYhLayout;

  @UiThread
  public MineAccountViewModel_ViewBinding(final MineAccountViewModel target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, naming the handler in the
    // message, so the layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.mine_sell_order_layout, "method 'sellOrderList'");
    mineSellOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sellOrderList();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_buy_order_layout, "method 'buyOrderList'");
    mineBuyOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyOrderList();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_balance_layout, "method 'accountBalance'");
    mineBalanceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_yh_layout, "method 'accountYH'");
    mineYhLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountYH();
      }
    });
  }

  @Override
  public void unbind() {
    MineAccountViewModel target = this.target;
    // Clearing target before the views makes a repeated unbind stop here rather than call
    // setOnClickListener on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    mineSellOrderLayout.setOnClickListener(null);
    mineSellOrderLayout = null;
    mineBuyOrderLayout.setOnClickListener(null);
    mineBuyOrderLayout = null;
    mineBalanceLayout.setOnClickListener(null);
    mineBalanceLayout = null;
    mineYhLayout.setOnClickListener(null);
    mineYhLayout = null;
  }
}
