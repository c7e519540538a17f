/*
 * Wires the payment-choice area of an order. The constructor fills seven view fields of the target
 * from the source view, then attaches click handlers to the three payment rows; unbind reverses
 * both steps. The field lookups are optional and leave null when a layout lacks the id. The three
 * clickable rows are required, so a missing row fails during binding. This binding keeps the row
 * views in its own fields because unbind needs them to detach the listeners after the target has
 * been released.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class OrderPaymentViewModel_ViewBinding implements Unbinder {
  private OrderPaymentViewModel target;

  private View payZhiFuBaoView;

  private View payWeiXinView;

  private View payYueView;

  public OrderPaymentViewModel_ViewBinding(final OrderPaymentViewModel target, View source) {
    this.target = target;

    View view;
    target.payWeiXinRadioBtn = Utils.findOptionalViewAsType(source, R.id.pay_weixin_radio, "field 'payWeiXinRadioBtn'", HSImageView.class);
    target.pay_huabe_view = Utils.findOptionalViewAsType(source, R.id.pay_huabe_view, "field 'pay_huabe_view'", ConstraintLayout.class);
    target.payYuERadioBtn = Utils.findOptionalViewAsType(source, R.id.pay_yue_radio, "field 'payYuERadioBtn'", HSImageView.class);
    target.payZhiFuBaoRadioBtn = Utils.findOptionalViewAsType(source, R.id.pay_zhifubao_radio, "field 'payZhiFuBaoRadioBtn'", HSImageView.class);
    target.payYueLabel = Utils.findOptionalViewAsType(source, R.id.pay_yue_label, "field 'payYueLabel'", HSTextView.class);
    target.orderPaymentView = Utils.findOptionalViewAsType(source, R.id.order_payment, "field 'orderPaymentView'", LinearLayout.class);
    target.payHuaBeRecyclerview = Utils.findOptionalViewAsType(source, R.id.huabe_recyclerview, "field 'payHuaBeRecyclerview'", RecyclerView.class);
    // The description string names the handler so that a missing or mistyped row gives a readable
    // exception message. The debouncing listener drops rapid repeat taps before they reach the
    // target's handler.
    view = Utils.findRequiredView(source, R.id.pay_zhifubao, "method 'zhiFuBaoClick'");
    payZhiFuBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhiFuBaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_weixin, "method 'weiXinClick'");
    payWeiXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiXinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_yue, "method 'yueClick'");
    payYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yueClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderPaymentViewModel target = this.target;
    // Nulling the field before clearing anything else makes a repeated unbind fail fast rather
    // than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payWeiXinRadioBtn = null;
    target.pay_huabe_view = null;
    target.payYuERadioBtn = null;
    target.payZhiFuBaoRadioBtn = null;
    target.payYueLabel = null;
    target.orderPaymentView = null;
    target.payHuaBeRecyclerview = null;

    // Listeners are removed explicitly because each anonymous listener captures the target, and
    // the row views can outlive this binding.
    payZhiFuBaoView.setOnClickListener(null);
    payZhiFuBaoView = null;
    payWeiXinView.setOnClickListener(null);
    payWeiXinView = null;
    payYueView.setOnClickListener(null);
    payYueView = null;
  }
}
