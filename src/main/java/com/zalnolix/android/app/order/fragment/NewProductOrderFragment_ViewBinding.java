/*
 * Binds a NewProductOrderFragment's order screen. The constructor stores a text label, two
 * operation buttons and a coupons view in the fragment. The two operation buttons also get
 * debounced handlers, as does a "more" button that is not stored in the fragment. unbind clears
 * the four fields and the three listeners and may run only once.
 */
package com.zalnolix.android.app.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class NewProductOrderFragment_ViewBinding implements Unbinder {
  private NewProductOrderFragment target;

  private View rightOperationBtnView;

  private View leftOperationBtnView;

  private View moreBtnView;

  public NewProductOrderFragment_ViewBinding(final NewProductOrderFragment target, View source) {
    this.target = target;

    View view;
    target.payYuETextView = Utils.findRequiredViewAsType(source, R.id.pay_yue_label, "field 'payYuETextView'", HSTextView.class);
    // The numeric id is used as written and passed again to castView. The description names both
    // the field and the method, so an error message points to the right binding.
    view = Utils.findRequiredView(source, 2131298507, "field 'rightOperationBtn' and method 'orderRightOperation'");
    // castView throws IllegalStateException if the found view is not an HSTextView. The same view
    // then gets the click listener.
    target.rightOperationBtn = Utils.castView(view, 2131298507, "field 'rightOperationBtn'", HSTextView.class);
    rightOperationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // orderRightOperation takes no arguments. Only orderMoreOperation below receives the
        // clicked view.
        target.orderRightOperation();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_left_operation_btn, "field 'leftOperationBtn' and method 'orderLeftOperation'");
    target.leftOperationBtn = Utils.castView(view, R.id.order_left_operation_btn, "field 'leftOperationBtn'", HSTextView.class);
    leftOperationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderLeftOperation();
      }
    });
    // Stored as a plain View with no type check and no listener.
    target.order_show_coupons = Utils.findRequiredView(source, R.id.order_show_coupons, "field 'order_show_coupons'");
    // The "more" button is kept only in moreBtnView. Its handler gets p0, so it knows which view
    // was tapped.
    view = Utils.findRequiredView(source, R.id.product_order_operation_more_btn, "method 'orderMoreOperation'");
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderMoreOperation(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewProductOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payYuETextView = null;
    target.rightOperationBtn = null;
    target.leftOperationBtn = null;
    target.order_show_coupons = null;

    rightOperationBtnView.setOnClickListener(null);
    rightOperationBtnView = null;
    leftOperationBtnView.setOnClickListener(null);
    leftOperationBtnView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
