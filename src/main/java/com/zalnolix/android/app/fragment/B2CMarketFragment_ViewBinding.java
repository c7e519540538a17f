/*
 * Connects a B2CMarketFragment to the views of its inflated layout and later releases them. The
 * constructor looks up four optional views into the fragment's fields and makes the search keyword
 * view call the fragment's search method. Unbind reverses both steps and can run only once per
 * binding.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class B2CMarketFragment_ViewBinding implements Unbinder {
  private B2CMarketFragment target;

  /**
   * Holds the search keyword view so unbind can detach its click listener; the fragment itself
   * keeps no field for this view.
   */
  private View view7f09045c;

  public B2CMarketFragment_ViewBinding(final B2CMarketFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave a field null when the layout lacks its id, so the fragment must
    // null-check these four views before use.
    target.commentSwipeRefresh = Utils.findOptionalViewAsType(source, R.id.comment_swipe_refresh, "field 'commentSwipeRefresh'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.homeViewPager = Utils.findOptionalViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", HSViewPager.class);
    target.search_edit_frame = Utils.findOptionalViewAsType(source, R.id.search_edit_frame, "field 'search_edit_frame'", FrameLayout.class);
    // Required lookup: if the layout has no such view, construction fails with an exception that
    // names the search method.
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
    B2CMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentSwipeRefresh = null;
    target.appBarLayout = null;
    target.homeViewPager = null;
    target.search_edit_frame = null;

    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
  }
}
