/*
 * Connects the drop-price fragment's two buttons to its oneClickLess and oneClickPlus methods.
 * Nothing is stored on the fragment; the views are held only by this binding, so unbind can detach
 * their listeners.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class OneClickDropPriceFragment_ViewBinding implements Unbinder {
  private OneClickDropPriceFragment target;

  private View view2131297695;

  private View view2131297685;

  public OneClickDropPriceFragment_ViewBinding(final OneClickDropPriceFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the method name in its message, when the
    // id is missing from source. The binding therefore fails at once rather than at the first
    // click.
    view = Utils.findRequiredView(source, R.id.one_click_less, "method 'oneClickLess'");
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneClickLess();
      }
    });
    view = Utils.findRequiredView(source, R.id.one_click_plus, "method 'oneClickPlus'");
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneClickPlus();
      }
    });
  }

  @Override
  public void unbind() {
    OneClickDropPriceFragment target = this.target;
    // target is cleared before the listeners, so a repeated unbind throws instead of touching the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
  }
}
