/*
 * Binds the LinearLayout found at live_layout_standard to LiveProductStandardControl's
 * liveLayoutStandard field, and clears that field again on unbind; construction fails if the view
 * is missing or of another class.
 */
package com.zalnolix.android.app.livebc.control;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class LiveProductStandardControl_ViewBinding implements Unbinder {
  private LiveProductStandardControl target;

  public LiveProductStandardControl_ViewBinding(LiveProductStandardControl target, View source) {
    this.target = target;

    target.liveLayoutStandard = Utils.findRequiredViewAsType(source, R.id.live_layout_standard, "field 'liveLayoutStandard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    LiveProductStandardControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveLayoutStandard = null;
  }
}
