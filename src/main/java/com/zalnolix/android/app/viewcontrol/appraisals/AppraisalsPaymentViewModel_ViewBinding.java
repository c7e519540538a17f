/*
 * Connects an AppraisalsPaymentViewModel to its layout. The constructor fills the target's radio,
 * icon, label and container fields and attaches click handlers to three payment rows, which call
 * weiXinClick, zhiFuBaoClick and yueClick. Each clickable row is also kept in a field of this
 * binding so that unbind can detach its listener after nulling the target's fields. The
 * constructor must finish before unbind is called, and unbind may run only once.
 */
package com.zalnolix.android.app.viewcontrol.appraisals;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AppraisalsPaymentViewModel_ViewBinding implements Unbinder {
  private AppraisalsPaymentViewModel target;

  /**
   * This field is kept only so unbind can remove the listener set on this row, and the two fields
   * below follow the same pattern.
   */
  private View weixinClickView;

  private View yueClickView;

  private View zhiFuBaoClickView;

  public AppraisalsPaymentViewModel_ViewBinding(final AppraisalsPaymentViewModel target, View source) {
    this.target = target;

    View view;
    target.payWeiXinRadioBtn = Utils.findOptionalViewAsType(source, R.id.pay_weixin_radio, "field 'payWeiXinRadioBtn'", HSImageView.class);
    target.payWeixinIcon = Utils.findOptionalViewAsType(source, R.id.pay_weixin_icon, "field 'payWeixinIcon'", HSImageView.class);
    target.payWeixinLabel = Utils.findOptionalViewAsType(source, R.id.pay_weixin_label, "field 'payWeixinLabel'", HSTextView.class);
    // This is a required lookup, so a layout without this id throws IllegalStateException naming
    // the method. The optional lookups above instead leave their fields null.
    view = Utils.findRequiredView(source, R.id.pay_weixin, "method 'weiXinClick'");
    // The same row is handed to the target as one of its fields and is also kept here for use in
    // unbind.
    target.payWeixinClickView = view;
    weixinClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one fast double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weiXinClick();
      }
    });
    target.payYuERadioBtn = Utils.findOptionalViewAsType(source, R.id.pay_yue_radio, "field 'payYuERadioBtn'", HSImageView.class);
    target.payZhiFuBaoRadioBtn = Utils.findOptionalViewAsType(source, R.id.pay_zhifubao_radio, "field 'payZhiFuBaoRadioBtn'", HSImageView.class);
    target.payYueLabel = Utils.findOptionalViewAsType(source, R.id.pay_yue_label, "field 'payYueLabel'", HSTextView.class);
    target.orderPaymentView = Utils.findOptionalViewAsType(source, R.id.order_payment, "field 'orderPaymentView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_zhifubao, "method 'zhiFuBaoClick'");
    zhiFuBaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhiFuBaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_yue, "method 'yueClick'");
    yueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yueClick();
      }
    });
  }

  @Override
  public void unbind() {
    AppraisalsPaymentViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payWeiXinRadioBtn = null;
    target.payWeixinIcon = null;
    target.payWeixinLabel = null;
    target.payWeixinClickView = null;
    target.payYuERadioBtn = null;
    target.payZhiFuBaoRadioBtn = null;
    target.payYueLabel = null;
    target.orderPaymentView = null;

    // Listeners are detached before the views are dropped, because each anonymous listener holds
    // the target and would otherwise keep it reachable from the view tree.
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    zhiFuBaoClickView.setOnClickListener(null);
    zhiFuBaoClickView = null;
    yueClickView.setOnClickListener(null);
    yueClickView = null;
  }
}
