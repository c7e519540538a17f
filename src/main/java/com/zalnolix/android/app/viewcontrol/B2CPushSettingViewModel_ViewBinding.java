/*
 * Binds B2CPushSettingViewModel's layout field and two click handlers from an inflated view, and
 * unbind undoes all of it. unbind may be called only once per binding.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class B2CPushSettingViewModel_ViewBinding implements Unbinder {
  private B2CPushSettingViewModel target;

  /**
   * Kept so unbind can detach its listener.
   */
  private View b2cPushSettingOpenView;

  private View iconDeletePushSettingView;

  public B2CPushSettingViewModel_ViewBinding(final B2CPushSettingViewModel target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field or method when the id is
    // absent from source.
    target.layoutB2CPushSetting = Utils.findRequiredView(source, R.id.layout_b2c_push_setting, "field 'layoutB2CPushSetting'");
    b2cPushSettingOpenView = Utils.findRequiredView(source, R.id.b2c_push_setting_open, "method 'clickB2CPushSetting'");
    // The debouncing listener suppresses rapid repeat taps before forwarding to the target.
    b2cPushSettingOpenView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickB2CPushSetting();
      }
    });
    iconDeletePushSettingView = Utils.findRequiredView(source, R.id.icon_delete_push_setting, "method 'clickDeletePushSetting'");
    iconDeletePushSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeletePushSetting();
      }
    });
  }

  @Override
  public void unbind() {
    B2CPushSettingViewModel target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutB2CPushSetting = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // target through the anonymous listener.
    b2cPushSettingOpenView.setOnClickListener(null);
    b2cPushSettingOpenView = null;
    iconDeletePushSettingView.setOnClickListener(null);
    iconDeletePushSettingView = null;
  }
}
