/*
 * Sends clicks on the user prohibit tips hide view to the fragment's userProhibitTipsHide method,
 * and keeps that view so unbind can remove the listener. The class is not final and unbind is
 * marked CallSuper, so an overriding unbind must call super.unbind() to release this listener.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public class AbstractProductDetailFragment_ViewBinding implements Unbinder {
  private AbstractProductDetailFragment target;

  private View userProhibitTipsHideView;

  @UiThread
  public AbstractProductDetailFragment_ViewBinding(final AbstractProductDetailFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_prohibit_tips_hide, "method 'userProhibitTipsHide'");
    userProhibitTipsHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userProhibitTipsHide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No target fields are set in the constructor, so target is nulled directly without copying it
    // to a local first.
    target = null;

    userProhibitTipsHideView.setOnClickListener(null);
    userProhibitTipsHideView = null;
  }
}
