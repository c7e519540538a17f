/*
 * Binds the tab title view and the view pager of the home categories view model from a root view,
 * and nulls both in unbind(). Both lookups are optional, so either field may remain null in
 * layouts that lack the id. Calling unbind() twice throws.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.widget.HSViewPager;

public final class HomeCategoriesViewModel_ViewBinding implements Unbinder {
  private HomeCategoriesViewModel target;

  @UiThread
  public HomeCategoriesViewModel_ViewBinding(HomeCategoriesViewModel target, View source) {
    // The target is stored first so that unbind() can find the view model again and release the
    // same two fields.
    this.target = target;

    target.homeTabLayout = Utils.findOptionalViewAsType(source, R.id.home_tabs, "field 'homeTabLayout'", CustomTabPageTitleView.class);
    target.homeExploreViewPager = Utils.findOptionalViewAsType(source, R.id.home_view_pager, "field 'homeExploreViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    HomeCategoriesViewModel target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.homeTabLayout = null;
    target.homeExploreViewPager = null;
  }
}
