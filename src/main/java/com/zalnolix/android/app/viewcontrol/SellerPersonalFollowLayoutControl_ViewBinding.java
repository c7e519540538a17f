/*
 * Looks up two required views, a plain follow layout and an AppBarLayout, and stores them on
 * SellerPersonalFollowLayoutControl. With no click handlers, unbind only nulls those two fields.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;

public final class SellerPersonalFollowLayoutControl_ViewBinding implements Unbinder {
  private SellerPersonalFollowLayoutControl target;

  public SellerPersonalFollowLayoutControl_ViewBinding(SellerPersonalFollowLayoutControl target,
      View source) {
    this.target = target;

    target.userFollowLayout = Utils.findRequiredView(source, R.id.user_follow_layout, "field 'userFollowLayout'");
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view found
    // is not an AppBarLayout.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.mine_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    SellerPersonalFollowLayoutControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userFollowLayout = null;
    target.appBarLayout = null;
  }
}
