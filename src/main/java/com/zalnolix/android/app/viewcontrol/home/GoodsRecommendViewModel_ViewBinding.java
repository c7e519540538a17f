/*
 * Binds the home notice area into a GoodsRecommendViewModel: a container, a spacer, a pager, a
 * notice row with its text, and a dots indicator. It uses the same four notice ids as
 * HomeNoticeViewModel's binding, plus rl_notice and tv_notice. Every lookup tolerates a missing id
 * and leaves null. unbind drops the target, then nulls all six fields, and throws if repeated.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class GoodsRecommendViewModel_ViewBinding implements Unbinder {
  private GoodsRecommendViewModel target;

  public GoodsRecommendViewModel_ViewBinding(GoodsRecommendViewModel target, View source) {
    this.target = target;

    target.homeNoticeViewLayout = Utils.findOptionalViewAsType(source, R.id.home_notice_group, "field 'homeNoticeViewLayout'", FrameLayout.class);
    // The spacer comes from plain findViewById: null when absent, with no typed check.
    target.homeBannerSpace = source.findViewById(R.id.home_banner_space);
    target.homeNoticeViewPager = Utils.findOptionalViewAsType(source, R.id.home_notice_viewpager, "field 'homeNoticeViewPager'", HSViewPager.class);
    // Typed optional lookup expecting a ConstraintLayout; a view of another class under this id
    // throws IllegalStateException.
    target.rl_notice = Utils.findOptionalViewAsType(source, R.id.rl_notice, "field 'rl_notice'", ConstraintLayout.class);
    target.tv_notice = Utils.findOptionalViewAsType(source, R.id.tv_notice, "field 'tv_notice'", HSTextView.class);
    target.homeNoticeDotsIndicator = Utils.findOptionalViewAsType(source, R.id.home_notice_dots_indicator, "field 'homeNoticeDotsIndicator'", DotsIndicator.class);
  }

  @Override
  public void unbind() {
    GoodsRecommendViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated unbind throws before touching any field.
    this.target = null;

    target.homeNoticeViewLayout = null;
    target.homeBannerSpace = null;
    target.homeNoticeViewPager = null;
    target.rl_notice = null;
    target.tv_notice = null;
    target.homeNoticeDotsIndicator = null;
  }
}
