/*
 * Holds typed references to the views of the product manager layout, whose root is an
 * IgnoreHorizontalActionSwipeToRefresh. inflate creates the tree and passes the root to bind. bind
 * looks up six child ids in order and throws an exception naming the first one that is not found.
 * mineSwipeRefresh is not looked up by id: bind takes the root itself, so it and the value getRoot
 * returns are the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentProductManagerBinding implements ViewBinding {
  @NonNull
  private final IgnoreHorizontalActionSwipeToRefresh rootView;

  @NonNull
  public final AppBarLayout mineAppbar;

  /**
   * This refers to the same view as rootView, so settings applied through either field affect one
   * widget.
   */
  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh mineSwipeRefresh;

  @NonNull
  public final LinearLayout myTradeProductFilter;

  @NonNull
  public final CustomTabPageTitleView myTradeTabs;

  @NonNull
  public final HSTextView myTradeTvFilter;

  @NonNull
  public final HSImageView myTradeTvFilterIcon;

  @NonNull
  public final HSViewPager myTradeViewPager;

  /**
   * The constructor takes the root twice, once as rootView and once as mineSwipeRefresh; bind
   * passes the same reference for both.
   */
  private FragmentProductManagerBinding(
      @NonNull IgnoreHorizontalActionSwipeToRefresh rootView, @NonNull AppBarLayout mineAppbar,
      @NonNull IgnoreHorizontalActionSwipeToRefresh mineSwipeRefresh,
      @NonNull LinearLayout myTradeProductFilter, @NonNull CustomTabPageTitleView myTradeTabs,
      @NonNull HSTextView myTradeTvFilter, @NonNull HSImageView myTradeTvFilterIcon,
      @NonNull HSViewPager myTradeViewPager) {
    this.rootView = rootView;
    this.mineAppbar = mineAppbar;
    this.mineSwipeRefresh = mineSwipeRefresh;
    this.myTradeProductFilter = myTradeProductFilter;
    this.myTradeTabs = myTradeTabs;
    this.myTradeTvFilter = myTradeTvFilter;
    this.myTradeTvFilterIcon = myTradeTvFilterIcon;
    this.myTradeViewPager = myTradeViewPager;
  }

  @Override
  @NonNull
  public IgnoreHorizontalActionSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; a true
    // attachToParent then adds it through addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // mine_appbar is checked before the root is reused as mineSwipeRefresh, so a missing app bar
      // is reported even if the root type is also wrong.
      id = R.id.mine_appbar;
      AppBarLayout mineAppbar = rootView.findViewById(id);
      if (mineAppbar == null) {
        break missingId;
      }

      // The root view itself is the swipe refresh layout.
      IgnoreHorizontalActionSwipeToRefresh mineSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

      // From here on, a missing view is reported only if the cast of the root above has already
      // succeeded.
      id = R.id.my_trade_product_filter;
      LinearLayout myTradeProductFilter = rootView.findViewById(id);
      if (myTradeProductFilter == null) {
        break missingId;
      }

      id = R.id.my_trade_tabs;
      CustomTabPageTitleView myTradeTabs = rootView.findViewById(id);
      if (myTradeTabs == null) {
        break missingId;
      }

      id = R.id.my_trade_tv_filter;
      HSTextView myTradeTvFilter = rootView.findViewById(id);
      if (myTradeTvFilter == null) {
        break missingId;
      }

      id = R.id.my_trade_tv_filter_icon;
      HSImageView myTradeTvFilterIcon = rootView.findViewById(id);
      if (myTradeTvFilterIcon == null) {
        break missingId;
      }

      id = R.id.my_trade_view_pager;
      HSViewPager myTradeViewPager = rootView.findViewById(id);
      if (myTradeViewPager == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed; the root is cast again here for the
      // private field, the same cast already done for mineSwipeRefresh.
      return new FragmentProductManagerBinding((IgnoreHorizontalActionSwipeToRefresh) rootView,
          mineAppbar, mineSwipeRefresh, myTradeProductFilter, myTradeTabs, myTradeTvFilter,
          myTradeTvFilterIcon, myTradeViewPager);
    }
    // This converts the id left by the failing step into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
