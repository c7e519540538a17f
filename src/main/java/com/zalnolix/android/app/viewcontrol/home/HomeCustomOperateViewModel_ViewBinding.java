/*
 * Binds the home custom-operate container into a HomeCustomOperateViewModel and clears it on
 * unbind; a second unbind throws.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class HomeCustomOperateViewModel_ViewBinding implements Unbinder {
  private HomeCustomOperateViewModel target;

  public HomeCustomOperateViewModel_ViewBinding(HomeCustomOperateViewModel target, View source) {
    this.target = target;

    // Expected as a LinearLayout; the field stays null when the layout lacks the id, and another
    // view class throws.
    target.homeCustomOperateContainer = Utils.findOptionalViewAsType(source, R.id.home_custom_operate_container, "field 'homeCustomOperateContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeCustomOperateViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeCustomOperateContainer = null;
  }
}
