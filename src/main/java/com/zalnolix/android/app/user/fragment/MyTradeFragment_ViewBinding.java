/*
 * Binds three value labels and two layout rows of the trade fragment, routing row taps to
 * clickBusinessManager and clickCredit; unbind clears the labels and detaches both listeners.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class MyTradeFragment_ViewBinding implements Unbinder {
  private MyTradeFragment target;

  private View businessLayoutView;

  private View creditLayoutView;

  public MyTradeFragment_ViewBinding(final MyTradeFragment target, View source) {
    this.target = target;

    View view;
    // All lookups are required; a layout missing any of these ids, or holding a view of another
    // type under them, makes construction throw with the quoted field name.
    target.mine_mc_value = Utils.findRequiredViewAsType(source, R.id.mine_mc_value, "field 'mine_mc_value'", HSTextView.class);
    target.mine_mr_value = Utils.findRequiredViewAsType(source, R.id.mine_mr_value, "field 'mine_mr_value'", HSTextView.class);
    target.mine_yh_value = Utils.findRequiredViewAsType(source, R.id.mine_yh_value, "field 'mine_yh_value'", HSTextView.class);
    // The row views are not stored on the fragment, so this binding keeps them in private fields
    // to remove their listeners later.
    view = Utils.findRequiredView(source, R.id.my_trade_business_layout, "method 'clickBusinessManager'");
    businessLayoutView = view;
    // Debouncing means two quick taps on the row call clickBusinessManager once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBusinessManager();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_trade_credit_layout, "method 'clickCredit'");
    creditLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCredit();
      }
    });
  }

  @Override
  public void unbind() {
    MyTradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_mc_value = null;
    target.mine_mr_value = null;
    target.mine_yh_value = null;

    businessLayoutView.setOnClickListener(null);
    businessLayoutView = null;
    creditLayoutView.setOnClickListener(null);
    creditLayoutView = null;
  }
}
