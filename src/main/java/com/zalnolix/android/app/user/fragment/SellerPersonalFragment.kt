/*
 * Shows a user's personal profile page, for either the signed-in user or someone else, and keeps
 * its header, buttons and tabs in step with the loaded user. The user id comes from an intent
 * extra. queryUser sends it to SellerPersonalPresenter, and the success or failure callback stores
 * the result in userDetail and redraws through updateUserInfo. EventBus subscribers patch
 * userDetail in place when follow, block or coupon-area events arrive, then redraw. Nearly every
 * branch depends on sellerIsMy, which can only return true after userDetail has loaded, so
 * own-profile UI appears only after the first successful query.
 */
package com.zalnolix.android.app.user.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnLongClick

import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.ConversationsManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentSellerCenterBindingImpl
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.ClickFollowUserListener
import com.zalnolix.android.app.viewcontrol.SellerPersonalFollowLayoutControl
import com.zalnolix.android.app.viewcontrol.SellerPersonelRecommendUserViewControl
import com.zalnolix.android.app.viewcontrol.UserIsProhibitViewControl
import com.zalnolix.android.app.viewcontrol.UserLabelViewControl
import com.zalnolix.android.app.viewcontrol.mine.ClickTabListener
import com.zalnolix.android.app.viewcontrol.mine.ShareMenuConfigViewModel
import com.zalnolix.android.app.viewcontrol.mine.UserTabViewModel
import com.zalnolix.android.app.viewcontrol.product.ClickUserLabelCallback
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh
import com.zalnolix.android.app.widget.OnSellerMenuClickListener
import com.zalnolix.android.app.widget.SellerMoreMenuWindow
import com.zalnolix.android.data.GOODS_COUPONS_SPECIAL
import com.zalnolix.android.data.Tag
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.HSConversationBlockEvent
import com.zalnolix.android.event.HSConversationUnBlockEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.presenter.SellerPersonalCallback
import com.zalnolix.android.presenter.SellerPersonalPresenter
import com.zalnolix.android.presenter.UserTagNumberChangeEvent
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.dialog.UserLabelBottomSheetDialogUtils
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zalnolix.android.extensions.destroy as destroyed

class SellerPersonalFragment :
    BaseFragment(),
    SellerPersonalCallback,
    ClickUserLabelCallback,
    OnSellerMenuClickListener,
    ClickFollowUserListener,
    ClickTabListener {

    /**
     * The last user returned by the presenter. It is null until the first success, and queryUser,
     * onSellerPersonalFailure, updateMenuVisible and the click handlers all branch on that null.
     */
    private var userDetail: UserBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_seller_center

    override fun isRegisterEventBus(): Boolean = true

    /**
     * The user passed in as an argument; only its id and nickname are read here. Its id is what
     * queryUser asks the presenter for.
     */
    private val userExtra: UserBean? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER")

    /**
     * Read only by initComponent, which hands this and second_tab to setInitTabParams before the
     * tab view is bound.
     */
    private val switch_tab: String? by extraDelegate("switch_tab")

    private val second_tab: String? by extraDelegate("second_tab")

    @BindView(R.id.seller_more_menu)
    lateinit var moreMenuBtn: HSImageView

    @BindView(R.id.menu_seller_share)
    lateinit var shareMenuBtn: HSImageView

    @BindView(R.id.mine_edit_info_text)
    lateinit var editUserBtn: HSTextView

    @BindView(R.id.mine_today_browser)
    lateinit var mineTodayBrowser: HSTextView

    @BindView(R.id.mine_appbar)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.page_title)
    lateinit var pageTitle: HSTextView

    @BindView(R.id.rl_mine_trade)
    lateinit var rl_mine_trade: RelativeLayout

    @BindView(R.id.user_prohibit_tips)
    lateinit var userProhibitTips: HSTextView

    @BindView(R.id.user_prohibit_tips_hide)
    lateinit var userProhibitTipsHideIcon: HSImageView

    @BindView(R.id.mine_swipe_refresh)
    lateinit var swipeRefreshLayout: IgnoreHorizontalActionSwipeToRefresh

    @BindView(R.id.rl_shop_coupon_goods)
    lateinit var rl_shop_coupon_goods: RelativeLayout

    /**
     * Set when the login state changes while the page is not resumed; onResume then runs one
     * deferred queryUser and clears it.
     */
    private var needResumeRefreshPageData = false

    private var sellerMoreMenuWindow: SellerMoreMenuWindow? = null

    private val userTabViewModel: UserTabViewModel by lazy { getViewModel(UserTabViewModel::class.java) }

    private val userIsProhibitViewControl: UserIsProhibitViewControl by lazy { getViewModel(UserIsProhibitViewControl::class.java) }

    private val userLabelViewControl: UserLabelViewControl by lazy { getViewModel(UserLabelViewControl::class.java) }

    private val recommendUserViewControl: SellerPersonelRecommendUserViewControl by lazy { getViewModel(SellerPersonelRecommendUserViewControl::class.java) }

    private val sellerPersonalFollowLayoutControl: SellerPersonalFollowLayoutControl by lazy { getViewModel(SellerPersonalFollowLayoutControl::class.java) }

    /**
     * True until the first successful load, so the blocked and blocked-by toasts in
     * userDetailLoadFinish appear once rather than on every refresh.
     */
    private var firstLoadUserInfo = true

    /**
     * Built on first use with this fragment's lifecycle, cast to LifecycleRegistry, and with this
     * fragment as the SellerPersonalCallback that receives the results.
     */
    private val sellerPersonalPresenter: SellerPersonalPresenter by lazy {
        SellerPersonalPresenter(lifecycle as LifecycleRegistry, this)
    }

    private val shareMenuConfigViewModel: ShareMenuConfigViewModel by lazy { getViewModel(ShareMenuConfigViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // userDetail is not loaded yet at this point, so the own-profile check compares the
        // argument's id with the signed-in account. A signed-out visitor always takes the
        // other-profile branch.
        if (UserAccountManager.isAuthenticated() && userExtra?.id == UserAccountManager.getUserInfo().id) {
            //用户进入自己的个人中心页
            ComplexTrackHelper.sellerPersonalViewMyProfile()
        } else {
            //用户进入别人的个人中心页
            ComplexTrackHelper.sellerPersonalViewOthersProfile(userExtra?.id.toString())
        }
    }

    /**
     * If a user was already loaded, for example on a pull-to-refresh, the old content stays on
     * screen and the error is dropped. The error message is shown only when there is nothing yet
     * to display.
     */
    override fun onSellerPersonalFailure(errorCode: Int, errorMessage: String) {
        swipeRefreshLayout.isRefreshing = false
        if (userDetail != null) {
            showContent()
        } else {
            showMessage(errorMessage)
        }
    }

    /**
     * 根据用户是否有优惠券专区显示或隐藏入口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserTagNumberChangeEvent(event: UserTagNumberChangeEvent) {
        // A null userTagNumber is treated like false, so the coupon entry stays hidden. The
        // impression is tracked each time the event arrives with the flag set, not once per page.
        if (event.userTagNumber?.has_coupon_prefecture ?: false) {
            //进入优惠券专区埋点上
            ComplexTrackHelper.appPersonalHomepageCouponAreaImp(userExtra?.id.toString())
            rl_shop_coupon_goods.visibility = View.VISIBLE

        } else {
            rl_shop_coupon_goods.visibility = View.GONE
        }

    }

    @OnClick(R.id.rl_shop_coupon_goods)
    fun clickShopCouponGoods(){
        // Opens the trade activity filtered to GOODS_COUPONS_SPECIAL goods of the viewed user,
        // asking for a white status bar and the coupon list fragment as its content.
        WhaleRouter.build("/activity/my/trade")
            .withString("title", "优惠券专区")
            .withString("goods_type",GOODS_COUPONS_SPECIAL)
            .withString("user_id",userExtra?.id.toString())
            .withString("com.zalnolix.android.app.IntentExtra.statusBarColor","#FFFFFF")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER","/fragment/me/shop/couponlist")
            .navigate(this@SellerPersonalFragment)
        //进入优惠券专区埋点点击
        ComplexTrackHelper.appPersonalHomepageCouponAreaClick(userExtra?.id.toString())
        LoggerManager.error("clickShopCouponGoods", "yong户ID="+userExtra?.id.toString() )
    }
    /**
     * The refresh spinner is stopped before the redraw. firstLoadUserInfo is cleared only after
     * userDetailLoadFinish, so that first call still sees it as true.
     */
    override fun onSellerPersonalSuccess(userBean: UserBean) {
        swipeRefreshLayout.isRefreshing = false
        userDetailLoadFinish(userBean)
        firstLoadUserInfo = false
    }

    private fun userDetailLoadFinish(user: UserBean) {
        showContent()
        // This must come before updateUserInfo, showUserGuideView and sellerIsMy below, because
        // they all read userDetail rather than the user parameter.
        this.userDetail = user
        recommendUserViewControl.updateUserInfo(user)
        userTabViewModel.updateUserBean(userDetail)
        sellerPersonalFollowLayoutControl.setUserBean(user)
        updateUserInfo()
        showUserGuideView()

        // 不是自己的主页时才进行以下判断
        if (!sellerIsMy()) {
            mineTodayBrowser.visibility = View.GONE
            // If the user has blocked the viewer as well as being blocked, only the first toast
            // shows, because the blocked check comes first.
            if (firstLoadUserInfo) {
                if (user.blocked) {
                    toastMessage("您已将此用户拉黑")
                } else if (user.blocked_by) {
                    toastMessage("由于对方设置,您的相关功能已被禁用,如有疑问请联系edge客服")
                }
            }
        } else {
            mineTodayBrowser.visibility = View.VISIBLE
        }
    }

    /**
     * The view controls are bound to the inflated view before queryUser, so the callbacks that
     * fire once data arrives find their views ready.
     */
    override fun initComponent() {
        super.initComponent()
        editUserBtn.isSelected = false
        userIsProhibitViewControl.bindView(requireView())
        recommendUserViewControl.bindView(requireView())
        recommendUserViewControl.clickFollowUserListener = this
        ComplexTrackHelper.sellerPersonalUserDetailPv(userExtra?.id.toString(), userExtra?.nickname)
        shareMenuConfigViewModel.bindView(requireView())
        userLabelViewControl.bindView(requireView(), this)
        sellerPersonalFollowLayoutControl.bindView(requireView())
        //初始化选中的tab参数
        userTabViewModel.setInitTabParams(switch_tab, second_tab)
        userTabViewModel.bindView(requireView(), childFragmentManager, true)
        userTabViewModel.setListener(this)
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        // Pull-to-refresh and the retry button both clear the tab data, query again and close the
        // label panel; they differ only in the number given to fillTabData.
        swipeRefreshLayout.setOnRefreshListener {
            userTabViewModel.fillTabData(0)
            queryUser()
            userLabelViewControl.closeUserLabel()
        }
        setRetryMessageClick(retryClickListener = View.OnClickListener {
            userTabViewModel.fillTabData(1)
            queryUser()
            userLabelViewControl.closeUserLabel()
        })
        queryUser()
    }

    /**
     * The button starts from the followed background and grey text, and only the not-following
     * case overrides both. When userDetail is null, blocked and followed are both false, so
     * another user's page shows the follow style.
     */
    private fun updateFollowState() {
        editUserBtn.setBackgroundResource(R.drawable.personnel_followed_bg)
        editUserBtn.setTextColor(Color.parseColor("#666666"))
        if (sellerIsMy()) {
            recommendUserViewControl.goneRecommendUserImage()
            editUserBtn.text = "编辑资料"
        } else {
            recommendUserViewControl.showRecommendUserImage()
            if (userDetail?.blocked == true) {
                editUserBtn.text = "解除拉黑"
                // A blocked user gets the unblock label on the main button, and the floating
                // follow layout is hidden, as it is when the user is already followed.
                sellerPersonalFollowLayoutControl.hide(false)
            } else if (userDetail?.followed == true) {
                editUserBtn.setTextColor(Color.parseColor("#999999"))
                editUserBtn.text = "已关注"
                sellerPersonalFollowLayoutControl.hide(false)
            } else {
                editUserBtn.setBackgroundResource(R.drawable.personnel_unfollow_bg)
                editUserBtn.setTextColor(Color.parseColor("#ffffff"))
                editUserBtn.text = "+ 关注"
            }
        }
    }

    /**
     * Returns false when signed out or before userDetail has loaded, even when the page was opened
     * for the viewer's own id.
     */
    private fun sellerIsMy(): Boolean {
        if (UserAccountManager.isAuthenticated()) {
            val userId = UserAccountManager.getUserInfo().id
            if (userDetail != null && userId == userDetail?.id) {
                return true
            }
        }
        return false
    }

    private fun requestHideUserFollowedLayout() {
        sellerPersonalFollowLayoutControl.requestHideUserFollowedLayout()
    }

    @OnClick(R.id.back_btn)
    fun activityBackBtnClick() {
        activity?.finish()
    }

    @OnClick(R.id.user_follower_btn)
    fun followBtnClick() {
        // ViewUtils.checkClick is given the view id and gates every click handler here; when it
        // returns false the click is ignored.
        if (!ViewUtils.checkClick(R.id.user_follower_btn)) return
        val authenticated = UserAccountManager.isAuthenticated()
        if (!authenticated) {
            WhaleRouter
                .build("/activity/login/main")
                .navigate()
        } else {
            val userId = userDetail?.id.toString()
            //（个人主页）用户点击“关注”（弹层）
            ComplexTrackHelper.sellerPersonalUserDetailFollowpopupClick()
            // Sends the current followed flag, defaulting to false, together with the source and
            // position labels. The resulting state change reaches this page through
            // onFollowUserEvent.
            followUser(userId, userDetail?.followed ?: false, "others_profile", true, "中部")
        }
    }

    /**
     * The same button edits the profile on the viewer's own page, unblocks a blocked user, and
     * otherwise toggles follow. A signed-out user is sent to login first.
     */
    @OnClick(R.id.mine_edit_info_text)
    fun editBtnClick() {
        if (!ViewUtils.checkClick(R.id.mine_edit_info_text)) return
        val authenticated = UserAccountManager.isAuthenticated()
        if (!authenticated) {
            WhaleRouter
                .build("/activity/login/main")
                .navigate()
        } else {
            if (sellerIsMy()) {
                //用户点击“资料编辑”按钮，进入该页面
                ComplexTrackHelper.sellerPersonalCenterInformationClick()
                WhaleRouter
                    .build("/user/detail")
                    .withString("title", "编辑资料")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/detail/page")
                    .navigate(this)
            } else {
                val userId = userDetail?.id.toString()
                if (userDetail?.blocked == true) {
                    unblockSeller()
                } else {
                    //（个人主页）用户点击“关注”按钮
                    ComplexTrackHelper.sellerPersonalUserFollowOrUnfollow(userDetail?.followed,userId)
                    followUser(userId, userDetail?.followed ?: false, "others_profile", true, "中部")
                }
            }
        }
    }

    @OnClick(R.id.mine_gz)
    fun followers() {
        if (!ViewUtils.checkClick(R.id.mine_gz)) return
        if (userDetail != null) {
            val title: String
            if (sellerIsMy()) {
                title = "我的关注"
                //点击自己的关注list
                StoryTrackHelper.sellerPersonalClickMyFollow(userDetail?.id.toString(), userDetail?.followees.toString())
            } else {
                title = "Ta的关注"
                //点击他人的关注list
                StoryTrackHelper.sellerPersonalClickOthersFollow(
                        if (UserAccountManager.isAuthenticated()) UserAccountManager.getUserInfo().id.toString() else "",
                        userDetail?.followees.toString(),
                        userDetail?.id.toString()
                )
            }
            WhaleRouter
                    .build("/user/followers")
                    .withString("title", title)
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/followers/page")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userDetail)
                    .withInt("com.zalnolix.android.app.IntentExtra.toolbarColor", resources.getColor(R.color.colorWhite))
                    .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#ffffff")
                    .withString("followType", "0")
                    .navigate(this)
        }
    }

    @OnClick(R.id.mine_fs)
    fun followees() {
        if (!ViewUtils.checkClick(R.id.mine_fs)) return
        if (userDetail != null) {
            val title: String
            if (sellerIsMy()) {
                title = "我的粉丝"
                //点击自己的粉丝list
                StoryTrackHelper.sellerPersonalClickMyFans(userDetail?.id.toString(), userDetail?.followers.toString())
            } else {
                title = "Ta的粉丝"
                //点击他人的粉丝list
                StoryTrackHelper.sellerPersonalClickOthersFans(
                        if (UserAccountManager.isAuthenticated()) UserAccountManager.getUserInfo().id.toString() else "",
                        userDetail?.followers.toString(),
                        userDetail?.id.toString()
                )
            }
            WhaleRouter
                    .build("/user/followerspage")
                    .withString("title", title)
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/followees")
                    .withInt("com.zalnolix.android.app.IntentExtra.toolbarColor", resources.getColor(R.color.colorWhite))
                    .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#ffffff")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userDetail)
                    .withString("followType", "1")
                    .navigate(this)
        }
    }

    @OnClick(R.id.mine_gain_zan_and_collect)
    fun clickGainZanAndCollect() {
        if (!ViewUtils.checkClick(R.id.mine_gain_zan_and_collect)) return

        // The dialog's view is built by hand from a layout. Its single button only dismisses the
        // dialog, and the text is null if no user has loaded.
        val dialog = AlertDialog.Builder(requireContext()).create()
        val view = View.inflate(requireContext(), R.layout.mine_gain_zan_and_colllect_layout, null)
        val nums: HSTextView = view.findViewById(R.id.gain_zan_collect_nums)
        val ok: HSTextView = view.findViewById(R.id.gain_zan_collect_ok)
        nums.text = userDetail?.getDialogZanAndCollectsText()
        ok.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(view)
        // A color of 0 is fully transparent, so the window's default background does not show
        // behind the custom layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    @OnClick(R.id.user_prohibit_tips_hide)
    fun userProhibitTipsHide() {
        // This hides the banner only until updateUserProhibitInfo runs again, for example on the
        // next onResume.
        if (!ViewUtils.checkClick(R.id.user_prohibit_tips_hide)) return
        userProhibitTips.visibility = View.GONE
        userProhibitTipsHideIcon.visibility = View.GONE
    }

    @OnLongClick(R.id.rl_mine_trade)
    fun copyMineUserId() {
        // The long-press copies display_id, not id, and does nothing before the user has loaded.
        userDetail?.let { user ->
            ClipboardUtils.copy("用户ID", user.display_id)
            toastMessage("复制成功")
        }
    }

    override fun onResume() {
        super.onResume()
        // The page is redrawn on every resume, because a page opened on top of it may have changed
        // the shared account or user data.
        updateUserInfo()
        if (needResumeRefreshPageData) {
            queryUser()
            needResumeRefreshPageData = false
        }
    }

    /**
     * Events for other users are ignored. Unfollowing never takes the count below zero: 0 stays 0,
     * while following with 5 followers gives 6. The count is adjusted locally rather than
     * reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        showContent()
        if (userDetail?.id == event.userId) {
            userDetail?.followed = event.followed
            var followers = userDetail?.followers ?: 0
            if (event.followed) {
                recommendUserViewControl.showRecommendUserLayout()
                userDetail?.followers = ++followers
            } else if (followers > 0) {
                userDetail?.followers = --followers
            }
            updateFollowState()
            updateUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHSConversationUnBlockEvent(event: HSConversationUnBlockEvent) {
        // The ids are compared as strings because the event carries its target as text. A new
        // query runs only while resumed; otherwise the next onResume only redraws from the local
        // flags.
        if (TextUtils.equals(userDetail?.id.toString(), event.targetUserId)) {
            userDetail?.blocked = false
            updateUserInfo()
            if (isResumed) {
                userTabViewModel.fillTabData(2)
                queryUser()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHSConversationBlockEvent(event: HSConversationBlockEvent) {
        // If the event carries the target user, its follower count and followed flag replace the
        // local ones, since blocking can change both. Only the follow button is redrawn here.
        if (TextUtils.equals(userDetail?.id.toString(), event.targetUserId)) {
            userDetail?.blocked = true
            event.targetUser?.let { targetUser ->
                userDetail?.followers = targetUser.followers
                userDetail?.followed = targetUser.followed
            }
            updateFollowState()
        }
    }

    /**
     * The parent handling runs first, then the page leaves any loading state and shows the
     * message.
     */
    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        super.followUserFailure(userId, errorCode, message)
        showContent()
        toastMessage(message)
    }

    /**
     * Each redraw refreshes the view controls, menu, follow button and banner, then binds the data
     * binding to the root view again. On the viewer's own page the binding gets the account's user
     * info with isSellerPage set to false; on another user's page it gets userDetail with
     * isSellerPage set to true.
     */
    private fun updateUserInfo() {
        userIsProhibitViewControl.showUserIsProhibit(userDetail)
        updateMenuVisible()
        updateFollowState()
        updateUserProhibitInfo()
        userLabelViewControl.userBean = userDetail
        userLabelViewControl.updateUserTagData()
        //通过DataBinding刷新页面上的用户数据
        val fragmentSellerCenterBinding = DataBindingUtil.bind<FragmentSellerCenterBindingImpl>(requireView())
        if (sellerIsMy()) {
            fragmentSellerCenterBinding?.isSellerPage = false
            fragmentSellerCenterBinding?.user = UserAccountManager.getUserInfo()
        } else {
            fragmentSellerCenterBinding?.isSellerPage = true
            fragmentSellerCenterBinding?.user = userDetail
        }
        fragmentSellerCenterBinding?.executePendingBindings()
    }

    /**
     * Both views are reset first so no earlier state lingers. A deleted account always shows the
     * centered notice without the hide icon. The prohibited notice with its icon appears only on
     * other users' pages.
     */
    private fun updateUserProhibitInfo() {
        userProhibitTips.visibility = View.GONE
        userProhibitTipsHideIcon.visibility = View.GONE
        if (userDetail?.is_delete == true) {
            userProhibitTips.visibility = View.VISIBLE
            userProhibitTips.text = "该用户已主动注销账号"
            userProhibitTips.gravity = Gravity.CENTER
            userProhibitTips.setTextColor(resources.getColor(R.color.white))
            userProhibitTips.setTextSize(13f)
            userProhibitTips.setBackgroundResource(R.color.user_logout_background_color)
        } else if (!sellerIsMy() && userDetail?.useProhibit() == true) {
            userProhibitTips.visibility = View.VISIBLE
            userProhibitTipsHideIcon.visibility = View.VISIBLE
        }
    }

    /**
     * The popup is dismissed and the offset listener removed before the parent tears down the
     * view, because both refer to views of this fragment.
     */
    override fun onDestroyView() {
        sellerMoreMenuWindow?.dismiss()
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
        super.onDestroyView()
    }

    private fun queryUser() {
        // The full loading state appears only when nothing has been shown yet; later queries leave
        // the current content on screen.
        if (userDetail == null) {
            showLoading()
        }
        sellerPersonalPresenter.querySellerPersonalInfo(userExtra?.id.toString())
    }

    /**
     * Login state changes how the page is drawn, so follow state and user info are redrawn at
     * once. The network query runs now if resumed, or is deferred to onResume through the flag.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isResumed)
            queryUser()
        else
            needResumeRefreshPageData = true
        updateFollowState()
        updateUserInfo()
    }

    private fun updateMenuVisible() {
        // With no user loaded, both menu buttons are hidden. Once loaded, share is always shown
        // and the more-menu is hidden only on the signed-in viewer's own page; a signed-out viewer
        // sees it.
        userDetail?.let { user ->
            if (UserAccountManager.isAuthenticated()) {
                moreMenuBtn.visibility = if (user.id == UserAccountManager.getUserInfo().id) View.GONE else View.VISIBLE
            } else {
                moreMenuBtn.visibility = View.VISIBLE
            }
            shareMenuBtn.visibility = View.VISIBLE
        } ?: apply {
            moreMenuBtn.visibility = View.GONE
            shareMenuBtn.visibility = View.GONE
        }
    }

    @OnClick(R.id.seller_more_menu)
    fun moreMenuClick() {
        if (!ViewUtils.checkClick(R.id.seller_more_menu)) return
        showBottomSheetMenuDialog()
    }

    @OnClick(R.id.menu_seller_share)
    fun menuSellerShare() {
        if (!ViewUtils.checkClick(R.id.menu_seller_share)) return
        userDetail?.let { user ->
            //（个人主页）用户点击【分享】按钮
            ComplexTrackHelper.sellerPersonalUserDetailShareClick(user.nickname, user.id)
            //分享弹层埋点
            ComplexTrackHelper.productDetailClickShare("用户详情页")
            WhaleRouter
                    .build("/activity/share")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/user/mine")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                    .navigate()
        }
    }

    /**
     * The offset is 0 when the app bar is fully expanded and grows more negative as it collapses.
     * Pull-to-refresh works only while expanded. The nickname title appears only when fully
     * collapsed: with a scroll range of 300, an offset of -300 shows it and -150 clears it.
     */
    private val onOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
            swipeRefreshLayout.isEnabled = i >= 0

            if (i == 0) {
                pageTitle.text = ""
            } else if (abs(i) >= appBarLayout.totalScrollRange) {
                if (userDetail != null) {
                    pageTitle.text = userDetail!!.nickname
                }
            } else {
                pageTitle.text = ""
            }
        }
    }

    /**
     * The JvmName is required because the property's default getter would be named
     * getChildFragmentScrollListener and clash with the explicit method below. Both scroll
     * callbacks pass straight through to the follow-layout control.
     */
    @get:JvmName("childFragmentScrollListenerOf") val childFragmentScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            sellerPersonalFollowLayoutControl.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            sellerPersonalFollowLayoutControl.onScrollStateChanged(recyclerView, newState)
        }
    }

    fun getChildFragmentScrollListener(): RecyclerView.OnScrollListener {
        return childFragmentScrollListener
    }

    /**
     * The guide is skipped when the view is gone or the activity is already destroyed. Otherwise
     * it is anchored to the edit button.
     */
    private fun showUserGuideView() {
        view?.run {
            val activity = activity
            if (activity != null && activity.destroyed()) {
                return
            }
            userTabViewModel.showUserEditGuideView(requireActivity(), findViewById<View>(R.id.mine_edit_info_text), fragment = this@SellerPersonalFragment)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only finger-up is checked, and the event is always passed on to the parent. With the
        // layout at (100,400) and a size of 200x80, a release at (50,420) asks to hide it and one
        // at (150,450) does not. Because the bounds checks are strict, an edge pixel counts as
        // outside.
        if (ev.action == MotionEvent.ACTION_UP) {
            val rootView = view
            val followLayout = if (rootView != null) {
                    rootView.findViewById<View?>(R.id.user_follow_layout)
                } else {
                    null
                }
            if (followLayout != null && followLayout.visibility == View.VISIBLE) {
                val followLayoutLocation = IntArray(2)
                followLayout.getLocationInWindow(followLayoutLocation)

                if (!(ev.x > followLayoutLocation[0] && ev.x < followLayoutLocation[0] + followLayout.width
                                && ev.y > followLayoutLocation[1] && ev.y < followLayoutLocation[1] + followLayout.height)) {
                    requestHideUserFollowedLayout()
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun clickUserLabel(labelList: MutableList<Tag>?) {
        UserLabelBottomSheetDialogUtils.build(requireActivity()).setTagList(labelList ?: listOf()).show()
    }

    /**
     * Block toggles on the current flag. This page's own state changes only when the block or
     * unblock event arrives, not here.
     */
    override fun onMenuClick(view: View) {
        when (view.id) {
            R.id.seller_block -> {
                //判断是否拉黑,然后做相应的处理
                if (userDetail?.blocked == true) {
                    unblockSeller()
                } else {
                    blockSeller()
                }
            }
            R.id.seller_report -> {
                reportSeller()
            }
        }
    }

    private fun showBottomSheetMenuDialog() {
        // A new window is made only when none is showing, so a second tap dismisses the open one
        // instead of stacking another. The listener is assigned again on every call.
        if (userDetail == null) return
        activity?.run {
            if (sellerMoreMenuWindow?.isShowing != true) {
                sellerMoreMenuWindow = SellerMoreMenuWindow(this, userDetail!!)
            }
            sellerMoreMenuWindow?.onSellerMenuClickListener = this@SellerPersonalFragment
            if (!sellerMoreMenuWindow!!.isShowing) {
                // The window drops down under the more-menu button, lifted by 5dp.
                sellerMoreMenuWindow?.showAsDropDown(moreMenuBtn, 0, -requireContext().dip2px(5f))
            } else {
                sellerMoreMenuWindow?.dismiss()
            }
        }
    }

    /**
     * Blocking runs only after the user confirms in the dialog, and it uses the userDetail id at
     * the moment of confirmation.
     */
    private fun blockSeller() {
        activity?.let {
            DialogUtils.showDialog(it, "黑名单用户将无法关注你，@你，并且无法评论你，无法对你的内容进行点赞，无法进行商品对话",
                    "确定", "取消",
                    DialogInterface.OnClickListener { di, _ ->
                        ConversationsManager.conversationBlockMembers(userDetail?.id.toString())
                        di.dismiss()
                    },
                    DialogInterface.OnClickListener { di, _ ->
                        di.dismiss()
                    })
        }
    }

    private fun unblockSeller() {
        activity?.let {
            DialogUtils.showDialog(it, "是否从黑名单移除", "确定", "取消",
                    DialogInterface.OnClickListener { di, _ ->
                        ConversationsManager.conversationUnBlockMembers(userDetail?.id.toString())
                        di.dismiss()
                    },
                    DialogInterface.OnClickListener { di, _ ->
                        di.dismiss()
                    })
        }
    }

    /**
     * Reporting needs a signed-in account and a loaded user. A signed-out viewer goes to login,
     * and a tap before loading does nothing.
     */
    private fun reportSeller() {
        if (UserAccountManager.isAuthenticated()) {
            if (userDetail != null) {
                WhaleRouter.build("/report/activity")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/report/page")
                        .withString("title", "举报用户")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.USER", userDetail)
                        .navigate()
            }
        } else {
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    /**
     * Follows from the recommended list use the tapped user's own id and followed flag, not
     * userDetail's, with a different source label.
     */
    override fun clickFollowUser(userBean: UserBean) {
        followUser(userBean.id.toString(), userBean.followed, "recommended_list", true, "中部")
    }

    /**
     * Only records tracking with the tab position; switching tabs is left to UserTabViewModel.
     */
    override fun clickTab(position: Int) {
        //（其他用户）点击标签栏
        ComplexTrackHelper.sellerPersonalClickOthersProfileLabel(userDetail?.id.toString(),position)
    }
}
