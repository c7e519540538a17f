/*
 * Runs a native live-auction screen: it loads the auction, then the product list and a socket
 * token, opens a Socket.IO connection, and passes each socket event on to a list of registered
 * view-control plugins. The startup path is initComponent querying the detail, then
 * onAuctionSuccess registering the plugins once, requesting products, and either opening the
 * socket with a known token or fetching one. The product callbacks and the connect callbacks all
 * end in dataReady, which shows content once products exist and the socket is connected.
 * auctionProductList, auctionCurrentItem and auctionBid are shared by bidding, deal handling and
 * updateCurrentAuctionProduct. Deposit payment, admin control, the floating video window and
 * overlay permission also return through callbacks and onActivityResult.
 */
package com.zalnolix.android.app.auction.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.AuctionOnePriceProductManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.LivebcFlowManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.auction.fragment.dialog.AuctionNativeBidFailureDialogFragment
import com.zalnolix.android.app.auction.fragment.dialog.AuctionNativeBidSuccessDialogFragment
import com.zalnolix.android.app.auction.fragment.dialog.AuctionNativeCreateOrderDialogDismissEvent
import com.zalnolix.android.app.deposit.DepositRequestCode
import com.zalnolix.android.app.media.LEBWebRTCManager
import com.zalnolix.android.app.media.MediaFloatingWindowCallback
import com.zalnolix.android.app.media.MediaFloatingWindowManager
import com.zalnolix.android.app.router.activitySlideBottomInAnimal
import com.zalnolix.android.app.track.helper.AuctionTrackHelper
import com.zalnolix.android.app.utils.ShareUtils
import com.zalnolix.android.app.viewcontrol.auction.AuctionBaseViewControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionCommentKeyBoardListener
import com.zalnolix.android.app.viewcontrol.auction.AuctionCurrentPriceControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionDetailCommentViewControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionItemCountDownControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionJoinUerViewControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionLEBWebRTCViewControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionLiveProductCardControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionMessageViewControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionOperationCallback
import com.zalnolix.android.app.viewcontrol.auction.AuctionOperationViewControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionProductImageControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionProductListCallback
import com.zalnolix.android.app.viewcontrol.auction.AuctionSellerViewControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionTimeViewControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionUserJoinAnimalControl
import com.zalnolix.android.app.viewcontrol.auction.AuctionUserOfferPriceAnimalControl
import com.zalnolix.android.app.widget.AuctionToDepositDialog
import com.zalnolix.android.app.widget.AuctionUserMessageDialog
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionDeposit
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.data.Deposit
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.netstate.NetWorkManager
import com.zalnolix.android.presenter.AuctionDepositPresenter
import com.zalnolix.android.presenter.AuctionDetailCallback
import com.zalnolix.android.presenter.AuctionDetailPresenter
import com.zalnolix.android.presenter.AuctionProductPresenter
import com.zalnolix.android.presenter.AuctionTokenCallback
import com.zalnolix.android.presenter.AuctionTokenPresenter
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.presenter.OnAuctionDepositCallback
import com.zalnolix.android.presenter.OnAuctionProductCallback
import com.zalnolix.android.presenter.OnUserAccessCallback
import com.zalnolix.android.presenter.UserAccessPresenter
import com.zalnolix.android.socket.AuctionBid
import com.zalnolix.android.socket.AuctionCurrentItem
import com.zalnolix.android.socket.AuctionDeal
import com.zalnolix.android.socket.AuctionJoinUserMessage
import com.zalnolix.android.socket.JoinUser
import com.zalnolix.android.socket.JwtUtils
import com.zalnolix.android.socket.SocketIOEventHandler
import com.zalnolix.android.socket.SocketIOManager
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.dialog.CommonCornerDialog
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask
import com.zalnolix.android.extensions.destroy as destroyed

/**
 * Implements every presenter, socket, view-control and floating-window callback interface itself,
 * so all of those collaborators report back to this one instance and share its fields.
 */
class AuctionNativeDetailFragment : BaseFragment(), SocketIOEventHandler, OnAuctionProductCallback, AuctionProductListCallback, OnAuctionDepositCallback, AuctionOperationCallback, AuctionTokenCallback, AuctionCommentKeyBoardListener, AuctionDetailCallback, MediaFloatingWindowCallback, OnUserAccessCallback {
    /**
     * Scrolled up while the comment keyboard is shown and scrolled back to zero when it hides.
     */
    @BindView(R.id.auction_native_float_view)
    @JvmField
    var auctionNativeFloatVew: View? = null

    /**
     * Null until onAuctionSuccess stores the loaded auction. Several methods dereference it with
     * !!, so they must only run after the detail query has succeeded.
     */
    override var auction: Auction? = null
    /**
     * The auction passed in by the caller. Its id drives the detail query, and its isVideoLive
     * decides which product plugin is registered and whether overlay permission is requested.
     */
    private val auctionExtra: Auction? by extraDelegate("com.zalnolix.android.app.IntentExtra.AUCTION")
    /**
     * Copied into currentToken by registerViewControl. When present, the first onAuctionSuccess
     * opens the socket directly instead of querying a token.
     */
    private val tokenExtra: String? by extraDelegate("Token")

    /**
     * Both are assigned only in registerViewControl. Any caller that touches them, such as follow
     * updates, bidding, deposit or keyboard offsets, must run after registration.
     */
    private lateinit var auctionSellerViewControl: AuctionSellerViewControl
    private lateinit var auctionOperationViewControl: AuctionOperationViewControl

    /**
     * Fetched in onActivityCreated but not added to auctionBaseViewControlList, so socket events
     * broadcast to the plugins do not reach these two.
     */
    private var auctionLEBWebRTCViewControl: AuctionLEBWebRTCViewControl? = null
    private var auctionDetailCommentViewControl: AuctionDetailCommentViewControl? = null

    /**
     * Latest bid on the current item. It is reset to null on a new current item and on a deal, so
     * the next offer is priced from the item itself.
     */
    private var auctionBid: AuctionBid? = null
    /**
     * Item currently under the hammer, as sent by the socket. Null between items, which blocks
     * officePrice and makes auctionStarted return false.
     */
    private var auctionCurrentItem: AuctionCurrentItem? = null
    /**
     * Created at most once by startScheduleTimer and cancelled in onDestroyView.
     */
    private var scheduleTimer: Timer? = null
    /**
     * Admin confirmation dialog. Each admin action dismisses the previous one before showing a new
     * one.
     */
    private var controlDialog: CommonCornerDialog? = null
    /**
     * Bid confirmation dialog. Its text is refreshed on each bid and it is dismissed when the
     * current item changes or is settled, because the price it shows no longer applies.
     */
    private var officePriceDialog: CommonCornerDialog? = null

    /**
     * Created lazily in openSocket. The retry handler closes it and sets it to null so the next
     * openSocket builds a fresh manager.
     */
    private var socketIOManager: SocketIOManager? = null
    /**
     * Product the user wanted to open while overlay permission was being requested.
     * onActivityResult consumes it and then clears it.
     */
    private var pendingJumpAuctionProduct: AuctionProduct? = null

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Obtains the WebRTC and comment controls here, before registerViewControl binds them to the
     * view, and records the page view for the passed-in auction.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        auctionLEBWebRTCViewControl = getViewModel(AuctionLEBWebRTCViewControl::class.java)
        auctionDetailCommentViewControl = getViewModel(AuctionDetailCommentViewControl::class.java)
        AuctionTrackHelper.viewAuctionPage(auctionExtra)
    }

    /**
     * Adds the floating-window callback, which onDestroyView removes, and starts the detail query
     * with the extra's id, or an empty id when the extra is absent. The retry handler clears the
     * token so a fresh one is fetched, closes and drops the socket so openSocket creates a new
     * one, and resets initRequestCount to 2 so dataReady can again judge the two startup results.
     */
    override fun initComponent() {
        super.initComponent()
        MediaFloatingWindowManager.addCallback(this)
        showLoading()
        auctionDetailPresenter.queryAuctionDetail(auctionExtra?.id ?: "")
        setRetryMessageClick {
            showLoading()
            currentToken = ""
            socketIOManager?.closeSocket()
            socketIOManager = null
            initRequestCount = 2
            auctionDetailPresenter.queryAuctionDetail(auctionExtra?.id ?: "")
        }
    }

    /**
     * Requires a loaded auction, because of the !!, and a created view. Plugins are registered in
     * the order written, and that order is also the order in which every later broadcast visits
     * them.
     */
    private fun registerViewControl() {
        currentToken = tokenExtra ?: ""
        auctionDetailCommentViewControl?.bindView(requireView())
        auctionDetailCommentViewControl?.init(requireActivity(), auction!!)
        auctionDetailCommentViewControl?.auctionCommentKeyBoardListener = this
        registerAuctionModelPlugin<AuctionCurrentPriceControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionCurrentPriceControl", AuctionCurrentPriceControl::class.java)
        registerAuctionModelPlugin<AuctionJoinUerViewControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionJoinUerViewControl", AuctionJoinUerViewControl::class.java)
        registerAuctionModelPlugin<AuctionMessageViewControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionMessageViewControl", AuctionMessageViewControl::class.java)
        auctionSellerViewControl = registerAuctionModelPlugin<AuctionSellerViewControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionSellerViewControl", AuctionSellerViewControl::class.java)
        // The choice uses the intent extra, not the loaded auction. Both branches register under
        // the same key, and only one of the two product plugins exists per screen.
        if (auctionExtra?.isVideoLive() == true) {
            registerAuctionModelPlugin<AuctionLiveProductCardControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionSimpleProductCardControl", AuctionLiveProductCardControl::class.java)
            auctionLEBWebRTCViewControl?.bindView(requireView())
            auctionLEBWebRTCViewControl?.initWebRTCView(auction?.auctionLiveUrl?.webrtc ?: "")
        } else {
            registerAuctionModelPlugin<AuctionProductImageControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionSimpleProductCardControl", AuctionProductImageControl::class.java)
        }
        auctionOperationViewControl = registerAuctionModelPlugin<AuctionOperationViewControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionOperationViewControl", AuctionOperationViewControl::class.java)
        registerAuctionModelPlugin<AuctionTimeViewControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionTimeViewControl", AuctionTimeViewControl::class.java)
        registerAuctionModelPlugin<AuctionUserJoinAnimalControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionUserJoinAnimalControl", AuctionUserJoinAnimalControl::class.java)
        registerAuctionModelPlugin<AuctionItemCountDownControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionItemCountDownControl", AuctionItemCountDownControl::class.java)
        registerAuctionModelPlugin<AuctionUserOfferPriceAnimalControl>("com.zalnolix.android.app.viewcontrol.auction.AuctionUserOfferPriceAnimalControl", AuctionUserOfferPriceAnimalControl::class.java)
    }

    /**
     * Guards registerViewControl, because onAuctionSuccess runs again after a retry and must not
     * bind a second set of plugins.
     */
    private var registerViewControl = false

    /**
     * A failure is ignored when the screen already has products and a connected socket. Otherwise
     * the retry view is shown.
     */
    override fun onAuctionFailure(errorCode: Int, errorMessage: String) {
        if (auctionProductList.size > 0 && socketIOManager?.connected() == true) {
            return
        }
        showRetryMessage(errorMessage)
    }

    /**
     * Has four outcomes. An enterable auction on the native module is set up. An enterable auction
     * not on the native module closes the activity. A non-enterable, finished auction shows a
     * toast and closes the activity. Any other state leaves the loading view as it was.
     */
    override fun onAuctionSuccess(auction: Auction) {
        this.auction = auction
        if (auction.entryEnable()) {
            AuctionOnePriceProductManager.loadOnePriceAuctionProducts(auction)
            if (auction.isUserNativeModule()) {
                if (!registerViewControl) {
                    registerViewControl()
                    registerViewControl = true
                }

                // The product request and the socket token or connection run in parallel, and each
                // finishes by calling dataReady.
                auctionProductPresenter.getAuctionProductsWithStatus(auction.id)
                if (currentToken.isNotEmpty()) {
                    openSocket()
                } else {
                    auctionTokenPresenter.queryAuctionsToken(auction)
                }
            } else {
                activity?.finish()
            }
        } else if (auction.finished()) {
            toastMessage("此竞价活动已结束")
            activity?.finish()
        }
    }

    /**
     * Counts the two startup results: the product list and the socket connection attempt. Example:
     * products arrive (2→1), then the connection fails (1→0) while no socket is connected, so
     * dataReady shows the load-failure retry message.
     */
    private var initRequestCount = 2

    /**
     * Decrements the counter even on success. Content appears only when the product list is
     * non-empty and the socket is connected. Example: products arrive first (count 1, socket not
     * yet up, nothing happens), then connectSuccess runs (count 0, both ready), so the success
     * branch runs and returns before the failure check.
     */
    private fun dataReady() {
        initRequestCount--
        if (auctionProductList.isNotEmpty() && socketIOManager?.connected() == true) {
            showContent()
            startScheduleTimer()
            // 过滤当前拍品
            updateCurrentAuctionProduct()
            return
        }
        if (initRequestCount == 0) {
            showRetryMessage("竞价活动加载失败")
        }
    }

    /**
     * 业务控制组
     */
    private val auctionBaseViewControlList = arrayListOf<AuctionBaseViewControl>()

    /**
     * 注册业务组件
     */
    private fun <T : AuctionBaseViewControl> registerAuctionModelPlugin(key: String = "", modelClass: Class<T>): T {
        // Each plugin comes from getViewModel under the given key, gets the current auction, and
        // is bound to the view with this fragment as its callback and the child fragment manager
        // for dialogs. It is then appended to the broadcast list. Because the auction is copied in
        // at registration, the plugin holds whatever value auction had at that moment.
        val auctionBaseViewControl = getViewModel(modelClass, key)
        auctionBaseViewControl.auction = auction
        auctionBaseViewControl.bindView(requireView(), this, childFragmentManager)
        auctionBaseViewControlList += auctionBaseViewControl
        return auctionBaseViewControl
    }

    /**
     * An empty value means no token has been received yet. onAuctionTokenSuccess uses that to tell
     * the first token from a refresh.
     */
    private var currentToken = ""

    @Suppress("SENSELESS_COMPARISON")
    private fun openSocket() {
        if (null == socketIOManager) {
            socketIOManager = SocketIOManager(this)
        }
        tokenDecodeMap = JwtUtils.decodeToken(currentToken)
        if (tokenDecodeMap.isNotEmpty()) {
            if (socketIOManager?.connected() == false) {
                socketIOManager?.openSocket(URL_PATH, tokenDecodeMap)
            }

            // 用户是否可以出价
            val canBid = tokenDecodeMap["can_bid"]?.toBoolean() ?: false

            // Amount in fen. It stays 0 when the auction has no deposit requirement.
            var depositPrice = 0
            auction?.requirement_options?.deposit?.apply {
                depositPrice = amount_as_fen
            }
            auctionBaseViewControlList.forEach {
                it.updateDepositPrice(depositPrice)
                it.updateDepositStatus(canBid)
            }
        } else {
            toastMessage("链接服务器失败")
        }
    }

    /**
     * The presenters are created on first use and are tied to this fragment's lifecycle, which is
     * cast to LifecycleRegistry.
     */
    private val auctionTokenPresenter: AuctionTokenPresenter by lazy {
        AuctionTokenPresenter(lifecycle as LifecycleRegistry, this)
    }

    private val auctionDetailPresenter: AuctionDetailPresenter by lazy {
        AuctionDetailPresenter(lifecycle as LifecycleRegistry, this)
    }

    /**
     * isFirst is read before currentToken is overwritten. openSocket runs on every token so the
     * can_bid state is refreshed. The live socket is upgraded only for a later token whose refresh
     * flag is set; the first token just opens the connection.
     */
    override fun onAuctionTokenSuccess(auction: Auction, token: String?, refreshSocketToken: Boolean) {
        showContent()
        val isFirst = currentToken.isEmpty()
        currentToken = token.orEmpty()
        openSocket()
        // 更新socket.io token
        if (!isFirst && refreshSocketToken) {
            socketIOManager?.upgrade(currentToken)
        }
    }

    /**
     * Error code 400 shows the message and closes the screen. Other errors are silent once the
     * screen has products and a connected socket, and otherwise only toast.
     */
    override fun onAuctionTokenFailure(errorCode: Int, errorMessage: String) {
        showContent()
        if (errorCode == 400) {
            toastMessage(errorMessage)
            activity?.finish()
        } else {
            if (auctionProductList.size > 0 && socketIOManager?.connected() == true) {
                return
            }
            toastMessage(errorMessage)
        }
    }

    /**
     * Claims of the current token. They are passed as connection parameters when the socket opens.
     */
    private var tokenDecodeMap = hashMapOf<String, String>()

    /**
     * Counts toward startup only while results are still pending. Later connection failures leave
     * the counter alone.
     */
    override fun connectFailure() {
        if (initRequestCount > 0) {
            dataReady()
        }
    }

    /**
     * During a reconnect after startup the counter drops below zero, so only dataReady's success
     * branch has effect. The null check in startScheduleTimer keeps the timer to one.
     */
    override fun connectSuccess() {
        showContent()
        dataReady()
    }

    /**
     * Shows the disconnect retry view, then lets dataReady decide whether startup has failed or
     * the content path can run again.
     */
    override fun reconnectFailed() {
        showRetryMessage("链接已断开")
        dataReady()
    }

    // 初始化用户列表
    override fun onFirstUsers(joinUsers: List<JoinUser>, count: Int) {
        // 通知所有组件初始用户数据
        auctionBaseViewControlList.forEach {
            it.onFirstUsers(joinUsers, count)
        }
    }

    // 留言
    override fun onMessage(joinUserMessage: AuctionJoinUserMessage) {
        // A message whose sender id equals the signed-in user is tracked as that user's own
        // successful post before it is broadcast.
        if (UserAccountManager.getUserInfo().id == joinUserMessage.userId) {
            AuctionTrackHelper.sendMessageSuccessAtAuctionPage(auction)
        }
        auctionBaseViewControlList.forEach {
            it.onMessage(joinUserMessage)
        }
    }

    // 加入
    override fun onJoinUser(joinUser: JoinUser) {
        // Join notices are passed to each plugin in registration order.
        auctionBaseViewControlList.forEach {
            it.onJoinUser(joinUser)
        }
    }

    /**
     * The bid dialog is dismissed and the last bid cleared because the price base changes with the
     * item. The list-selection event and a token re-query follow so that can_bid matches the new
     * item. An item that arrives already finished is turned into an AuctionDeal, so it goes
     * through the same settlement path as a live deal.
     */
    override fun onCurrentItem(auctionCurrentItem: AuctionCurrentItem) {
        // 取消出价(最高价变化所以隐藏)
        officePriceDialog?.dismiss()
        this.auctionBid = null
        this.auctionCurrentItem = auctionCurrentItem
        updateCurrentAuctionProduct()

        // 切换显示商品
        auctionBaseViewControlList.forEach {
            it.startAuctionCurrentItem(auctionCurrentItem)
        }

        // 切换商品列表选中项目
        EventBusUtils.sendEvent(AuctionNativeProductRefreshEvent("竞价商品发生变化"))

        // 更新可出价状态
        auctionTokenPresenter.queryAuctionsToken(auction!!)

        if (auctionCurrentItem.isFinished()) {
            onItemDeal(
                    AuctionDeal(
                            auctionCurrentItem.auctionItemId,
                            auctionCurrentItem.nickname ?: "",
                            auctionCurrentItem.avatar,
                            auctionCurrentItem.bid,
                            auctionCurrentItem.userId
                    )
            )
        }
    }

    /**
     * A bid by the signed-in user re-queries the token with the intent's auction and is tracked.
     * When the bid dialog is open, its price is recomputed as bid plus step. Example: bid 100,
     * step 10 gives "¥110". The device vibrates for every bid, including other users' bids.
     */
    override fun onBid(auctionBid: AuctionBid) {
        this.auctionBid = auctionBid
        val targetAuctionProduct = auctionProductList.firstOrNull {
            TextUtils.equals(auctionBid.auctionItemId, it.id)
        }

        if (UserAccountManager.getUserInfo().id == auctionBid.userId) {
            // 自己出价成功更新可出价状态
            auctionTokenPresenter.queryAuctionsToken(auctionExtra!!)

            AuctionTrackHelper.makeABid(auction, targetAuctionProduct)
        }
        // 出价
        auctionBaseViewControlList.forEach {
            it.onBid(auctionBid)
        }
        // 刷新当前出价
        if (officePriceDialog != null && officePriceDialog!!.isShowing && auctionCurrentItem != null) {
            officePriceDialog?.updateMessage("", getOfferPriceSpannale("¥${auctionBid.bid + auctionCurrentItem!!.priceStep}"))
        }
        activity?.let { CommonUtils.showVibrator(it) }
    }

    /**
     * Settles an item. A deal stores "deal", the price as a Double and the winner id, with -1 when
     * the winner id is absent. Otherwise the item is marked "missed". If the item id matches no
     * product, nothing further happens: no dialog, no reset of the current item.
     */
    override fun onItemDeal(auctionDeal: AuctionDeal) {
        this.auctionBid = null
        officePriceDialog?.dismiss()
        val targetAuctionProduct = auctionProductList.firstOrNull {
            TextUtils.equals(auctionDeal.auctionItemId, it.id)
        }
        if (targetAuctionProduct != null) {
            if (auctionDeal.isDeal()) {
                targetAuctionProduct.result = "deal"
                targetAuctionProduct.deal_price = (auctionDeal.bid ?: 0) * 1.0
                targetAuctionProduct.winner_id = auctionDeal.userId ?: -1
            } else {
                targetAuctionProduct.result = "missed"
            }
        }

        targetAuctionProduct?.let {
            // The item is the last one when its index is size - 1. Example: in a list of 5, index
            // 4 is last.
            val isLastProduct = (auctionProductList.indexOfFirst {
                TextUtils.equals(auctionDeal.auctionItemId, it.id)
            } == auctionProductList.size - 1)
            // 如果成交，是否是赢家？
            if (auctionDeal.isDeal()) {
                activity?.let { CommonUtils.showVibrator(it) }
                // For the winner, the collection page is started before the order page, so the
                // order page is launched last. Both finish calls are skipped for control auctions,
                // which end through onFinish instead.
                if (UserAccountManager.getUserInfo().id == auctionDeal.userId) {
                    // 当前用户赢得竞拍
                    auctionTokenPresenter.queryAuctionsToken(auction!!, false)

                    if (isLastProduct) {
                        if (auction == null || !auction!!.isControlAuction()) {
                            toAuctionCollectionPage()
                        }
                    }

                    WhaleRouter.build("/activity/auction/native/order")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/native/order")
                            .withBoolean("isLastProduct", isLastProduct)
                            .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction!!)
                            .withSerializable("AuctionProduct", it)
                            .navigate()

                    if (isLastProduct) {
                        if (auction == null || !auction!!.isControlAuction()) {
                            activity?.finish()
                        }
                    }

                } else {
                    // 当前用户展示赢得竞拍提示
                    AuctionNativeBidSuccessDialogFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                            putBoolean("isLastProduct", isLastProduct)
                            putSerializable("AuctionProduct", it)
                            val user = JoinUser(auctionDeal.userId ?: -1, auctionDeal.nickname
                                    ?: "", auctionDeal.avatar ?: "")
                            putSerializable("AuctionJoinUser", user)
                        }
                    }.show(childFragmentManager, "AuctionNativeBidSuccessDialogFragment")
                }
            } else {
                // 流拍
                AuctionNativeBidFailureDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                        putSerializable("AuctionProduct", it)
                        putBoolean("isLastProduct", isLastProduct)
                    }
                }.show(childFragmentManager, "AuctionNativeBidFailureDialogFragment")
            }
            // 刷新拍品成交/流拍状态
            auctionCurrentItem = null

            // 停止当前商品
            auctionBaseViewControlList.forEach {
                it.endAuctionCurrentItem()
            }

            updateCurrentAuctionProduct()
            EventBusUtils.sendEvent(AuctionNativeProductRefreshEvent("竞价商品发生变化"))
        }
    }

    /**
     * Acts only for control auctions; other auctions ignore this event. The live video is stopped,
     * the auctionFinish flag is set, and the one-shot collection page is opened.
     */
    override fun onFinish() {
        if (auction?.isControlAuction() == true) {
            if (auction?.isVideoLive() == true) {
                auctionLEBWebRTCViewControl?.onStop()
            }
            showMessage("该场拍卖已结束")
            auctionCurrentItem = null
            activity?.finish()
            auctionFinish = true
            toAuctionCollectionPage()
        }
    }

    /**
     * A "qualification" error re-queries the token so that bid permission and user state are
     * refreshed.
     */
    override fun onException(errorCode: String, errorMessage: String) {
        toastMessage(errorMessage)
        if (TextUtils.equals(errorCode, "qualification")) {
            // 刷新用户状态和信息(可以出价等等信息)
            auctionTokenPresenter.queryAuctionsToken(auction!!)
        }
    }

    /**
     * A follow is tracked only when the seller is not yet followed. followUser receives the
     * current state, so the same click can either follow or unfollow.
     */
    override fun onFollowSellerClick(auctionProduct: AuctionProduct) {
        auctionProduct.product?.user?.let { user ->
            if (!user.followed) {
                AuctionTrackHelper.followUserAtAuctionPage(auction, user.id.toString())
            }
            followUser(user.id.toString(), user.followed, null, true, "底部")
        }
    }

    /**
     * A null user id is passed on as -1.
     */
    override fun followUserSuccess(userId: Int?, followed: Boolean) {
        auctionSellerViewControl.updateUserFollow(userId ?: -1, followed)
        auctionOperationViewControl.updateUserFollow(userId ?: -1, followed)
    }

    /**
     * 关注用户
     */
    private var auctionCollectionShowed = false

    /**
     * Runs on the main thread. It updates the followed flag on every product from that seller,
     * then tells each plugin, so all views agree after a follow made anywhere in the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(followUserEvent: FollowUserEvent) {
        showContent()
        auctionProductList.forEach {
            if (it.product?.user_id == followUserEvent.userId) {
                it.product?.user?.followed = followUserEvent.followed
            }
        }

        auctionBaseViewControlList.forEach {
            it.followUser(followUserEvent.userId ?: -1, followUserEvent.followed)
        }
    }

    /**
     * 竞价商品相关
     */
    override var auctionProductList = arrayListOf<AuctionProduct>()
    private val auctionProductPresenter: AuctionProductPresenter by lazy {
        AuctionProductPresenter(lifecycle as LifecycleRegistry, this)
    }

    /**
     * A null result becomes an empty list, which can never pass dataReady's check. The follow-up
     * update gives plugins a position even before the socket connects.
     */
    override fun onAuctionProductSuccess(products: ArrayList<AuctionProduct>?) {
        auctionProductList = products ?: arrayListOf()
        dataReady()
        updateCurrentAuctionProduct()
    }

    /**
     * A failed product load still counts as one of the two startup results.
     */
    override fun onAuctionProductFailure(message: String?) {
        dataReady()
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun updateCurrentAuctionProduct() {
        if (auctionProductList.isNotEmpty()) {
            val index = auctionProductList.indexOfFirst { TextUtils.equals(it.id, auctionCurrentItem?.auctionItemId) }
            if (index == -1) {
                val forwardIndex = auctionProductList.indexOfFirst {
                    TextUtils.isEmpty(it.result)
                }

                auctionBaseViewControlList.forEach {
                    it.updateAuctionProduct(null, forwardIndex, auctionProductList.size)
                }
            } else {
                val currentAuctionItem = auctionProductList[index]
                auctionBaseViewControlList.forEach {
                    it.updateAuctionProduct(currentAuctionItem, index, auctionProductList.size)
                }
            }
        }
    }

    /**
     * 导航栏相关
     */
    @OnClick(R.id.auction_native_back_root)
    fun onActivityBack() {
        activity?.finish()
    }

    /**
     * Needs a loaded auction and an app config with a non-empty share link. The title and
     * description fall back when the config leaves them empty. "id=<auction id>" is appended with
     * no separator added, so the configured link must already end in its query separator.
     */
    override fun onShare() {
        auction?.let {
            AuctionTrackHelper.clickShareAtAuctionPage(auction)
            AppConfigManager.getAppConfig()?.auctionConfig?.let { auctionConfig ->
                var linkUrl = auctionConfig.shareWebLink ?: ""
                if (TextUtils.isEmpty(linkUrl)) return
                var title = auction?.title ?: ""
                if (!TextUtils.isEmpty(auctionConfig.shareTitle)) {
                    title = auctionConfig.shareTitle ?: ""
                }

                var des = "极速竞价！0元起拍，速来围观！"
                if (!TextUtils.isEmpty(auctionConfig.shareDescription)) {
                    des = auctionConfig.shareDescription ?: ""
                }

                val wxUrl = auctionConfig.shareWxMiniImage ?: ""
                linkUrl = "$linkUrl" + "id=${auction?.id}"
                ShareUtils.showShareBottomSheetDialog(activity, title, des, linkUrl, wxUrl, true)
            }
        }
    }

    /**
     * With isSend, the text goes out over the socket with the user's id, nickname and avatar, and
     * the input fields are cleared. Otherwise the text is pushed to the plugins as the current
     * draft.
     */
    override fun sendMessage(message: String, isSend: Boolean) {
        if (isSend) {
            socketIOManager?.sendMessage(UserAccountManager.getUserInfo().id, UserAccountManager.getUserInfo().nickname,
                    UserAccountManager.getUserInfo().avatar_image, message)
            auctionBaseViewControlList.forEach {
                it.updateInputText("")
            }
        } else {
            auctionBaseViewControlList.forEach {
                it.updateInputText(message)
            }
        }
    }

    /**
     * 管理员API
     */
    override fun adminFinishAuction() {
        if (activity != null) {
            controlDialog?.dismiss()
            controlDialog = DialogUtils.showDialog(requireActivity(),
                    "是否结束本场竞价?",
                    "确认",
                    "取消",
                    DialogInterface.OnClickListener { dialog, _ ->
                        socketIOManager?.control("close_auction")
                        dialog?.dismiss()
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog?.dismiss()
                    }
            )
        }
    }

    /**
     * Confirms and sends "next_item".
     */
    override fun adminNextItem() {
        if (activity != null) {
            controlDialog?.dismiss()
            controlDialog = DialogUtils.showDialog(requireActivity(),
                    "是否展示下一件拍品?",
                    "确认",
                    "取消",
                    DialogInterface.OnClickListener { dialog, _ ->
                        socketIOManager?.control("next_item")
                        dialog?.dismiss()
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog?.dismiss()
                    }
            )
        }
    }

    /**
     * Confirms and sends "countdown".
     */
    override fun adminEndItem() {
        if (activity != null) {
            controlDialog?.dismiss()
            controlDialog = DialogUtils.showDialog(requireActivity(),
                    "是否开始竞价倒计时?",
                    "确认",
                    "取消",
                    DialogInterface.OnClickListener { dialog, _ ->
                        socketIOManager?.control("countdown")
                        dialog?.dismiss()
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog?.dismiss()
                    }
            )
        }
    }

    /**
     * Confirms and sends "start_item".
     */
    override fun adminStartItem() {
        if (activity != null) {
            controlDialog?.dismiss()
            controlDialog = DialogUtils.showDialog(requireActivity(),
                    "是否开始竞价当前商品?",
                    "确认",
                    "取消",
                    DialogInterface.OnClickListener { dialog, _ ->
                        socketIOManager?.control("start_item")
                        dialog?.dismiss()
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog?.dismiss()
                    }
            )
        }
    }

    /**
     * Opens the comment input prefilled with the given text, but only after the auction has loaded
     * and while the fragment is attached.
     */
    override fun showKeyBoard(message: String?) {
        if (auction != null && activity != null) {
            auctionDetailCommentViewControl?.addComment(message.orEmpty())
        }
    }

    // 出价
    override fun officePrice() {
        if (auctionCurrentItem == null) {
            return
        }
        val targetAuctionProduct = auctionProductList.firstOrNull {
            TextUtils.equals(auctionCurrentItem?.auctionItemId, it.id)
        }
        targetAuctionProduct ?: return

        targetAuctionProduct.let {
            // 如果我自己 不能出价
            if (UserAccountManager.getUserInfo().id == it.product?.user_id) {
                return
            }
        }

        val offerPrice = if (auctionBid == null) {
            auctionCurrentItem!!.bidPrice()
        } else {
            "¥${auctionBid!!.bid + auctionCurrentItem!!.priceStep}"
        }
        val spannableString: SpannableString = getOfferPriceSpannale(offerPrice)

        officePriceDialog = DialogUtils.showDialog(requireActivity(),
                "",
                "确认出价",
                "取消",
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog?.dismiss()
                    AuctionTrackHelper.clickConfirmBid(auction, targetAuctionProduct)
                    val userId = UserAccountManager.getUserInfo().id
                    val nickname = UserAccountManager.getUserInfo().nickname
                    val avatarImage = UserAccountManager.getUserInfo().avatar_image
                    val bidPrice = if (auctionBid != null) {
                        auctionBid!!.bid + auctionCurrentItem!!.priceStep
                    } else {
                        auctionCurrentItem!!.bid + auctionCurrentItem!!.priceStep
                    }
                    val auctionItemId = auctionCurrentItem!!.auctionItemId

                    // The offer button is disabled before the offer is sent.
                    auctionOperationViewControl.disableOfferPriceBtn()
                    socketIOManager?.sendOffer(userId, nickname, avatarImage, auctionItemId, bidPrice)
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog?.dismiss()
                }, false, requireContext().dip2px(15.0f).toFloat(), spannableString)
    }

    /**
     * Shrinks the first character, the currency sign, to 9dp and raises it as superscript, leaving
     * the digits as they are. It expects a string of at least one character.
     */
    private fun getOfferPriceSpannale(bidPrice: String): SpannableString {
        val spannableString = SpannableString(bidPrice)
        val dip2px = requireContext().dip2px(9.0f)
        spannableString.setSpan(AbsoluteSizeSpan(dip2px, false), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(SuperscriptSpan(), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    // 支付保证金
    override fun toPayDeposit() {
        var targetAuctionProduct = auctionProductList.firstOrNull {
            TextUtils.equals(auctionCurrentItem?.auctionItemId, it.id)
        }
        if (targetAuctionProduct == null) {
            targetAuctionProduct = auctionProductList.firstOrNull {
                TextUtils.isEmpty(it.result)
            }
        }

        targetAuctionProduct?.let {
            // 如果我自己 不能出价
            if (UserAccountManager.getUserInfo().id == it.product?.user_id) {
                return
            }
        }

        AuctionTrackHelper.clickPayDeposit(auction)

        AuctionToDepositDialog(requireActivity()).apply {
            setCancelable(false)
            setOnShowListener { dialog: DialogInterface ->
                registerDepositPayClick()
                auction?.let {
                    AuctionTrackHelper.viewAuctionDepositPage(it)
                    if (isDepositPrice(context, it)) {
                        auctionDepositPresenter.getAuctionDeposit(it.id)
                    } else {
                        dialog.dismiss()
                    }
                }
            }
        }.show()
    }

    // The dialog's ok button only closes it; the deposit request itself starts when it shows.
    private fun AuctionToDepositDialog.registerDepositPayClick() {
        positiveBtn?.setOnClickListener { dismiss() }
    }

    // An auction asks for a deposit only when its requirement options carry a positive amount.
    private fun isDepositPrice(context: Context, auction: Auction): Boolean {
        return (auction.requirement_options?.deposit?.amount_as_fen ?: 0) > 0
    }

    internal val auctionDepositPresenter: AuctionDepositPresenter by lazy {
        AuctionDepositPresenter(lifecycle as LifecycleRegistry, this)
    }

    /**
     * Returns when the activity is gone. Otherwise it opens the deposit page with the AUCTION
     * request code, and onActivityResult handles the outcome. The deposit argument must be
     * non-null.
     */
    override fun onAuctionDepositSuccess(deposit: AuctionDeposit?) {
        showContent()
        if (activity == null || activity?.destroyed() == true) {
            return
        }
        WhaleRouter.build("/activity/common/deposit")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/common/deposit")
                .withSerializable("com.zalnolix.android.app.IntentExtra.DEPOSIT", Deposit(deposit!!.deposit_id))
                .withRequestCode(DepositRequestCode.AUCTION)
                .navigate(requireActivity())
    }

    override fun onAuctionDepositFailure(message: String?) {
        toastMessage(message.orEmpty())
    }

    /**
     * After payment, the token is re-queried so can_bid updates, and the operation bar is marked
     * as paid right away.
     */
    private fun depositPaySuccess() {
        auctionTokenPresenter.queryAuctionsToken(auction!!)
        auctionOperationViewControl.updateDepositStatus(true)
    }

    /**
     * Runs on the UI thread once per tick. It does nothing after the fragment is destroyed and
     * otherwise asks each plugin to refresh its time display.
     */
    fun onScheduleTime() {
        if (destroy()) {
            return
        }
        auctionBaseViewControlList.forEach {
            it.peekTime()
        }
    }

    /**
     * Creates the timer at most once. TimerTask runs on the timer's own thread, so each tick is
     * posted to the UI thread. A tick is dropped when the fragment has no activity. The first tick
     * comes after 1000 ms and repeats every 1000 ms.
     */
    private fun startScheduleTimer() {
        if (this.scheduleTimer != null) {
            return
        }
        this.scheduleTimer?.cancel()
        this.scheduleTimer = Timer()
        // 每秒刷新一次各组件的时间显示
        this.scheduleTimer?.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread { onScheduleTime() }
            }
        }, 1000L, 1000L)
    }

    /**
     * True only when a current item exists and its realStatus is "ongoing".
     */
    override fun auctionStarted(): Boolean {
        return if (auctionCurrentItem != null) {
            TextUtils.equals(auctionCurrentItem!!.realStatus, "ongoing")
        } else {
            false
        }
    }

    /**
     * The explicit JVM names keep these accessors from clashing with the JVM getters of the
     * auction and auctionProductList properties.
     */
    @JvmName("auctionProductListOf") fun getAuctionProductList(): ArrayList<AuctionProduct> {
        return auctionProductList
    }

    /**
     * Exposes the live list itself, so callers see later replacements only by reading the property
     * again.
     */
    override val auctionProducts: ArrayList<AuctionProduct> get() {
        return auctionProductList
    }

    override val currentItem: AuctionCurrentItem? get() {
        return auctionCurrentItem
    }

    @JvmName("auctionOf") fun getAuction(): Auction? {
        return auction
    }

    /**
     * 底部评论框相关
     */
    override fun showKeyBoard(keyboardHeight: Int, contentLayoutHeight: Int) {
        super.showKeyBoard(keyboardHeight, contentLayoutHeight)
        val total = keyboardHeight + contentLayoutHeight
        val offset = total - auctionOperationViewControl.getOperationViewHeight()
        auctionNativeFloatVew?.scrollTo(0, offset)
    }

    override fun hideKeyBoard() {
        super.hideKeyBoard()
        auctionNativeFloatVew?.scrollTo(0, 0)
    }

    /**
     * 其他事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuctionNativeCreateOrderDialogDismissEvent(dialogDismissEvent: AuctionNativeCreateOrderDialogDismissEvent) {
        if (destroy()) {
            return
        }
        if (!TextUtils.equals(dialogDismissEvent.auction?.id, auction?.id)) {
            return
        }
        if (!dialogDismissEvent.isLastProduct) {
            auctionOperationViewControl.showSecondPayDepositGuid()
        }
    }

    companion object {
        const val TAG = "AuctionNativeDetail"
    }

    /**
     * Does nothing without an auction. auctionCollectionShowed makes it one-shot across
     * onItemDeal, onFinish and onResume. It also finishes the activity.
     */
    fun toAuctionCollectionPage() {
        if (auction == null) {
            return
        }
        if (auctionCollectionShowed) {
            return
        }
        auctionCollectionShowed = true
        WhaleRouter.build("/activity/auction/native/collection")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/native/collection")
                .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction!!)
                .activitySlideBottomInAnimal()
                .navigate()
        activity?.finish()
    }

    /**
     * Touches are intercepted only when the comment control says so, and never when that control
     * is absent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return auctionDetailCommentViewControl?.dispatchTouchEvent(ev) ?: false
    }

    /**
     * auctionFinish is set by onFinish and read in onResume. callOnStopTime holds the milliseconds
     * of the last onStop, with 0 meaning it never stopped.
     */
    private var auctionFinish = false
    private var callOnStopTime: Long = 0L

    /**
     * Removes any floating window and re-adds the WebRTC view, retrying playback of a stopped live
     * stream. When the screen was in the background for more than 30 minutes (1,800,000 ms) and
     * the socket is not connected, it shows a retry prompt.
     */
    override fun onResume() {
        super.onResume()
        LoggerManager.verbose(TAG, "AuctionNativeDetailFragment:onResume")
        auction?.let {
            // web 相关
            MediaFloatingWindowManager.removeFloatingWindow()
            auctionLEBWebRTCViewControl?.addLebWebRTCView()
            if (it.isVideoLive()) {
                if (auctionLEBWebRTCViewControl?.isStopped() == true) {
                    auctionLEBWebRTCViewControl?.retryPlay()
                }
            }
        }

        if (auctionFinish) {
            if (auction == null || !auction!!.isControlAuction()) {
                toAuctionCollectionPage()
            }
        } else {
            val currentTime = System.currentTimeMillis()
            if (callOnStopTime > 0 && (currentTime - callOnStopTime) > 30 * 60 * 1000) {
                if (socketIOManager?.connected() == false) {
                    showRetryMessage("链接已断开，请点击重试")
                }
            }
        }
    }

    /**
     * Records when the screen left the foreground, for onResume's 30-minute check. With a loaded
     * auction, it may switch the video to the floating window.
     */
    override fun onStop() {
        super.onStop()
        LoggerManager.verbose(TAG, "AuctionNativeDetailFragment:onStop")
        callOnStopTime = System.currentTimeMillis()
        auction?.let {
            // 需要进入小窗口
            entryMiniPlayerMode()
        }
    }

    /**
     * Unregisters and releases everything this screen started before calling super. The shared
     * WebRTC manager is destroyed only when LivebcFlowManager reports no live room.
     */
    override fun onDestroyView() {
        MediaFloatingWindowManager.removeCallback(this)
        MediaFloatingWindowManager.removeFloatingWindow()
        if (!LivebcFlowManager.hasLiveRoom()) {
            LEBWebRTCManager.onDestroy()
        }
        LoggerManager.verbose(TAG, "AuctionNativeDetailFragment:onDestroyView")
        NetWorkManager.unregisterObserver(this)
        this.scheduleTimer?.cancel()
        this.socketIOManager?.closeSocket()
        auctionUserMessageDialog?.dismiss()
        controlDialog?.dismiss()
        officePriceDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * REQUEST_OVERLAY_CODE is matched in onActivityResult. URL_PATH is the socket path used by
     * openSocket.
     */
    private val REQUEST_OVERLAY_CODE = 1001
    private val URL_PATH = "/auction/socket.io"

    /**
     * Opens the overlay permission settings only for a video-live auction on Android M or later
     * when the permission is missing. The result comes back to onActivityResult under
     * REQUEST_OVERLAY_CODE.
     */
    override fun requestOverlayPermission() {
        LoggerManager.verbose(TAG, "AuctionNativeDetailFragment:requestOverlayPermission")
        if (auctionExtra?.isVideoLive() == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireActivity())) {

            val uri = Uri.parse("package:" + requireActivity().packageName)
            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri), REQUEST_OVERLAY_CODE)
        }
    }

    /**
     * Shows the floating window only on Android M or later with overlay permission, for a
     * video-live auction whose player is currently playing.
     */
    private fun entryMiniPlayerMode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !Settings.canDrawOverlays(HSApplication.getInstance())) {
            return
        }
        auction?.let { auction ->
            if (auction.isVideoLive()) {
                auctionLEBWebRTCViewControl?.let {
                    if (it.isPlaying()) {
                        // 视频直播精选使用悬浮窗口从原生离开
                        MediaFloatingWindowManager.showFloatingWindow(auction)
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_auction_native_detail

    /**
     * 跳转商品详情页面
     */
    override fun toProductDetailPage(auctionProduct: AuctionProduct, type: String) {
        pendingJumpAuctionProduct = null
        // 精选判断是否需要点击的时候显示悬浮窗口(安卓6)
        auction?.let {
            if (it.isVideoLive()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !Settings.canDrawOverlays(requireContext())) {
                    DialogUtils.showDialog(requireActivity(),
                            "",
                            "直播小窗需要在应用设置中开启悬浮窗权限，是否前往设置开启权限？",
                            "确认",
                            "取消",
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog?.dismiss()
                                pendingJumpAuctionProduct = auctionProduct
                                requestOverlayPermission()
                            },
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog?.dismiss()
                                auctionProduct.product?.let {
                                    WhaleRouter.build("/activity/product")
                                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                                            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", it)
                                            .navigate()
                                }
                            }

                    )
                } else {
                    auctionProduct.product?.let { item ->
                        // 跳转拍品详情
                        WhaleRouter.build("/activity/product")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", item)
                                .navigate()
                    }
                    entryMiniPlayerMode()
                }
            } else {
                auctionProduct.product?.let { item ->
                    // 跳转拍品详情
                    WhaleRouter.build("/activity/product")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", item)
                            .navigate()
                }
            }
        }

    }

    /**
     * 用户详情
     */
    override fun toSellerPage(auctionProduct: AuctionProduct) {
        // Opens the seller's user page, and only when the product carries a user.
        auctionProduct.product?.user?.let { user ->
            WhaleRouter.build("/activity/user")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                    .navigate()
        }
    }

    /**
     * False for signed-out users. Otherwise it returns the ban_user_auction_chat qualification
     * flag, treating a missing value as false.
     */
    private fun messageUserClickPermission(): Boolean {
        return if (UserAccountManager.isAuthenticated()) {
            UserAccountManager.getUserInfo().beta_qualifications?.ban_user_auction_chat
                    ?: false
        } else {
            false
        }
    }

    /**
     * 跳转聊天
     */
    internal var auctionUserMessageDialog: AuctionUserMessageDialog? = null

    /**
     * Acts only when the permission check passes. It replaces any open dialog and tracks the view
     * when the new one shows.
     */
    override fun onMessageUserClick(userBean: UserBean) {
        if (messageUserClickPermission()) {
            auctionUserMessageDialog?.dismiss()
            auctionUserMessageDialog = AuctionUserMessageDialog(requireActivity())
            auctionUserMessageDialog?.setOnShowListener { dialog ->
                auction?.let { auction ->
                    AuctionTrackHelper.viewAuctionUserSpeakPage(auction, userBean)
                }
            }
            auctionUserMessageDialog?.show()
        }
    }

    /**
     * Created on first use and tied to the fragment lifecycle; its results arrive in the two
     * callbacks below.
     */
    internal val userAccessPresenter: UserAccessPresenter by lazy {
        UserAccessPresenter(lifecycle as LifecycleRegistry, this)
    }

    override fun onUserAccessFailure(message: String?) {
        toastMessage(message.orEmpty())
    }

    override fun onUserAccessSuccess() {
        toastMessage("禁言成功")
    }

    /**
     * A deposit result counts only with RESULT_OK and an extra that is a Deposit. An overlay
     * result opens the pending product whether the result is OK or cancelled, but tries the
     * floating window only on OK. The pending product is cleared at the end in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DepositRequestCode.AUCTION) {
                if (data != null && data.hasExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT")) {
                    when (data.getSerializableExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT")) {
                        is Deposit -> {
                            depositPaySuccess()
                        }
                    }
                }
            } else if (requestCode == REQUEST_OVERLAY_CODE) {
                pendingJumpAuctionProduct?.let { auctionProduct ->
                    auctionProduct.product?.let { item ->
                        WhaleRouter.build("/activity/product")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", item)
                                .navigate()
                    }
                }
                entryMiniPlayerMode()
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == REQUEST_OVERLAY_CODE) {
                pendingJumpAuctionProduct?.let { auctionProduct ->
                    auctionProduct.product?.let { item ->
                        WhaleRouter.build("/activity/product")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", item)
                                .navigate()
                    }
                }
            }
        }
        pendingJumpAuctionProduct = null
    }
}
