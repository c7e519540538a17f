/*
 * Binds a product comment control to its inflated views. The constructor looks up three views by
 * id into the control's fields and attaches a click handler to the title row, and unbind reverses
 * both. Construction must come first, and unbind may run only once per instance.
 */
package com.zalnolix.android.app.businessbc.control;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class BusinessProductCommentControl_ViewBinding implements Unbinder {
  /**
   * Control being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private BusinessProductCommentControl target;

  /**
   * Title row kept here so unbind can detach its listener without going through the control.
   */
  private View titleClickView;

  public BusinessProductCommentControl_ViewBinding(final BusinessProductCommentControl target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming this field, if the id is absent or the view is not an
    // HSTextView.
    target.productCommentNum = Utils.findRequiredViewAsType(source, R.id.product_comment_num, "field 'productCommentNum'", HSTextView.class);
    target.productCommentAll = Utils.findRequiredViewAsType(source, R.id.product_comment_all, "field 'productCommentAll'", HSTextView.class);
    target.productCommentList = Utils.findRequiredViewAsType(source, R.id.product_comment_list, "field 'productCommentList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_business_product_comment_title, "method 'clickShowAllComment'");
    titleClickView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap triggers
    // clickShowAllComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowAllComment();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessProductCommentControl target = this.target;
    // A second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productCommentNum = null;
    target.productCommentAll = null;
    target.productCommentList = null;

    titleClickView.setOnClickListener(null);
    titleClickView = null;
  }
}
