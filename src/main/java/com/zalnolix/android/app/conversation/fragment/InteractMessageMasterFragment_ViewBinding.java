/*
 * Binds the interact message fragment's tab layout, sliding view pager and swipe refresh
 * container, all required, and resets them on unbind. No click handlers are involved.
 */
package com.zalnolix.android.app.conversation.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingViewPager;

public final class InteractMessageMasterFragment_ViewBinding implements Unbinder {
  private InteractMessageMasterFragment target;

  public InteractMessageMasterFragment_ViewBinding(InteractMessageMasterFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.interact_message_table_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.interact_message_viewpager, "field 'viewpager'", SlidingViewPager.class);
    // The swipe refresh view must be the androidx type; a layout supplying another widget class
    // under this id throws IllegalStateException at construction.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InteractMessageMasterFragment target = this.target;
    // The guard rejects a second unbind, so the binding cannot be reused afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.swipeRefreshLayout = null;
  }
}
