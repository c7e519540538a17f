/*
 * Binds three optional views of a BusinessMarketChannelFragment layout into its fields and clears
 * them again on unbind. No click handlers are attached, so the binding holds only the fragment
 * reference.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

public final class BusinessMarketChannelFragment_ViewBinding implements Unbinder {
  private BusinessMarketChannelFragment target;

  public BusinessMarketChannelFragment_ViewBinding(BusinessMarketChannelFragment target,
      View source) {
    this.target = target;

    // Each field stays null when its id is absent from the source view, so the fragment must check
    // before using it.
    target.homeProductListConsecutiveScroller = Utils.findOptionalViewAsType(source, R.id.home_product_list_consecutive_scroller_layout, "field 'homeProductListConsecutiveScroller'", ConsecutiveScrollerLayout.class);
    target.homeNoticeViewpager = Utils.findOptionalViewAsType(source, R.id.home_notice_viewpager, "field 'homeNoticeViewpager'", HSViewPager.class);
    target.showMessage = Utils.findOptionalViewAsType(source, R.id.show_message, "field 'showMessage'", HSTextView.class);
  }

  @Override
  public void unbind() {
    BusinessMarketChannelFragment target = this.target;
    // A second unbind call throws here, because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeProductListConsecutiveScroller = null;
    target.homeNoticeViewpager = null;
    target.showMessage = null;
  }
}
