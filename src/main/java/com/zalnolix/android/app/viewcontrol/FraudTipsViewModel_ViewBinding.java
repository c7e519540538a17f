/*
 * Binds the anti-fraud tips layout into FraudTipsViewModel and routes clicks on the avoiding-pits
 * layout to clickAvoidingPits; unbind reverses both and may run once.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class FraudTipsViewModel_ViewBinding implements Unbinder {
  private FraudTipsViewModel target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View avoidingPitsView;

  public FraudTipsViewModel_ViewBinding(final FraudTipsViewModel target, View source) {
    this.target = target;

    // Required lookup; throws if layout_anti_fraud_tips is missing from source.
    target.layoutAntiFraudTips = Utils.findRequiredView(source, R.id.layout_anti_fraud_tips, "field 'layoutAntiFraudTips'");
    avoidingPitsView = Utils.findRequiredView(source, R.id.layout_avoiding_pits, "method 'clickAvoidingPits'");
    // Debounced listener forwards taps to the target's handler.
    avoidingPitsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAvoidingPits();
      }
    });
  }

  @Override
  public void unbind() {
    FraudTipsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAntiFraudTips = null;

    // The listener is removed before the reference is dropped, so the view stops holding the
    // target.
    avoidingPitsView.setOnClickListener(null);
    avoidingPitsView = null;
  }
}
