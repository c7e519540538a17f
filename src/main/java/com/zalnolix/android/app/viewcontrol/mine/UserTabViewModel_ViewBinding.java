/*
 * Looks up a tab strip and a view pager inside the given root view, stores them on a
 * UserTabViewModel, and clears them again on unbind. Both lookups are optional, so a layout
 * without either id leaves that field null instead of throwing.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class UserTabViewModel_ViewBinding implements Unbinder {
  private UserTabViewModel target;

  public UserTabViewModel_ViewBinding(UserTabViewModel target, View source) {
    this.target = target;

    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.mine_tabs, "field 'tabLayout'", TabLayout.class);
    target.mineViewPager = Utils.findOptionalViewAsType(source, R.id.mine_view_pager, "field 'mineViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    UserTabViewModel target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mineViewPager = null;
  }
}
