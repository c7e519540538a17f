/*
 * Sends clicks on a SettingFragment's version view to checkAppVersion and removes that listener on
 * unbind.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * The only stored view; this binding gives the fragment no view fields.
   */
  private View view7f09046f;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_version, "method 'checkAppVersion'");
    view7f09046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAppVersion();
      }
    });
  }

  @Override
  public void unbind() {
    // No fragment fields need clearing, so the field is nulled directly; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09046f.setOnClickListener(null);
    view7f09046f = null;
  }
}
