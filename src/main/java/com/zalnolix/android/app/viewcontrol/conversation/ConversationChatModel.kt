/*
 * Drives one chat screen over a LeanCloud conversation. It opens the conversation by id, pages its
 * history backwards, and sends text, image, product and offer messages. Results reach listeners as
 * EventBusUtils events, not as return values. The shared imConversation field gates every query
 * and send. It is set by the conversation-created callback and cleared in onDestroyView, after
 * which those methods do nothing. History paging keeps a cursor in lastGetAVIMMessage, which
 * convertMessage advances, so a page must be converted before the next one is requested. Offer
 * statuses are refreshed by a web call whose observer reads the list and callback that
 * getOfferMessageState stores in fields.
 */
package com.zalnolix.android.app.viewcontrol.conversation

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LifecycleRegistry
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.LCIMMessage
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback
import cn.leancloud.im.v2.messages.LCIMTextMessage
import com.zalnolix.android.ConversationsManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.BuildConfig
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.conversation.IMMessage
import com.zalnolix.android.app.conversation.callback.ConversationDataCallBack
import com.zalnolix.android.app.helper.ProductUIHelper
import com.zalnolix.android.data.B2CProduct
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Offer
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.LCIMNotificationUtils
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.leancloud.event.LCIMConversationMessageQueryEvent
import com.zalnolix.android.leancloud.event.LCIMMessageAddEvent
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTrackingManager
import com.zalnolix.android.util.NotificationUtils
import com.zalnolix.android.widget.listener.ClickableSpanListener
import com.zalnolix.android.widget.listener.TextClickableSpan
import retrofit2.Response

/**
 * Subclass of BaseViewModel; the same lifecycleRegistry is also handed to the offer-status
 * observer, so that request is bound to this lifecycle.
 */
class ConversationChatModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * Null until the created callback runs, and null again after onDestroyView; every method that
     * talks to the conversation checks it first and returns silently when it is null.
     */
    var imConversation: LCIMConversation? = null
    /**
     * When true, history loading skips the safe-trade and free-appraisal tips.
     */
    var imSystemConversation: Boolean = false
    /**
     * Supplies the product that decides whether the free-appraisal tip is built; when the callback
     * is null, a null product is passed on.
     */
    var conversationDataCallBack: ConversationDataCallBack? = null
    /**
     * Paging cursor: its id and timestamp mark where the next history query starts, and null means
     * the next query is treated as the first page.
     */
    var lastGetAVIMMessage: LCIMMessage? = null
    /**
     * Fixed ids for the locally built tip messages, so convertMessage can tell them apart from
     * server messages by id alone.
     */
    private val ZALNOLIX_LOCAL_PUSHENABLE_MESSAGE_ID = "zalnolix-local-pushEnable-message-id"
    private val ZALNOLIX_LOCAL_SAFETRADE_MESSAGE_ID = "zalnolix-local-safeTrade-message-id"
    private val ZALNOLIX_LOCAL_FREE_APPRAISAL_MESSAGE_ID = "zalnolix-local-freeAppraisal-message-id"
    /**
     * Set once the local tips have been put into a loaded page; it stops them from being added
     * again on later short pages unless the first page is reloaded.
     */
    var hasAddZalnoLixLocalMessage: Boolean = false

    /**
     * Loads one page of history before the cursor and posts it as an
     * LCIMConversationMessageQueryEvent; the limit argument only sets the request size.
     */
    fun queryHistoryConversation(limit: Int = 20) {
        val isFirstPage = lastGetAVIMMessage == null
        LoggerManager.verbose("ConversationModel", "queryHistoryConversation")
        LoggerManager.verbose("LeanCloud", "queryHistoryConversation isFirstPage:$isFirstPage")
        LoggerManager.verbose("LeanCloud", "lastGetAVIMMessage lastGetAVIMMessage:${lastGetAVIMMessage?.messageId}")
        val currentChatKitConversation = this.imConversation
        if (currentChatKitConversation != null) {
            // With no cursor, an empty id and a zero timestamp are passed, which is how the first
            // page is requested; otherwise the query continues from the stored message.
            currentChatKitConversation.queryMessages(lastGetAVIMMessage?.messageId ?: "", lastGetAVIMMessage?.timestamp
                    ?: 0L, limit,
                    object : LCIMMessagesQueryCallback() {
                        override fun done(avimMessages: MutableList<LCIMMessage>?, e: LCIMException?) {
                            // Runs before the error check, so the loading state ends whether or
                            // not the query failed.
                            showContent()
                            if (null == e) {
                                LoggerManager.verbose("LeanCloud", "查询会话列表:" + avimMessages?.size)
                                val historyList = arrayListOf<LCIMMessage>()
                                var isLastPage = false
                                if (avimMessages != null) {
                                    //如果加载的历史消息小于20条,那么开始加入黑市角色本地消息
                                    if (avimMessages.size < 20) {
                                        // Tips go in at most once per paging run, or again
                                        // whenever the first page is reloaded. Example: a first
                                        // page of 12 messages adds the tips and sets the flag; a
                                        // later page of 5, with a cursor set, adds nothing.
                                        if (!hasAddZalnoLixLocalMessage || isFirstPage) {
                                            LoggerManager.verbose("LeanCloud", "添加本地默认信息")
                                            hasAddZalnoLixLocalMessage = true
                                            if (!imSystemConversation) {
                                                // Tips are placed ahead of the server messages in
                                                // the posted list.
                                                historyList.add(getSafeTradeChatMessage())
                                                val freeAppraisalMessage = getFreeAppraisalChatMessage(conversationDataCallBack?.getProduct())
                                                if (null != freeAppraisalMessage)
                                                    historyList.add(freeAppraisalMessage)
                                            }
                                        }
                                    }
                                    historyList.addAll(avimMessages)
                                    // A page counts as the last when fewer than 20 messages come
                                    // back: 20 returned means more may follow, while 19 ends
                                    // paging. A null list posts an empty page that is not marked
                                    // last.
                                    isLastPage = avimMessages.size < 20
                                }
                                EventBusUtils.sendEvent(LCIMConversationMessageQueryEvent(imConversation,
                                        historyList, false, isFirstPage, isLastPage))
                            } else {
                                // On error no event is sent, so listeners waiting for this page
                                // receive nothing; the failure is only tracked and logged.
                                SHTrackingManager.trackCustomException("LeanCloud--查询会话列表: appCode:" + e.getAppCode()
                                        + ",avCode:" + e.code + ",message:" + e.message)
                                LoggerManager.error("LeanCloud", "查询会话列表: appCode:" + e.getAppCode()
                                        + ",avCode:" + e.code + ",message:" + e.message)
                            }
                        }
                    })
        }
    }

    /**
     * The only place the cursor is written; convertMessage calls it after each page.
     */
    fun updateLastGetAVIMMessage(avimMessage: LCIMMessage?) {
        LoggerManager.verbose("LeanCloud", "updateLastGetAVIMMessage :${avimMessage?.toJSONString()}")
        this.lastGetAVIMMessage = avimMessage
    }

    /**
     * Wraps each raw message in IMMessage and advances the paging cursor. An empty list returns at
     * once and leaves the cursor unchanged.
     */
    fun convertMessage(list: List<LCIMMessage>): List<IMMessage> {
        val imMessages = ArrayList<IMMessage>()
        if (list.isEmpty()) return imMessages
        var firstNoZalnoLixLocalMessage: LCIMMessage? = null
        for (avimMessage in list) {
            val imMessage = IMMessage(avimMessage)
            // System messages are kept only when they parsed into a custom message; all other
            // messages are kept as they are.
            if (imMessage.isSystemMessage) {
                if (null != imMessage.hsCustomIMMessage) {
                    imMessages.add(imMessage)
                }
            } else {
                imMessages.add(imMessage)
            }
            // Picks the first message in list order that is not one of the two local tips, so the
            // cursor points at a real server message. Example: [safe-trade tip, appraisal tip, m1,
            // m2] makes m1 the cursor. If every message is a local tip, the cursor becomes null
            // and the next query starts from the first page again.
            if (!TextUtils.equals(avimMessage.messageId, ZALNOLIX_LOCAL_FREE_APPRAISAL_MESSAGE_ID)
                    && !TextUtils.equals(avimMessage.messageId, ZALNOLIX_LOCAL_SAFETRADE_MESSAGE_ID)
                    && firstNoZalnoLixLocalMessage == null) {
                firstNoZalnoLixLocalMessage = avimMessage
            }
        }
        //排除本地黑市取到最近一条消息
        updateLastGetAVIMMessage(firstNoZalnoLixLocalMessage)
        return imMessages
    }

    /**
     * Shared observer for the offer-status request. It reads currentQueryMessageList and
     * convertOfferMessageCallback at response time. It hands the list back through the callback in
     * every outcome, but updates it only on a successful response.
     */
    private val convertOfferMessageObserver: BaseObserver<BaseServiceData<HashMap<String, String>>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<HashMap<String, String>>> {
            override fun onSuccess(baseServiceData: BaseServiceData<HashMap<String, String>>) {
                showContent()
                // On success, each offer message whose id, as a string, equals a key of the
                // returned map takes that key's value as its status; offers with no matching key
                // keep their old status.
                if (baseServiceData.isSuccess) {
                    val dataHashMap = baseServiceData.data
                    currentQueryMessageList?.forEach {
                        val offerNoStatus = it.getOfferNoStatus()
                        if (offerNoStatus != null) {
                            val offerID = offerNoStatus.id.toString()
                            dataHashMap?.forEach { key, value ->
                                if (offerID == key) {
                                    offerNoStatus.status = value
                                }
                            }
                        }
                    }
                    currentQueryMessageList?.forEach {
                        LoggerManager.error("getOfferMessageState", "offer==" + it.getOfferNoStatus())
                    }
                    currentQueryMessageList?.let {
                        convertOfferMessageCallback.invoke(it)
                    }
                    LoggerManager.error("convertOfferMessageObserver", "convertOfferMessageObserver00==")
                } else {
                    LoggerManager.error("convertOfferMessageObserver", "convertOfferMessageObserver11==")
                    currentQueryMessageList?.let {
                        convertOfferMessageCallback.invoke(it)
                    }
                }

            }

            // Network and HTTP failures also return the unchanged list, so the caller still gets
            // its messages back.
            override fun onFailure(httpError: HttpError) {
                LoggerManager.error("convertOfferMessageObserver", "convertOfferMessageObserver22==")
                currentQueryMessageList?.let {
                    convertOfferMessageCallback.invoke(it)
                }
            }

            override fun onConnectError(errorMsg: String) {
                LoggerManager.error("convertOfferMessageObserver", "convertOfferMessageObserver33==" + errorMsg)
                currentQueryMessageList?.let {
                    convertOfferMessageCallback.invoke(it)
                }
            }

        }, lifecycleRegistry)
    }

    /**
     * Both fields are written by getOfferMessageState before the request starts. A second call
     * before the first response arrives replaces them, so that first response updates and delivers
     * the newer list.
     */
    private var convertOfferMessageCallback: (messages: List<IMMessage>) -> Unit = {}
    private var currentQueryMessageList: List<IMMessage>? = null

    /**
     * Collects the offer ids of the list into a comma-separated string, asks the offer service for
     * their statuses, and delivers the list to func once the observer finishes. An empty list goes
     * straight to func without a request.
     */
    fun getOfferMessageState(list: List<IMMessage>, func: (messages: List<IMMessage>) -> Unit) {
        this.convertOfferMessageCallback = func
        this.currentQueryMessageList = list
        if (list.size > 0) {
            val sb = StringBuffer()
            // Messages with no offer, or with an id of -1, are left out. Example: four messages
            // where index 0 has id 5, index 2 has id -1 and index 3 has id 9 build "5," and then
            // "5,9".
            list.forEachIndexed { index, imMessage: IMMessage ->
                imMessage.getOfferNoStatus()?.apply {
                    if (id != -1) {
                        if (index < (list.size - 1)) {
                            sb.append(id)
                            sb.append(",")
                        } else {
                            sb.append(id)
                        }
                    }

                }
            }
            var ids = sb.toString()
            // A trailing comma appears when the last message carries no usable offer. For example,
            // ids 5 and 9 followed by a plain text message give "5,9,", which is trimmed here to
            // "5,9".
            if (ids.endsWith(",")) {
                ids = ids.substring(0, ids.length - 1)
            }
            LoggerManager.error("getOfferMessageState", "sb==" + ids)
            toSubscribe(WebService.offerService.convertOfferMessage(ids), convertOfferMessageObserver)
        } else {
            func.invoke(list)
        }
    }

    /**
     * Fetches the newest messages, as many as are unread, and posts them as a query event.
     */
    fun paddingNewMessage() {
        if (this.imConversation == null) {
            return
        }
        val unreadMessagesCount = unreadMessagesCount()
        if (unreadMessagesCount < 1) return
        LoggerManager.verbose("LeanCloud", "fromOtherDevice: paddingNewMessage")
        // Caps the fetch at 20: 35 unread fetches 20, while 7 unread fetches 7.
        val limit = if (unreadMessagesCount > 20) 20 else unreadMessagesCount
        val currentChatKitConversation = this.imConversation
        if (currentChatKitConversation != null) {
            // Errors and null results are dropped without logging.
            currentChatKitConversation.queryMessages(limit, object : LCIMMessagesQueryCallback() {
                override fun done(avimMessages: List<LCIMMessage>?, avimException: LCIMException?) {
                    if (null != avimException)
                        return
                    if (null == avimMessages) return
                    // Unlike the history query, this event passes true in the third slot, and
                    // fixed true and false in the first-page and last-page slots.
                    EventBusUtils.sendEvent(LCIMConversationMessageQueryEvent(imConversation,
                            avimMessages, true, true, false))
                }
            })
        }
    }

    /**
     * Zero when there is no conversation, which makes paddingNewMessage return early.
     */
    fun unreadMessagesCount(): Int {
        return imConversation?.unreadMessagesCount ?: 0
    }

    /**
     * Asks the server to check the uploaded image key for this conversation first; only a 2xx
     * response goes on to send the image through the chat kit.
     */
    fun sendPicture(hsConversationId: String, filePath: String, fileImageKey: String, product: Product?) {
        val toSubscribe = WebService.conversationsService.conversationCheckImage(hsConversationId, RequestJsonBody().add("image_key", fileImageKey).build())
        val baseObserver = BaseObserver(object : RxHttpCallback<Response<ServiceData>> {
            override fun onSuccess(response: Response<ServiceData>) {
                val serviceData = response.code()
                // Any code outside 200..299 is a rejection. A 400 shows the server's error text
                // for 5 seconds, or nothing if the body has no error. A parse exception, or any
                // other code such as 403, shows the generic failure toast.
                if (200 > serviceData || 299 < serviceData) {
                    if (serviceData == 400) {
                        try {
                            val error = HSResponseErrorUtils.parseJsonObject(response)?.error
                            if (error != null) {
                                toastMessage(error, 5000)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            toastMessage("图片发送失败")
                        }
                    } else {
                        toastMessage("图片发送失败")
                    }
                } else {
                    // Calls the private overload, which takes no image key.
                    sendPicture(hsConversationId, filePath, product)
                }
            }

            override fun onFailure(httpError: HttpError) {
                toastMessage("图片发送失败")
            }

            override fun onConnectError(errorMsg: String) {
                toastMessage("图片发送失败")
            }

        })

        toSubscribe(toSubscribe, baseObserver)

    }

    /**
     * Sends the image and, when the kit returns a message, posts it as an add event; a null result
     * posts nothing.
     */
    private fun sendPicture(hsConversationId: String, filePath: String, product: Product?) {
        LoggerManager.verbose("LeanCloud", "sendPicture:$filePath")
        val currentChatKitConversation = this.imConversation
        if (currentChatKitConversation != null) {
            val imageMessage = LeanCloudChatKit.sendImageMessage(currentChatKitConversation, filePath, product, hsConversationId, "hsmessage_image")
            if (imageMessage != null) {
                EventBusUtils.sendEvent(LCIMMessageAddEvent(this.imConversation, imageMessage))
            }
        }
    }

    fun sendText(hsConversationId: String, text: String, productImgUrl: String?) {
        LoggerManager.verbose("LeanCloud", "sendText:$text")
        val replaceText = text.replace(Regex("((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#\$%^&*+?:_/=<>]*)?)|((www.)|[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#\$%^&*+?:_/=<>]*)?)"), "*")
        val currentChatKitConversation = this.imConversation
        // Sending and posting are both skipped when no conversation is open; the send methods
        // below follow the same pattern of sending through LeanCloudChatKit, then posting an
        // LCIMMessageAddEvent.
        if (currentChatKitConversation != null) {
            val textMessage = LeanCloudChatKit.sendTextMessage(currentChatKitConversation, replaceText, productImgUrl, hsConversationId, "hsmessage_text")
            EventBusUtils.sendEvent(LCIMMessageAddEvent(this.imConversation, textMessage))
        }
    }

    fun sendB2CSpuProductMessage(product: B2CProduct, hsConversationId: String, offerMessageType: String) {
        LoggerManager.verbose("LeanCloud", "sendB2CSpuProductMessage:${product.id}")

        val currentChatKitConversation = this.imConversation
        if (currentChatKitConversation != null) {
            val message = LeanCloudChatKit.sendB2CSpuProductMessage(currentChatKitConversation, product, hsConversationId, offerMessageType)
            // This event also carries the product, unlike the events of the other send methods.
            EventBusUtils.sendEvent(LCIMMessageAddEvent(this.imConversation, message, product))
        }
    }

    /**
     * This and the accept variant differ only in the chat-kit call used and in the message type
     * string the caller passes.
     */
    fun sendOfferMessage(offer: Offer, product: Product, hsConversationId: String, offerMessageType: String) {
        LoggerManager.verbose("LeanCloud", "sendOfferMessage:$offer")
        val currentChatKitConversation = this.imConversation
        if (currentChatKitConversation != null) {
            val offerMessage = LeanCloudChatKit.sendOfferMessage(currentChatKitConversation, offer, product, hsConversationId, offerMessageType)
            EventBusUtils.sendEvent(LCIMMessageAddEvent(this.imConversation, offerMessage))
        }
    }

    fun sendAcceptOfferMessage(offer: Offer, product: Product, hsConversationId: String, offerMessageType: String) {
        LoggerManager.verbose("LeanCloud", "sendAcceptOfferMessage:$offer")
        val currentChatKitConversation = this.imConversation
        if (currentChatKitConversation != null) {
            val acceptOfferMessage = LeanCloudChatKit.sendAcceptOfferMessage(currentChatKitConversation, offer, product, hsConversationId, offerMessageType)
            EventBusUtils.sendEvent(LCIMMessageAddEvent(this.imConversation, acceptOfferMessage))
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches when no conversation is
     * open.
     */
    fun isSameConversation(conversationId: String?): Boolean {
        return TextUtils.equals(conversationId, imConversation?.conversationId)
    }

    /**
     * The tag is added on resume and removed on stop with the same conversation id, so the two
     * calls stay paired for each visible period.
     */
    override fun onResume() {
        super.onResume()
        if (imConversation != null)
            LCIMNotificationUtils.addTag(imConversation?.conversationId)
    }

    override fun onStop() {
        super.onStop()
        if (imConversation != null)
            LCIMNotificationUtils.removeTag(imConversation?.conversationId)
    }

    override fun onDestroyView() {
        // Cleared before the base teardown, so later calls to the query and send methods find no
        // conversation and do nothing.
        imConversation = null
        super.onDestroyView()
    }

    /**
     * historicalState is the current block state: true unblocks the member and false blocks it.
     * The id is sent as a string.
     */
    fun doBlockMemberByState(memberId: Int, historicalState: Boolean) {
        if (historicalState) {
            unblockMembers(memberId)
        } else {
            blockMembers(memberId)
        }
    }

    private fun blockMembers(id: Int) {
        ConversationsManager.conversationBlockMembers(id.toString())
    }

    private fun unblockMembers(id: Int) {
        ConversationsManager.conversationUnBlockMembers(id.toString())
    }

    /**
     * Builds the safe-trade tip locally. The zero timestamp, the fixed id and the sender "local"
     * mark it as not coming from the server. Its text is a JSON object with title, content,
     * action, type and url fields, with type openUrl here.
     */
    private fun getSafeTradeChatMessage(): LCIMTextMessage {
        val avimTextMessage = LCIMTextMessage()

        avimTextMessage.messageId = ZALNOLIX_LOCAL_SAFETRADE_MESSAGE_ID
        avimTextMessage.timestamp = 0
        avimTextMessage.text = "{\n" +
                "    \"title\": \"edge安全交易\",\n" +
                "    \"content\": \"为了确保您的资金安全，请勿离开平台交易，遵守edge交易规范\",\n" +
                "    \"action\": \"了解更多\",\n" +
                "    \"type\": \"openUrl\",\n" +
                "    \"url\": \"https://documents.market.example/html/safeTrade.html\"\n" +
                "}"
        avimTextMessage.from = "local"

        return avimTextMessage
    }

    /**
     * Returns a tip only when ProductUIHelper says the product allows free appraisal, otherwise
     * null, in which case queryHistoryConversation adds nothing. The appraisal time text is joined
     * into the content value as is.
     */
    private fun getFreeAppraisalChatMessage(product: Product?): LCIMTextMessage? {
        if (ProductUIHelper.productCanFreeAppraisal(product)) {
            val appraisalTime = ProductUIHelper.productAppraisalTime(product)
            val avimTextMessage = LCIMTextMessage()

            avimTextMessage.messageId = ZALNOLIX_LOCAL_FREE_APPRAISAL_MESSAGE_ID
            avimTextMessage.timestamp = 0
            avimTextMessage.text = "{\n" +
                    "    \"title\": \"该商品支持edge免费鉴定服务\",\n" +
                    "    \"content\": \"商品确认收货前，买家可免费使用鉴定服务一次\n" +
                    appraisalTime + "\",\n" +
                    "    \"action\": \"了解更多\",\n" +
                    "    \"type\": \"openUrl\",\n" +
                    "    \"url\": \"https://documents.market.example/html/freeAppraisal.html\"\n" +
                    "}"
            avimTextMessage.from = "local"

            return avimTextMessage
        } else {
            return null
        }
    }

    /**
     * Public builder for the push-enable tip; its type pushEnable and its empty title, content and
     * action set it apart from the two openUrl tips. Its id is not one of the two that
     * convertMessage skips when choosing the cursor.
     */
    fun getPushSettingMessage(): LCIMTextMessage {
        val avimTextMessage = LCIMTextMessage()
        avimTextMessage.messageId = ZALNOLIX_LOCAL_PUSHENABLE_MESSAGE_ID
        avimTextMessage.timestamp = 0
        avimTextMessage.text = "{\n" +
                "    \"title\": \"\",\n" +
                "    \"content\": \"\",\n" +
                "    \"action\": \"\",\n" +
                "    \"type\": \"pushEnable\",\n" +
                "    \"url\": \"https://documents.market.example/html/freeAppraisal.html\"\n" +
                "}"
        avimTextMessage.from = "local"

        return avimTextMessage
    }


    /**
     * Styles a fixed 23-character prompt by character offset: 0 to 12 gray, 13 to 21 the
     * eight-character clickable settings phrase in blue, and 22 to 23 the closing full stop in
     * gray.
     */
    fun getPushSettingSpannableString(): SpannableString {
        val string = "想及时收到对方的回复,快去打开消息推送设置吧。"
        var spanStr = SpannableString(string)
        // The "-1" content is what clickableSpanListener matches to open the app's notification
        // settings.
        val textSpan = TextClickableSpan("打开消息推送设置", "-1",
                clickableSpanListener, Color.parseColor("#2894FF"))
        spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spanStr.setSpan(BackgroundColorSpan(Color.TRANSPARENT), 13, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spanStr.setSpan(textSpan, 13, 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#2894FF")), 13, 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 22, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spanStr
    }

    /**
     * Only the content "-1" does anything; any other value falls through the when without action.
     */
    private val clickableSpanListener: ClickableSpanListener = object : ClickableSpanListener {
        override fun onClick(title: String, content: String) {
            super.onClick(title, content)
            when (content) {
                "-1" -> {
                    NotificationUtils.gotoSetAppNotificationSetting(HSApplication.getInstance())
                }
            }
        }
    }

    /**
     * Entry point that fetches the conversation by id; the created callback then stores it, tags
     * notifications and loads history from the current cursor.
     */
    fun getSystemLeanCloudConversation(imConvId: String) {
        LeanCloudChatKit.getLeanCloudConversation(imConvId, imConversationCreatedCallback)
    }

    private val imConversationCreatedCallback: LCIMConversationCreatedCallback = object : LCIMConversationCreatedCallback() {
        override fun done(conversation: LCIMConversation?, e: LCIMException?) {
            if (null == e) {
                if (conversation != null) {
                    imConversation = conversation
                    LCIMNotificationUtils.addTag(conversation.conversationId)
                    queryHistoryConversation()
                } else {
                    // Both failure branches report code -2 to the view with a message; the error
                    // branch also includes the error codes in that message.
                    viewModelCallBack(-2, "会话建立失败,请稍后重试")
                }
            } else {
                viewModelCallBack(-2, "会话建立失败,请稍后重试(" + e.appCode + ",avCode:" + e.code + ")")
                SHTrackingManager.trackCustomException("LeanCloud--会话建立失败 appCode:" + e.appCode + ",avCode:" + e.code + ",message:" + e.message)
                LoggerManager.error("LeanCloud", "会话建立失败 appCode:" + e.appCode + ",avCode:" + e.code + ",message:" + e.message)
                // An extra hint is shown only in the test flavor, and only when both the code and
                // the message match the values checked here.
                if (BuildConfig.TestFlavor && e.code == 4303 && TextUtils.equals(e.message, "CONVERSATION_NOT_FOUND")) {
                    SHTrackingManager.trackCustomException("LeanCloud--此会话不属于当前开发环境,请联系开发人员")
                    toastMessage("此会话不属于当前开发环境,请联系开发人员")
                }
            }
        }
    }
}
