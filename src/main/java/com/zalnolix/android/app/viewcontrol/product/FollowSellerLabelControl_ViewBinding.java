/*
 * Binds the label FlexboxLayout with id user_label_layout into the target and clears it on unbind.
 * The lookup is required: a missing view, or one of another type, throws during construction. A
 * second unbind throws.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;

public final class FollowSellerLabelControl_ViewBinding implements Unbinder {
  private FollowSellerLabelControl target;

  public FollowSellerLabelControl_ViewBinding(FollowSellerLabelControl target, View source) {
    this.target = target;

    target.autoLabelLayout = Utils.findRequiredViewAsType(source, R.id.user_label_layout, "field 'autoLabelLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    FollowSellerLabelControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoLabelLayout = null;
  }
}
