/*
 * Binds a C2CMarketFragment's app bar, refresh layout and notice pager as optional views, and
 * sends clicks on the search keyword view to its search method. Unbind clears those fields, then
 * detaches the click listener.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class C2CMarketFragment_ViewBinding implements Unbinder {
  private C2CMarketFragment target;

  /**
   * Kept only so unbind can remove the listener that the constructor sets.
   */
  private View view7f09045c;

  public C2CMarketFragment_ViewBinding(final C2CMarketFragment target, View source) {
    this.target = target;

    View view;
    // A missing id yields a null field instead of an error.
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.commentSwipeRefresh = Utils.findOptionalViewAsType(source, R.id.comment_swipe_refresh, "field 'commentSwipeRefresh'", SwipeRefreshLayout.class);
    target.homeNoticeViewpager = Utils.findOptionalViewAsType(source, R.id.home_notice_viewpager, "field 'homeNoticeViewpager'", HSViewPager.class);
    // This lookup is required; if the view is absent, construction throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.search_key_word, "method 'search'");
    view7f09045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    C2CMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.commentSwipeRefresh = null;
    target.homeNoticeViewpager = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which it
    // captured as final.
    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
  }
}
