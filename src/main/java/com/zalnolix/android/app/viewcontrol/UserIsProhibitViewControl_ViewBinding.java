/*
 * Stores four required views of a user screen on UserIsProhibitViewControl: a prohibit
 * ConstraintLayout, a swipe-to-refresh container, a page title and a row of menu buttons. No click
 * listeners are attached, so unbind just nulls the four fields and throws on a second call.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSTextView;

public final class UserIsProhibitViewControl_ViewBinding implements Unbinder {
  private UserIsProhibitViewControl target;

  public UserIsProhibitViewControl_ViewBinding(UserIsProhibitViewControl target, View source) {
    this.target = target;

    target.layoutUserProhibit = Utils.findRequiredViewAsType(source, R.id.layout_user_prohibit, "field 'layoutUserProhibit'", ConstraintLayout.class);
    // layoutShowUserInfo is filled from the mine_swipe_refresh id and typed as
    // IgnoreHorizontalActionSwipeToRefresh. A different view class under that id throws
    // IllegalStateException at bind time.
    target.layoutShowUserInfo = Utils.findRequiredViewAsType(source, R.id.mine_swipe_refresh, "field 'layoutShowUserInfo'", IgnoreHorizontalActionSwipeToRefresh.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", HSTextView.class);
    target.menuButtons = Utils.findRequiredViewAsType(source, R.id.menu_buttons, "field 'menuButtons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserIsProhibitViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutUserProhibit = null;
    target.layoutShowUserInfo = null;
    target.pageTitle = null;
    target.menuButtons = null;
  }
}
