/*
 * Hosts a live broadcast room screen, tying presenters, a socket connection and a set of view
 * controls together. Startup seeds the room from the intent extra, shows a loading cover, requests
 * the current room and registers the stream and seller controls. A non-null room is pushed to
 * every registered control, starts stream playback and queries a room token. A successful token
 * opens the socket, and the first successful connection registers the socket-driven controls.
 * After that, socket events, keyboard changes and product state are broadcast to every control in
 * livebcBaseViewControlList, which reads shared room and product state back through this
 * fragment's interface properties.
 */
package com.zalnolix.android.app.livebc.fragment

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.LivebcFlowManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.media.LEBWebRTCManager
import com.zalnolix.android.app.media.livebc.LivebcMediaFloatingServiceProxy
import com.zalnolix.android.app.media.livebc.LivebcMediaFloatingWindowManager
import com.zalnolix.android.app.track.helper.LiveTrackHelper
import com.zalnolix.android.app.viewcontrol.livebc.LivebcBaseViewControl
import com.zalnolix.android.app.viewcontrol.livebc.LivebcCommentKeyBoardListener
import com.zalnolix.android.app.viewcontrol.livebc.LivebcCurrentProductViewControl
import com.zalnolix.android.app.viewcontrol.livebc.LivebcDetailCommentViewControl
import com.zalnolix.android.app.viewcontrol.livebc.LivebcLEBWebRTCViewControl
import com.zalnolix.android.app.viewcontrol.livebc.LivebcMessageViewControl
import com.zalnolix.android.app.viewcontrol.livebc.LivebcOperationCallback
import com.zalnolix.android.app.viewcontrol.livebc.LivebcOperationViewControl
import com.zalnolix.android.app.viewcontrol.livebc.LivebcProductListImpl
import com.zalnolix.android.app.viewcontrol.livebc.LivebcSellerViewControl
import com.zalnolix.android.app.viewcontrol.livebc.LivebcUserJoinAnimalControl
import com.zalnolix.android.app.viewcontrol.livebc.LivebcUserLookShoppingCardAnimalControl
import com.zalnolix.android.app.widget.AuctionUserMessageDialog
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.netstate.NetWorkManager
import com.zalnolix.android.presenter.CurrentLivebcCallback
import com.zalnolix.android.presenter.CurrentLivebcPresenter
import com.zalnolix.android.presenter.LivebcProductDetailCallback
import com.zalnolix.android.presenter.LivebcProductDetailPresenter
import com.zalnolix.android.presenter.LivebcProductListCallback
import com.zalnolix.android.presenter.LivebcProductListPresenter
import com.zalnolix.android.presenter.LivebcTokenCallback
import com.zalnolix.android.presenter.LivebcTokenPresenter
import com.zalnolix.android.socket.AuctionBid
import com.zalnolix.android.socket.AuctionCountDown
import com.zalnolix.android.socket.AuctionCurrentItem
import com.zalnolix.android.socket.AuctionDeal
import com.zalnolix.android.socket.AuctionJoinUserMessage
import com.zalnolix.android.socket.JoinUser
import com.zalnolix.android.socket.JwtUtils
import com.zalnolix.android.socket.LivebcClickShoppingCartUser
import com.zalnolix.android.socket.LivebcCurrentProduct
import com.zalnolix.android.socket.LivebcShoppingCart
import com.zalnolix.android.socket.SocketIOEventHandler
import com.zalnolix.android.socket.SocketIOManager
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 * Implements the socket handler, the presenter callbacks and the view-control callback interfaces,
 * so this one instance is passed as the handler to SocketIOManager, as the callback to each
 * presenter, and as the host in every view control's bindView.
 */
class LiveBroadcastDetailFragment : BaseFragment(), SocketIOEventHandler, LivebcTokenCallback,
    LivebcCommentKeyBoardListener, LivebcOperationCallback, LivebcProductListCallback,
    LivebcProductListImpl, LivebcProductDetailCallback, CurrentLivebcCallback {

    companion object {
        const val TAG = "LiveBroadcastDetailFragment"
    }

    @BindView(R.id.auction_native_float_view)
    @JvmField
    var auctionNativeFloatVew: View? = null
    /**
     * Socket path that openSocket passes to SocketIOManager.openSocket together with the decoded
     * token claims.
     */
    private val URL_PATH = "/livestream/socket.io"
    /**
     * Room handed in through the intent extra. It seeds currentLivebcRoom, and it is read directly
     * for page tracking in onResume, for the product detail route and for the token re-query after
     * a login change.
     */
    private val livebcRoomExtra: LivebcRoom? by extraDelegate("com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM")
    internal var socketIOManager: SocketIOManager? = null
    /**
     * Stays empty until the first token success; onLivebcTokenSuccess reads its emptiness before
     * overwriting it to tell whether a token had already been loaded.
     */
    private var currentToken = ""
    /**
     * Claims decoded from currentToken; an empty map makes openSocket skip connecting and show a
     * toast instead.
     */
    private var tokenDecodeMap = hashMapOf<String, String>()
    private var currentLivebcRoom: LivebcRoom? = null
    private var currentLivebcProduct: LivebcCurrentProduct? = null
    /**
     * Set once the socket-driven controls are registered, so later connectSuccess calls after
     * reconnects do not register them again.
     */
    private var initSocketViewControl = false
    private var currentLivebcProductList = arrayListOf<LivebcProduct>()
    /**
     * Each presenter is built on first use with this fragment's lifecycle and this fragment as its
     * callback.
     */
    private val livebcTokenPresenter by lazy {
        LivebcTokenPresenter(lifecycle as LifecycleRegistry, this)
    }
    private val currentLivebcPresenter by lazy {
        CurrentLivebcPresenter(lifecycle as LifecycleRegistry, this)
    }
    private val livebcProductListPresenter by lazy {
        LivebcProductListPresenter(lifecycle as LifecycleRegistry, this)
    }
    private val livebcProductDetailPresenter by lazy {
        LivebcProductDetailPresenter(lifecycle as LifecycleRegistry, this)
    }
    private var livebcDetailCommentViewControl: LivebcDetailCommentViewControl? = null
    private var livebcLEBWebRTCViewControl: LivebcLEBWebRTCViewControl? = null
    /**
     * Every control created by registerAuctionModelPlugin, in registration order; all room,
     * socket, keyboard and finish notifications are forwarded to each entry.
     */
    private val livebcBaseViewControlList = arrayListOf<LivebcBaseViewControl>()
    private var livebcOperationViewControl: LivebcOperationViewControl? = null
    /**
     * Set only when the room query returns null, i.e. the broadcast has ended; onResume then skips
     * the stale-connection hint.
     */
    private var liveRoomFinish = false
    /**
     * Wall-clock milliseconds of the last onStop; 0 means the fragment has not stopped yet, which
     * disables the stale check in onResume.
     */
    private var callOnStopTime: Long = 0
    internal var auctionUserMessageDialog: AuctionUserMessageDialog? = null

    /**
     * currentLivebcRoom is assigned before the controls are registered so that
     * registerAuctionModelPlugin hands them the extra's room as their initial livebcRoom.
     */
    override fun initComponent() {
        super.initComponent()
        currentLivebcRoom = livebcRoomExtra
        showCoverLoading()
        currentLivebcPresenter.getCurrentLivebcRoom()
        registerLivebcRoomViewControl()
        LivebcFlowManager.updateRequestOverlayPermission(true)
    }

    /**
     * These controls do not depend on the socket, so they are registered up front; the stream
     * control is kept in a field because playback calls go through it.
     */
    private fun registerLivebcRoomViewControl() {
        livebcLEBWebRTCViewControl = registerAuctionModelPlugin(
            LivebcLEBWebRTCViewControl::class.java.name,
            LivebcLEBWebRTCViewControl::class.java
        )
        registerAuctionModelPlugin(
            LivebcSellerViewControl::class.java.name,
            LivebcSellerViewControl::class.java
        )
    }

    /**
     * Runs on every connectSuccess but registers only once. currentLivebcRoom must be non-null
     * here, otherwise the !! on the comment control's init throws.
     */
    private fun registerSocketViewControl() {
        if (initSocketViewControl) {
            return
        }
        livebcDetailCommentViewControl = registerAuctionModelPlugin(
            LivebcDetailCommentViewControl::class.java.name,
            LivebcDetailCommentViewControl::class.java
        )
        livebcDetailCommentViewControl?.apply {
            init(requireActivity(), currentLivebcRoom!!)
        }
        // The comment control reports keyboard and send events back through this listener
        // (sendMessage, showKeyBoard).
        livebcDetailCommentViewControl?.livebcCommentKeyBoardListener = this
        livebcOperationViewControl = registerAuctionModelPlugin(
            LivebcOperationViewControl::class.java.name,
            LivebcOperationViewControl::class.java
        )
        registerAuctionModelPlugin(
            LivebcCurrentProductViewControl::class.java.name,
            LivebcCurrentProductViewControl::class.java
        )
        registerAuctionModelPlugin(
            LivebcUserLookShoppingCardAnimalControl::class.java.name,
            LivebcUserLookShoppingCardAnimalControl::class.java
        )
        // Registered under a fixed string key instead of the class name, so this is the key the
        // control is looked up by in getViewModel.
        registerAuctionModelPlugin(
            "com.zalnolix.android.app.viewcontrol.livebc.AuctionMessageViewControl",
            LivebcMessageViewControl::class.java
        )
        registerAuctionModelPlugin(
            LivebcUserJoinAnimalControl::class.java.name,
            LivebcUserJoinAnimalControl::class.java
        )
        initSocketViewControl = true
    }

    /**
     * firstLoadToken is true only when a token was already held. Example: the first call sees
     * currentToken "" and only opens the socket. A later call with refreshSocketToken true also
     * calls upgrade with the new token on the existing manager.
     */
    override fun onLivebcTokenSuccess(
        livebcRoom: LivebcRoom,
        token: String,
        refreshSocketToken: Boolean
    ) {
        val firstLoadToken = !TextUtils.isEmpty(currentToken)
        currentToken = token
        // openSocket also re-requests the product list each time, and it only connects when the
        // manager is not already connected.
        openSocket()
        if (firstLoadToken && refreshSocketToken) {
            socketIOManager?.upgrade(currentToken)
        }
    }

    override fun onLivebcFailure(errorMessage: String) {
    }

    /**
     * Every control receives the result, including null. A null room means the broadcast is over,
     * so the fragment marks it finished and tears down. Otherwise playback starts and the token
     * query leads on to the socket.
     */
    override fun onLivebcSuccess(livebcRoom: LivebcRoom?) {
        currentLivebcRoom = livebcRoom
        livebcBaseViewControlList.forEach {
            it.updateLivebcRoom(livebcRoom)
        }
        if (livebcRoom == null) {
            liveRoomFinish = true
            onFinish()
        } else {
            tryPlayLEBRtcStream()
            livebcTokenPresenter.queryLivebcRoomToken(livebcRoom)
        }
    }

    /**
     * The shared WebRTC view and floating window are created only when no view exists yet and the
     * room has a stream URL; the control is asked to attach the view in every case. Called from
     * onLivebcSuccess and onResume.
     */
    private fun tryPlayLEBRtcStream() {
        if (LEBWebRTCManager.getHSLEBWebRTCView() == null && !currentLivebcRoom?.getStreamUrl().isNullOrEmpty()) {
            LEBWebRTCManager.createHSLWebRTCView()
            LivebcMediaFloatingServiceProxy.createFloatingWindow(
                requireActivity(),
                currentLivebcRoom!!,
                true
            )
            LEBWebRTCManager.initilize(currentLivebcRoom?.getStreamUrl() ?: "")
        }
        livebcLEBWebRTCViewControl?.addLebWebRTCView()
    }

    override fun onLivebcTokenFailure(errorCode: Int, errorMessage: String) {

    }

    /**
     * Keeps the list so livebcProductList can serve it, and posts it to event bus listeners with
     * empty text fields.
     */
    override fun onLivebcProductListSuccess(livebcProductList: ArrayList<LivebcProduct>) {
        this.currentLivebcProductList = livebcProductList
        EventBusUtils.sendEvent(
            LivebcProductListEvent(
                "",
                "",
                livebcProductList
            )
        )
    }

    /**
     * On failure, the last successful list is re-posted together with the error message, so
     * listeners keep their data; the list is empty if no load has succeeded yet.
     */
    override fun onLivebcProductListFailure(message: String) {
        EventBusUtils.sendEvent(
            LivebcProductListEvent(
                "",
                message,
                currentLivebcProductList
            )
        )
    }

    /**
     * Gets the control from getViewModel under the key, gives it the current room, binds it to the
     * fragment's root view with this fragment as host, and appends it to the broadcast list.
     * requireView throws if the view does not exist yet.
     */
    private fun <T : LivebcBaseViewControl> registerAuctionModelPlugin(
        key: String = "",
        modelClass: Class<T>
    ): T {
        return getViewModel(modelClass, key).apply {
            livebcRoom = currentLivebcRoom
            bindView(requireView(), this@LiveBroadcastDetailFragment, this@LiveBroadcastDetailFragment.childFragmentManager)
            livebcBaseViewControlList.add(this)
        }
    }

    /**
     * Refreshes the product list, creates the manager once with this fragment as handler, and
     * decodes the current token. It connects only when the claims are non-empty and the socket is
     * not already connected.
     */
    private fun openSocket() {
        val roomId = currentLivebcRoom?.id ?: ""
        livebcProductListPresenter.getLivebcRoomProductList(roomId)
        val handler = this
        if (socketIOManager == null) {
            socketIOManager = SocketIOManager(handler)
        }
        tokenDecodeMap = JwtUtils.decodeToken(currentToken)
        if (tokenDecodeMap.isNotEmpty()) {
            if (socketIOManager != null && !socketIOManager!!.connected()) {
                socketIOManager?.openSocket(URL_PATH, tokenDecodeMap)
            }
        } else {
            toastMessage("链接服务器失败")
        }
    }

    /**
     * A failure report while the socket still counts as connected just reveals the content;
     * otherwise a retry message is shown.
     */
    override fun connectFailure() {
        if (socketIOManager != null && socketIOManager!!.connected()) {
            showContent()
        } else {
            showRetryMessage("直播加载失败")
        }
    }

    /**
     * The room is marked alive before the connection check, so toastErrorMessage treats the room
     * as live even when this path ends in the retry message.
     */
    override fun connectSuccess() {
        LivebcFlowManager.updateLiveRoomAlive(true)
        if (socketIOManager != null && socketIOManager!!.connected()) {
            registerSocketViewControl()
        } else {
            showRetryMessage("直播加载失败")
        }
    }

    override fun reconnectFailed() {
        showRetryMessage("链接已断开")
    }

    /**
     * This and the socket callbacks below pass each event through unchanged to every registered
     * control, in registration order.
     */
    override fun onUserCount(total: Int) {
        livebcBaseViewControlList.forEach {
            it.onUserCount(total)
        }
    }

    override fun onLivebcClickShoppingCartUser(livebcClickShoppingCartUser: LivebcClickShoppingCartUser) {
        livebcBaseViewControlList.forEach {
            it.onLivebcClickShoppingCartUser(livebcClickShoppingCartUser)
        }
    }

    override fun onLivebcShoppingCart(livebcShoppingCart: LivebcShoppingCart) {
        livebcBaseViewControlList.forEach {
            it.onShoppingCartChange(livebcShoppingCart)
        }
    }

    /**
     * Clearing the product makes both current-product properties return null before the controls
     * and event listeners are told about the change.
     */
    override fun onLivebcCancelCurrentProduct() {
        currentLivebcProduct = null
        livebcBaseViewControlList.forEach {
            it.onLivebcCancelCurrentProduct()
        }
        EventBusUtils.sendEvent(
            CurrentLivebcProductChangeEvent("当前讲解商品切换")
        )
    }

    /**
     * The product is stored first, so controls or listeners that read the current-product
     * properties during the broadcast see the new value.
     */
    override fun onLivebcCurrentProduct(livebcCurrentProduct: LivebcCurrentProduct) {
        currentLivebcProduct = livebcCurrentProduct
        livebcBaseViewControlList.forEach {
            it.onLivebcCurrentProduct(livebcCurrentProduct)
        }
        EventBusUtils.sendEvent(
            CurrentLivebcProductChangeEvent("当前讲解商品切换")
        )
    }

    override fun onMessage(joinUserMessage: AuctionJoinUserMessage) {
        livebcBaseViewControlList.forEach {
            it.onMessage(joinUserMessage)
        }
    }

    override fun onJoinUser(joinUser: JoinUser) {
        livebcBaseViewControlList.forEach {
            it.onJoinUser(joinUser)
        }
    }

    /**
     * Toasts only while resumed, then destroys the shared flow and WebRTC managers, removes the
     * floating window, notifies the controls and clears the alive flag. requireActivity throws if
     * the fragment is detached.
     */
    override fun onFinish() {
        if (isResumed) {
            toastMessage("直播已结束")
        }
        LivebcFlowManager.onDestroy()
        LEBWebRTCManager.onDestroy()
        LivebcMediaFloatingServiceProxy.destroyFloatingWindow(requireActivity())
        livebcBaseViewControlList.forEach {
            it.onFinish()
        }
        LivebcFlowManager.updateLiveRoomAlive(false)
    }

    /**
     * Every error is shown as a toast. For the "qualification" code the token is queried again for
     * the current room; with a token already held, the success callback can then upgrade the live
     * socket.
     */
    override fun onException(errorCode: String, errorMessage: String) {
        toastMessage(errorMessage)
        if (TextUtils.equals(errorCode, "qualification")) {
            currentLivebcRoom?.apply {
                livebcTokenPresenter.queryLivebcRoomToken(this)
            }
        }
    }

    @OnClick(R.id.back)
    fun onActivityBack() {
        activity?.finish()
    }

    /**
     * With isSend true, the text goes out over the socket with the signed-in user's id, nickname
     * and avatar, and every control's input is cleared. With false, the draft text is copied to
     * every control.
     */
    override fun sendMessage(message: String, isSend: Boolean) {
        if (isSend) {
            val currentUserId = UserAccountManager.getUserInfo().id
            val currentNickname = UserAccountManager.getUserInfo().nickname
            val currentUserAvatar = UserAccountManager.getUserInfo().avatar_image
            socketIOManager?.sendMessage(
                currentUserId,
                currentNickname,
                currentUserAvatar,
                message
            )
            livebcBaseViewControlList.forEach {
                it.updateInputText("")
            }
        } else {
            livebcBaseViewControlList.forEach {
                it.updateInputText(message)
            }
        }
    }

    /**
     * The comment is added only while a room is loaded and the fragment is attached to an
     * activity.
     */
    override fun showKeyBoard(message: String) {
        if (currentLivebcRoom != null && activity != null) {
            livebcDetailCommentViewControl?.addComment(message)
        }
    }

    /**
     * Read by view controls; reflects the latest socket current-product event, or null after a
     * cancel.
     */
    override val currentLivebcCurrentProduct: LivebcCurrentProduct? get() {
        return currentLivebcProduct
    }

    override val livebcRoom: LivebcRoom? get() {
        return currentLivebcRoom
    }

    /**
     * Scrolls the float view so the input sits above the keyboard. Example: keyboardHeight 800
     * plus contentLayoutHeight 1200 gives 2000; with an operation view 150 high and dip2px(30f)
     * returning 90, scrollY is 1760. An absent operation control counts as 0.
     */
    override fun showKeyBoard(keyboardHeight: Int, contentLayoutHeight: Int) {
        super.showKeyBoard(keyboardHeight, contentLayoutHeight)
        val keyboardTopY = keyboardHeight + contentLayoutHeight
        val keyboardOffsetY = livebcOperationViewControl?.getOperationViewHeight() ?: 0
        val scrollY = keyboardTopY - keyboardOffsetY - requireContext().dip2px(30f)
        auctionNativeFloatVew?.scrollTo(0, scrollY)
        livebcBaseViewControlList.forEach {
            it.showKeyBoard()
        }
    }

    /**
     * Resets the float view scroll offset set in showKeyBoard, then tells every control.
     */
    override fun hideKeyBoard() {
        super.hideKeyBoard()
        auctionNativeFloatVew?.scrollTo(0, 0)
        livebcBaseViewControlList.forEach {
            it.hideKeyBoard()
        }
    }

    /**
     * Touch interception is delegated to the comment control; before the socket connects there is
     * none, and false is returned.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return livebcDetailCommentViewControl?.dispatchTouchEvent(event) ?: false
    }

    /**
     * Nothing runs until a room is loaded. If the stream control exists, the stream is re-attached
     * and retried when it is in an error state. After a stop longer than 1,800,000 ms (30
     * minutes), a disconnected socket triggers a toast asking the user to retry.
     */
    override fun onResume() {
        super.onResume()
        if (currentLivebcRoom == null) return
        LivebcMediaFloatingWindowManager.showLivebcRoomTitleAndSoundIcon()
        val livebcRoomStr =
            livebcRoomExtra?.id
        LiveTrackHelper.liveViewLivePage(livebcRoomStr, livebcRoomExtra?.title)
        if (livebcLEBWebRTCViewControl != null) {
            tryPlayLEBRtcStream()
            if (currentLivebcRoom != null && livebcLEBWebRTCViewControl != null && livebcLEBWebRTCViewControl!!.isError()) {
                livebcLEBWebRTCViewControl!!.retryPlay()
            }
        }
        if (!liveRoomFinish) {
            val currentTime = System.currentTimeMillis()
            // stopped for more than 30 minutes
            if (callOnStopTime > 0 && currentTime - callOnStopTime > 1800000) {
                if (socketIOManager != null && !socketIOManager!!.connected()) {
                    toastMessage("链接已断开，请点击重试")
                }
            }
        }
    }

    /**
     * Records when the fragment stopped, for the 30-minute check in onResume.
     */
    override fun onStop() {
        super.onStop()
        callOnStopTime = System.currentTimeMillis()
    }

    /**
     * Always unregisters the network observer, closes the socket and dismisses the user dialog. On
     * API 23 and above, when overlay drawing is not allowed, the floating window is turned off,
     * playback muted and the shared managers destroyed. With the permission, or below API 23, they
     * are left running.
     */
    override fun onDestroyView() {
        NetWorkManager.unregisterObserver(this)
        socketIOManager?.closeSocket()
        auctionUserMessageDialog?.dismiss()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(requireActivity())) {
                LivebcMediaFloatingServiceProxy.showFloatingWindow = false
                LEBWebRTCManager.notifyMediaFloatingWindow(true)
                LEBWebRTCManager.mutePlay(true)
                LivebcFlowManager.onDestroy()
                LEBWebRTCManager.onDestroy()
            }
        }
        super.onDestroyView()
    }

    /**
     * Anonymous users are sent to login. Signed-in users are reported over the socket as shopping,
     * and the product detail is loaded by id; productDetailSuccess or productDetailFailure
     * continues the flow.
     */
    override fun toLivebcProductDetailPage(livebcProduct: LivebcProduct) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        UserAccountManager.getUserInfo().apply {
            socketIOManager?.shoppingUser(
                id.toString(),
                nickname
            )
        }
        livebcProductDetailPresenter.loadLivebcProductDetail(livebcProduct.id)
    }

    /**
     * Same flow as the LivebcProduct overload, keyed by the current product's id.
     */
    override fun toLivebcProductDetailPage(livebcCurrentProduct: LivebcCurrentProduct) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        UserAccountManager.getUserInfo().apply {
            socketIOManager?.shoppingUser(
                id.toString(),
                nickname
            )
        }
        livebcProductDetailPresenter.loadLivebcProductDetail(livebcCurrentProduct.id)
    }

    /**
     * Before leaving the page, the floating window is created for the current room, or shown if it
     * already exists, and its title and sound icons are hidden. Navigation then opens the product
     * detail with the product and, when present, the extra's room.
     */
    override fun productDetailSuccess(livebcProduct: LivebcProduct) {
        if (!LivebcMediaFloatingWindowManager.isCreated()) {
            if (currentLivebcRoom != null) {
                LivebcMediaFloatingWindowManager.createFloatWindow(currentLivebcRoom!!, false)
            }
        } else {
            LivebcMediaFloatingWindowManager.showFloatingWindow()
        }
        LivebcMediaFloatingWindowManager.hideLivebcRoomTitleAndSoundIcon()
        super.productDetailSuccess(livebcProduct)
        WhaleRouter.build("/activity/live/product")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/fragment/live/product/detail"
            )
            .withSerializable("com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM_PRODUCT", livebcProduct)
            .apply {
                livebcRoomExtra?.let { room ->
                    withSerializable("com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM", room)
                }
            }
            .navigate()
    }

    /**
     * After the base handling, the error is reported through toastErrorMessage.
     */
    override fun productDetailFailure(productId: String, errorCode: Int?, message: String) {
        super.productDetailFailure(productId, errorCode, message)
        toastErrorMessage(errorCode, message)
    }

    /**
     * A 400 code picks one of two fixed toasts depending on whether the room is still marked
     * alive; any other code, including null, shows the server message.
     */
    private fun toastErrorMessage(errorCode: Int?, message: String) {
        if (errorCode == 400) {
            if (LivebcFlowManager.isLiveRoomAlive()) {
                toastMessage("商品已下架")
            } else {
                toastMessage("直播已结束")
            }
        } else {
            showMessage(message)
        }
    }

    /**
     * Same value as currentLivebcCurrentProduct, exposed through the product list interface.
     */
    override val livebcCurrentProduct: LivebcCurrentProduct? get() = currentLivebcProduct

    override val livebcProductList: ArrayList<LivebcProduct> get() = currentLivebcProductList

    /**
     * Opens the login route only for anonymous users; signed-in users get no action.
     */
    override fun toLoginPage() {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    /**
     * Signed-in users trigger a fresh product list request, are reported as shopping, and get the
     * product sheet with the current room as argument. The sheet receives the list through the
     * event posted in onLivebcProductListSuccess or onLivebcProductListFailure.
     */
    override fun showShoppingCardDialog() {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
        } else {
            val roomId = currentLivebcRoom?.id ?: ""
            livebcProductListPresenter.getLivebcRoomProductList(roomId)
            UserAccountManager.getUserInfo().apply {
                socketIOManager?.shoppingUser(
                    id.toString(),
                    nickname
                )
            }
            LivebcProductListSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM", currentLivebcRoom)
                }
            }.show(childFragmentManager, "LivebcProductSheetDialogFragment")
        }
    }

    /**
     * True only for a signed-in user whose id appears in the room's admin_ids; a missing room or
     * admin list yields false.
     */
    private fun messageUserClickPermission(): Boolean {
        if (UserAccountManager.isAuthenticated().not()) {
            return false
        }
        val currentUserId = UserAccountManager.getUserId()
        return currentLivebcRoom?.admin_ids?.contains(currentUserId) ?: false
    }

    /**
     * Only room admins get the dialog. Any earlier dialog is dismissed first, and the new one is
     * filled in when it shows. Choosing the positive button sends a chat restriction for the
     * clicked user over the socket.
     */
    override fun onMessageUserClick(userBean: UserBean) {
        if (messageUserClickPermission()) {
            auctionUserMessageDialog?.dismiss()
            requireActivity().apply {
                auctionUserMessageDialog = AuctionUserMessageDialog(this)
                auctionUserMessageDialog?.setOnShowListener {
                    auctionUserMessageDialog?.setAuctionUser(userBean)
                    auctionUserMessageDialog?.setPositiveButton(
                        "确认",
                        "取消",
                        "是否确定屏蔽该用户的聊天消息",
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog?.dismiss()
                            if (which == DialogInterface.BUTTON_POSITIVE) socketIOManager?.userChatRestricted(userBean.id.toString())
                        })
                }
                auctionUserMessageDialog?.show()
            }
        }
    }

    /**
     * A login change re-queries the token for the extra's room; a token already held then goes
     * through the upgrade branch in onLivebcTokenSuccess when refreshSocketToken is set.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        livebcRoomExtra?.apply { livebcTokenPresenter.queryLivebcRoomToken(this) }
    }

    /**
     * Layout inflated for this fragment, holding the back button and the float view used for
     * keyboard scrolling.
     */
    override fun getLayoutId(): Int = R.layout.fragment_livebc_native_detail
}
