/*
 * Looks up the profile fragment's views in its inflated layout, stores some in the fragment's
 * fields, and routes taps and one long press on twelve views to the fragment's handler methods;
 * unbind reverses both. The constructor keeps every view that got a listener in a private field of
 * this binding. Several of them, such as those behind editUserInfo and clickUserPhoto, are not
 * stored on the fragment, and unbind needs them all to detach listeners. After unbind the
 * listeners are gone and the fragment's view fields are null.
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

public final class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Each view field below holds a view whose listener this binding set, and is kept only so unbind
   * can remove that listener.
   */
  private View mineMyTradeView;

  private View rlShopCouponView;

  private View rlMineTradeView;

  private View rlShopCouponGoodsView;

  private View rlGoodsRecommendView;

  private View mineEditInfoTextView;

  private View mineUserPhotoView;

  private View mineGzView;

  private View mineFsView;

  private View mineGainZanAndCollectView;

  private View mineTodayBrowserView;

  private View mineUserIdView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The first four lookups are optional: when the layout lacks one of these ids the fragment
    // field is set to null, so fragment code must check them before use.
    target.slideMenu = Utils.findOptionalViewAsType(source, R.id.mine_slide_menu, "field 'slideMenu'", HSImageView.class);
    target.shareMenu = Utils.findOptionalViewAsType(source, R.id.mine_share_menu, "field 'shareMenu'", HSImageView.class);
    target.userProhibitTips = Utils.findOptionalViewAsType(source, R.id.user_prohibit_tips, "field 'userProhibitTips'", HSTextView.class);
    target.userProhibitTipsHideIcon = Utils.findOptionalViewAsType(source, R.id.user_prohibit_tips_hide, "field 'userProhibitTipsHideIcon'", HSImageView.class);
    // From here on every lookup is required and throws if its id is missing, so the layout must
    // contain each remaining id.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_swipe_refresh, "field 'swipeRefreshLayout'", IgnoreHorizontalActionSwipeToRefresh.class);
    // Finding the view untyped first lets one instance serve as both the typed fragment field and
    // the listener host; castView then throws if the view is not an HSImageView.
    view = Utils.findRequiredView(source, R.id.mine_my_trade, "field 'mineMyTrade' and method 'clickMyTrade'");
    target.mineMyTrade = Utils.castView(view, R.id.mine_my_trade, "field 'mineMyTrade'", HSImageView.class);
    mineMyTradeView = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables itself, so a
    // quick double tap calls clickMyTrade once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyTrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_coupon, "field 'rl_shop_coupon' and method 'clickCreateCoupons'");
    target.rl_shop_coupon = Utils.castView(view, R.id.rl_shop_coupon, "field 'rl_shop_coupon'", RelativeLayout.class);
    rlShopCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreateCoupons();
      }
    });
    // This row calls the same clickMyTrade handler as the mine_my_trade icon, so both views lead
    // to one action.
    view = Utils.findRequiredView(source, R.id.rl_mine_trade, "field 'rl_mine_trade' and method 'clickMyTrade'");
    target.rl_mine_trade = Utils.castView(view, R.id.rl_mine_trade, "field 'rl_mine_trade'", RelativeLayout.class);
    rlMineTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyTrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_coupon_goods, "field 'rl_shop_coupon_goods' and method 'clickShopCouponGoods'");
    target.rl_shop_coupon_goods = Utils.castView(view, R.id.rl_shop_coupon_goods, "field 'rl_shop_coupon_goods'", RelativeLayout.class);
    rlShopCouponGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopCouponGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_recommend, "field 'rl_goods_recommend' and method 'goodsRecommend'");
    target.rl_goods_recommend = Utils.castView(view, R.id.rl_goods_recommend, "field 'rl_goods_recommend'", RelativeLayout.class);
    rlGoodsRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsRecommend();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.mine_appbar, "field 'appBarLayout'", AppBarLayout.class);
    // Views from here on are bound only for their listeners; the fragment has no field for them,
    // which is why this binding keeps its own reference.
    view = Utils.findRequiredView(source, R.id.mine_edit_info_text, "method 'editUserInfo'");
    mineEditInfoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUserInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_user_photo, "method 'clickUserPhoto'");
    mineUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_gz, "method 'followers'");
    mineGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followers();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fs, "method 'followees'");
    mineFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followees();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_gain_zan_and_collect, "method 'clickGainZanAndCollect'");
    mineGainZanAndCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGainZanAndCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_today_browser, "method 'clickUserTodayBrowser'");
    mineTodayBrowserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserTodayBrowser();
      }
    });
    // The user id reacts to a long press rather than a tap, and this listener is not debounced.
    view = Utils.findRequiredView(source, R.id.mine_user_id, "method 'copyMineUserId'");
    mineUserIdView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.copyMineUserId();
        // Returning true consumes the long press, so no ordinary click is delivered for the same
        // gesture.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call throws here because the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the field resets makes any later call fail the check above.
    this.target = null;

    // Fragment fields are cleared first so the fragment holds no views of a discarded layout;
    // optional fields that were already null are simply set to null again.
    target.slideMenu = null;
    target.shareMenu = null;
    target.userProhibitTips = null;
    target.userProhibitTipsHideIcon = null;
    target.swipeRefreshLayout = null;
    target.mineMyTrade = null;
    target.rl_shop_coupon = null;
    target.rl_mine_trade = null;
    target.rl_shop_coupon_goods = null;
    target.rl_goods_recommend = null;
    target.appBarLayout = null;

    // Detaching each listener drops the anonymous listener's reference to the fragment; no null
    // check is needed because every one of these views came from a required lookup.
    mineMyTradeView.setOnClickListener(null);
    mineMyTradeView = null;
    rlShopCouponView.setOnClickListener(null);
    rlShopCouponView = null;
    rlMineTradeView.setOnClickListener(null);
    rlMineTradeView = null;
    rlShopCouponGoodsView.setOnClickListener(null);
    rlShopCouponGoodsView = null;
    rlGoodsRecommendView.setOnClickListener(null);
    rlGoodsRecommendView = null;
    mineEditInfoTextView.setOnClickListener(null);
    mineEditInfoTextView = null;
    mineUserPhotoView.setOnClickListener(null);
    mineUserPhotoView = null;
    mineGzView.setOnClickListener(null);
    mineGzView = null;
    mineFsView.setOnClickListener(null);
    mineFsView = null;
    mineGainZanAndCollectView.setOnClickListener(null);
    mineGainZanAndCollectView = null;
    mineTodayBrowserView.setOnClickListener(null);
    mineTodayBrowserView = null;
    // The user id view carried a long-click listener, so that is the one removed.
    mineUserIdView.setOnLongClickListener(null);
    mineUserIdView = null;
  }
}
