/*
 * Binds the trade message fragment's tab layout and sliding view pager from required ids and
 * clears both on unbind. It matches the interact binding without the swipe refresh view.
 */
package com.zalnolix.android.app.conversation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingViewPager;

public final class TradeMessageMasterFragment_ViewBinding implements Unbinder {
  private TradeMessageMasterFragment target;

  public TradeMessageMasterFragment_ViewBinding(TradeMessageMasterFragment target, View source) {
    this.target = target;

    // Required lookup with a type check; a missing or mistyped view throws IllegalStateException
    // naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.trade_message_table_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.trade_message_viewpager, "field 'viewpager'", SlidingViewPager.class);
  }

  @Override
  public void unbind() {
    TradeMessageMasterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
