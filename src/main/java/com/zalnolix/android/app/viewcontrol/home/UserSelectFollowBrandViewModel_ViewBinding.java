/*
 * Binds two views from a layout onto a UserSelectFollowBrandViewModel: the constructor looks both
 * up and stores them in the target's fields, and unbind clears them again. Both lookups are
 * required, so a layout without either id makes construction fail.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class UserSelectFollowBrandViewModel_ViewBinding implements Unbinder {
  private UserSelectFollowBrandViewModel target;

  public UserSelectFollowBrandViewModel_ViewBinding(UserSelectFollowBrandViewModel target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not an HSTextView, so the
    // target never holds a null here while bound.
    target.brandSelectNumber = Utils.findRequiredViewAsType(source, R.id.user_follow_brand_select_list_number, "field 'brandSelectNumber'", HSTextView.class);
    target.brandSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_follow_brand_select_list, "field 'brandSelectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserSelectFollowBrandViewModel target = this.target;
    // unbind may run only once per binding; a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandSelectNumber = null;
    target.brandSelectRecyclerView = null;
  }
}
