/*
 * Sets the tab layout and the explore view pager of the found-categories view model from the given
 * root, using optional lookups that leave a field null when its id is absent. unbind() clears both
 * fields and drops the target. It throws if the bindings were already cleared, so it must run at
 * most once.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.widget.HSViewPager;

public final class HomeFoundCategoriesViewModel_ViewBinding implements Unbinder {
  private HomeFoundCategoriesViewModel target;

  @UiThread
  public HomeFoundCategoriesViewModel_ViewBinding(HomeFoundCategoriesViewModel target,
      View source) {
    this.target = target;

    target.homeTabLayout = Utils.findOptionalViewAsType(source, R.id.home_tabs, "field 'homeTabLayout'", CustomTabPageTitleView.class);
    target.homeExploreViewPager = Utils.findOptionalViewAsType(source, R.id.home_view_pager, "field 'homeExploreViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFoundCategoriesViewModel target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.homeTabLayout = null;
    target.homeExploreViewPager = null;
  }
}
