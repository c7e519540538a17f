/*
 * Finds the tab strip and the view pager in the fragment's view tree and stores them on the
 * fragment; unbind clears them again. Both lookups are optional, so a layout that lacks either id
 * leaves that field null instead of failing the binding.
 */
package com.zalnolix.android.app.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class ProductNewOrderFragment_ViewBinding implements Unbinder {
  private ProductNewOrderFragment target;

  public ProductNewOrderFragment_ViewBinding(ProductNewOrderFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.mine_tabs, "field 'tabLayout'", TabLayout.class);
    target.mineViewPager = Utils.findOptionalViewAsType(source, R.id.mine_view_pager, "field 'mineViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    ProductNewOrderFragment target = this.target;
    // A second unbind fails here because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mineViewPager = null;
  }
}
