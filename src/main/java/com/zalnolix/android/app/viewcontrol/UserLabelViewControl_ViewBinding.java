/*
 * Looks up the required FlexLabelLayout with id user_label_layout and stores it as autoLabelLayout
 * on UserLabelViewControl. Binding throws IllegalStateException if that view is absent or of
 * another type, and unbind nulls the field, throwing if called again.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.label.FlexLabelLayout;

public final class UserLabelViewControl_ViewBinding implements Unbinder {
  private UserLabelViewControl target;

  public UserLabelViewControl_ViewBinding(UserLabelViewControl target, View source) {
    this.target = target;

    target.autoLabelLayout = Utils.findRequiredViewAsType(source, R.id.user_label_layout, "field 'autoLabelLayout'", FlexLabelLayout.class);
  }

  @Override
  public void unbind() {
    UserLabelViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoLabelLayout = null;
  }
}
