/*
 * Wires HomeFilterFragment's filter form for ButterKnife. The constructor finds the two price
 * inputs and sends debounced clicks on the reset and OK views to reset and ok. unbind clears the
 * price fields and both listeners, and a second call throws IllegalStateException.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class HomeFilterFragment_ViewBinding implements Unbinder {
  private HomeFilterFragment target;

  private View resetButton;

  private View okButton;

  @UiThread
  public HomeFilterFragment_ViewBinding(final HomeFilterFragment target, View source) {
    this.target = target;

    View view;
    target.fromPrice = Utils.findRequiredViewAsType(source, R.id.publish_search_price_from, "field 'fromPrice'", AppCompatEditText.class);
    target.toPrice = Utils.findRequiredViewAsType(source, R.id.publish_search_price_to, "field 'toPrice'", AppCompatEditText.class);
    // Reset and OK have no fragment fields; their views are kept only so unbind can detach the
    // listeners.
    view = Utils.findRequiredView(source, R.id.product_search_reset, "method 'reset'");
    resetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_search_ok, "method 'ok'");
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind hits the check above.
    this.target = null;

    target.fromPrice = null;
    target.toPrice = null;

    resetButton.setOnClickListener(null);
    resetButton = null;
    okButton.setOnClickListener(null);
    okButton = null;
  }
}
