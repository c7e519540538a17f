package com.zalnolix.android.app.conversation.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.ConversationsManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterConversationListBinding
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.HSConversationServiceData
import com.zalnolix.android.data.InteractMessage
import com.zalnolix.android.data.TradeUnReadeMessage
import com.zalnolix.android.event.HSConversationDeleteEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.leancloud.event.LCIMMessageUnReadCountEvent
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.NotificationUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * The message tab: entries for trade, interaction and system messages with their unread counts,
 * a banner while notifications are off, and the user's chat conversations below.
 */
class ConversationListFragment :
    BaseDataBindRecyclerFragment<AdapterConversationListBinding, HSConversationServiceData, HSConversation>() {

    @BindView(R.id.message_setting_app_push)
    @JvmField
    var messageSettingAppPush: ConstraintLayout? = null

    @BindView(R.id.to_setting_app_push)
    lateinit var toSettingNotice: HSTextView

    @BindView(R.id.user_crowd_vote_icon)
    lateinit var userCrowdVoteIcon: HSImageView

    @BindView(R.id.home_message_appbar)
    @JvmField
    var appBarLayout: AppBarLayout? = null

    @BindView(R.id.home_message_type_1_unread_view)
    @JvmField
    var tradeUnReadMessageCountTv: HSTextView? = null

    @BindView(R.id.home_message_type_2_unread_view)
    @JvmField
    var interactUnReadMessageCountTv: HSTextView? = null

    @BindView(R.id.home_message_type_3_unread_view)
    @JvmField
    var systemUnReadMessageCountTv: HSTextView? = null

    private val tradeUnReadObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<TradeUnReadeMessage>>> {
            override fun onSuccess(response: Response<BaseServiceData<TradeUnReadeMessage>>) {
                showUnReadCount(tradeUnReadMessageCountTv, response.body()?.data?.orderMessage ?: 0)
            }

            override fun onFailure(error: HttpError) {}

            override fun onConnectError(message: String) {}
        }, lifecycle)
    }

    private val interactUnReadObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<InteractMessage>>> {
            override fun onSuccess(response: Response<List<InteractMessage>>) {
                showUnReadCount(interactUnReadMessageCountTv, response.body()?.sumOf { it.unread_count } ?: 0)
            }

            override fun onFailure(error: HttpError) {}

            override fun onConnectError(message: String) {}
        }, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_conversation_list

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_conversation_list

    override fun getEmptyMessage(): String = "暂无任何消息"

    override fun getEmptyDrawable(): Int = R.drawable.conversation_empty

    override fun isRegisterEventBus(): Boolean = true

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(true, true)
        onPageReloadData()
    }

    override fun onResume() {
        super.onResume()
        refreshHeader()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshHeader()
            onPullRefresh()
        }
    }

    /** The push banner and the three unread counts. */
    private fun refreshHeader() {
        if (destroy()) return
        messageSettingAppPush?.visibility =
            if (NotificationUtils.isNotificationEnabled(requireContext())) View.GONE else View.VISIBLE
        showUnReadCount(systemUnReadMessageCountTv, LeanCloudChatKit.getUnReadCountByMessageType("system"))
        if (!UserAccountManager.isAuthenticated()) return
        toSubscribe(WebService.getTradeMessageService().queryTradeUnreadMessage(), tradeUnReadObserver)
        toSubscribe(WebService.interactMessageService.queryInteractMessage(), interactUnReadObserver)
    }

    private fun showUnReadCount(view: HSTextView?, count: Int) {
        if (destroy()) return
        view?.visibility = if (count > 0) View.VISIBLE else View.GONE
        view?.text = if (count > 99) "99+" else count.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnReadCountEvent(event: LCIMMessageUnReadCountEvent) {
        showUnReadCount(systemUnReadMessageCountTv, LeanCloudChatKit.getUnReadCountByMessageType("system"))
        baseRecyclerAdapter.notifyDataSetChanged()
    }

    override fun getService(): Observable<Response<HSConversationServiceData>> =
        WebService.getConversationsService().conversationList(UserAccountManager.getUserId() ?: "", getPage(PAGE_SIZE), PAGE_SIZE.toString())

    override fun getResponseList(response: Response<HSConversationServiceData>): List<HSConversation>? =
        response.body()?.data?.items

    override fun onSuccess(response: Response<HSConversationServiceData>) {
        super.onSuccess(response)
        if (response.isSuccessful) setNoMoreData(response.body()?.data?.has_next != true)
    }

    override fun isUseConversationV2API(): Boolean = ABTestFeatureManager.isFeaturesB("refactor")

    override fun getServiceV2(): Observable<BaseServicePaginationData<HSConversation>> =
        WebService.getConversationsService().conversationListV2(page.toString())

    override fun onConversationListV2Success(response: BaseServicePaginationData<HSConversation>) {
        setAdapterData(response.data?.items ?: mutableListOf(), isMorePage(), noMoreData = response.data?.has_next_page != true)
    }

    override fun bindValueToDataBinding(dataBinding: AdapterConversationListBinding?, data: HSConversation) {
        dataBinding?.conversation = data
    }

    /** A long press asks to confirm, then deletes the chat through the API of the user's group. */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val id = currentDataList[position].id.toString()
        holder.itemView.setOnLongClickListener {
            DialogUtils.showDialog(requireActivity(), "确定删除该会话吗？", { _, _ ->
                if (isUseConversationV2API()) ConversationsManager.deleteConversationV2(id) else ConversationsManager.deleteConversation(id)
            }, { dialog, _ -> dialog.dismiss() })
            true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationDeleteEvent(event: HSConversationDeleteEvent) {
        val pos = currentDataList.indexOfFirst { it.id.toString() == event.conversation_id }
        if (pos >= 0) {
            LeanCloudChatKit.deleteConversation(currentDataList[pos].im_conv_id.orEmpty())
            currentDataList.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val conversation = currentDataList.getOrNull(position) ?: return
        WhaleRouter.build("/hsConversation/detail")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
            .withSerializable("com.zalnolix.android.app.IntentExtra.HSCONVERSATION", conversation)
            .navigate(this)
    }

    @OnClick(R.id.to_setting_app_push)
    fun toSystemAppNoticePage() {
        NotificationUtils.gotoSetAppNotificationSetting(requireActivity())
    }

    @OnClick(R.id.user_crowd_vote_icon)
    fun userCrowdVoteProductClick() {
        AppSchemeActionHelper.doSchemeUrlAction("heishiapp://crowdvote/main")
    }

    @OnClick(R.id.home_message_type_3)
    fun systemMessageClick() {
        WhaleRouter.build("/activity/nativePage")
            .withString("title", "系统通知")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/nativePage/systemMessage")
            .navigate(this)
    }

    /** The first entry: its count is the trade notices, so it opens the trade message lists. */
    @OnClick(R.id.home_message_type_1)
    fun activityMessageClick() {
        AppSchemeActionHelper.doSchemeUrlAction("heishiapp://trade/message/master")
    }

    @OnClick(R.id.home_message_type_2)
    fun interactMessageClick() {
        AppSchemeActionHelper.doSchemeUrlAction("heishiapp://message/interaction")
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
