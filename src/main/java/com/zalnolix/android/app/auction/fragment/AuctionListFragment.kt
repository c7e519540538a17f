/*
 * Shows a paged list of auctions, either in-progress ones or past ones depending on the
 * HistoryPage extra, and routes taps to the login, detail, product, apply and share flows. Pages
 * come in through getPageList and auctionListObserver and are held in currentDataList. Each row is
 * bound by AuctionAdapterDelegate, which calls back here for clicks, countdown ends and join-user
 * data. Join-user data is fetched per auction id, guarded by an in-flight flag, and cached in a
 * map that the delegate reads when binding; onResume starts a Handler loop that refetches it every
 * INTERVAL_TIME until the view is destroyed. A reporting-activities query on each resume decides
 * where the reporting button leads.
 */
package com.zalnolix.android.app.auction.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.AuctionConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.AuctionTrackHelper
import com.zalnolix.android.app.utils.ShareUtils
import com.zalnolix.android.app.widget.AuctionReportingSystemNoticeDialog
import com.zalnolix.android.app.widget.HSCountDownTimer.HSCountDownCallback
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionConfig
import com.zalnolix.android.data.AuctionReportSystem
import com.zalnolix.android.data.AuctionServiceData
import com.zalnolix.android.data.AuctionUserServiceData
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.AuctionJoinUserCallback
import com.zalnolix.android.presenter.AuctionJoinUserPresenter
import com.zalnolix.android.presenter.AuctionReportingSystemPresenter
import com.zalnolix.android.presenter.AuctionTokenCallback
import com.zalnolix.android.presenter.AuctionTokenPresenter
import com.zalnolix.android.presenter.OnAuctionReportingSystemCallback
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import kotlin.math.max

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

/**
 * Implements the callbacks of every presenter and of the row delegate, so token, join-user,
 * reporting and click results all arrive on this fragment.
 */
class AuctionListFragment : BaseRecyclerFragment<UIAuction>(), AuctionTokenCallback, OnAuctionItemClickListener, HSCountDownCallback, AuctionJoinUserCallback, OnAuctionUserServiceDataCallback, OnAuctionReportingSystemCallback, LoadAuctionJoinUserCallback, Handler.Callback {

    /**
     * Created on first use, which must happen after the fragment is attached because
     * requireContext throws otherwise; this fragment is passed for all four callback parameters.
     */
    private val auctionAdapterDelegate: AuctionAdapterDelegate by lazy {
        AuctionAdapterDelegate(requireContext(), this, this, this, this)
    }
    /**
     * Its results arrive through onAuctionTokenSuccess and onAuctionTokenFailure.
     */
    private val auctionTokenPresenter: AuctionTokenPresenter by lazy {
        AuctionTokenPresenter(lifecycle as LifecycleRegistry, this)
    }
    /**
     * Its results arrive through onAuctionReportSystemSuccess and onAuctionReportSystemFailure.
     */
    private val auctionReportingSystemPresenter: AuctionReportingSystemPresenter by lazy {
        AuctionReportingSystemPresenter(lifecycle as LifecycleRegistry, this)
    }
    /**
     * Kept as a field so that loadVisibleAuctionUser can ask it for the visible positions.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    @BindView(R.id.auction_page_title)
    lateinit var auctionPageTitle: HSTextView

    @BindView(R.id.auction_reporting_system)
    lateinit var auctionReportingSystem: HSTextView

    @BindView(R.id.fragment_menu)
    lateinit var fragmentMenu: HSTextView

    /**
     * Set by the reporting-activities query in onResume. It stays false until that query answers
     * and is unchanged when the query fails, so the button opens the notice dialog until a
     * non-empty result arrives.
     */
    private var hasReportingSystem = false
    /**
     * Per auction id, true while a join-user request is in flight. Both success and failure reset
     * it to false, so each id has at most one pending request and a failed id is retried on the
     * next loop.
     */
    private val auctionJoinUserLoading = HashMap<String, Boolean>()
    /**
     * Latest join-user result per auction id, read by the delegate through
     * getAuctionUserServiceData. Entries are replaced on success and never removed, so after a
     * failed refresh the old data is still shown.
     */
    private val auctionJoinUserDataMap = HashMap<String, AuctionUserServiceData>()
    /**
     * Null when the extra is absent; every check here treats null like false, i.e. as the
     * in-progress page.
     */
    private val isHistoryPage: Boolean? by extraDelegate("HistoryPage")

    private val auctionExtra: Auction? by extraDelegate("com.zalnolix.android.app.IntentExtra.AUCTION")

    // Periodically reloads the join-user data of the visible auctions
    private val lopperHandler = Handler(this)
    /**
     * Loop period in milliseconds: 180000 ms is three minutes.
     */
    private val INTERVAL_TIME = 180000L

    override fun getLayoutId(): Int {
        return R.layout.fragment_auction_list
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_auction_item
    }

    override fun getEmptyMessage(): String {
        return "暂无竞价活动"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two pages send different page-view events, and only the in-progress page also
        // reports through AuctionTrackHelper.
        if (isHistoryPage == true) {
            SHTracking("auction_activities_finished_pv").send()
        } else {
            AuctionTrackHelper.viewAuctionHomepage()
            SHTracking("auction_activities_inprogress_pv").send()
        }
    }

    override fun initComponent() {
        super.initComponent()
        // The history page hides both the menu and the reporting button, so neither click handler
        // can be reached there.
        if (isHistoryPage == true) {
            fragmentMenu.visibility = View.GONE
            auctionPageTitle.text = "往期竞价"
            auctionReportingSystem.visibility = View.GONE
        } else {
            fragmentMenu.visibility = View.VISIBLE
            auctionPageTitle.text = "竞价主会场"
            auctionReportingSystem.visibility = View.VISIBLE
        }
        initRecyclerView(true, true)
        recyclerView?.setLimitNumberToCallLoadMore(5)
        layoutManager = linearLayoutManager
        // Rows are spaced 20dp apart. The change animation set next is switched off so that the
        // frequent notifyItemChanged calls redraw a row in place instead of cross-fading it.
        setItemDecoration(LinearVerticalDecoration(dip2px(requireContext(), 20.0f), 0))
        (recyclerView?.itemAnimator)?.changeDuration = 0

        AuctionConfigManager.getAuctionReportingSystemConfig()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun supportDiffUtils(): Boolean {
        return true
    }

    @OnClick(R.id.fragment_close)
    fun fragmentCloseClick() {
        activity?.finish()
    }

    @OnClick(R.id.fragment_menu)
    fun fragmentMenuClick() {
        // Ignored on the history page, so a history screen never opens another history screen.
        if (isHistoryPage != true) {
            toAuctionHistories()
        }
    }

    @OnClick(R.id.auction_reporting_system)
    fun auctionReportingSystemClick() {
        // The apply flows need a valid session; a missing or expired token sends the user to login
        // instead.
        if (UserAccountManager.isAuthenticated() && !UserAccountManager.isZalnoLixTokenExpired()) {
            if (UserAccountManager.getUserInfo().merchant) {
                customToastTopMessage("暂未开放功能，请联系商家运营人员")
                return
            }
            // When at least one reporting activity is open, the user goes straight to the apply
            // screen. Otherwise the notice dialog comes first, and its positive button leads to
            // product application.
            if (hasReportingSystem) {
                WhaleRouter.build("/activity/auction/apply")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/apply")
                        .navigate()
            } else {
                val auctionReportingSystemNoticeDialog = AuctionReportingSystemNoticeDialog(requireContext())
                // The positive button is attached only once the dialog is showing; it dismisses
                // the dialog before navigating.
                auctionReportingSystemNoticeDialog.setOnShowListener {
                    auctionReportingSystemNoticeDialog.setPositiveButton("下一步") { dialog, _ ->
                        dialog.dismiss()
                        WhaleRouter.build("/activity/auction/applyproduct")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/applyproduct")
                                .withString("FromPage", "AuctionListFragment")
                                .navigate()
                    }
                }
                auctionReportingSystemNoticeDialog.show()
            }
        } else {
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    private fun toAuctionHistories() {
        WhaleRouter.build("/activity/auction/main")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/main")
                .withBoolean("HistoryPage", true)
                .navigate()
    }

    /**
     * Called by the base class for the first page and for load-more. The offset sent to the server
     * is the base class's from, not page.
     */
    override fun getPageList(page: Int) {
        super.getPageList(page)
        loadAuctionList()
    }

    private fun loadAuctionList() {
        // The full-screen loading state appears only when nothing is listed yet, so refresh and
        // load-more keep the existing rows visible.
        if (baseRecyclerAdapter.itemCount == 0) {
            showLoading()
        }

        // Both pages deliver their responses to the same observer; only the endpoint differs.
        toSubscribe(if (isHistoryPage == true) WebService.getAuctionsService().queryHistoryAuctions(offset = from.toString()) else WebService.getAuctionsService().queryAuctions(from.toString()), auctionListObserver)
    }

    private fun auctionRemind(auction: Auction) {
        SHTracking("auction_inprogress_notify_click").send()
        // Covers the screen until auctionRemindObserver calls showContent, which it does on every
        // outcome.
        showCoverLoading()
        toSubscribe(WebService.getAuctionsService().auctionsRemind(auction.id), auctionRemindObserver)
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // Only a login triggers a reload from the start; a logout leaves the list as it is.
        if (isAuthenticated) {
            onPullRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // The reporting query needs a valid session, and its answer sets hasReportingSystem.
        if (UserAccountManager.isAuthenticated() && !UserAccountManager.isZalnoLixTokenExpired()) {
            auctionReportingSystemPresenter.queryAuctionReportingActivities("0", "1")
        }
        // An empty list, for example after a failed first load, is fetched again on every resume.
        if (currentDataList.size == 0) {
            onPullRefresh()
        }
        // Restarts the join-user loop, which also cancels any tick still pending from before.
        loadVisibleAuctionUser()
    }

    override fun onItemClick(view: View, auction: Auction, position: Int) {
        if (isHistoryPage == true) {
            SHTracking("auction_finished_activity_click").send()
        } else {
            SHTracking("auction_inprogress_activity_click").send()
        }
        toAuctionDetailPage(auction)
    }

    private fun toAuctionDetailPage(auction: Auction) {
        if (UserAccountManager.isAuthenticated()) {
            // Auctions open for entry need a token first, fetched behind a cover loading that both
            // token callbacks clear. Finished auctions open the product page directly, and any
            // other state does nothing.
            if (auction.entryEnable()) {
                showCoverLoading(true)
                auctionTokenPresenter.queryAuctionsToken(auction)
            } else if (auction.finished()) {
                activity?.let {
                    WhaleRouter.build("/activity/auction/product")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/product")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                            .navigate(it)
                }
            }
        } else {
            activity?.let {
                WhaleRouter.build("/activity/login/main").navigate(it)
            }
        }
    }

    override fun onRemindClick(view: View, auction: Auction, position: Int) {
        if (UserAccountManager.isAuthenticated()) {
            auctionRemind(auction)
        } else {
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    override fun onShareClick(view: View, auction: Auction, position: Int) {
        AuctionTrackHelper.clickShareAtAuctionHomepage(auction)
        val auctionConfig: AuctionConfig? = AppConfigManager.getAppConfig()?.auctionConfig
        // Without a configured share link, nothing is shared.
        val webUrl = auctionConfig?.shareWebLink ?: ""
        if (TextUtils.isEmpty(webUrl)) {
            return
        }
        val title = if (TextUtils.isEmpty(auctionConfig?.shareTitle)) auction.title else auctionConfig?.shareTitle.toString()
        val description = if (TextUtils.isEmpty(auctionConfig?.shareDescription)) "极速竞价！0元起拍，速来围观！" else auctionConfig?.shareDescription.toString()
        val image = auctionConfig?.shareWxMiniImage ?: ""
        // The id is appended right after the link as id= plus the id, with no separator added, so
        // the configured link must already end with one. For example, a link ending in ? and id 42
        // gives ...?id=42.
        ShareUtils.showShareBottomSheetDialog(activity, title, description, webUrl + "id=" + auction.id, image, true)
    }

    override fun onAdapterBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(viewHolder, position)
        // The delegate binds the row from the auction held at the same position the adapter asks
        // for.
        auctionAdapterDelegate.onAdapterBindViewHolder(viewHolder, position, currentDataList[position].auction)
    }

    override fun onAdapterViewAttachedToWindow(viewHolder: BaseViewHolder) {
        super.onAdapterViewAttachedToWindow(viewHolder)
        auctionAdapterDelegate.onAdapterViewAttachedToWindow(viewHolder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        auctionAdapterDelegate.onViewRecycled(holder)
    }

    /**
     * When a row's countdown reaches zero, the whole list is reloaded so that every row picks up
     * its new state from the server.
     */
    override fun onFinish() {
        onPullRefresh()
    }

    /**
     * One lazily created observer, bound to the lifecycle, serves every page request.
     */
    private val auctionListObserver: BaseObserver<Response<AuctionServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<AuctionServiceData>> {

            override fun onSuccess(result: Response<AuctionServiceData>) {
                showContent()
                val code: Int = result.code()
                // Only 2xx responses are parsed. A 404 means there are no auctions and shows the
                // empty message; any other status is handled as a failure.
                if (200 > code || 299 < code) {
                    if (code == 404) {
                        showMessage("暂无竞价活动")
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    // A missing body counts as a total of zero with no rows, which then marks the
                    // list as complete.
                    val total = result.body()?.total ?: 0
                    val auctions = result.body()?.data ?: mutableListOf<Auction>()
                    // For example, with from 20, 20 rows held, 10 received and a total of 30, the
                    // check is 20 + 10 >= 30, so the list is complete; on the first page with 20
                    // of 30, the check is 20 >= 30, which is false.
                    val dataList = ArrayList<UIAuction>()
                    for (auction in auctions) {
                        dataList.add(UIAuction(auction))
                    }
                    // from > 0 appends instead of replacing. The last argument uses the list size
                    // once this page is added.
                    setAdapterData(dataList, from > 0, false, (if (from > 0) currentDataList.size else 0) + dataList.size >= total)
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage("竞价信息获取失败")
            }

            override fun onConnectError(connectErrorMessage: String) {
                showMessage(connectErrorMessage)
            }
        }, lifecycle)
    }

    private val auctionRemindObserver: BaseObserver<Response<Auction>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Auction>> {
            override fun onSuccess(result: Response<Auction>) {
                // On success, the returned auction's remind state is copied onto the listed item
                // and only that row is redrawn.
                if (result.isSuccessful) {
                    showContent()
                    result.body()?.let {
                        notifyAuctionById(it)
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            // Every outcome clears the cover loading shown by auctionRemind.
            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("提醒设置失败")
            }

            override fun onConnectError(connectErrorMessage: String) {
                showContent()
                toastMessage(connectErrorMessage)
            }
        }, lifecycle)
    }


    private fun loadVisibleAuctionUser() {
        // Clears any pending tick first, so a resume during the loop does not start a second
        // chain.
        lopperHandler.removeCallbacksAndMessages(null)
        val firstIndex = linearLayoutManager.findFirstVisibleItemPosition()
        val lastIndex = linearLayoutManager.findLastVisibleItemPosition()
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, hence the clamp. With
        // an empty list both indices are -1, so i starts at 0, j is -1 and the loop does not run.
        var i = max(0, firstIndex)
        val j = max(currentDataList.size - 1, lastIndex)
        while (i <= j) {
            val size = currentDataList.size
            // Indices past the end of the list are skipped by this check.
            if (i >= 0 && size > i) {
                loadAuctionJoinUser(currentDataList[i].auction)
            }
            i++
        }
        lopperHandler.removeCallbacksAndMessages(null)
        // Schedules the next tick. handleMessage calls back into this method, so the loop repeats
        // every INTERVAL_TIME until onDestroyView removes the message.
        lopperHandler.sendEmptyMessageDelayed(0, INTERVAL_TIME)
    }

    override fun loadAuctionJoinUser(auction: Auction) {
        // Nothing is loaded on the history page, and only auctions that are open for entry or
        // ongoing are queried.
        if (isHistoryPage == true) return
        if (!auction.entryEnable() && !auction.ongoing()) {
            return
        }
        // Each request gets a new presenter, and the flag is set right after the request starts,
        // so further calls for the same id are ignored while it is true.
        if (auctionJoinUserLoading.containsKey(auction.id)) {
            if (!auctionJoinUserLoading[auction.id]!!) {
                AuctionJoinUserPresenter(lifecycle as LifecycleRegistry, this).queryAuctionJoinUser(auction)
                auctionJoinUserLoading[auction.id] = true
            }
        } else {
            AuctionJoinUserPresenter(lifecycle as LifecycleRegistry, this).queryAuctionJoinUser(auction)
            auctionJoinUserLoading[auction.id] = true
        }
    }

    override fun getAuctionUserServiceData(auction: Auction): AuctionUserServiceData? {
        // Null until the first successful fetch for that id.
        return if (auctionJoinUserDataMap.containsKey(auction.id)) auctionJoinUserDataMap[auction.id] else null
    }

    override fun onAuctionUserSuccess(auctionId: String, auctionUserServiceData: AuctionUserServiceData) {
        auctionJoinUserDataMap[auctionId] = auctionUserServiceData
        auctionJoinUserLoading[auctionId] = false
        // Redraws the row so that the delegate picks up the new data.
        notifyAuctionUserById(auctionId)
    }

    override fun onAuctionUserFailure(auctionId: String, code: Int, message: String) {
        // Only the in-flight flag is reset, which allows a retry on the next loop; cached data is
        // kept.
        auctionJoinUserLoading[auctionId] = false
    }

    override fun onTick(millisUntilFinished: Long) {
        super<HSCountDownCallback>.onTick(millisUntilFinished)
    }

    override fun onAuctionTokenSuccess(auction: Auction, token: String?, refreshSocketToken: Boolean) {
        showContent()
        // isUserNativeModule chooses between the native hall screen and the detail screen. Both
        // receive the auction and the token, which may be null.
        if (auction.isUserNativeModule()) {
            WhaleRouter.build("/activity/auction/hall/native")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/hall/native")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                    .withString("Token", token)
                    .navigate()
        } else {
            WhaleRouter.build("/activity/auction/detail")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/detail")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                    .withString("Token", token)
                    .navigate()
        }
    }

    override fun onAuctionTokenFailure(errorCode: Int, errorMessage: String) {
        // Clears the cover loading shown by toAuctionDetailPage and shows the server's message.
        showContent()
        toastMessage(errorMessage)
    }

    override fun onAuctionReportSystemSuccess(auctionReportSystems: List<AuctionReportSystem>?) {
        // A null or empty list means no reporting activity, which sends the button to the notice
        // dialog.
        hasReportingSystem = !auctionReportSystems.isNullOrEmpty()
    }

    /**
     * A failure leaves hasReportingSystem at its last value.
     */
    override fun onAuctionReportSystemFailure(message: String?) {
    }

    override fun handleMessage(msg: Message): Boolean {
        // Any value other than true keeps the loop going, including a missing extra (null),
        // which marks the in-progress page.
        if (isHistoryPage != true) {
            loadVisibleAuctionUser()
        }
        // Returning false lets Handler also run its own handleMessage, which does nothing by
        // default.
        return false
    }

    override fun onDestroyView() {
        // Stops the loop before the view is torn down, so no tick fires after the view is gone.
        lopperHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun notifyAuctionUserById(auctionId: String) {
        // Linear search for the first row with this id; nothing is redrawn if the auction is no
        // longer listed.
        var index = -1
        for (i in 0 until currentDataList.size) {
            if (TextUtils.equals(currentDataList[i].auction.id, auctionId)) {
                index = i
                break
            }
        }
        if (index >= 0) {
            baseRecyclerAdapter.notifyItemChanged(index)
        }
    }

    private fun notifyAuctionById(auction: Auction) {
        var index = -1
        for (i in 0 until currentDataList.size) {
            val uiAuction = currentDataList[i]
            if (TextUtils.equals(uiAuction.auction.id, auction.id)) {
                index = i
                // Only the remind state is copied; the listed object keeps its other fields as
                // loaded.
                uiAuction.auction.has_remind = auction.has_remind
                break
            }
        }
        if (index >= 0) {
            baseRecyclerAdapter.notifyItemChanged(index)
        }
    }

    private fun removeAuctionById(auctionId: String) {
        var index = -1
        for (i in 0 until currentDataList.size) {
            val uiAuction = currentDataList[i]
            if (TextUtils.equals(uiAuction.auction.id, auctionId)) {
                index = i
                break
            }
        }
        if (index >= 0) {
            // The row is removed from currentDataList before the adapter is notified, so that the
            // list and the adapter's positions stay in step.
            currentDataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Delivered on the main thread, since isRegisterEventBus returns true; an event without an
     * auction is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuctionFinishEvent(event: AuctionFinishEvent) {
        event.auction?.let { removeAuctionById(it.id) }
    }

}
