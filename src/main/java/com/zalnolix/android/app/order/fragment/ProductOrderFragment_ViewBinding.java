/*
 * Binds the product order fragment's balance label and operation buttons and routes four clicks to
 * the fragment. The left and right buttons are stored as fields and also get listeners. The more
 * button and the free appraisal tip icon only get listeners. Each view kept in a private field
 * here is one whose listener unbind later removes, so the two lists must stay in step.
 */
package com.zalnolix.android.app.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ProductOrderFragment_ViewBinding implements Unbinder {
  private ProductOrderFragment target;

  private View view2131298507;

  private View view2131297995;

  private View view2131298116;

  private View view2131297869;

  public ProductOrderFragment_ViewBinding(final ProductOrderFragment target, View source) {
    this.target = target;

    target.payYuETextView = Utils.findRequiredViewAsType(source, R.id.pay_yue_label, "field 'payYuETextView'", HSTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.order_right_operation_btn, "field 'rightOperationBtn' and method 'orderRightOperation'");
    // The view found on the previous line is cast to the field's type. A view of another class
    // makes the binding throw rather than store a wrong type.
    target.rightOperationBtn = Utils.castView(view, R.id.order_right_operation_btn, "field 'rightOperationBtn'", HSTextView.class);
    view2131298507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderRightOperation();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_left_operation_btn, "field 'leftOperationBtn' and method 'orderLeftOperation'");
    target.leftOperationBtn = Utils.castView(view, R.id.order_left_operation_btn, "field 'leftOperationBtn'", HSTextView.class);
    view2131297995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderLeftOperation();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_order_operation_more_btn, "method 'orderMoreOperation'");
    view2131298116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one passes the clicked view on to the fragment method.
        target.orderMoreOperation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_free_appraisals_tip_icon, "method 'orderFreeAppraisalsTipIcon'");
    view2131297869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderFreeAppraisalsTipIcon();
      }
    });
  }

  @Override
  public void unbind() {
    ProductOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payYuETextView = null;
    target.rightOperationBtn = null;
    target.leftOperationBtn = null;

    // Listeners are removed through this binding's private fields, not through the fragment
    // fields, because two of the four clicked views are never stored on the fragment.
    view2131298507.setOnClickListener(null);
    view2131298507 = null;
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
    view2131298116.setOnClickListener(null);
    view2131298116 = null;
    view2131297869.setOnClickListener(null);
    view2131297869 = null;
  }
}
