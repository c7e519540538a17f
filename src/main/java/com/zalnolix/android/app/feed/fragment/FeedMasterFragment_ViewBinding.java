/*
 * Binds the feed master fragment's tab strip, view pager and right-hand icon, and sends icon
 * clicks to toSubscriptionBanner. The tab strip and pager are optional, so a layout without them
 * binds with those fields left null, and the fragment must check them before use. Only the icon
 * holds a listener for unbind to remove.
 */
package com.zalnolix.android.app.feed.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSViewPager;

public final class FeedMasterFragment_ViewBinding implements Unbinder {
  private FeedMasterFragment target;

  private View view7f090509;

  @UiThread
  public FeedMasterFragment_ViewBinding(final FeedMasterFragment target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType yields null when the id is absent but still rejects a view of the
    // wrong type.
    target.feedTabLayout = Utils.findOptionalViewAsType(source, R.id.feed_master_tab, "field 'feedTabLayout'", TabLayout.class);
    target.feedViewPager = Utils.findOptionalViewAsType(source, R.id.feed_view_pager, "field 'feedViewPager'", HSViewPager.class);
    view = Utils.findRequiredView(source, R.id.follow_more_user, "method 'toSubscriptionBanner'");
    // The icon is both the click target and the rightIcon field, cast to HSImageView from the same
    // lookup.
    target.rightIcon = Utils.castView(view, R.id.follow_more_user, "field 'rightIcon'", HSImageView.class);
    view7f090509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubscriptionBanner();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedMasterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedTabLayout = null;
    target.feedViewPager = null;
    target.rightIcon = null;

    // The optional views got no listener, so the icon is the only view whose listener needs
    // removing.
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
  }
}
