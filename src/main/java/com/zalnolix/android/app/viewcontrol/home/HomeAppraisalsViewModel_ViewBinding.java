/*
 * Binds one optional activity tip label into a HomeAppraisalsViewModel and nulls it when unbind
 * runs, which it may do only once.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class HomeAppraisalsViewModel_ViewBinding implements Unbinder {
  private HomeAppraisalsViewModel target;

  public HomeAppraisalsViewModel_ViewBinding(HomeAppraisalsViewModel target, View source) {
    this.target = target;

    // A missing id yields null; a view under this id that is not an HSTextView throws
    // IllegalStateException naming the field.
    target.appraisalsActivityTip = Utils.findOptionalViewAsType(source, R.id.appraisals_activity_tip, "field 'appraisalsActivityTip'", HSTextView.class);
  }

  @Override
  public void unbind() {
    HomeAppraisalsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appraisalsActivityTip = null;
  }
}
