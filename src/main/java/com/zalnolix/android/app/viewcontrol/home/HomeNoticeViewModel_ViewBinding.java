/*
 * Binds the home notice area into a HomeNoticeViewModel (container, spacer, pager and dots
 * indicator) and clears it on unbind. These are the same four ids GoodsRecommendViewModel's
 * binding uses, without its notice row. Each lookup leaves null when the id is missing, and unbind
 * throws if called twice.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class HomeNoticeViewModel_ViewBinding implements Unbinder {
  private HomeNoticeViewModel target;

  public HomeNoticeViewModel_ViewBinding(HomeNoticeViewModel target, View source) {
    this.target = target;

    target.homeNoticeViewLayout = Utils.findOptionalViewAsType(source, R.id.home_notice_group, "field 'homeNoticeViewLayout'", FrameLayout.class);
    // Plain findViewById: null when absent, with no field-named type check.
    target.homeBannerSpace = source.findViewById(R.id.home_banner_space);
    target.homeNoticeViewPager = Utils.findOptionalViewAsType(source, R.id.home_notice_viewpager, "field 'homeNoticeViewPager'", HSViewPager.class);
    // The DotsIndicator class comes from the viewpagerdotsindicator library; a view of another
    // class here throws IllegalStateException.
    target.homeNoticeDotsIndicator = Utils.findOptionalViewAsType(source, R.id.home_notice_dots_indicator, "field 'homeNoticeDotsIndicator'", DotsIndicator.class);
  }

  @Override
  public void unbind() {
    HomeNoticeViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNoticeViewLayout = null;
    target.homeBannerSpace = null;
    target.homeNoticeViewPager = null;
    target.homeNoticeDotsIndicator = null;
  }
}
