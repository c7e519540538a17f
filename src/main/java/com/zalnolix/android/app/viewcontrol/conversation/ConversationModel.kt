/*
 * Drives a chat page: it works out who the two parties and the product are from whichever object
 * opened the page, then opens or creates the matching LeanCloud IM conversation and the backend
 * conversation record. loadData picks one start path. Each path fills some of the shared nullable
 * fields through REST observers and ends in createLeanCloudConversation, whose callback may in
 * turn create the backend record. The id getters read those same fields in a fixed priority, so
 * their answers depend on which fields have been filled so far. Results reach the view only as the
 * integer codes below passed to viewModelCallBack, or as toast messages.
 */
package com.zalnolix.android.app.viewcontrol.conversation

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.ConversationsManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.conversation.callback.ConversationSendCallback
import com.zalnolix.android.app.track.helper.HSPageTrackEventHelper
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Goods
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.HSConversationNotification
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Offer
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductToGoods
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.LCIMNotificationUtils
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTrackingManager
import retrofit2.Response

/**
 * Keeps per-page state for one chat. Every network result arrives through an RxHttpCallback that
 * either moves the flow to the next step or reports an error code.
 */
class ConversationModel(val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    companion object {
        /**
         * Positive codes mean success and negative codes mean failure. The EDGE pair covers the
         * backend REST steps and the LEAN_CLOUD pair covers the IM step. Success is always sent
         * with an empty message, and errors carry text for the user.
         */
        const val EDGE_DATA_LOADED_SUCCESS = 1
        const val EDGE_DATA_LOADED_ERROR = -1
        const val LEAN_CLOUD_DATA_SUCCESS = 2
        const val LEAN_CLOUD_DATA_ERROR = -2
    }

    /**
     * Log tag for this class's verbose messages.
     */
    internal val TAG = ConversationModel::class.java.simpleName
    // Order and offer requests still pending before the LeanCloud conversation is opened
    var queryOrderAndOfferRequestCount = 2

    /**
     * These fields are the data sources. loadData seeds one of them, the observers fill in others,
     * and getBuyerId, getSellerId, getProductId and isB2CProductChat read them in priority order.
     */
    var product : Product? = null
    var order : Order? = null
    var newOrder: NewOrder? = null
    var goods: Goods? = null
    var offerAccept : Offer? = null
    var offerPending : Offer? = null
    var hsConversation : HSConversation? = null
    var hsConversationNotification : HSConversationNotification? = null
    /**
     * Set only by imConversationCreatedCallback, once LeanCloud returns a conversation.
     */
    var imConversation : LCIMConversation? = null
    var conversationSendCallback : ConversationSendCallback? = null
    /**
     * Set to true when the server answers with code -100. Once set, isB2CProductChat returns true,
     * so later member lists, names and create calls use the B2C form. Nothing in this class resets
     * it.
     */
    var forceCreateToBConversation = false

    /**
     * One callback serves both creating a new IM conversation and fetching one by id. On success
     * it stores the conversation, tags it for notifications and clears any notification already
     * shown for it, then reports LEAN_CLOUD_DATA_SUCCESS.
     */
    private val imConversationCreatedCallback: LCIMConversationCreatedCallback = object: LCIMConversationCreatedCallback() {
                    override fun done(conversation: LCIMConversation?, e: LCIMException?) {
                        if (e == null) {
                            if (conversation != null) {
                                imConversation = conversation
                                LoggerManager.verbose(TAG, "LeanCloudConversationCreated:" + conversation.conversationId)
                                LCIMNotificationUtils.addTag(conversation.conversationId)
                                LCIMNotificationUtils.cancel(context, conversation.conversationId)
                                // The backend record is created only when none is loaded, so
                                // opening an existing chat does not post a second one.
                                if (hsConversation == null) {
                                    createZalnoLixConversation(conversation.conversationId)
                                }
                                viewModelCallBack(LEAN_CLOUD_DATA_SUCCESS, "")

                                // The page path is tracked only for chats that were not opened
                                // from a notification and that have a known product.
                                if (hsConversationNotification == null && product != null) {
                                    HSPageTrackEventHelper.trackCreateConversationPagePath(getReceiverId(), product!!.id, product?.showContent()?:"", conversation.conversationId)
                                }

                                // The upload tip is asked for when the backend record has no goods
                                // or reports that the other side runs a low version.
                                if (hsConversation != null && (null == hsConversation?.goods || (hsConversation!!.isOtherSideLowVersion()))) {
                                    tipsOtherSideUpload()
                                }
                            } else {
                                // A null conversation with no exception is still treated as a
                                // failure.
                                viewModelCallBack(LEAN_CLOUD_DATA_ERROR, "会话建立失败")
                            }
                        } else {
                            // The exception is tracked, reported to the view with its appCode and
                            // code in the message, and logged.
                            SHTrackingManager.trackCustomException("LeanCloud--会话建立失败 appCode:" + e.appCode + ",avCode:" + e.code + ",message:" + e.message)
                            viewModelCallBack(LEAN_CLOUD_DATA_ERROR, "会话建立失败(" + e.appCode + "," + e.code +")")
                            LoggerManager.error("LeanCloud", "会话建立失败 appCode:" + e.appCode + ",avCode:" + e.code + ",message:" + e.message)
                        }
                    }
                }

    /**
     * Created lazily and used after product detail requests. A 2xx response with a body stores the
     * product and starts the order and offer requests, which lead on to LeanCloud. Any other
     * result stops the flow with EDGE_DATA_LOADED_ERROR.
     */
    private val productDetailsObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                val responseCode = response.code()
                // Only codes 200 to 299 inclusive count as success. For example, 199 and 304 both
                // go to onFailure with the default error.
                if (200 > responseCode || 299 < responseCode) {
                    onFailure(HttpError.default)
                } else {
                    LoggerManager.verbose(TAG, "loadProduct Finish")
                    // The loading cover is taken down before the body is checked, so an empty 2xx
                    // body still shows content along with the error.
                    showContent()
                    val data = response.body()
                    if (data != null) {
                        product = data
                        loadOrderAndOffer()
                    } else {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onConnectError(errorMessage: String) {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, errorMessage)
            }

            override fun onFailure(httpError: HttpError) {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, httpError.showErrorMessage)
            }
        })
    }


    /**
     * Result of the older conversation-detail request. A C2C chat reloads its product, which runs
     * the order and offer requests before LeanCloud. Any other chat goes straight to LeanCloud.
     */
    private val conversationDetailObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<HSConversation>> {
            override fun onSuccess(response: Response<HSConversation>) {
                val responseCode = response.code()
                if (200 > responseCode || 299 < responseCode) {
                    onFailure(HttpError.default)
                } else {
                    val data = response.body()
                    if (data != null) {
                        hsConversation = data
                        if (hsConversation != null && hsConversation!!.isChatC2C()) {
                            loadDataByProduct(data.product_id.toString())
                        } else {
                            createLeanCloudConversation()
                        }
                    } else {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onConnectError(errorMessage: String) {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, errorMessage)
            }

            override fun onFailure(httpError: HttpError) {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, httpError.showErrorMessage)
            }
        },lifecycleRegistry)
    }


    /**
     * Permission check before a goods chat. Every successful response opens LeanCloud, and only
     * code -100 first switches the chat to the forced B2C form. Transport or HTTP failures stop
     * the flow instead.
     */
    private val checkCanCreateChatObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<Any>> {
            override fun onSuccess(response: BaseServiceData<Any>) {
                if (response.isSuccess) {
                    createLeanCloudConversation()
                } else if (response.code== -100) {
                    forceCreateToBConversation = true
                    createLeanCloudConversation()
                } else {
                    createLeanCloudConversation()
                }
            }
            override fun onFailure(error: HttpError) {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, error.showErrorMessage)
            }

            override fun onConnectError(errorMessage: String) {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, errorMessage)
            }
        },lifecycleRegistry)
    }

    /**
     * Newer detail result. goods is replaced only when the chat is C2C or the server sent goods,
     * so a non-C2C answer without goods keeps the goods already held.
     */
    private val conversationDetailObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<HSConversation>> {
            override fun onSuccess(response: BaseServiceData<HSConversation>) {
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        hsConversation = data
                        if (data.isChatC2C() || data.goods != null) {
                            goods = data.goods
                        }
                        createLeanCloudConversation()
                    } else {
                        viewModelCallBack(EDGE_DATA_LOADED_ERROR, response.message)
                    }
                } else {
                    viewModelCallBack(EDGE_DATA_LOADED_ERROR, response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, error.showErrorMessage)
            }

            override fun onConnectError(errorMessage: String) {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, errorMessage)
            }
        },lifecycleRegistry)
    }

    /**
     * Shared by the lookups by goods id and by counterpart. The conversation is stored only when
     * data is present. goods is overwritten for C2C chats, or when no goods are held yet.
     */
    private val productConversationDetailObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<HSConversation>> {
            override fun onSuccess(response: BaseServiceData<HSConversation>) {
                showContent()
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        hsConversation = data
                        if (data.isChatC2C() || goods == null) {
                            goods = data.goods
                        }
                    }
                }
                // LeanCloud is opened whatever the response said. If no conversation came back,
                // hsConversation stays null, so a new IM conversation is created and its callback
                // then posts the backend record.
                createLeanCloudConversation()

            }

            override fun onFailure(error: HttpError) {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, error.showErrorMessage)
            }

            override fun onConnectError(errorMessage: String) {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, errorMessage)
            }
        },lifecycleRegistry)
    }

    /**
     * Plain callback passed to ConversationsManager.createConversation rather than wrapped here.
     * 403 and 429 each get a fixed message, and any other non-2xx code gets the default error.
     */
    private val hsConversationCreateObserver = object : RxHttpCallback<Response<HSConversation>> {
        override fun onSuccess(response: Response<HSConversation>) {
            showContent()
            val responseCode = response.code()
            if (200 > responseCode || 299 < responseCode) {
                if (responseCode == 403) {
                    viewModelCallBack(EDGE_DATA_LOADED_ERROR, "您的账号已被禁用聊天功能，如有疑问请联系edge客服")
                } else if (responseCode == 429) {
                    viewModelCallBack(EDGE_DATA_LOADED_ERROR, "请求次数太多，请稍后再试")

                } else {
                    onFailure(HttpError.default)
                }
            } else {
                val data = response.body()
                if (data != null) {
                    hsConversation = data
                    // The seller's id is copied into goods.user_id as text, and only when goods is
                    // present.
                    hsConversation?.goods?.user_id = hsConversation?.getSeller()?.id.toString()
                    LoggerManager.verbose(TAG, "createZalnoLixConversation Finish")
                    viewModelCallBack(EDGE_DATA_LOADED_SUCCESS, "")
                } else {
                    onFailure(HttpError.default)
                }
            }
        }

        override fun onConnectError(errorMessage: String) {
            viewModelCallBack(EDGE_DATA_LOADED_ERROR, errorMessage)
        }

        override fun onFailure(httpError: HttpError) {
            viewModelCallBack(EDGE_DATA_LOADED_ERROR, httpError.showErrorMessage)
        }
    }

    /**
     * Result of createConversationV2. On success it stores the record, reports success and may ask
     * for the upload tip. Code -100 retries in B2C form, and any other code reports the server
     * message.
     */
    private val hsConversationCreateObserverV2 = object : RxHttpCallback<BaseServiceData<HSConversation>> {
        override fun onSuccess(response: BaseServiceData<HSConversation>) {
            showContent()
            if (response.isSuccess) {
                val data = response.data
                if (data != null) {
                    hsConversation = data
                    LoggerManager.verbose(TAG, "createZalnoLixConversation Finish")
                    viewModelCallBack(EDGE_DATA_LOADED_SUCCESS, "")
                    if (forceCreateToBConversation || hsConversation?.goods == null || (hsConversation!!.isOtherSideLowVersion())) {
                        tipsOtherSideUpload()
                    }
                } else {
                    onFailure(HttpError.default)
                }
            } else if (response.code== -100) {
                forceCreateToBConversation = true
                // Trace: hsConversation is still null here, so createLeanCloudConversation builds
                // a new two-member conversation with a "business-" name. Its callback then calls
                // createZalnoLixConversation again, this time with the flag true.
                createLeanCloudConversation()
            } else {
                viewModelCallBack(EDGE_DATA_LOADED_ERROR, response.message.toString())
            }
        }

        override fun onConnectError(errorMessage: String) {
            viewModelCallBack(EDGE_DATA_LOADED_ERROR, errorMessage)
        }

        override fun onFailure(httpError: HttpError) {
            viewModelCallBack(EDGE_DATA_LOADED_ERROR, httpError.showErrorMessage)
        }
    }

    /**
     * One of the two requests counted by queryOrderAndOfferRequestCount. Every outcome, including
     * 403, other errors and connection loss, calls initRequestFinish exactly once, so LeanCloud
     * opens even when orders cannot be read.
     */
    private val orderObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<OrderServiceData>> {
            override fun onSuccess(response: Response<OrderServiceData>) {
                showContent()
                val responseCode = response.code()
                if (200 > responseCode || 299 < responseCode) {
                    if (responseCode == 403) {
                        toastMessage("您的账号已被禁用订单功能，如有疑问请联系edge客服")
                        initRequestFinish()
                    } else {
                        onFailure(HttpError.default)
                    }
                } else {
                    LoggerManager.verbose(TAG, "loadOrder Finish")
                    val data = response.body()
                    if (data != null) {
                        // A missing list counts as empty and clears order. A missing body leaves
                        // order as it was.
                        val orderData = data.data ?: arrayListOf()
                        if (orderData.isNotEmpty()) {
                            order = orderData[0]
                        } else {
                            order = null
                        }
                    }
                    initRequestFinish()
                }
            }

            override fun onConnectError(errorMessage: String) {
                initRequestFinish()
            }

            override fun onFailure(httpError: HttpError) {
                initRequestFinish()
            }
        },lifecycleRegistry)
    }

    /**
     * The second counted request. When a body is present, both offers are first cleared, then each
     * takes the last matching entry in list order. For example, [accepted A, pending B, accepted
     * C] gives offerAccept C and offerPending B.
     */
    private val offerObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Offer>>> {
            override fun onSuccess(response: Response<List<Offer>>) {
                showContent()
                val responseCode = response.code()
                if (200 > responseCode || 299 < responseCode) {
                    onFailure(HttpError.default)
                } else {
                    LoggerManager.verbose(TAG, "loadOffer Finish")
                    val data = response.body()
                    if (data != null) {
                        offerAccept = null
                        val offerAcceptList : List<Offer>? = data.filter { value -> TextUtils.equals(value.status, "accepted") }
                        offerAcceptList?.let {
                            if (it.isNotEmpty()) {
                                offerAccept = it.last()
                            }
                        }
                        offerPending = null
                        val offerPendingList : List<Offer>? = data.filter { value -> TextUtils.equals(value.status, "pending") }
                        offerPendingList?.let {
                            if (it.isNotEmpty()) {
                                offerPending = it.last()
                            }
                        }
                    }
                    initRequestFinish()
                }
            }

            override fun onConnectError(errorMessage: String) {
                initRequestFinish()
            }

            override fun onFailure(httpError: HttpError) {
                initRequestFinish()
            }
        },lifecycleRegistry)
    }

    /**
     * Result of loadOrderV2, which runs alongside the LeanCloud step. On success newOrder is
     * replaced by the returned data, which may be null, and EDGE_DATA_LOADED_SUCCESS is reported
     * again.
     */
    private val orderObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<NewOrder>> {
            override fun onSuccess(response: BaseServiceData<NewOrder>) {
                showContent()
                if (response.isSuccess) {
                    newOrder = response.data
                    viewModelCallBack(EDGE_DATA_LOADED_SUCCESS, "")
                } else {
                    toastMessage(response.message.toString())
                }
            }
            // A failed refresh keeps the chat page and its last order, and only tells the user.
            override fun onFailure(error: HttpError) {
                toastMessage(error.showErrorMessage)
            }
            override fun onConnectError(errorMessage: String) {
                toastMessage(errorMessage)
            }
        },lifecycleRegistry)
    }

    /**
     * Entry point. The first non-null extra in this order chooses the path: product, conversation,
     * order, new order, goods, notification. If all are null, nothing is requested.
     */
    fun loadData(productExtra: Product?,orderExtra: Order?,newOrderExtra: NewOrder?, goodsExtra: Goods?,conversationExtra : HSConversation?,conversationNotificationExtra : HSConversationNotification? , isUseHSConversationExtra : Boolean = false,productId:String? = null) {
        if (productExtra != null) {
            LoggerManager.error("loadData==","productExtra")
            product = productExtra
            // Product path: product detail, then order and offer, then LeanCloud.
            loadDataByProduct(productExtra.id.toString())
        } else if (conversationExtra != null) {
            LoggerManager.error("loadData==","conversationExtraisUseHSConversationExtra=="+isUseHSConversationExtra+"--conversationExtra--"+conversationExtra.sender_id)
            hsConversation = conversationExtra
            // With isUseHSConversationExtra, the passed conversation is used as it is. It is
            // looked up by productId only when it has no IM id and a productId was given.
            if (isUseHSConversationExtra) {
                if (TextUtils.isEmpty(conversationExtra.im_conv_id) && productId != null) {
                    queryConversationByGoodsIdV2(productId)
                } else {
                    if (conversationExtra.isChatC2C() || conversationExtra.goods != null) {
                        goods = conversationExtra.goods
                    }
                    createLeanCloudConversation()
                }
            } else {
                // Otherwise the conversation is fetched again by its backend id before anything
                // else happens.
                queryConversationDetail(conversationExtra.id.toString())
            }
        } else if (orderExtra != null) {
            LoggerManager.error("loadData==","orderExtra")
            this.order = orderExtra
            // An old order only gives a product id, so the product is loaded and the flow
            // continues as in the product path.
            loadDataByProduct(orderExtra.product_id.toString())
        } else if (newOrderExtra != null) {
            LoggerManager.error("loadData==","newOrderExtra")
            this.newOrder = newOrderExtra
            // Only the first goods item is used. For B2C goods, the conversation is looked up by
            // the other party: the buyer (user_id) when the goods are mine, otherwise the seller.
            if (newOrderExtra.goods_info != null && newOrderExtra.goods_info!!.isNotEmpty()) {
                goods = newOrderExtra.goods_info!![0]
                if (goods!!.isB2CProduct()) {
                    if (newOrderExtra.isMyProduct()) {
                        queryConversationByReceiveV2(newOrderExtra.user_id)
                        LoggerManager.error("newOrderExtra","newOrderExtra11=="+newOrderExtra.user_id)
                    } else {
                        queryConversationByReceiveV2(newOrderExtra.seller_id)
                        LoggerManager.error("newOrderExtra","newOrderExtra33=="+newOrderExtra.seller_id)
                    }
                } else {
                    LoggerManager.error("newOrderExtra","newOrderExtra22=="+goods?.goods_id)
                    // Non-B2C goods look up the conversation by goods id.
                    queryConversationByGoodsIdV2(goods?.goods_id.toString())
                }
            } else {
                // A new order without goods goes straight to LeanCloud, relying on the other
                // fields for ids.
                createLeanCloudConversation()
            }
        } else if (goodsExtra != null) {
            LoggerManager.error("loadData==","goodsExtra")
            goods = goodsExtra
            // B2C goods are looked up by seller. Other goods go through the create-permission
            // check first.
            if (goodsExtra.isB2CProduct()) {
                queryConversationByReceiveV2(goodsExtra.seller_id)
            } else {
                checkCanCreateC_Chat(goodsExtra.goods_id)
            }
        } else if (conversationNotificationExtra != null) {
            LoggerManager.error("loadData==","conversationNotificationExtra")
            hsConversationNotification = conversationNotificationExtra
            // A productId of -1 means the notification carries no product.
            if (conversationNotificationExtra.productId != -1) {
                loadDataByProduct(conversationNotificationExtra.productId.toString())
            } else {
                createLeanCloudConversation()
            }
        }
    }

    /**
     * Posts a JSON body with a single goods_id field under the loading cover.
     * checkCanCreateChatObserverV2 decides what happens next.
     */
    private fun checkCanCreateC_Chat(goodsId:String){
        showCoverLoading()
        val body = RequestJsonBody()
        body.add("goods_id",goodsId)
        toSubscribe(WebService.conversationsService.checkCanCreateClientChat(body.build()),checkCanCreateChatObserverV2)
    }

    /**
     * Starts the product, order and offer, then LeanCloud chain. It is also re-entered from the
     * C2C branch of conversationDetailObserver.
     */
    internal fun loadDataByProduct(productId: String) {
        showCoverLoading()
        LoggerManager.verbose(TAG, "loadProduct")
        toSubscribe(WebService.aPIService.getProductDetail(productId), productDetailsObserver)
    }

     /**
      * The "refactor" feature switch picks the newer detail request and its observer.
      */
     fun queryConversationDetail(id: String) {
        if(ABTestFeatureManager.isFeaturesB("refactor")) {
            queryConversationDetailV2(id)
        } else {
            showCoverLoading()
            LoggerManager.verbose(TAG, "queryConversationDetail1")
            toSubscribe(WebService.conversationsService.queryConversationDetail(id), conversationDetailObserver)
        }
    }

    private fun queryConversationDetailV2(id: String) {
        showCoverLoading()
        LoggerManager.verbose(TAG, "queryConversationDetail2")
        toSubscribe(WebService.conversationsService.queryConversationDetailV2(id), conversationDetailObserverV2)
    }

    /**
     * Looks up the conversation with the given counterpart id. The result is handled by the same
     * observer as the goods-id lookup.
     */
    private fun queryConversationByReceiveV2(goodsId:String){
        toSubscribe(WebService.conversationsService.queryConversationByReceiveV2(goodsId), productConversationDetailObserverV2)
    }

    private fun queryGoodsIdByProductId(productId:String){
        toSubscribe(WebService.conversationsService.productToGoods(productId,order?.id?:""),
            BaseObserver(object : RxHttpCallback<BaseServiceData<ProductToGoods>> {

                override fun onSuccess(response: BaseServiceData<ProductToGoods>) {
                    if (response.isSuccess && response.data != null) {
                        response.data!!.goods_id
                    }
                }

                override fun onConnectError(errorMessage: String) {
                }

                override fun onFailure(httpError: HttpError) {
                }
            },lifecycleRegistry)
        )
    }

    /**
     * Looks up the conversation for a goods id. The result always continues to LeanCloud.
     */
    private fun queryConversationByGoodsIdV2(goodsId:String){
        toSubscribe(WebService.conversationsService.queryProductConversationV2(goodsId), productConversationDetailObserverV2)
    }

    /**
     * The counter is reset before either request starts, so the two observers count down from 2
     * and LeanCloud opens after the second one finishes.
     */
    internal fun loadOrderAndOffer() {
        queryOrderAndOfferRequestCount = 2
        loadOrder()
        loadOffer()
    }

    /**
     * Orders between buyer and seller for the current product. Both ids come from the getters and
     * depend on what is loaded so far.
     */
    private fun loadOrder() {
        LoggerManager.verbose(TAG, "loadOrder")
        toSubscribe(WebService.orderService.queryOrders(getBuyerId().toString(), getSellerId().toString(), (product?.id).toString()), orderObserver)
    }

    /**
     * Sends the request only when both ids are real, meaning neither 0 nor -1, and the goods id
     * text is not empty. For example, a buyerId of -1 skips the request and reports
     * EDGE_DATA_LOADED_SUCCESS at once.
     */
    fun loadOrderV2() {
        LoggerManager.verbose(TAG, "loadOffer")
        val sellerId = getSellerId()
        val buyerId = getBuyerId()
        val goodsId = (goods?.id).toString()
        LoggerManager.error("loadOfferV2","buyer_id=="+buyerId+"--seller_id=="+sellerId+"---goods_id=="+goodsId)
        if (buyerId != 0 && buyerId != -1 && sellerId != -1 && sellerId != 0 && !TextUtils.isEmpty(goodsId)) {
            toSubscribe(WebService.orderService.queryOrdersV2(buyerId.toString(), sellerId.toString(), goodsId), orderObserverV2)
        } else {
            viewModelCallBack(EDGE_DATA_LOADED_SUCCESS, "")
        }

    }

    /**
     * Offers between the same buyer, seller and product as loadOrder.
     */
    private fun loadOffer() {
        LoggerManager.verbose(TAG, "loadOffer")
        toSubscribe(WebService.offerService.queryOffer(getBuyerId().toString(), getSellerId().toString(), (product?.id).toString()), offerObserver)
    }

    /**
     * True if any loaded source marks the chat as B2C, or if the -100 flag is set. Sources that
     * are null count as false. For example, a C2C conversation with B2C goods is still true.
     */
    fun isB2CProductChat(): Boolean = (
            hsConversation?.isChatB2C() ?: false ||
            product?.b2c_product ?: false ||
            order?.b2c_order ?: false ||
            newOrder?.isB2COrder() ?: false ||
            goods?.isB2CProduct() ?: false ||
            hsConversationNotification?.is2BNotification() ?: false ||
            forceCreateToBConversation
    )

    /**
     * Ids are read before EDGE_DATA_LOADED_SUCCESS is reported. The record is posted only while
     * hsConversation is null: the older API when neither goods nor a new order is held, otherwise
     * V2 with the B2C flag.
     */
    private fun createZalnoLixConversation(imConvId: String) {
        val buyId = sendId()
        val sellerId = getReceiverId()
        val productId = getProductId()
        viewModelCallBack(EDGE_DATA_LOADED_SUCCESS, "")
        if (hsConversation == null) {
            LoggerManager.verbose(TAG, "createZalnoLixConversation " + imConvId)
            if (isOldOrder())
                ConversationsManager.createConversation(buyId, imConvId,sellerId, productId,null,isB2CProductChat(), hsConversationCreateObserver)
            else
                ConversationsManager.createConversationV2(buyId, imConvId,sellerId, productId,null, isB2CProductChat() || forceCreateToBConversation, hsConversationCreateObserverV2)
        }
    }

    /**
     * Opens the IM side. For non-B2C goods it also starts loadOrderV2 at the same time. An empty
     * id creates a conversation with the computed members and name, and a non-empty id fetches
     * that conversation. Both paths report to imConversationCreatedCallback.
     */
    internal fun createLeanCloudConversation() {

        if (goods != null && !goods!!.isB2CProduct()) {
            loadOrderV2()
        }
        // When a backend record exists, only its im_conv_id is used, even if that is null and a
        // notification id is present.
        val conversationId = if (null != hsConversation) {
                hsConversation?.im_conv_id ?: ""
            } else {
                hsConversationNotification?.conversationId ?: ""
            }
        val userList = getLeanCloudConversationMembers()
        // B2C chats are named with a "business-" prefix and others with "bargain-". Both use the
        // sender and receiver ids.
        val userName = if (isB2CProductChat()) getLeanCloudConversationNameToB() else getLeanCloudConversationName()
        if (TextUtils.isEmpty(conversationId)) {
            LoggerManager.verbose(TAG, "createLeanCloudConversation")
            LeanCloudChatKit.createConversation(userList.toMutableList(), userName.orEmpty(), imConversationCreatedCallback)
        } else {
            LoggerManager.verbose(TAG, "getLeanCloudConversation " + conversationId)
            LeanCloudChatKit.getLeanCloudConversation(conversationId, imConversationCreatedCallback)
        }
    }

    /**
     * Called once per finished order or offer request. For example, with the count at 2, the first
     * call leaves 1 and does nothing, and the second reaches 0 and opens LeanCloud.
     */
    fun initRequestFinish() {
        queryOrderAndOfferRequestCount--
        if (queryOrderAndOfferRequestCount <= 0) {
            createLeanCloudConversation()
        }
    }

    /** The old-order path: the chat was opened without goods or a new-style order. */
    fun isOldOrder(): Boolean = goods == null && newOrder == null

    /**
     * Starts from the signed-in user. On the old path the current user stays the buyer when the
     * product belongs to someone else. Otherwise the buyer comes from the conversation sender,
     * then the order buyer, then the notification sender, else -1. On the new path with my goods,
     * the buyer is the other side: the conversation sender, then newOrder.user_id (0 if it is not
     * a number), then the notification sender, else -1.
     */
    fun getBuyerId(): Int {
        var buyerId = UserAccountManager.getUserInfo().id
        if (isOldOrder()) {
            LoggerManager.error("getBuyerId","getBuyerId00")
            if (product != null && !product!!.isMyProduct()) {
                LoggerManager.error("getBuyerId","getBuyerId01")
            }  else if (hsConversation != null) {
                LoggerManager.error("getBuyerId","getBuyerId02")
                // sender_id must be non-null here, because !! throws otherwise.
                buyerId = hsConversation!!.sender_id!!
            } else if (order != null) {
                LoggerManager.error("getBuyerId","getBuyerId03")
                buyerId = order!!.buyer_id
            } else if (hsConversationNotification != null) {
                LoggerManager.error("getBuyerId","getBuyerId04")
                buyerId = hsConversationNotification!!.senderId
            } else {
                LoggerManager.error("getBuyerId","getBuyerId05")
                buyerId = -1
            }
        } else if (goods != null && goods!!.isMyProduct()) {
            LoggerManager.error("getBuyerId","getBuyerId06")
            if (hsConversation != null) {
                LoggerManager.error("getBuyerId","getBuyerId08")
                buyerId = hsConversation!!.sender?.id ?: -1
            } else if (newOrder != null) {
                LoggerManager.error("getBuyerId","getBuyerId09")
                buyerId = newOrder!!.user_id.toIntOrNull() ?: 0
            } else if (hsConversationNotification != null) {
                LoggerManager.error("getBuyerId","getBuyerId10")
                buyerId = hsConversationNotification!!.senderId
            } else {
                LoggerManager.error("getBuyerId","getBuyerId11")
                buyerId = -1
            }
        } else {
            LoggerManager.error("getBuyerId","getBuyerId12")
        }

        return buyerId
    }

    /**
     * Old path: the order's seller unless it is 0, then the product owner, else -1. New path: me
     * for my goods, then goods.seller_id, newOrder.seller_id, conversation receiver and notification
     * sender in that order. An unparseable id gives 0, and no source gives -1.
     */
    fun getSellerId(): Int {
        var sellerId = -1
        if (isOldOrder()) {
            // Example: order seller_id 0 with product user_id 42 gives 42, and with no product it
            // gives -1.
            sellerId = if (order != null && order!!.seller_id != 0) {
                order!!.seller_id
            } else {
                if (product != null) {
                    product!!.user_id
                } else {
                    -1
                }
            }
        } else {
            val userId = UserAccountManager.getUserInfo().id
            if (goods != null && goods!!.isMyProduct()) {
                sellerId = userId
            } else  {
                if (goods != null) {
                    sellerId = goods?.seller_id?.toIntOrNull()?:0
                } else {
                    if (newOrder != null)
                        sellerId = newOrder?.seller_id?.toIntOrNull()?:0
                    else {
                        sellerId = if (hsConversation != null) {
                            hsConversation?.receiver?.id ?: -1
                        } else {
                            hsConversationNotification?.senderId?: -1
                        }
                    }
                }
            }
        }
        return sellerId
    }

    /**
     * A B2B notification names the receiver directly. Otherwise the receiver is the other party:
     * the buyer when the goods are mine, the seller otherwise.
     */
    fun getReceiverId(): Int {
        var receiverId = -1
        if ((hsConversationNotification != null && hsConversationNotification!!.is2BNotification())) {
            receiverId = hsConversationNotification?.receieverId?:-1
        } else {
            if (goods != null && goods!!.isMyProduct()){
                receiverId = getBuyerId()
            } else {
                receiverId = getSellerId()
            }
        }
        return receiverId
    }

    /**
     * The mirror of getReceiverId. With my goods the sender is the seller id, which getSellerId
     * returns as the current user. Otherwise it is the buyer id.
     */
    fun sendId(): Int {
        var senderId = -1
        if (goods != null && goods!!.isMyProduct()){
            senderId = getSellerId()
        } else {
            senderId = getBuyerId()
        }
        return senderId
    }

    /**
     * Old path: the product id, or -1 without a product. New path: the first new-order goods id,
     * then goods.goods_id, then goods.id. Text that is not a number gives -1, for example "abc"
     * gives -1.
     */
    fun getProductId(): Int {
        var productId = -1
        if (isOldOrder()) {
            if (product != null) productId = product!!.id
        } else {
            if (newOrder != null && newOrder!!.goods_info != null && newOrder!!.goods_info!!.isNotEmpty()) {
                productId = newOrder!!.goods_info!![0].goods_id?.toIntOrNull() ?:-1
            } else {
                if (!TextUtils.isEmpty(goods?.goods_id)) {
                    productId = goods?.goods_id?.toIntOrNull() ?: -1
                } else {
                    productId = goods?.id?.toIntOrNull()?:-1
                }
            }
        }
        return productId
    }

    /**
     * Builds the member list for a new IM conversation. B2C chats get two "user-" entries, from
     * getProductId and getReceiverId. Other chats also get a leading "product-" entry from sendId.
     */
    private fun getLeanCloudConversationMembers(): List<String> {
        val sendId = sendId()
        val productId = getProductId()
        val receiverId = getReceiverId()
        LoggerManager.verbose(TAG, "getLeanCloudConversationMembers:product-" + sendId + ",user-" + productId + ",user-" + receiverId)

        return if (isB2CProductChat()){
            LoggerManager.info(TAG + "-baize", "getLeanCloudConversationMembers:receiverId-" + productId + ",sendId-" + receiverId)
            mutableListOf("user-" + productId, "user-" + receiverId)
        } else {
            LoggerManager.info(TAG + "-baize", "getLeanCloudConversationMembers:productId:" + sendId + "-receiverId-" + productId + ",sendId-" + receiverId)
            mutableListOf(
                    "product-" + sendId,
                    "user-" + productId,
                    "user-" + receiverId)
        }
    }

    /**
     * Example: sender 7 and receiver 9 give "bargain-7-9".
     */
    private fun getLeanCloudConversationName(): String? {
        val sendId = sendId()
        val productId = getReceiverId()
        LoggerManager.info(TAG + "-baize", "getLeanCloudConversationName:productId:" + "bargain-" + sendId + "-" + productId)
        LoggerManager.verbose(TAG, "getLeanCloudConversationName:" + "bargain-" + sendId + "-" + productId)
        return  "bargain-" + sendId + "-" + productId
    }

    /**
     * Same ids as the non-B2C name, so the same example gives "business-7-9".
     */
    private fun getLeanCloudConversationNameToB(): String? {
        val sendId = sendId()
        val productId = getReceiverId()
        LoggerManager.info(TAG + "-baize", "getLeanCloudConversationNameToB:productId:" + "bargain-" + sendId + "-" + productId)
        LoggerManager.verbose(TAG, "getLeanCloudConversationName:" + "bargain-" + sendId + "-" + productId)
        return  "business-" + sendId + "-" + productId
    }

    /**
     * Runs the same order query as loadOrder but with the caller's observer, so
     * queryOrderAndOfferRequestCount is not touched.
     */
    fun refreshConversationOrder(refreshOrderObserver: BaseObserver<Response<OrderServiceData>>) {
        LoggerManager.verbose(TAG, "refreshConversationOrder")
        toSubscribe(WebService.orderService.queryOrders(getBuyerId().toString(), getSellerId().toString(), (product?.id).toString()), refreshOrderObserver)
    }

    public fun getConversationB2CTitle():String {
        var nickName: String? = ""
        if (hsConversation != null) {
            val buyer = hsConversation?.getBuyer()
            if (UserAccountManager.isAuthenticated() && buyer != null && (buyer.id == UserAccountManager.getUserInfo().id)) {
                nickName = hsConversation?.getSeller()?.nickname
            } else {
                nickName =  hsConversation?.getBuyer()?.nickname
            }
        }
        if(TextUtils.isEmpty(nickName)) {
            nickName = product?.user?.nickname
        }
        if (TextUtils.isEmpty(nickName)) {
            nickName = newOrder?.seller_nickname
        }

        return nickName ?: ""
    }

    private fun tipsOtherSideUpload() {
    }



}
