/*
 * Binds a SettingAboutFragment's logout layout as a required field and makes its back view call
 * backViewClick; unbind reverses both steps.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class SettingAboutFragment_ViewBinding implements Unbinder {
  private SettingAboutFragment target;

  private View view7f09008c;

  public SettingAboutFragment_ViewBinding(final SettingAboutFragment target, View source) {
    this.target = target;

    View view;
    // The logout layout is only stored; this binding sets no listener on it.
    target.logoutClickLayout = Utils.findRequiredViewAsType(source, R.id.logout_click_layout, "field 'logoutClickLayout'", FrameLayout.class);
    // The listener is debounced, so a rapid second tap on the back view is ignored while the first
    // is still pending.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'backViewClick'");
    view7f09008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingAboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutClickLayout = null;

    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
  }
}
