/*
 * Attaches a horizontally sliding tab strip and its view pager to a B2CProductLabelViewModel, then
 * clears both on unbind. Both lookups are optional and leave null where the layout lacks the id.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.widget.HSViewPager;

public final class B2CProductLabelViewModel_ViewBinding implements Unbinder {
  private B2CProductLabelViewModel target;

  public B2CProductLabelViewModel_ViewBinding(B2CProductLabelViewModel target, View source) {
    this.target = target;

    // Uses the same tab id as ProductLabelViewModel's binding but expects a
    // SlidingHorizontalRecyclerView, so a view under this id that is not one throws
    // IllegalStateException.
    target.homeTabLayout = Utils.findOptionalViewAsType(source, R.id.home_category_tabs, "field 'homeTabLayout'", SlidingHorizontalRecyclerView.class);
    target.homeViewPager = Utils.findOptionalViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    B2CProductLabelViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTabLayout = null;
    target.homeViewPager = null;
  }
}
