/*
 * Binds LiveProductDetailFragment's fields and click handlers to its layout. The scroller and
 * swipe-refresh containers are optional and are left null when absent. The buy button,
 * secure-transaction content, toolbar back and service action views are required. Each clickable
 * view is kept in its own field so unbind can remove its listener. unbind clears target first,
 * then the three fields, then each of the four listeners.
 */
package com.zalnolix.android.app.livebc.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class LiveProductDetailFragment_ViewBinding implements Unbinder {
  private LiveProductDetailFragment target;

  private View view7f0906f4;

  private View view7f0906ef;

  private View view7f09035f;

  private View view7f0906ee;

  public LiveProductDetailFragment_ViewBinding(final LiveProductDetailFragment target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null when the id is absent, so the fragment must null-check
    // consecutiveScrollerLayout and commentSwipeRefresh; a view that is present but of the wrong
    // class still throws.
    target.consecutiveScrollerLayout = Utils.findOptionalViewAsType(source, R.id.live_scroller_layout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    target.commentSwipeRefresh = Utils.findOptionalViewAsType(source, R.id.comment_swipe_refresh, "field 'commentSwipeRefresh'", SwipeRefreshLayout.class);
    // The buy view serves as both a field and a click target. It is found once, cast to HSTextView
    // for liveProductBuy, and kept uncast in view7f0906f4 for listener removal.
    view = Utils.findRequiredView(source, R.id.live_product_buy, "field 'liveProductBuy' and method 'clickProductBuy'");
    target.liveProductBuy = Utils.castView(view, R.id.live_product_buy, "field 'liveProductBuy'", HSTextView.class);
    view7f0906f4 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap on buy calls clickProductBuy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickProductBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_hs_100_content_view, "method 'toSecureTransactionPage'");
    view7f0906ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toSecureTransactionPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.common_toolbar_back, "method 'clickToolbarBack'");
    view7f09035f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickToolbarBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_action_server, "method 'clickActionServer'");
    view7f0906ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickActionServer();
      }
    });
  }

  @Override
  public void unbind() {
    LiveProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consecutiveScrollerLayout = null;
    target.commentSwipeRefresh = null;
    target.liveProductBuy = null;

    // Each listener is removed before its holder field is nulled; swapping the two lines of any
    // pair would dereference null.
    view7f0906f4.setOnClickListener(null);
    view7f0906f4 = null;
    view7f0906ef.setOnClickListener(null);
    view7f0906ef = null;
    view7f09035f.setOnClickListener(null);
    view7f09035f = null;
    view7f0906ee.setOnClickListener(null);
    view7f0906ee = null;
  }
}
