/*
 * Shows the signed-in user's personal page: profile header, label chips, tab content, and entry
 * rows for trades, coupons and promotion. Setup happens once in initComponent, and only for an
 * authenticated user. After that, tab selection, resume, pull-to-refresh, bus events and the
 * reload hook all end in queryUser. queryUser's finish callback stops the spinner, fetches
 * statistics and redraws the header through updateUserInfo. The isFirstload flag and the lazily
 * created view models are shared state across these paths. Clicks open routed screens, local
 * dialogs or the clipboard.
 */
package com.zalnolix.android.app.user.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.OnClick
import butterknife.OnLongClick
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.QueryUserCallback
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentHomeMineBindingImpl
import com.zalnolix.android.app.router.activitySlideLeftInAnimal
import com.zalnolix.android.app.router.fragmentRouter
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.CloseUserLabelEvent
import com.zalnolix.android.app.viewcontrol.UserLabelViewControl
import com.zalnolix.android.app.viewcontrol.mine.ShareMenuConfigViewModel
import com.zalnolix.android.app.viewcontrol.mine.UserTabViewModel
import com.zalnolix.android.app.viewcontrol.product.ClickUserLabelCallback
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.GOODS_COUPONS_SPECIAL
import com.zalnolix.android.data.Tag
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.manager.SystemPushNoticeManager
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.presenter.UserTagNumberChangeEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.util.ShareIconManager
import com.zalnolix.android.util.ShareScenes
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.dialog.UserLabelBottomSheetDialogUtils
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zalnolix.android.extensions.destroy as destroyed

/**
 * Acts as the label-click callback for userLabelViewControl, which receives this fragment in
 * bindView and reports taps back through clickUserLabel.
 */
class MineFragment : BaseFragment(), ClickUserLabelCallback {

    @JvmField
    @BindView(R.id.mine_share_menu)
    var shareMenu: HSImageView? = null

    @BindView(R.id.mine_swipe_refresh)
    lateinit var swipeRefreshLayout: IgnoreHorizontalActionSwipeToRefresh

    @JvmField
    @BindView(R.id.user_prohibit_tips)
    var userProhibitTips: HSTextView? = null

    @JvmField
    @BindView(R.id.user_prohibit_tips_hide)
    var userProhibitTipsHideIcon: HSImageView? = null

    @BindView(R.id.mine_appbar)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.rl_mine_trade)
    lateinit var rl_mine_trade: RelativeLayout

    @BindView(R.id.rl_shop_coupon)
    lateinit var rl_shop_coupon: RelativeLayout

    @BindView(R.id.rl_goods_recommend)
    lateinit var rl_goods_recommend: RelativeLayout

    @BindView(R.id.rl_shop_coupon_goods)
    lateinit var rl_shop_coupon_goods: RelativeLayout

    @BindView(R.id.mine_my_trade)
    lateinit var mineMyTrade: HSImageView

    @JvmField
    @BindView(R.id.mine_slide_menu)
    var slideMenu: HSImageView? = null


    /**
     * Stays true until the first queryUser callback completes with bound views; onResume pushes
     * the user to the tab view model only after that.
     */
    private var isFirstload: Boolean = true;

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_mine
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun supportAuthenticatedChangedPageReloadData(): Boolean {
        return true
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Auto page-life tracking is disabled before the base call runs, so it is already set when the
     * base class's onActivityCreated executes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setAutoTrackFragmentLife(PageLifeMode.DISABLE)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page-view event fires once per fragment creation, not on every tab selection.
        StoryTrackHelper.minePersonalCenterPv()
    }

    override fun initComponent() {
        super.initComponent()
        // An unauthenticated user gets no view-model binding, no listeners and no initial query;
        // the page is rebuilt through the authenticated-change reload the base class is asked to
        // support.
        if(!UserAccountManager.isAuthenticated()) return
        shareMenuConfigViewModel.bindView(requireView())

        // The user bean is assigned before bindView so the label control has data when it binds.
        userLabelViewControl.userBean = UserAccountManager.getUserInfo()
            userLabelViewControl.bindView(requireView(), this)

            userTabViewModel.bindView(requireView(), childFragmentManager)
            userTabViewModel.updateUserBean(UserAccountManager.getUserInfo())

            // Removed again in onDestroyView so the fragment's listener does not outlive its
            // views.
            appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)

            // A pull closes any open label panel, reloads tab data, then re-queries the user; the
            // spinner is cleared in queryUser's callback.
            swipeRefreshLayout.setOnRefreshListener {
                userLabelViewControl.closeUserLabel()
                userTabViewModel.updateData()
                refreshLayout()
            }

            slideMenu?.setOnClickListener {
                StoryTrackHelper.minePersonalCenterSettingClick()
                WhaleRouter.build("/dialog/translucent")
                    .fragmentRouter("/setting")
                    .withInt("com.zalnolix.android.app.IntentExtra.layoutId", R.layout.activity_setting)
                    .activitySlideLeftInAnimal()
                    .navigate()
            }

            // The share icon may be absent from the layout; its visibility and state come from the
            // share-scene config before a click handler is attached.
            shareMenu?.let {
                ShareIconManager.updateButtonState(ShareScenes.USER_CENTER, it)
                it.setOnClickListener {
                    StoryTrackHelper.minePersonalCenterShareClick()
                    ComplexTrackHelper.productDetailClickShare("用户详情页")
                    WhaleRouter.build("/activity/share")
                        .withString("title", "分享应用")
                        .withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/share/user/mine"
                        )
                        .withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserAccountManager.getUserInfo())
                        .navigate()
                }
            }

            // Renders cached account data first, then asks for fresh data; the query callback
            // calls updateUserInfo again with the result.
            showUserGuideView()
            updateUserInfo()
            queryUser()
    }

    /**
     * Skipped when there is no view or the host activity is finishing; the guide anchors to the
     * edit-info text and a container in the activity layout.
     */
    private fun showUserGuideView(){
        view?.let {
            if(activity?.destroyed() == true) return
            userTabViewModel.showUserEditGuideView(requireActivity(),it.findViewById(R.id.mine_edit_info_text),requireActivity().findViewById(R.id.fragment_page),this)
        }
    }

    private fun refreshLayout() {
        queryUser()
    }


    /**
     * Redraws everything derived from the cached user: trade row, labels, the deleted-account
     * banner, the data-bound header and the merchant coupon row.
     */
    private fun updateUserInfo() {
        if(!UserAccountManager.isAuthenticated()) return

        if(UserAccountManager.isAuthenticated()){
            rl_mine_trade.visibility = View.VISIBLE
        }

        userLabelViewControl.userBean = UserAccountManager.getUserInfo()
        userLabelViewControl.updateUserTagData()

        updateUserProhibitInfo()

        // Binds the data-binding class to the root view, then executes pending bindings so the
        // header shows the new user immediately rather than on the next frame.
        DataBindingUtil.bind<FragmentHomeMineBindingImpl>(requireView())?.apply {
            setUser(UserAccountManager.getUserInfo())
        }?.executePendingBindings()

        showCouponEnter()
    }

    /**
     * Delivered on the main thread because it changes view visibility. A null tag-number payload
     * counts as false for both flags, so both rows are hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserTagNumberChangeEvent(event: UserTagNumberChangeEvent) {
        val showShopCouponGoods = event.userTagNumber?.has_coupon_prefecture ?: false
        val showGoodsPromotion = event.userTagNumber?.show_promotion ?: false
        if(showShopCouponGoods){
            // The coupon-area impression is sent each time the event arrives with the flag set,
            // not once per page.
            ComplexTrackHelper.appPersonalHomepageCouponAreaImp(UserAccountManager.getUserId())
            rl_shop_coupon_goods.visibility = View.VISIBLE
        }else{
            rl_shop_coupon_goods.visibility = View.GONE
        }
        if(showGoodsPromotion){
            SHTracking("app_homepage_product_promotion_entrance_imp").send()
            rl_goods_recommend.visibility = View.VISIBLE
        }else{
            rl_goods_recommend.visibility = View.GONE
        }

        showCouponEnter()
    }

    /**
     * Public and idempotent in layout terms, but each merchant call sends another impression
     * event; onResume reaches it twice, via updateUserInfo and directly.
     */
    fun showCouponEnter(){
        if (UserAccountManager.getUserInfo().merchant) {
            rl_shop_coupon.visibility = View.VISIBLE
            SHTracking("app_personal_homepage_merchant_coupons_imp").send()
        }else{
            rl_shop_coupon.visibility = View.GONE
        }
    }


    /**
     * Both views are reset to GONE first, so a previously deleted account that is no longer
     * flagged does not keep a stale banner.
     */
    private fun updateUserProhibitInfo() {
        userProhibitTips?.let {
            it.visibility = View.GONE
        }
        userProhibitTipsHideIcon?.let {
            it.visibility = View.GONE
        }
        // Only the tips text is styled and shown for a deleted account; the hide icon stays GONE
        // in every case.
        if (UserAccountManager.getUserInfo().is_delete){
            userProhibitTips?.let {
                it.visibility = View.VISIBLE
            }
            userProhibitTips?.text = "该用户已主动注销账号"
            userProhibitTips?.gravity = Gravity.CENTER
            userProhibitTips?.setTextColor(resources.getColor(R.color.white))
            userProhibitTips?.textSize = 13F
            userProhibitTips?.setBackgroundResource(R.color.user_logout_background_color)
        }
    }

    /**
     * Passing the fragment lifecycle lets the account manager tie the request to this page; the
     * callback still re-checks destruction before touching views.
     */
    private fun queryUser() {
        UserAccountManager.queryUser(object : QueryUserCallback {
            override fun finish() {
                if (this@MineFragment.destroy()) return
                // showContent runs before the authentication check, so a cover loading started by
                // a tab refresh is cleared even if the user logged out meanwhile.
                showContent()
                if (!UserAccountManager.isAuthenticated()) return
                // the callback may arrive before the views are bound
                if (this@MineFragment::swipeRefreshLayout.isInitialized) {
                    swipeRefreshLayout.isRefreshing = false
                    // Statistics are fetched with the refreshed user's id, after the account
                    // manager has updated its cached user.
                    userTabViewModel.getUserStatisticSummary(UserAccountManager.getUserInfo().id)
                    updateUserInfo()
                    isFirstload = false
                }
            }
        }, lifecycle)
    }

    /**
     * Every authenticated resume redraws the header. The tab view model only gets the user after
     * the first successful query; until then initComponent has already handed it one.
     */
    override fun onResume() {
        super.onResume()
        if(!UserAccountManager.isAuthenticated()) return
        updateUserInfo()
        if (!isFirstload) {
            isFirstload = false
            userTabViewModel.updateUserBean(UserAccountManager.getUserInfo())
        }
        showCouponEnter()
    }

    /**
     * Hides the edit-info guide when the user switches away from this tab, unless the fragment is
     * already destroyed.
     */
    override fun fragmentUnSelect() {
        super.fragmentUnSelect()
        if( destroy() ) return
        userTabViewModel.hideUserEditGuidView()
    }

    /**
     * Redraws from the cache, then re-queries. The push-permission check runs on every selection
     * of this tab.
     */
    override fun fragmentSelect() {
        super.fragmentSelect()
        if( destroy() ) return

        updateUserInfo()
        refreshLayout()
        SystemPushNoticeManager.checkSystemPushNoticePermission()
    }

    /**
     * Posts the close-label event to the bus so any label panel closes before the re-query
     * refreshes the tags.
     */
    override fun onPageReloadData() {
        super.onPageReloadData()
        if(!UserAccountManager.isAuthenticated()) return
        EventBusUtils.sendEvent(CloseUserLabelEvent("重制用户标签"))
        refreshLayout()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /**
     * Listener removal and guide hiding happen before super, while appBarLayout and the view-model
     * references are still usable.
     */
    override fun onDestroyView() {
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
        userTabViewModel.hideUserEditGuidView()
        super.onDestroyView()
    }

    /**
     * Acts only when the event targets this page's route and the fragment is alive, resumed and
     * visible. Then it shows a loading cover, which queryUser's finish removes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        if( TextUtils.equals(event.fragmentRouter, "/fragment/mine/main")
            && !destroy() && isResumed && isVisible ) {
            showCoverLoading()
            ViewUtils.scrollToTop(appBarLayout)
            refreshLayout()
        }
    }

    /**
     * A null label list opens the sheet with an empty list instead of failing.
     */
    override fun clickUserLabel(labelList: MutableList<Tag>?) {
        UserLabelBottomSheetDialogUtils.build(requireActivity()).setTagList(labelList ?: listOf())
            .show()
    }

    /**
     * Created on first access through the base class's getViewModel, so the first use in
     * initComponent or onDestroyView creates it.
     */
    private val userTabViewModel by lazy {
        getViewModel(UserTabViewModel::class.java)
    }

    private val userLabelViewControl by lazy {
        getViewModel(UserLabelViewControl::class.java)
    }

    private val shareMenuConfigViewModel by lazy {
        getViewModel(ShareMenuConfigViewModel::class.java)
    }

    /**
     * AppBarLayout reports offset 0 when fully expanded and negative values while collapsing. So i
     * = 0 enables pull-to-refresh and i = -40 disables it, and a pull only starts from the
     * expanded header.
     */
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
        if(isDetached) return@OnOffsetChangedListener
        swipeRefreshLayout.setEnabled(i >= 0)
    }

    @OnClick(R.id.mine_edit_info_text)
    fun editUserInfo() {
        // checkClick keyed on the view id filters repeated taps before any tracking or navigation.
        if(!ViewUtils.checkClick(R.id.mine_edit_info_text)) return
        StoryTrackHelper.minePersonalCenterInformationClick()
        WhaleRouter.build("/user/detail")
            .withString("title", "编辑资料")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/detail/page")
            .navigate(this)
    }

    @OnClick(R.id.mine_user_photo)
    fun clickUserPhoto() {
        if(!ViewUtils.checkClick(R.id.mine_user_photo)) return
        val fileList = ArrayList<AttachFileBean>()
        // Builds a one-item list holding only the avatar URL, so the viewer opens at index 0 on
        // that single image.
        fileList.add(AttachFileBean("", "", UserAccountManager.getUserInfo().showUserAvatarImageUrl(), "", 0, 0, null, 0, 0))
        WhaleRouter.build("/viewPhoto")
            .withInt("InitImageBrowsePosition", 0)
            .withSerializable("FilePathList", fileList)
            .withInt("markLogo", R.drawable.image_seal)
            .navigate()
    }

    /**
     * Both the icon and the label open the trades screen; the repeat-tap guard is keyed on the
     * icon id for either view.
     */
    @OnClick(R.id.mine_my_trade, R.id.tv_my_trade)
    fun clickMyTrade() {
        if(!ViewUtils.checkClick(R.id.mine_my_trade)) return
        WhaleRouter.build("/activity/my/trade")
            .withString("title", "我的交易")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/my/trade")
            .navigate(this)
    }

    @OnClick(R.id.rl_shop_coupon)
    fun clickCreateCoupons() {
        if(!ViewUtils.checkClick(R.id.rl_shop_coupon)) return
        WhaleRouter.build("/activity/my/trade")
            .withString("title", "商家优惠券")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/shop/coupon")
            .navigate(this)
    }

    @OnClick(R.id.rl_goods_recommend)
    fun goodsRecommend() {
        if(!ViewUtils.checkClick(R.id.rl_goods_recommend)) return
        SHTracking("app_homepage_product_promotion_entrance_click").send()
        WhaleRouter.build("/activity/my/trade")
            .withString("title", "商品推广")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/me/goods/promotionList")
            .navigate(this)
    }

    /**
     * There is no checkClick guard here, and the click event is sent after navigation is started;
     * a null user id is passed as an empty string.
     */
    @OnClick(R.id.rl_shop_coupon_goods)
    fun clickShopCouponGoods() {
        WhaleRouter.build("/activity/my/trade")
            .withString("title", "优惠券专区")
            .withString("goods_type", GOODS_COUPONS_SPECIAL)
            .withString("user_id", UserAccountManager.getUserId() ?: "")
            .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/me/shop/couponlist")
            .navigate(this)
        ComplexTrackHelper.appPersonalHomepageCouponAreaClick(UserAccountManager.getUserId())
    }

    /**
     * Opens the followers route with followType "0", tracked with the user's followees count.
     */
    @OnClick(R.id.mine_gz)
    fun followers() {
        if(!ViewUtils.checkClick(R.id.mine_gz)) return
        StoryTrackHelper.minePersonalCenterFollowClick()
        StoryTrackHelper.sellerPersonalClickMyFollow(UserAccountManager.getUserInfo().id.toString(), UserAccountManager.getUserInfo().followees.toString())
        WhaleRouter.build("/user/followers")
            .withString("title", "我的关注")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/followers/page")
            .withInt("com.zalnolix.android.app.IntentExtra.toolbarColor", resources.getColor(R.color.colorWhite))
            .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#ffffff")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserAccountManager.getUserInfo())
            .withString("followType", "0")
            .navigate(this)
    }

    /**
     * Opens the followers-page route with followType "1", tracked with the user's followers count;
     * the method names and routes cross over, so check the route before renaming.
     */
    @OnClick(R.id.mine_fs)
    fun followees() {
        if(!ViewUtils.checkClick(R.id.mine_fs)) return
        StoryTrackHelper.minePersonalCenterFollowerClick()
        StoryTrackHelper.sellerPersonalClickMyFans(UserAccountManager.getUserInfo().id.toString(), UserAccountManager.getUserInfo().followers.toString())
        WhaleRouter.build("/user/followerspage")
            .withString("title", "我的粉丝")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/followees")
            .withInt("com.zalnolix.android.app.IntentExtra.toolbarColor", resources.getColor(R.color.colorWhite))
            .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#ffffff")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserAccountManager.getUserInfo())
            .withString("followType", "1")
            .navigate(this)
    }

    @OnClick(R.id.mine_gain_zan_and_collect)
    fun clickGainZanAndCollect() {
        if(!ViewUtils.checkClick(R.id.mine_gain_zan_and_collect)) return
        // The dialog is created before the view is inflated so the OK handler can dismiss it; the
        // transparent window background lets the inflated layout's own shape show.
        val dialog = AlertDialog.Builder(requireContext()).create()
        val view = View.inflate(requireContext(), R.layout.mine_gain_zan_and_colllect_layout, null)
        val gainPraiseCollectionText: HSTextView = view.findViewById<HSTextView>(R.id.gain_zan_collect_nums)
        val gainPraiseCollectionAffirm =
            view.findViewById<HSTextView>(R.id.gain_zan_collect_ok)
        gainPraiseCollectionText.text = UserAccountManager.getUserInfo().getDialogZanAndCollectsText()
        gainPraiseCollectionAffirm.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    @OnClick(R.id.mine_today_browser)
    fun clickUserTodayBrowser() {
        if(!ViewUtils.checkClick(R.id.mine_today_browser)) return
        // Nothing opens unless the user model says the visitor entry should be shown.
        if (!UserAccountManager.getUserInfo().isShowUserBrowser()) return
        val dialog = AlertDialog.Builder(requireContext()).create()
        val view = View.inflate(requireContext(), R.layout.mine_user_browser_layout, null)
        val lastVisiterImage =
            view.findViewById<HSImageView>(R.id.browser_user_image)
        val lastVisiterName = view.findViewById<HSTextView>(R.id.browser_user_name)
        val lastVisiterOK = view.findViewById<HSTextView>(R.id.browser_user_ok)
        lastVisiterImage?.loadRoundImage(UserAccountManager.getUserInfo()?.last_visitor?.avatar_image?: "")
        lastVisiterName.text = UserAccountManager.getUserInfo().getDialogBrowserUserText()
        // Tapping the avatar delegates to the OK button, so both paths open the visitor's page and
        // dismiss the dialog.
        lastVisiterImage.setOnClickListener {
            lastVisiterOK.performClick()
        }
        lastVisiterOK.setOnClickListener {
            // With no last visitor, OK only dismisses. Otherwise a minimal UserBean carrying just
            // the id and nickname is passed to the user page.
            UserAccountManager.getUserInfo()?.last_visitor?.let {
                val userBean = UserBean(it.id, nickname = it.nickname)
                WhaleRouter.build("/activity/user")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userBean)
                    .navigate()
            }
            dialog.dismiss()
        }
        dialog.setView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * A long press copies display_id, not the internal id, and shows a confirmation toast.
     */
    @OnLongClick(R.id.mine_user_id)
    fun copyMineUserId() {
        ClipboardUtils.copy("用户ID", UserAccountManager.getUserInfo().display_id)
        toastMessage("复制成功")
    }

    /**
     * Any follow change re-queries the user so the follow counters update, regardless of whether
     * this tab is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        refreshLayout()
    }

}
