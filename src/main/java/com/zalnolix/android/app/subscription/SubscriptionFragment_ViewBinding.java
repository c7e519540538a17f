/*
 * Connects a SubscriptionFragment to views found under a given root view. The constructor stores
 * view references in the fragment's fields and routes clicks on two views to fragment methods, and
 * unbind undoes both. The two click views have no fragment field, so this object keeps them for
 * unbind, which needs them to detach the listeners. Call unbind at most once per instance.
 */
package com.zalnolix.android.app.subscription;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;

public final class SubscriptionFragment_ViewBinding implements Unbinder {
  private SubscriptionFragment target;

  private View subscriptionToLoginView;

  private View subscriptionBrandsView;

  public SubscriptionFragment_ViewBinding(final SubscriptionFragment target, View source) {
    this.target = target;

    // These three use plain findViewById, so a field becomes null with no error when its id is
    // missing from the layout, and no class check is made.
    target.subscriptionRecycleViewLayout = source.findViewById(R.id.subscription_recycle_view_layout);
    target.subscriptionLoginLayout = source.findViewById(R.id.subscription_login_layout);
    target.subscriptionFollowBrandsEmptyLayout = source.findViewById(R.id.subscription_follow_brands_empty);
    // Optional lookups leave the field null when the view is absent, but a view of another class
    // under the id still fails the type check.
    target.subscriptionRecycleView = Utils.findOptionalViewAsType(source, R.id.subscription_recycle_view, "field 'subscriptionRecycleView'", SlidingHorizontalRecyclerView.class);
    target.homeSubscriptionProductListConsecutiveScroller = Utils.findOptionalViewAsType(source, R.id.home_subscription_consecutive_scroller_layout, "field 'homeSubscriptionProductListConsecutiveScroller'", ConsecutiveScrollerLayout.class);
    View view;
    // This is a required lookup: a missing id throws, and the quoted method name appears in the
    // error message.
    view = Utils.findRequiredView(source, R.id.subscription_to_login, "method 'subscriptionToLogin'");
    subscriptionToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscriptionToLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription_to_follow_brands, "method 'subscriptionBrands'");
    subscriptionBrandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscriptionBrands();
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call nulls it right
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscriptionRecycleViewLayout = null;
    target.subscriptionLoginLayout = null;
    target.subscriptionFollowBrandsEmptyLayout = null;
    target.subscriptionRecycleView = null;
    target.homeSubscriptionProductListConsecutiveScroller = null;

    subscriptionToLoginView.setOnClickListener(null);
    subscriptionToLoginView = null;
    subscriptionBrandsView.setOnClickListener(null);
    subscriptionBrandsView = null;
  }
}
