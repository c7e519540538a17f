/*
 * Routes the drop-price fragment's two notify choices to notNotifyUser and notifyUser. Both views
 * are required and are held only by this binding, which detaches their listeners when unbind runs,
 * and unbind may run only once.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductDropPriceFragment_ViewBinding implements Unbinder {
  private ProductDropPriceFragment target;

  private View view2131298009;

  private View view2131298007;

  public ProductDropPriceFragment_ViewBinding(final ProductDropPriceFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.product_not_notify_user, "method 'notNotifyUser'");
    view2131298009 = view;
    // Each listener is debounced, so a tap that comes right after an earlier click is dropped
    // instead of calling a handler a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notNotifyUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_is_notify_user, "method 'notifyUser'");
    view2131298007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifyUser();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDropPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    view2131298009.setOnClickListener(null);
    view2131298009 = null;
    view2131298007.setOnClickListener(null);
    view2131298007 = null;
  }
}
