/*
 * Binds a HomeMasterFragment's status bar view, tab layout, view pager and an image into its
 * fields, all as optional lookups, and clears them on unbind. No click listeners are involved.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSViewPager;

public final class HomeMasterFragment_ViewBinding implements Unbinder {
  private HomeMasterFragment target;

  public HomeMasterFragment_ViewBinding(HomeMasterFragment target, View source) {
    this.target = target;

    // Any of these four fields is null when the inflated layout lacks its id.
    target.statusbarView = Utils.findOptionalViewAsType(source, R.id.status_bar_view, "field 'statusbarView'", HSStatusBarView.class);
    target.masterTabLayout = Utils.findOptionalViewAsType(source, R.id.master_master_tab, "field 'masterTabLayout'", TabLayout.class);
    target.masterViewPager = Utils.findOptionalViewAsType(source, R.id.master_view_pager, "field 'masterViewPager'", HSViewPager.class);
    // The imgRootBg field is filled from the iv_video_flag id; the field and id names differ, so
    // search by id when changing the layout.
    target.imgRootBg = Utils.findOptionalViewAsType(source, R.id.iv_video_flag, "field 'imgRootBg'", HSImageView.class);
  }

  @Override
  public void unbind() {
    HomeMasterFragment target = this.target;
    // Guards against a second call; the binding cannot be reused once cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbarView = null;
    target.masterTabLayout = null;
    target.masterViewPager = null;
    target.imgRootBg = null;
  }
}
