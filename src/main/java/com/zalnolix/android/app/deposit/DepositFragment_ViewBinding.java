/*
 * Wires five click targets in the deposit layout to handler methods on DepositFragment and keeps
 * each view so its listener can be removed later. The constructor looks up every view and installs
 * a debouncing listener that forwards clicks to the target. No fragment fields are assigned, only
 * click handlers. unbind must be called once, after which the target and all views are dropped.
 */
package com.zalnolix.android.app.deposit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class DepositFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it as the guard against a second call.
   */
  private DepositFragment target;

  private View view7f0903f8;

  private View view7f0903f3;

  private View view7f0903f9;

  private View view7f0903fa;

  private View view7f0903f4;

  @UiThread
  public DepositFragment_ViewBinding(final DepositFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.deposit_pay_money, "method 'depositPayMoneyClick'");
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositPayMoneyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_get_tip_icon, "method 'depositGetTipIconClick'");
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositGetTipIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_return_fee, "method 'depositReturnFeeClick'");
    view7f0903f9 = view;
    // The return, security and inspection fee handlers receive the clicked view, while the pay and
    // tip handlers take no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositReturnFeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_security_fee, "method 'depositSecurityFeeClick'");
    view7f0903fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositSecurityFeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit_inspection_fee, "method 'depositInspectionFeeClick'");
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositInspectionFeeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws rather than doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous listener's captured reference to the fragment, so
    // the views no longer keep it alive.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
    view7f0903fa.setOnClickListener(null);
    view7f0903fa = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
  }
}
