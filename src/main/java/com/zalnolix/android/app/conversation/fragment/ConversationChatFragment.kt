/*
 * Shows one LeanCloud chat conversation as a RecyclerView list of IMMessage rows and keeps that
 * list in step with EventBus events. History pages arrive as LCIMConversationMessageQueryEvent and
 * are placed at the head of the list. Messages sent from this device (LCIMMessageAddEvent) and
 * pushed messages (LCIMIMTypeMessageEvent) go through addMessage, which applies offer state and
 * price changes before appending. Each message's layout id doubles as the adapter view type, so
 * onAdapterBindViewHolder chooses the data-binding class and the click handlers from that id.
 * While notifications are off, a push-setting reminder row is kept at the end of the list, and it
 * is rechecked after each data change and on resume.
 */
package com.zalnolix.android.app.conversation.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.leancloud.im.v2.LCIMMessage

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.BuildConfig
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.conversation.IMMessage
import com.zalnolix.android.app.databinding.AdapterChatContentHsSystemAlertBindingImpl
import com.zalnolix.android.app.databinding.AdapterChatContentHsSystemBindingImpl
import com.zalnolix.android.app.databinding.AdapterChatContentMineBindingImpl
import com.zalnolix.android.app.databinding.AdapterChatContentOtherBindingImpl
import com.zalnolix.android.app.databinding.AdapterChatSpuProductBindingImpl
import com.zalnolix.android.app.databinding.AdapterChatSpuProductOtherBindingImpl
import com.zalnolix.android.app.deposit.DepositRequestCode
import com.zalnolix.android.app.viewcontrol.order.ChatOrderOperationHelper
import com.zalnolix.android.app.viewcontrol.order.OrderOperationHelper
import com.zalnolix.android.app.widget.ChatBottomMorePopupWindow
import com.zalnolix.android.app.widget.OnChatMenuItemClickListener
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.B2CProduct
import com.zalnolix.android.data.Offer
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.GainPublishStoryEvent
import com.zalnolix.android.extensions.addUnderLine
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.showContactZalnoLixWXDialog
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.leancloud.event.LCIMConversationMessageQueryEvent
import com.zalnolix.android.leancloud.event.LCIMIMTypeMessageEvent
import com.zalnolix.android.leancloud.event.LCIMMessageAddEvent
import com.zalnolix.android.leancloud.event.LCIMMessageUpdatedEvent
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.NotificationUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationChatFragment : BaseConversationChatFragment(), OnChatMenuItemClickListener {

    /**
     * Created lazily on first use. The same instance is given to setLayoutManager and read by the
     * pushed-message handler to find the last visible row, so both must use this one object.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) }
    /**
     * One minute in milliseconds. shouldShowTime shows a timestamp only when the gap to the
     * previous message is strictly larger than this.
     */
    private val TIME_INTERVAL = 60 * 1000L

    /**
     * Casts the host activity to BaseActivity, so this fragment only works inside one. It wires
     * the toolbar more icon to the popup menu and replaces the default back action.
     */
    override fun initComponent() {
        super.initComponent()
        initRecyclerView(true, false)
        (activity as BaseActivity).showToolbarRightIcon(View.VISIBLE)
        (activity as BaseActivity).setToolbarRightIcon(R.drawable.common_toolbar_more_icon)
        (activity as BaseActivity).getRightIconView()?.setOnClickListener { showBottomMoreMenu() }
        (activity as BaseActivity).getCommonToolbarBackView()?.setOnClickListener {
            // A start count of one or less is treated as this chat being the only started
            // activity. In that case back routes to the home activity with the message list tab
            // selected before finishing. Otherwise it just finishes.
            if (HSApplication.getInstance().activityStartCount <= 1) {
                WhaleRouter.build("/activity/home").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/message/list")
                        .withString("tabRouter", "/fragment/message/list")
                        .navigate()
                requireActivity().finish()
            } else {
                requireActivity().finish()
            }
        }
        // Rows are separated by an 8dp white divider, converted to pixels for the device density.
        setLayoutManager(linearLayoutManager)
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(8f), Color.WHITE))
    }

    /**
     * Pull-to-load requests go straight to the history query and do not use pageNum here. The
     * result comes back later as LCIMConversationMessageQueryEvent.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        conversationChatModel.queryHistoryConversation()
    }

    /**
     * Binds one row according to its view type, which is the message's layout id. Values used by
     * several branches are read up front: the message's offer, its business product, the
     * conversation goods converted to a product for the shipping text, and the buyer and current
     * user ids.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Returns without binding when the position has no matching message, so currentDataList is
        // never indexed out of range.
        if (position >= currentDataList.size) {
            return
        }
        val imMessage = currentDataList[position]
        val offer =  getRealOffer(imMessage)
        val businessProduct:B2CProduct? = imMessage.businessProduct
        val product = conversationModel.goods?.toProduct()
        val buyerId = conversationModel.getBuyerId()
        var userId = UserAccountManager.getUserId()
        when (getAdapterItemViewType(position)) {
            //系统消息
            R.layout.adapter_chat_content_hs_system -> {
                // executePendingBindings pushes the new values into the views right away, before
                // the click handlers below are attached. This keeps a recycled row from briefly
                // showing the previous message.
                val adapterChatContentHsSystemBinding = DataBindingUtil.bind<AdapterChatContentHsSystemBindingImpl>(holder.itemView)
                adapterChatContentHsSystemBinding?.imMessage = imMessage
                adapterChatContentHsSystemBinding?.executePendingBindings()

                // Both the underlined action link and the copy label run the same
                // doChatItemAction, which dispatches on the custom message type. Each click is
                // tracked with the label text, or with an empty string when that text is null.
                val btnTextSystemAction = holder.getView(R.id.chat_hs_system_action) as HSTextView?
                val btnTextCopy = holder.getView(R.id.text_copy) as HSTextView?
                btnTextSystemAction?.addUnderLine()
                btnTextCopy?.setOnClickListener {
                    SHTracking("app_chat_message_link_click").add("button_name", btnTextCopy?.text
                            ?: "").send()
                    doChatItemAction(imMessage)
                }

                btnTextSystemAction?.setOnClickListener {
                    SHTracking("app_chat_message_link_click").add("button_name", btnTextSystemAction?.text
                            ?: "").send()
                    doChatItemAction(imMessage)
                }
            }
            //红色提示消息
            R.layout.adapter_chat_content_hs_system_alert -> {

                val adapterChatContentHsSystemAlertBinding = DataBindingUtil.bind<AdapterChatContentHsSystemAlertBindingImpl>(holder.itemView)
                adapterChatContentHsSystemAlertBinding?.imMessage = imMessage
                adapterChatContentHsSystemAlertBinding?.executePendingBindings()

            }
            //我发出的消息
            R.layout.adapter_chat_content_mine -> {
                // Sent rows bind the current user's profile from getUserBean(true). They also bind
                // the offer, the test-flavor debug flag and the shipping price text built from the
                // conversation goods.
                val hsConversation = conversationModel.hsConversation
                val user: UserBean? = hsConversation?.getUserBean(true)

                val adapterChatContentMineBinding = DataBindingUtil.bind<AdapterChatContentMineBindingImpl>(holder.itemView)
                adapterChatContentMineBinding?.user = user
                adapterChatContentMineBinding?.imMessage = imMessage
                adapterChatContentMineBinding?.offer =  offer
                adapterChatContentMineBinding?.debug = BuildConfig.TestFlavor
                adapterChatContentMineBinding?.shappingPrice =  "${product?.showShippingPrice("¥ ", false)}"
                adapterChatContentMineBinding?.showTime = shouldShowTime(position)
                adapterChatContentMineBinding?.executePendingBindings()
                // Tapping an image opens the photo viewer with just this message's image.
                val imageChatMineImage = holder.getView(R.id.chat_mine_image) as HSImageView?
                imageChatMineImage?.setOnClickListener {
                    viewPhoto(imMessage.image())
                }
                LoggerManager.error("adapter_chat_content_mine", "offer.state==" + (offer))
                offer?.let {
                    if (TextUtils.equals(userId, buyerId.toString())) {
                        adapterChatContentMineBinding?.offerBtnVisible = !TextUtils.equals(userId, buyerId.toString())
                    }else{
                        adapterChatContentMineBinding?.offerBtnVisible = TextUtils.equals(userId, buyerId.toString())
                    }
                } ?: kotlin.run {
                    // Messages without an offer never show the offer button.
                    adapterChatContentMineBinding?.offerBtnVisible = false
                }
            }
            //接收的消息
            R.layout.adapter_chat_content_other -> {
                // Received rows use the other user's profile from getUserBean(false). Unlike sent
                // rows, they also attach listeners to the offer button and the avatar.
                val hsConversation = conversationModel.hsConversation
                val user: UserBean? = hsConversation?.getUserBean(false)

                val adapterChatContentOtherBinding = DataBindingUtil.bind<AdapterChatContentOtherBindingImpl>(holder.itemView)
                adapterChatContentOtherBinding?.user = user
                adapterChatContentOtherBinding?.imMessage = imMessage
                adapterChatContentOtherBinding?.offer =  offer
                adapterChatContentOtherBinding?.debug = BuildConfig.TestFlavor
                LoggerManager.error("adapter_chat_content_other", "offer.state==" + ( offer))
                adapterChatContentOtherBinding?.shappingPrice =  "${product?.showShippingPrice("¥ ", false)}"
                 offer?.let {
                    // On a received offer the button is shown only when the current user is not
                    // the buyer. The buyer id is compared as text, through toString, with the user
                    // id string.
                    adapterChatContentOtherBinding?.offerBtnVisible = !TextUtils.equals(userId, buyerId.toString())
                } ?: kotlin.run {
                    adapterChatContentOtherBinding?.offerBtnVisible = false
                }

                adapterChatContentOtherBinding?.showTime = shouldShowTime(position)

                adapterChatContentOtherBinding?.executePendingBindings()

                val imageChatOtherImage = holder.getView(R.id.chat_other_image) as HSImageView?
                imageChatOtherImage?.setOnClickListener {
                    viewPhoto(imMessage.image())
                }

                val btnOfferBtn = holder.getView(R.id.other_offer_btn) as HSTextView?
                btnOfferBtn?.setOnClickListener {
                    // When canSendMessageOrOffer returns true, the click stops with a toast saying
                    // the other side's settings block chatting and trading, and the offer is left
                    // untouched.
                    if (canSendMessageOrOffer()) {
                        toastMessage("由于对方设置，你无法与ta进行对话、交易")
                        return@setOnClickListener
                    }
                    // Accepting passes the offer id, true and the hsmessage_accept source to
                    // updateOfferV2. The offer is captured at bind time, so the next bind replaces
                    // this listener with the current offer.
                    if ( offer != null) {
                        LoggerManager.error("adapter_chat_content_other", "offer.id==" + ( offer?.id))
                        conversationOfferModel.updateOfferV2( offer.id, true, "hsmessage_accept",  offer)
                    }
                }

                // Tapping the avatar reads the other user from the conversation at click time, not
                // at bind time. It does nothing if that user is missing.
                val ivUserOtherPhoto = holder.getView(R.id.user_other_photo) as HSImageView?
                ivUserOtherPhoto?.setOnClickListener {
                    conversationModel.hsConversation?.getUserBean(false)?.let { otherUser ->
                        WhaleRouter.build("/activity/user")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", otherUser)
                                .navigate()
                    }
                }
            }
            //设置推送打开
            R.layout.adapter_chat_content_push_setting -> {
                // LinkMovementMethod lets the clickable spans in the push-setting text respond to
                // taps. The spannable itself comes from conversationChatModel.
                val tvContent = holder.getView(R.id.adapter_chat_content_push_setting) as HSTextView?
                tvContent?.movementMethod = LinkMovementMethod.getInstance()
                tvContent?.text = conversationChatModel.getPushSettingSpannableString()
            }
            //商品消息
            R.layout.adapter_chat_spu_product -> {
                // Product cards sent by this user show the current user's profile. The product
                // comes from the message itself, not from the conversation goods.
                val user: UserBean? = conversationModel.hsConversation?.getUserBean(true)
                val adapterChatSpuProductBinding = DataBindingUtil.bind<AdapterChatSpuProductBindingImpl>(holder.itemView)
                adapterChatSpuProductBinding?.user = user
                adapterChatSpuProductBinding?.imMessage = imMessage
                adapterChatSpuProductBinding?.product = businessProduct
                adapterChatSpuProductBinding?.showTime = shouldShowTime(position)
                adapterChatSpuProductBinding?.executePendingBindings()

                val chatSpuMessageContent = holder.getView<View>(R.id.chat_spu_message_content)
                chatSpuMessageContent?.setOnClickListener {
                    LoggerManager.info("conversation_good", "我发送的 商品标志：${businessProduct?.goodsFlag}")
                    // A non-null product whose goodsFlag is false is logged as an old item and
                    // opens no detail page. A null product also opens nothing, because toProduct
                    // is only reached through the safe call.
                    if (businessProduct != null && !businessProduct.goodsFlag){
                        LoggerManager.info("conversation_good","旧商品，不跳到详情！！！！！！")
                        return@setOnClickListener
                    }
                    // The converted product's own b2c_product flag is sent as the B2CProduct_TYPE
                    // extra, next to the product itself.
                    businessProduct?.toProduct()?.apply {
                        WhaleRouter.build("/activity/product")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/business/product/detail")
                                .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", b2c_product)
                                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", this)
                                .navigate()
                    }
                }
            }
            //别人发来的商品消息
            R.layout.adapter_chat_spu_product_other -> {
                // Mirrors the sent-product branch, but uses the other user's profile, a different
                // click target and an avatar listener.
                val user: UserBean? = conversationModel.hsConversation?.getUserBean(false)
                val adapterChatSpuProductOtherBinding = DataBindingUtil.bind<AdapterChatSpuProductOtherBindingImpl>(holder.itemView)
                adapterChatSpuProductOtherBinding?.user = user
                adapterChatSpuProductOtherBinding?.imMessage = imMessage
                adapterChatSpuProductOtherBinding?.product =  businessProduct
                adapterChatSpuProductOtherBinding?.showTime = shouldShowTime(position)

                adapterChatSpuProductOtherBinding?.executePendingBindings()

                val chatSpuProductOtherContentLayout = holder.getView<View>(R.id.chat_spu_product_other_content_layout)
                chatSpuProductOtherContentLayout?.setOnClickListener {
                    LoggerManager.info("conversation_good", "商品标志：${businessProduct?.goodsFlag}")
                    if (businessProduct != null && !businessProduct.goodsFlag){
                        LoggerManager.info("conversation_good","旧商品，不跳到详情！！！！！！")
                        return@setOnClickListener
                    }
                    businessProduct?.toProduct()?.apply {
                        WhaleRouter.build("/activity/product")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/business/product/detail")
                                .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", b2c_product)
                                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", this)
                                .navigate()
                    }
                }

                val ivUserOtherPhoto = holder.getView(R.id.user_spu_product_other_photo) as HSImageView?
                ivUserOtherPhoto?.setOnClickListener {
                    conversationModel.hsConversation?.getUserBean(false)?.let { otherUser ->
                        WhaleRouter.build("/activity/user")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", otherUser)
                                .navigate()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returns the offer stored on the message as is. Rows read this object directly, which is why
     * offerChangeEvent redraws the whole list.
     */
    private fun getRealOffer(imMessage: IMMessage): Offer? {
        return imMessage.offerNoStatus
    }


    /**
     * Runs the action attached to a system message. A missing custom message or type becomes an
     * empty string, which matches no branch, so nothing happens.
     */
    private fun doChatItemAction(imMessage: IMMessage) {
        when (imMessage.hsCustomIMMessage?.type ?: "") {
            "openUrl" -> {
                WhaleRouter.build("/activity/webview")
                        .withString("title", "")
                        .withString("url", imMessage.hsCustomIMMessage?.url ?: "")
                        .navigate()
            }
            "address" -> {
                // The address is taken from order first, then from newOrder, and from the
                // message's own content only when both are null. If the chosen order has no
                // display address, nothing is copied and no toast appears.
                if (conversationModel.order != null) {
                    conversationModel.order?.getDisplayAddress()?.apply {
                        // The copied text puts the name and phone on the first line and the
                        // address on the second.
                        ClipboardUtils.copy("收货地址", "$name ${showPhone()}\n${showAddress()}")
                        toastMessage("收货地址已复制")
                    }
                } else if (conversationModel.newOrder != null) {
                    conversationModel.newOrder?.getDisplayAddress()?.apply {
                        ClipboardUtils.copy("收货地址", "$name ${showPhone()}\n${showAddress()}")
                        toastMessage("收货地址已复制")
                    }
                } else {
                    ClipboardUtils.copy("收货地址", "${imMessage.hsCustomIMMessage?.content}")
                    toastMessage("收货地址已复制")
                }
            }
            "check_return_delivery" -> {
                //查看退回运单
                conversationModel.order?.run {
                    OrderOperationHelper.toLookDeliveryDetail(this)
                }
                // This is not an else branch: when order and newOrder are both present, both
                // delivery-detail helpers run.
                conversationModel.newOrder?.run {
                    OrderOperationHelper.toLookDeliveryDetailV2(this)
                }
            }
            "check_ship_delivery" -> {
                //查看运单
                conversationModel.order?.run {
                    OrderOperationHelper.toLookDeliveryDetail(this)
                }
                conversationModel.newOrder?.run {
                    OrderOperationHelper.toLookDeliveryDetailV2(this)
                }
            }
            "sender_comment" -> {
                //去评价
                LoggerManager.error("ANMIN_CHECK_COMMENT_MESSAGE", "sender_comment")
                // Only newOrder is used for leaving a review, so with newOrder null the click does
                // nothing.
                conversationModel.newOrder?.run {
                    ChatOrderOperationHelper.toComment(this)
                }
            }
            "plain" -> {
                //纯文本消息
            }
            "check_comment" -> {
                //查看评价
                conversationModel.order?.run {
                    OrderOperationHelper.lookComment(this)
                }
                conversationModel.newOrder?.run {
                    ChatOrderOperationHelper.lookComment(this)
                }
            }
            "relation" -> {
                //relation类型消息

            }
        }
    }

    /**
     * Opens the photo browser with a one-item list at start position 0. The two empty strings fill
     * the other AttachFileBean fields, and only the url is set.
     */
    private fun viewPhoto(url: String) {
        val paths: ArrayList<AttachFileBean> = ArrayList()
        paths.add(AttachFileBean("", "", url))

        WhaleRouter.build("/viewPhoto")
                .withInt("InitImageBrowsePosition", 0)
                .withSerializable("FilePathList", paths)
                .navigate(this)
    }


    /**
     * The first row always shows its time. Example: with the previous message at 1,000,000 and
     * this one at 1,090,000, the gap is 90,000, which is more than 60,000, so the time is shown. A
     * gap of exactly 60,000 hides it. The comparison treats timestamps as milliseconds, the unit
     * of TIME_INTERVAL.
     */
    private fun shouldShowTime(position: Int): Boolean = when {
        position == 0 -> true
        else -> {
            val firstTimestamp = currentDataList[position - 1].timestamp
            val currentTimestamp = currentDataList[position].timestamp
            (currentTimestamp - firstTimestamp) > TIME_INTERVAL
        }
    }

    /**
     * getAdapterLayoutId returns the view type unchanged, so a message's layout id is both its
     * view type and its layout. A new message kind needs a layout id from getLayoutId and a
     * matching branch in onAdapterBindViewHolder. Unmatched ids bind nothing.
     */
    override fun getAdapterItemViewType(position: Int): Int = currentDataList[position].getLayoutId()

    override fun getAdapterLayoutId(viewType: Int): Int = viewType

    override fun supportAutoShowEmptyMessage(): Boolean = false

    /**
     * Automatic empty-state and load-on-create are turned off. Data arrives through
     * loadLeanCloudChatData and the history query event instead.
     */
    override fun supportViewCreateAutoLoadData(): Boolean = false

    override fun isRegisterEventBus(): Boolean = true


    /**
     * Turns one LeanCloud message into an IMMessage, applies its offer side effects and appends
     * it. fromOtherDevice is true for pushed messages. product is used when the message should
     * show a business product but carries none.
     */
    private fun addMessage(message: LCIMMessage, fromOtherDevice: Boolean, product: B2CProduct? = null) {
        val imMessage = IMMessage(message)
        // Relation messages are only logged and are never added to the list.
        if (imMessage.isRelationMessage()) {
            LoggerManager.verbose("LeanCloud", "fromOtherDevice: " + "isRelationMessage:" + imMessage.hsCustomIMMessage?.type + "," + imMessage.hsCustomIMMessage?.action)
            return
        }

        if (imMessage.showBusinessProductMessage() && imMessage.businessProduct == null) {
            // This branch only runs when businessProduct is null, so the fallback is null too. The
            // result is simply the passed product, or null.
            val realProduct = if (product != null) product else imMessage.businessProduct
            imMessage.businessProduct = realProduct
        }
        LeanCloudChatKit.clearConversationUnreadCount(conversationChatModel.imConversation)
        // For offer messages from elsewhere, the offer model is marked accepted or pending to
        // match the offer's status. The shown goods price is updated only when the current user is
        // the buyer, and a missing price becomes 0.0.
        if (fromOtherDevice && imMessage.isOfferMessage() && imMessage.offerNoStatus != null) {
            LoggerManager.verbose("LeanCloud", "fromOtherDevice: " + "AcceptOfferMessage")
            LoggerManager.verbose("LeanCloud", "fromOtherDevice: " + imMessage.offerNoStatus)
            if (imMessage.offerNoStatus!!.isAccepted()) {
                conversationOfferModel.updateOfferAccept(imMessage.offerNoStatus)
            } else {
                conversationOfferModel.updateOfferPending(imMessage.offerNoStatus)
            }
            if (TextUtils.equals(UserAccountManager.getUserId(), conversationModel.getBuyerId().toString())) {
                updateGoodOfferPrice(imMessage.offerNoStatus?.price ?: 0.0)
            }
        }
        // Accept-offer messages get the same accepted or pending update, but the goods price is
        // updated for any receiver.
        if (fromOtherDevice && imMessage.isAcceptOfferMessage() && imMessage.offerNoStatus != null) {
            if (imMessage.offerNoStatus!!.isAccepted()) {
                conversationOfferModel.updateOfferAccept(imMessage.offerNoStatus)
            } else {
                conversationOfferModel.updateOfferPending(imMessage.offerNoStatus)
            }
            updateGoodOfferPrice(imMessage.offerNoStatus?.price ?: 0.0)
            LoggerManager.verbose("LeanCloud", "fromOtherDevice: " + "PendingOfferMessage")
        }
        // An offer message from any source refreshes the goods offer state, and an accepted one
        // also sets the price. For the buyer, a pushed accepted offer therefore sets the same
        // price twice.
        if (imMessage.isOfferMessage() && imMessage.offerNoStatus != null) {
            updateGoodOfferState(imMessage)
            if (imMessage.offerNoStatus!!.isAccepted()) {
                updateGoodOfferPrice(imMessage.offerNoStatus?.price ?: 0.0)
            }
        }
        // The message is appended as a one-element list. The setAdapterData override then moves
        // the push-setting row back to the end.
        val list = arrayListOf<IMMessage>()
        list.add(imMessage)
        setAdapterData(list, true)
    }

    /**
     * Rechecks on resume, since the notification setting can change in system settings while the
     * screen is away.
     */
    override fun onResume() {
        super.onResume()
        if (currentDataList.size > 0) {
            checkPushSettingMessage()
        }
    }

    /**
     * Keeps the push-setting row last in the list. The last row whose custom type is pushEnable is
     * removed, and a new one is appended only if notifications are off. Only that last match is
     * removed, so any earlier pushEnable rows stay.
     */
    private fun checkPushSettingMessage() {
        var deleteIndex = -1
        currentDataList.listIterator(currentDataList.size).apply {
            while (hasPrevious()) {
                val message = previous()
                if (TextUtils.equals("pushEnable", message.hsCustomIMMessage?.type)) {
                    // After previous(), nextIndex() equals the index of the element just returned.
                    // Example: in a 5-row list whose last row is pushEnable, previous() returns
                    // index 4 and nextIndex() is 4.
                    deleteIndex = nextIndex()
                    // return@apply leaves only the apply block, which ends the search at the first
                    // match from the end.
                    return@apply
                }
            }
        }
        if (deleteIndex >= 0) {
            currentDataList.removeAt(deleteIndex)
            notifyItemRemoved(deleteIndex)
        }

        // With notifications enabled, the old row stays removed and nothing is added.
        if (NotificationUtils.isNotificationEnabled(requireContext())) {
            return
        }
        val beforeSize = currentDataList.size
        currentDataList.add(IMMessage(conversationChatModel.getPushSettingMessage()))
        // beforeSize is read before the add, so it is the index of the inserted row.
        notifyItemRangeInserted(beforeSize)
    }

    /**
     * Every update that leaves the list non-empty reruns the push-setting check, so that row ends
     * up last after the new data.
     */
    override fun setAdapterData(newList: MutableList<IMMessage>?, isAppendData: Boolean, dataInsertHeader: Boolean) {
        super.setAdapterData(newList, isAppendData, dataInsertHeader)
        if (currentDataList.size > 0) {
            checkPushSettingMessage()
        }
    }

    /**
     * Sends an offer message only when the conversation, goods and offer are all present.
     * Otherwise it only shows the content.
     */
    override fun offerCreateEvent(description: String, offer: Offer?, offerMessageType: String) {
        showContent()
        conversationModel.hsConversation?.let { conversation ->
            conversationModel.goods?.let { good ->
                offer?.apply {
                    conversationChatModel.sendOfferMessage(this, good.toProduct(), conversation.id.toString(), offerMessageType)
                }
            }
        }
    }

    /**
     * Sends an accept-offer message under the same three conditions. The price update and header
     * refresh run even when one of them is missing, using 0.0 when the offer is null.
     */
    override fun offerUpdateEvent(description: String, offer: Offer?, offerMessageType: String) {
        showContent()

        conversationModel.hsConversation?.let { conversation ->
            conversationModel.goods?.let { good ->
                offer?.apply {
                    conversationChatModel.sendAcceptOfferMessage(this, good.toProduct(), conversation.id.toString(), offerMessageType)
                }
            }
        }
        updateGoodOfferPrice(offer?.price ?: 0.0)
        refreshHeaderDetail(2)
    }

    /**
     * Redraws the row whose messageId matches the updated message. Events for other conversations
     * are logged and dropped. Nothing happens if the fragment is destroyed or if no row matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LCIMMessageUpdatedEvent) {
        if (destroy()) {
            return
        }

        if (!conversationChatModel.isSameConversation(event.conversation?.conversationId)) {
            LoggerManager.warning("LeanCloud", "推送过来的新消息不属于当前会话")
            return
        }
        // Only the first match is redrawn. A counter tracks the position because a plain iterator
        // does not expose an index.
        var deleteIndex = -1
        currentDataList.iterator().apply {
            var index = 0
            while (hasNext()) {
                val imMessage = next()
                if (TextUtils.equals(imMessage.messageId, event.message?.messageId)) {
                    deleteIndex = index
                    break
                }
                index++
            }
        }
        if (deleteIndex >= 0) {
            notifyItemChanged(deleteIndex)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LCIMIMTypeMessageEvent) {
        if (destroy()) {
            return
        }

        if (!conversationChatModel.isSameConversation(event.conversation.conversationId)) {
            LoggerManager.warning("LeanCloud", "推送过来的新消息不属于当前会话")
            return
        }
        // Measured before the add. If the last row was visible, the list follows the new message
        // to the bottom; a user scrolled up in history is left in place.
        val isScrollBottom = (linearLayoutManager.findLastVisibleItemPosition() == baseRecyclerAdapter.itemCount - 1)
        addMessage(event.message, true)

        if (isScrollBottom) {
            scrollToBottom(baseRecyclerAdapter.itemCount - 1)
        }
        // Every pushed message in this conversation also triggers an order reload through
        // loadOrderV2.
        conversationModel?.loadOrderV2()

        // A second IMMessage is built from the same message only to log its text, type and offer.
        val iMMessage = IMMessage(event.message)
        val realOffer:Offer? = getRealOffer(iMMessage)
        LoggerManager.error("LCIMIMTypeMessageEvent", "LCIMIMTypeMessageEvent==" + iMMessage.text() + "\n" + "---message.type==" + iMMessage.hsIMMsgType)
        LoggerManager.error("LCIMIMTypeMessageEvent", "LCIMIMTypeMessageEvent==" + realOffer?.toString())
    }

    /**
     * Handles messages sent from this device. The optional event product fills a missing business
     * product, and the list always scrolls to the new last row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LCIMMessageAddEvent) {
        if (destroy()) {
            return
        }

        if (!conversationChatModel.isSameConversation(event.conversation?.conversationId)) return
        addMessage(event.message, false, event.product)
        scrollToBottom(baseRecyclerAdapter.itemCount - 1)
        LoggerManager.error("LCIMMessageAddEvent", "--LCIMIMTypeMessageEvent--conversationModel==" + (conversationModel == null))
    }

    /**
     * Handles one page of history. The first page clears the list, and pages are added at the head
     * with dataInsertHeader set to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LCIMConversationMessageQueryEvent) {
        if (destroy()) {
            return
        }

        if (!conversationChatModel.isSameConversation(event.conversation?.conversationId)) return

        event.conversation?.let {
            LeanCloudChatKit.clearConversationUnreadCount(it)
        }
        // The raw page size, taken before the messages are converted.
        val realPageSize = event.list.size
        if (event.isFirstPage) {
            clearAdapterData()
        }
        // Offer states are fetched before the converted messages are shown, so rows appear only
        // when the callback runs. Pull refresh is set at once, and it is turned off when the last
        // page arrives.
        conversationChatModel.getOfferMessageState(conversationChatModel.convertMessage(event.list)) {
            setAdapterData(it.toMutableList(), true, true)
            if (event.isFirstPage) {
                LoggerManager.error("scrollToBottom", "scrollToBottom00==" + (baseRecyclerAdapter.itemCount - 1))
                scrollToBottom(baseRecyclerAdapter.itemCount - 1)
            } else {
                LoggerManager.error("scrollToBottom", "scrollToBottom22==" + (realPageSize))
                // For older pages this puts the row at index realPageSize at the top. When the
                // page converts one-to-one, that is the row that was first before the prepend, so
                // the view does not jump. Example: prepending 20 messages moves the former first
                // row to index 20.
                scrollToBottom(realPageSize)
            }
        }
        setPullRefreshEnabled(!event.isLastPage)
    }

    override fun offerChangeEvent() {
        super.offerChangeEvent()
        //LeanCloud聊天数据offer是直接拿的，更新后需要通知刷新界面
        baseRecyclerAdapter.notifyDataSetChanged()
    }

    override fun loadLeanCloudChatData() {
        super.loadLeanCloudChatData()
        // Shows the covering loader and then queries. The result is handled by the history query
        // event handler.
        showCoverLoading()
        conversationChatModel.queryHistoryConversation()
    }

    /**
     * Puts the given position at the top with zero offset. Callers pass the last index to reach
     * the bottom.
     */
    private fun scrollToBottom(size: Int) {
        linearLayoutManager.scrollToPositionWithOffset(size, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records one page-view event each time the fragment is created.
        SHTracking("message_detail_pv").send()
    }

    /**
     * 更多按钮操作
     */

    private val chatBottomMorePopupWindow: ChatBottomMorePopupWindow by lazy {
        // Built once on first use with the fragment's context and then reused. Its click listener
        // is set again before each show.
        ChatBottomMorePopupWindow(requireContext())
    }

    /**
     * Toggles the popup, so a second tap while it shows closes it. The block item's label is
     * chosen from the other user's blocked flag when the menu opens.
     */
    private fun showBottomMoreMenu() {
        if (!chatBottomMorePopupWindow.isShowing) {
            val hsConversation = conversationModel.hsConversation
            val user: UserBean? = hsConversation?.getUserBean(false)
            val addBlockText = if (user?.blocked == true) "解除黑名单" else "加入黑名单"
            chatBottomMorePopupWindow.onChatMenuItemClickListener = this
            chatBottomMorePopupWindow.show(requireView(), Gravity.BOTTOM, addBlockText)
        } else {
            chatBottomMorePopupWindow.dismiss()
        }
    }

    /**
     * The popup is closed before any action runs. Report needs the conversation product and does
     * nothing without it.
     */
    override fun onChatMenuItemClick(id: Int) {
        chatBottomMorePopupWindow.dismiss()
        when (id) {
            R.id.chat_menu_help -> {
                activity?.showContactZalnoLixWXDialog()
            }
            R.id.chat_menu_report -> {
                conversationModel.product?.apply {
                    WhaleRouter.build("/report/activity")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/report/page")
                            .withString("title", "填写举报单")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", this)
                            .navigate()
                }
            }
            // Both dialogs pass the user's current blocked flag, not a target state, to
            // doBlockMemberByState. Nothing happens if the other user is unknown.
            R.id.chat_menu_block -> {
                val hsConversation = conversationModel.hsConversation
                val otherUserBean: UserBean? = hsConversation?.getUserBean(false)
                otherUserBean?.apply {
                    if (this.blocked) {
                        activity?.let {
                            DialogUtils.showDialog(
                                    it,
                                    "是否从黑名单移除",
                                    "确定",
                                    "取消",
                                    DialogInterface.OnClickListener { _, _ ->
                                        conversationChatModel.doBlockMemberByState(this.id, blocked)
                                    },
                                    DialogInterface.OnClickListener { _, _ -> }
                            )
                        }
                    } else {
                        requireActivity().let {
                            DialogUtils.showDialog(it, "加入黑名单", "黑名单用户将无法关注你，@你，并且无法评论你，无法对你的内容进行点赞，无法进行商品对话",
                                    "确定", "取消",
                                    DialogInterface.OnClickListener { dialog, _ ->
                                        run {
                                            dialog.dismiss()
                                            conversationChatModel.doBlockMemberByState(this.id, blocked)
                                        }
                                    },
                                    DialogInterface.OnClickListener { dialog, _ ->
                                        run {
                                            dialog.dismiss()
                                        }
                                    }
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows the deposit success dialog only when all of these hold: the result is OK, it comes
     * from the order deposit request, this chat has an order, and the returned Order has the same
     * id. A missing extra or a value of another type is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == DepositRequestCode.ORDER) {
                if (destroy()) {
                    return
                }

                if (conversationModel.order == null) return
                data?.apply {
                    if (data.hasExtra("com.zalnolix.android.app.IntentExtra.ORDER")) {
                        val orderBean = data.getSerializableExtra("com.zalnolix.android.app.IntentExtra.ORDER") as? Order
                        orderBean?.apply {
                            if (TextUtils.equals(this.id, conversationModel.order?.id)) {
                                OrderOperationHelper.showOrderDepositSuccessDialog(requireActivity(), this)
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGainPublishStory(event: GainPublishStoryEvent) {
        // The story dialog opens only while this fragment is resumed, so a chat screen that is not
        // in front ignores the event.
        if (destroy() || !isResumed) {
            return
        }

        WhaleRouter.build("/dialog/translucent")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "fragment/gain/publish/story")
                .withSerializable("com.zalnolix.android.app.IntentExtra.AuthorizeByPublishStory",event.authorizeByPublishStory)
                .navigate()
    }


}
