/*
 * Binds three optional views of the square fragment (swipe-refresh container, app bar and feed
 * pager) and nulls them on unbind. Because these lookups are optional, a layout without one of the
 * ids leaves that field null instead of throwing, so the fragment must null-check each one before
 * use.
 */
package com.zalnolix.android.app.square.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  public SquareFragment_ViewBinding(SquareFragment target, View source) {
    this.target = target;

    // Only absence yields null; a view that is present but not a SwipeRefreshLayout still throws
    // IllegalStateException.
    target.commentSwipeRefresh = Utils.findOptionalViewAsType(source, R.id.comment_swipe_refresh, "field 'commentSwipeRefresh'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.square_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.feedViewPager = Utils.findOptionalViewAsType(source, R.id.feed_view_pager, "field 'feedViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentSwipeRefresh = null;
    target.appBarLayout = null;
    target.feedViewPager = null;
  }
}
