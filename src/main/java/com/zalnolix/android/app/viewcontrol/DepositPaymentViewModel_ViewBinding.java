/*
 * Wires the deposit payment choice UI. Three optional radio images and a balance label go into
 * DepositPaymentViewModel fields, and three required row views forward clicks to zhiFuBaoClick,
 * weiXinClick and yueClick. unbind first nulls the fields, then removes the listeners and drops
 * the row references.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class DepositPaymentViewModel_ViewBinding implements Unbinder {
  private DepositPaymentViewModel target;

  /**
   * The three row views are kept here only so unbind can remove their listeners.
   */
  private View payZhiFuBaoView;

  private View payWeiXinView;

  private View payYueView;

  public DepositPaymentViewModel_ViewBinding(final DepositPaymentViewModel target, View source) {
    this.target = target;

    // Optional typed lookups: a layout without these ids yields null fields, so the target must
    // tolerate null radio buttons and a null label.
    target.payWeiXinRadioBtn = Utils.findOptionalViewAsType(source, R.id.pay_weixin_radio, "field 'payWeiXinRadioBtn'", HSImageView.class);
    target.payYuERadioBtn = Utils.findOptionalViewAsType(source, R.id.pay_yue_radio, "field 'payYuERadioBtn'", HSImageView.class);
    target.payZhiFuBaoRadioBtn = Utils.findOptionalViewAsType(source, R.id.pay_zhifubao_radio, "field 'payZhiFuBaoRadioBtn'", HSImageView.class);
    target.payYueLabel = Utils.findOptionalViewAsType(source, R.id.pay_yue_label, "field 'payYueLabel'", HSTextView.class);
    // The click rows are required, so the layout must contain all three ids even when the
    // indicator views are absent.
    payZhiFuBaoView = Utils.findRequiredView(source, R.id.pay_zhifubao, "method 'zhiFuBaoClick'");
    // Debounced, so a quick double tap reaches the handler once.
    payZhiFuBaoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhiFuBaoClick();
      }
    });
    payWeiXinView = Utils.findRequiredView(source, R.id.pay_weixin, "method 'weiXinClick'");
    payWeiXinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiXinClick();
      }
    });
    payYueView = Utils.findRequiredView(source, R.id.pay_yue, "method 'yueClick'");
    payYueView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yueClick();
      }
    });
  }

  @Override
  public void unbind() {
    DepositPaymentViewModel target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payWeiXinRadioBtn = null;
    target.payYuERadioBtn = null;
    target.payZhiFuBaoRadioBtn = null;
    target.payYueLabel = null;

    // Removing each listener before dropping the reference stops the row views from keeping the
    // old target reachable.
    payZhiFuBaoView.setOnClickListener(null);
    payZhiFuBaoView = null;
    payWeiXinView.setOnClickListener(null);
    payWeiXinView = null;
    payYueView.setOnClickListener(null);
    payYueView = null;
  }
}
