/*
 * Butter Knife binding for the user browsing control. It sets the container, photo and today-count
 * views on the target, routes debounced container clicks to clickToUserPersonnel, and unbind
 * clears all three fields and the listener.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class UserBrowserControl_ViewBinding implements Unbinder {
  private UserBrowserControl target;

  private View layoutBrowsUserView;

  public UserBrowserControl_ViewBinding(final UserBrowserControl target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. It is required, so a missing id
    // throws.
    view = Utils.findRequiredView(source, R.id.layoutBrowsUser, "field 'layoutBrowsUser' and method 'clickToUserPersonnel'");
    target.layoutBrowsUser = Utils.castView(view, R.id.layoutBrowsUser, "field 'layoutBrowsUser'", ConstraintLayout.class);
    layoutBrowsUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToUserPersonnel();
      }
    });
    // Both views are required and typed, so a missing id or a wrong class fails the binding.
    target.browserUserPhoto = Utils.findRequiredViewAsType(source, R.id.mine_browser_user_photo, "field 'browserUserPhoto'", HSImageView.class);
    target.todayBrowserNums = Utils.findRequiredViewAsType(source, R.id.mine_today_browser_nums, "field 'todayBrowserNums'", HSTextView.class);
  }

  @Override
  public void unbind() {
    UserBrowserControl target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBrowsUser = null;
    target.browserUserPhoto = null;
    target.todayBrowserNums = null;

    // Removing the listener lets the layout release the handler that captured the target.
    layoutBrowsUserView.setOnClickListener(null);
    layoutBrowsUserView = null;
  }
}
