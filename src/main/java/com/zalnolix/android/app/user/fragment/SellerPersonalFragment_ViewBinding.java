/*
 * Wires a SellerPersonalFragment to its inflated layout. The constructor looks up each required
 * view under source by id, stores typed references in the fragment's fields, and attaches
 * listeners that forward clicks to the fragment's handler methods. Each view that gets a listener
 * is also kept in a private field. That lets unbind, which must run once after the constructor,
 * detach every listener and null every reference the constructor set.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Holds the bound fragment until unbind clears it; a null target marks the binding as already
 * released.
 */
public final class SellerPersonalFragment_ViewBinding implements Unbinder {
  private SellerPersonalFragment target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; the same holds for
   * each View field below.
   */
  private View couponGoodsClickView;

  private View moreMenuClickView;

  private View shareMenuClickView;

  private View editUserClickView;

  private View prohibitTipsHideClickView;

  private View backClickView;

  private View followerClickView;

  private View galleryGzClickView;

  private View fsClickView;

  private View gainZanClickView;

  private View userIdLongClickView;

  /**
   * Lookups run in declaration order, and the first missing or mistyped id throws an
   * IllegalStateException built from the description string. The fragment therefore gets either
   * all its views or an exception. The final target parameter is captured by every anonymous
   * listener, which is why unbind must clear the listeners as well as the fields.
   */
  public SellerPersonalFragment_ViewBinding(final SellerPersonalFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both a field and a click handler, so the view is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_shop_coupon_goods, "field 'rl_shop_coupon_goods' and method 'clickShopCouponGoods'");
    target.rl_shop_coupon_goods = Utils.castView(view, R.id.rl_shop_coupon_goods, "field 'rl_shop_coupon_goods'", RelativeLayout.class);
    couponGoodsClickView = view;
    // DebouncingOnClickListener ignores further clicks on any view using it until the main-thread
    // message it posts re-enables clicks, so a quick double tap calls clickShopCouponGoods once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopCouponGoods();
      }
    });
    // Bound as a field only, with no listener, so it is not kept for listener cleanup.
    target.rl_mine_trade = Utils.findRequiredViewAsType(source, R.id.rl_mine_trade, "field 'rl_mine_trade'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.seller_more_menu, "field 'moreMenuBtn' and method 'moreMenuClick'");
    target.moreMenuBtn = Utils.castView(view, R.id.seller_more_menu, "field 'moreMenuBtn'", HSImageView.class);
    moreMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_seller_share, "field 'shareMenuBtn' and method 'menuSellerShare'");
    target.shareMenuBtn = Utils.castView(view, R.id.menu_seller_share, "field 'shareMenuBtn'", HSImageView.class);
    shareMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuSellerShare();
      }
    });
    target.mineTodayBrowser = Utils.findRequiredViewAsType(source, R.id.mine_today_browser, "field 'mineTodayBrowser'", HSTextView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.mine_edit_info_text, "field 'editUserBtn' and method 'editBtnClick'");
    target.editUserBtn = Utils.castView(view, R.id.mine_edit_info_text, "field 'editUserBtn'", HSTextView.class);
    editUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBtnClick();
      }
    });
    target.userProhibitTips = Utils.findRequiredViewAsType(source, R.id.user_prohibit_tips, "field 'userProhibitTips'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.user_prohibit_tips_hide, "field 'userProhibitTipsHideIcon' and method 'userProhibitTipsHide'");
    target.userProhibitTipsHideIcon = Utils.castView(view, R.id.user_prohibit_tips_hide, "field 'userProhibitTipsHideIcon'", HSImageView.class);
    prohibitTipsHideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userProhibitTipsHide();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_swipe_refresh, "field 'swipeRefreshLayout'", IgnoreHorizontalActionSwipeToRefresh.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.mine_appbar, "field 'appBarLayout'", AppBarLayout.class);
    // Views bound only for a method have no fragment field; backClickView is the sole handle
    // unbind has for later cleanup.
    view = Utils.findRequiredView(source, R.id.activity_back_button, "method 'activityBackBtnClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_follower_btn, "method 'followBtnClick'");
    followerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_gz, "method 'followers'");
    galleryGzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followers();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fs, "method 'followees'");
    fsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followees();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_gain_zan_and_collect, "method 'clickGainZanAndCollect'");
    gainZanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGainZanAndCollect();
      }
    });
    // The user id view reacts to long press only, so it uses a plain View.OnLongClickListener
    // without debouncing.
    view = Utils.findRequiredView(source, R.id.mine_user_id, "method 'copyMineUserId'");
    userIdLongClickView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.copyMineUserId();
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click on release.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the fragment.
    SellerPersonalFragment target = this.target;
    // A second call fails fast here instead of hitting null pointers on the already cleared click
    // views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the fragment from holding views after its layout is gone.
    target.rl_shop_coupon_goods = null;
    target.rl_mine_trade = null;
    target.moreMenuBtn = null;
    target.shareMenuBtn = null;
    target.mineTodayBrowser = null;
    target.pageTitle = null;
    target.editUserBtn = null;
    target.userProhibitTips = null;
    target.userProhibitTipsHideIcon = null;
    target.swipeRefreshLayout = null;
    target.appBarLayout = null;

    // Removing each listener drops the anonymous listener that captured the fragment, so the views
    // no longer reference it. The long-click view is cleared with setOnLongClickListener to match
    // how it was bound.
    couponGoodsClickView.setOnClickListener(null);
    couponGoodsClickView = null;
    moreMenuClickView.setOnClickListener(null);
    moreMenuClickView = null;
    shareMenuClickView.setOnClickListener(null);
    shareMenuClickView = null;
    editUserClickView.setOnClickListener(null);
    editUserClickView = null;
    prohibitTipsHideClickView.setOnClickListener(null);
    prohibitTipsHideClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    followerClickView.setOnClickListener(null);
    followerClickView = null;
    galleryGzClickView.setOnClickListener(null);
    galleryGzClickView = null;
    fsClickView.setOnClickListener(null);
    fsClickView = null;
    gainZanClickView.setOnClickListener(null);
    gainZanClickView = null;
    userIdLongClickView.setOnLongClickListener(null);
    userIdLongClickView = null;
  }
}
