/*
 * Shows the signed-in user's system notifications as a paged list and routes taps on them to other
 * screens. initComponent asks ConversationsManager for the system conversation, and
 * querySystemConversationObserver passes its im_conv_id to ConversationChatModel. History pages
 * and live messages then arrive as EventBus events, are wrapped as SystemMessageUI rows and are
 * pushed into the adapter. Each row's layout resource is also its view type, and that choice picks
 * one of three bindings. Accepting an offer goes through ConversationQueryModel, which reports
 * back through the ProductConversationCallback methods.
 */
package com.zalnolix.android.app.conversation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.im.v2.LCIMMessage
import com.zalnolix.android.ConversationsManager
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppPushManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.conversation.IMMessage
import com.zalnolix.android.app.databinding.AdapterMessageSysListBindingImpl
import com.zalnolix.android.app.databinding.AdapterMessageSysProductAuditBindingImpl
import com.zalnolix.android.app.databinding.AdapterPushCollectProductSystemBindingImpl
import com.zalnolix.android.app.router.activitySlideRightInAnimal
import com.zalnolix.android.app.track.helper.OrderTrackHelper
import com.zalnolix.android.app.viewcontrol.conversation.ConversationChatModel
import com.zalnolix.android.app.viewcontrol.conversation.ConversationQueryModel
import com.zalnolix.android.app.viewcontrol.conversation.ProductConversationCallback
import com.zalnolix.android.app.widget.adapter.SystemMsgAdapterDelegate
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.leancloud.event.LCIMConversationMessageQueryEvent
import com.zalnolix.android.leancloud.event.LCIMIMTypeMessageEvent
import com.zalnolix.android.leancloud.event.LCIMMessageAddEvent
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * SystemMessageUI pairs an IMMessage with the layout resource used to draw it. A row with a null
 * message is the end-of-list tip.
 */
class MessageSysListFragment : BaseRecyclerFragment<SystemMessageUI>(), ProductConversationCallback {

    /**
     * Both view models are lazy, so they are created on first use, which is initComponent in the
     * normal flow.
     */
    private val conversationChatModel by lazy {
        getViewModel(ConversationChatModel::class.java)
    }

    private val conversationQueryModel by lazy {
        getViewModel(ConversationQueryModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_sys_list
    }

    /**
     * The view type is the row's layout resource id, and getAdapterLayoutId returns it unchanged.
     * A new row kind therefore needs only a new layout, not a separate type table.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return getCurrentDataList()[position].layout
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("system_message_list_click")
    }

    /**
     * The callback must be registered before any offer query can finish, and imSystemConversation
     * is set before the conversation is fetched. A missing user id is sent as an empty string
     * rather than skipping the query.
     */
    override fun initComponent() {
        super.initComponent()
        conversationQueryModel.productConversationCallback = this
        setToolbarTitle("系统通知")
        initRecyclerView(true, true)

        conversationChatModel.imSystemConversation = true

        // Asks for the next page when the list gets within two items of its end.
        recyclerView?.setLimitNumberToCallLoadMore(2)
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(10f), 0))
        showLoading()
        ConversationsManager.querySystemConversation(UserAccountManager.getUserId() ?: "", querySystemConversationObserver)
    }

    /**
     * Page 0 clears the last-message anchor, so queryHistoryConversation starts again from the
     * newest message. Later pages continue from the anchor.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        if (pageNum == 0) {
            conversationChatModel.updateLastGetAVIMMessage(null)
        }
        conversationChatModel.queryHistoryConversation()
    }

    /**
     * Any exception raised while reading the row or routing the tap is printed and swallowed, so a
     * bad row cannot crash the list.
     */
    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        SHTracking("system_message_message_click")
        try {
            val item = getCurrentDataList()[position].imMessage
            if (isProductItem(item)) {
                SHTracking("click_pricedrop_product", true).send()
            }
            goToItem(item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the message has no type. Otherwise it hands type and contentId (empty when
     * absent) to AppPushManager, the same handler used for notification taps. For the three
     * profile-like types it also closes the hosting activity.
     */
    private fun goToItem(item: IMMessage?) {
        if (item != null) {
            val type = item.hsCustomIMMessage?.type
            if (TextUtils.isEmpty(item.hsCustomIMMessage?.type)) {
                return
            }
            val contentId = item.hsCustomIMMessage?.contentId ?: ""
            AppPushManager.donPushMessageNotificationClick(type ?: "", contentId)
            if (TextUtils.equals("profile", type) || TextUtils.equals("others_profile", type) || TextUtils.equals("homepage", type)) {
                activity?.finish()
            }
        }
    }

    /**
     * The next three checks decide the row layout. "product" or "favourite_products" ui_type
     * selects a product layout, and within those the "product_review" type selects the audit
     * layout.
     */
    private fun isShowProductUI(item: IMMessage?): Boolean {
        val uiType = item?.hsCustomIMMessage?.ui_type
        return TextUtils.equals(uiType, "product")
    }

    private fun isShowProductReviewUI(item: IMMessage?): Boolean {
        val type = item?.hsCustomIMMessage?.type
        return TextUtils.equals(type, "product_review")
    }

    private fun isShowCollectionListUI(item: IMMessage?): Boolean {
        val uiType = item?.hsCustomIMMessage?.ui_type
        return TextUtils.equals(uiType, "favourite_products")
    }

    /**
     * This branch order must match the layout choice in addMessage and in the query event handler,
     * or a binding class would be bound to the wrong view. The end-tip row has a null message and
     * gets no binding.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val item = getCurrentDataList()[position].imMessage
        if (item != null) {
            if (!isShowProductUI(item) && !isShowCollectionListUI(item)) {
                val binding = DataBindingUtil.bind<AdapterMessageSysListBindingImpl>(holder.itemView)
                binding?.imMessage = item
                binding?.executePendingBindings()
            } else if (isShowProductReviewUI(item)) {
                val imageView: HSImageView = holder.itemView.findViewById(R.id.product_audit_image)
                imageView.loadImage(item.systemProductImageUrl ?: "")
                val binding = DataBindingUtil.bind<AdapterMessageSysProductAuditBindingImpl>(holder.itemView)
                binding?.imMessage = item
                binding?.executePendingBindings()
            } else {
                // Product and favourite rows share one layout. Its "see now" button branches on
                // the message type.
                val binding = DataBindingUtil.bind<AdapterPushCollectProductSystemBindingImpl>(holder.itemView)
                binding?.imMessage = item
                binding?.executePendingBindings()

                holder.itemView.findViewById<HSTextView>(R.id.message_right_now_see)
                    .setOnClickListener {
                    // For "product", the tap is tracked and then handled like a row tap.
                    if (isProductItem(item)) {
                        // 降价商品&收藏商品 点击查看商品埋点
                        SHTracking("click_pricedrop_product", true).send()
                        goToItem(item)
                    } else if (isSellerSystem(item)) {
                        val message = item.hsCustomIMMessage
                        if (message != null) {
                            WhaleRouter.build("/activity/dialog")
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/systemMessage/seller/offer"
                                )
                                .withSerializable("com.zalnolix.android.app.IntentExtra.HSCustomIMMessage", message)
                                .navigate(this@MessageSysListFragment)
                        }
                    } else if (isBuyerSystem(item)) {
                        // 接受报价埋点
                        OrderTrackHelper.clickAcceptOffer()

                        // For "accept_offer", a Product is built from the message's product and
                        // seller ids, with 0 when either is missing. The cover loading shown here
                        // is cleared by showContent in either ProductConversationCallback method.
                        showCoverLoading(true)
                        val product = Product()
                        product.id = item.hsCustomIMMessage?.product?.id?.toInt() ?: 0
                        product.user_id = item.hsCustomIMMessage?.seller?.id?.toInt() ?: 0

                        conversationQueryModel.queryProductConversation(product)
                    } else if (isReceiverCollectionsSystemMsg(item)) {
                        // For "show_report", nothing opens unless the message carries a report_id.
                        item.hsCustomIMMessage?.let { message ->
                            val reportId = message.report_id
                            if (reportId != null) {
                                WhaleRouter.build("/activity/nativePage")
                                    .withString(
                                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                        "/fragment/add/favourite/product/list"
                                    )
                                    .withString("report_id", reportId)
                                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                                    .activitySlideRightInAnimal()
                                    .navigate(this@MessageSysListFragment)
                            }
                        }
                    }
                }

                // The nested product list gets a new layout manager and adapter on every bind, so
                // a recycled holder always shows this message's products.
                val productRecyclerView =
                    holder.itemView.findViewById<RecyclerView>(R.id.layout_product_recycler_view)
                productRecyclerView?.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                productRecyclerView?.adapter = BaseRecyclerAdapter<Any>(
                    SystemMsgAdapterDelegate(item.hsCustomIMMessage?.products)
                )
            }
        }
    }

    /**
     * These type checks drive the button branches above. A message matches at most one, and any
     * other type makes the button do nothing.
     */
    private fun isProductItem(item: IMMessage?): Boolean {
        val type = item?.hsCustomIMMessage?.type
        return TextUtils.equals(type, "product")
    }

    private fun isSellerSystem(item: IMMessage?): Boolean {
        val type = item?.hsCustomIMMessage?.type
        return TextUtils.equals(type, "offer_now")
    }

    private fun isBuyerSystem(item: IMMessage?): Boolean {
        val type = item?.hsCustomIMMessage?.type
        return TextUtils.equals(type, "accept_offer")
    }

    private fun isReceiverCollectionsSystemMsg(item: IMMessage?): Boolean {
        val type = item?.hsCustomIMMessage?.type
        return TextUtils.equals(type, "show_report")
    }

    /**
     * Any status other than 200 goes to onFailure, which shows an empty list. On success the
     * overlay loading stays until the LeanCloud conversation is resolved by im_conv_id, and the
     * history pages then come back as query events.
     */
    private var querySystemConversationObserver =
        BaseObserver(object : RxHttpCallback<Response<HSConversation>> {
            override fun onSuccess(response: Response<HSConversation>) {
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                    return
                }

                showContent()
                response.body()?.let {
                    showCoverLoading()
                    conversationChatModel.getSystemLeanCloudConversation(it.im_conv_id.orEmpty())
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                setAdapterData(ArrayList())
            }

            // A connection error only shows the message. The full-page loading is not replaced by
            // content here.
            override fun onConnectError(message: String) {
                showMessage(message)
            }
        }, lifecycle)

    /**
     * Handles a pushed message. It is ignored once the fragment is destroyed or when it belongs to
     * another conversation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LCIMIMTypeMessageEvent) {
        if (destroy()) {
            return
        }
        LoggerManager.verbose("LeanCloud", "推送过来的新消息:${event.conversation.conversationId}")
        if (!conversationChatModel.isSameConversation(event.conversation.conversationId)) {
            LoggerManager.warning("LeanCloud", "推送过来的新消息不属于当前会话")
            return
        }
        LeanCloudChatKit.clearConversationUnreadCount(conversationChatModel.imConversation)

        // When more than one message is unread, the model fills in the pending messages itself
        // instead of prepending only this one.
        if (conversationChatModel.unreadMessagesCount() > 1) {
            conversationChatModel.paddingNewMessage()
        } else {
            addMessage(event.message)
        }
    }

    /**
     * Unlike the push handler, this one has no destroyed check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LCIMMessageAddEvent) {
        if (!conversationChatModel.isSameConversation(event.conversation?.conversationId)) {
            return
        }
        LeanCloudChatKit.clearConversationUnreadCount(conversationChatModel.imConversation)

        addMessage(event.message)
    }

    /**
     * The new message becomes the paging anchor. Its row is put at the top, ahead of the existing
     * rows, and the combined list replaces the adapter data.
     */
    private fun addMessage(message: LCIMMessage) {
        conversationChatModel.updateLastGetAVIMMessage(message)

        val imMessage = IMMessage(message)
        LeanCloudChatKit.clearConversationUnreadCount(conversationChatModel.imConversation)

        val list = ArrayList<SystemMessageUI>()
        if (isShowProductUI(imMessage) || isShowCollectionListUI(imMessage)) {
            if (isShowProductReviewUI(imMessage)) {
                // 审核
                list.add(SystemMessageUI(imMessage, R.layout.adapter_message_sys_product_audit))
            } else {
                // 降价商品 & 收藏商品
                list.add(SystemMessageUI(imMessage, R.layout.adapter_push_collect_product_system))
            }
        } else {
            // 非降价商品文本
            list.add(SystemMessageUI(imMessage, R.layout.adapter_message_sys_list))
        }
        list.addAll(getCurrentDataList())
        setAdapterData(list)
    }

    /**
     * Each history page is converted, classified the same way as addMessage, appended and then
     * sorted by timestamp, newest first. Pages arriving out of order still end up in order: rows
     * at 300, 100 and 200 end up as 300, 200, 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LCIMConversationMessageQueryEvent) {
        if (!conversationChatModel.isSameConversation(event.conversation?.conversationId)) {
            return
        }
        LeanCloudChatKit.clearConversationUnreadCount(conversationChatModel.imConversation)

        // A first page starts from an empty list and re-enables load-more, so a refresh does not
        // keep stale rows or a stale end tip.
        if (event.isFirstPage) {
            getCurrentDataList().clear()
            setAdapterData(getCurrentDataList())
            setNoMoreData(false)
        }

        val list = ArrayList<SystemMessageUI>()
        for (imMessage in conversationChatModel.convertMessage(event.list)) {
            if (isShowProductUI(imMessage) || isShowCollectionListUI(imMessage)) {
                if (isShowProductReviewUI(imMessage)) {
                    // 审核
                    list.add(SystemMessageUI(imMessage, R.layout.adapter_message_sys_product_audit))
                } else {
                    // 降价商品 & 收藏商品
                    list.add(SystemMessageUI(imMessage, R.layout.adapter_push_collect_product_system))
                }
            } else {
                // 非降价商品文本
                list.add(SystemMessageUI(imMessage, R.layout.adapter_message_sys_list))
            }
        }
        getCurrentDataList().addAll(list)

        getCurrentDataList().sortByDescending {
            it.imMessage?.timestamp
        }
        // The end tip is added after sorting, so it stays last. Its null timestamp would also sort
        // last if a later page arrived.
        if (event.isLastPage) {
            setNoMoreData(true)
            getCurrentDataList().add(SystemMessageUI(null, R.layout.adapter_message_sys_list_end_tip))
        }
        setAdapterData(getCurrentDataList())
    }

    override fun onProductConversationFailure(errorMessage: String) {
        showContent()
        toastMessage(errorMessage)
    }

    /**
     * A non-null response updates that conversation's list entry with the bargaining label and the
     * server time. Navigation needs a product: it opens the chat detail with the existing
     * conversation, or with only the product when no conversation came back.
     */
    override fun onProductConversationSuccess(response: HSConversation?, product: Product?) {
        showContent()
        response?.let {
            ConversationsManager.updateConversation(
                it.id.toString(),
                "[议价]",
                ServiceTimeManager.getServiceTime(),
                null
            )
        }
        if (product != null) {
            if (response == null) {
                WhaleRouter.build("/hsConversation/detail")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/hsConversation/detail/page"
                    )
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                    .navigate()
            } else {
                WhaleRouter.build("/hsConversation/detail")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/hsConversation/detail/page"
                    )
                    .withSerializable("com.zalnolix.android.app.IntentExtra.HSCONVERSATION", response)
                    .navigate()
            }
        }
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return viewType
    }

    /**
     * Opts out of loading on view creation. The first load starts from the system conversation
     * query in initComponent.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.conversation_empty
    }

    override fun getEmptyMessage(): String {
        return "暂无任何消息"
    }
}
