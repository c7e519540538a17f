/*
 * Runs a product or order chat screen. On start it makes itself the callback of several view
 * models, asks ConversationModel to load from the launch extras, and answers the model's event
 * codes by setting up the send bar, header, order buttons, countdown and block tips. Text and
 * product messages go through ConversationChatModel once account, block and emptiness checks pass.
 * Pictures take a longer route: photo picker, then an UploadFileManager upload filtered by page id
 * and path, then the send. The header and text sending split on B2C chats and on the "refactor"
 * A/B variant, and main-thread EventBus handlers update block flags and offers and reload the
 * order.
 */
package com.zalnolix.android.app.conversation.fragment

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.app.R
import com.zalnolix.android.app.conversation.IMMessage
import com.zalnolix.android.app.conversation.callback.ConversationDataCallBack
import com.zalnolix.android.app.conversation.callback.ConversationSendCallback
import com.zalnolix.android.app.conversation.callback.OfferCallback
import com.zalnolix.android.app.databinding.FragmentConversationDetailBinding
import com.zalnolix.android.app.track.helper.OrderTrackHelper
import com.zalnolix.android.app.viewcontrol.B2CPushSettingViewModel
import com.zalnolix.android.app.viewcontrol.FraudTipsViewModel
import com.zalnolix.android.app.viewcontrol.conversation.ConversationChatModel
import com.zalnolix.android.app.viewcontrol.conversation.ConversationModel
import com.zalnolix.android.app.viewcontrol.conversation.ConversationOfferModel
import com.zalnolix.android.app.viewcontrol.conversation.ConversationSendBottomBar
import com.zalnolix.android.app.viewcontrol.order.ChatOrderOperationHelper
import com.zalnolix.android.app.viewcontrol.order.OrderOperationActionCallback
import com.zalnolix.android.app.viewcontrol.order.OrderOperationHelper
import com.zalnolix.android.app.widget.HSCountDownView
import com.zalnolix.android.data.Goods
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.HSConversationNotification
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Offer
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.HSConversationBlockEvent
import com.zalnolix.android.event.HSConversationUnBlockEvent
import com.zalnolix.android.event.OrderPayStatusEvent
import com.zalnolix.android.event.OrderQueryAppraisalsEvent
import com.zalnolix.android.event.OrderStatusChangeToastMessageEventV2
import com.zalnolix.android.event.OrderStatusV2ChangeEvent
import com.zalnolix.android.event.PaySuccessEvent
import com.zalnolix.android.event.ProductAcceptOfferChange
import com.zalnolix.android.event.ProductPendingOfferChange
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.resetLine
import com.zalnolix.android.extensions.addStrikeLine
import com.zalnolix.android.fragment.BaseSmartRefreshFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.manager.UploadFileStrictCallback
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.util.OrderConstants
import com.zalnolix.android.widget.HSLoadingView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Abstract base for chat screens that is itself the offer, data, send and upload callback given to
 * its view models and to UploadFileManager. Subclasses can override the three open members:
 * canSendMessageOrOffer, loadLeanCloudChatData and offerChangeEvent.
 */
abstract class BaseConversationChatFragment
    : BaseSmartRefreshFragment<IMMessage>(), OfferCallback, ConversationDataCallBack,
    ConversationSendCallback, UploadFileStrictCallback {
    // Quick replies for the owning side. viewModelCallBack hands this list to the send bar after a
    // successful load when the conversation's product or goods belongs to the current user.
    private val SELLER_COMMON_LANGUAGES: MutableList<String> =
        mutableListOf(
            "hello老哥",
            "谢谢老哥！",
            "来了来了",
            "不刀了",
            "老哥，关注下嗷",
            "对的",
            "OK",
            "奥力给！"
        )
    // Quick replies for the other side, used when neither the conversation's product nor its goods
    // is the user's own.
    private val BUYERER_COMMON_LANGUAGES: MutableList<String> =
        mutableListOf(
            "hello老哥",
            "谢谢老哥！",
            "在不老哥？",
            "我诚心要",
            "老哥我想一下",
            "保真吗老哥？",
            "现货吗老哥？",
            "奥力给！"
        )

    // Launch extras read by key from the fragment arguments, and each may be absent. pageViewQuery
    // passes all of them to ConversationModel.loadData. viewModelCallBack reads productExtra and
    // goodsExtra again to choose what the B2C send bar shows.
    val productExtra by extraDelegate<Product>("com.zalnolix.android.app.IntentExtra.PRODUCT")

    val goodsExtra by extraDelegate<Goods>("com.zalnolix.android.app.IntentExtra.GOODS")

    private val hsConversationExtra by extraDelegate<HSConversation>("com.zalnolix.android.app.IntentExtra.HSCONVERSATION")

    // Falls back to false when the argument is missing.
    private val isUseHSConversationExtra by extraDelegate("IS_USE_HSCONVERSATION", false)

    // Bare product id argument, forwarded to loadData next to the full objects.
    private val productId by extraDelegate<String>("ProductID")

    private val hsConversationNotificationExtra by extraDelegate<HSConversationNotification>("HSConversationNotification")

    private val orderExtra by extraDelegate<Order>("com.zalnolix.android.app.IntentExtra.ORDER")

    private val newOrderExtra by extraDelegate<NewOrder>("com.zalnolix.android.app.IntentExtra.NEW_ORDER")

    // ButterKnife fills these views after inflation, so they are null before binding and every use
    // goes through a safe call. refreshHeaderDetail adds or removes this label's strike line.
    @BindView(R.id.conversation_product_original_price)
    @JvmField
    var conversationProductOriginalPrice: HSTextView? = null

    // Each view model is resolved through getViewModel on first access and then reused for this
    // fragment instance.
    val conversationModel by lazy {
        getViewModel(ConversationModel::class.java)
    }
    // Holds the pending and accepted offers. The offer event handlers keep at most one of them
    // set, and the variant A header falls back to the accepted offer's price.
    val conversationOfferModel by lazy {
        getViewModel(ConversationOfferModel::class.java)
    }
    // Input bar that shows quick replies or a B2C product card, and reports sends back through
    // conversationSendCallback.
    private val conversationSendBottomBar by lazy {
        getViewModel(ConversationSendBottomBar::class.java)
    }
    private val fraudTipsViewModel by lazy {
        getViewModel(FraudTipsViewModel::class.java)
    }
    private val b2CPushSettingViewModel by lazy {
        getViewModel(B2CPushSettingViewModel::class.java)
    }

    // Block tip above the message list. It is visible only while updateChatTips finds a blocked or
    // blocked_by flag, and its visibility decides whether the anti-fraud tips show.
    @BindView(R.id.conversation_message_list_top_tips)
    @JvmField
    var listTopTips: HSTextView? = null

    // Loading view of the message list. Code -2 and the simulated failure under code 2 put a retry
    // message here, and its retry click reruns pageViewQuery.
    @BindView(R.id.lean_cloud_loading_view)
    @JvmField
    var leanCloudLoadingView: HSLoadingView? = null

    // Shown only while an order has at least 2000 ms left, see refreshOrderCountDownView.
    @BindView(R.id.order_countdown_time)
    @JvmField
    var orderCountDownView: HSCountDownView? = null

    //    订单底部额操作按钮
    @BindView(R.id.product_order_operation_more_btn)
    @JvmField
    var moreOperationBtn: FrameLayout? = null

    // Left and right order buttons. refreshOperationBtn sets their text, visibility and enabled
    // state, and the click handlers track whatever text they currently show.
    @BindView(R.id.product_order_left_operation)
    @JvmField
    var leftOperationBtn: HSTextView? = null

    @BindView(R.id.product_order_right_operation)
    @JvmField
    var rightOperationBtn: HSTextView? = null


    // Sends text, picture and product messages, and reports chat data back through
    // conversationDataCallBack, which initComponent points at this fragment.
    val conversationChatModel: ConversationChatModel by lazy {
        getViewModel(ConversationChatModel::class.java)
    }

    // Path of the picture currently uploading, empty until sendPicture(String) sets it. The upload
    // callbacks ignore results whose path differs from it.
    private var sendPictureFilePath: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_conversation_detail
    }

    // Callbacks are assigned before the bars bind to the view and before pageViewQuery starts
    // loading, so results of that load can reach this fragment. onDestroyView clears these same
    // fields and unregisters the upload callback.
    override fun initComponent() {
        super.initComponent()
        UploadFileManager.register(this)
        conversationChatModel.conversationDataCallBack = this
        conversationSendBottomBar.conversationSendCallback = this
        conversationModel.conversationSendCallback = this
        conversationSendBottomBar.bindView(requireView())
        fraudTipsViewModel.bindView(requireView())
        b2CPushSettingViewModel.bindView(requireView())

        // Draws the countdown for whatever order the model holds now; refreshUI redraws it after
        // each successful load.
        refreshOrderCountDownView()
        // Continues the picker request made by sendPicture(). The account chat switch is checked
        // only here, after the photo is chosen, and just the first path is sent; an empty
        // selection sends nothing.
        mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
            override fun onGetPhoto(selectFilePaths: java.util.ArrayList<String>) {
                if (!AppConfigManager.enableUseConversation()) {
                    toastMessage("您的账号已被禁用聊天功能，如有疑问请联系edge客服")
                    return
                }
                if (selectFilePaths.isNotEmpty()) {
                    sendPicture(selectFilePaths[0])
                }
            }
        })
        // The list loader and the page retry view both rerun the full load.
        leanCloudLoadingView?.setRetryMessageClick {
            pageViewQuery()
        }
        setRetryMessageClick {
            pageViewQuery()
        }
        pageViewQuery()
    }

    // Shows the page loading state, then starts the load. viewModelCallBack handles the codes the
    // models report: 1 builds the page, and -1 or -2 show retry messages.
    private fun pageViewQuery() {
        showLoading()
        conversationModel.loadData(
            productExtra,
            orderExtra,
            newOrderExtra,
            goodsExtra,
            hsConversationExtra,
            hsConversationNotificationExtra,
            isUseHSConversationExtra,
            productId
        )
    }

    // Both the pending-pay branch and the other-status branch use 13dp separators and 14dp digits.
    // Pending-pay orders get colon separators, and other statuses get unit characters. The view
    // starts only with at least 2000 ms left: 1500 ms stops and hides it, while 90000 ms shows it
    // and starts it with 1000 as the step argument.
    private fun refreshOrderCountDownView() {
        val order = conversationModel?.order
        // With no order the view is stopped, hidden and its separators cleared, so no stale time
        // or labels remain.
        if (order == null) {
            orderCountDownView?.stopCountDownTime()
            orderCountDownView?.visibility = View.INVISIBLE
            orderCountDownView?.setDivision("", "", "")
        } else {
            val countDownMilliseconds = order.getOrderCountDownTime()
            if (TextUtils.equals(
                    order.status,
                    OrderConstants.ORDER_PENDING_PAY
                )) {
                orderCountDownView?.setDivisionTextSize(requireContext().dip2px(13f))
                orderCountDownView?.setTimeTextSize(requireContext().dip2px(14f))
                orderCountDownView?.setDivision(":", ":", ":")
            } else {
                orderCountDownView?.setDivisionTextSize(requireContext().dip2px(13f))
                orderCountDownView?.setTimeTextSize(requireContext().dip2px(14f))
                orderCountDownView?.setDivision("天", "时", "分")
            }
            if (countDownMilliseconds >= 2000) {
                orderCountDownView?.visibility = View.VISIBLE
                orderCountDownView?.startCountDownTime(countDownMilliseconds, 1000)
            } else {
                orderCountDownView?.stopCountDownTime()
                orderCountDownView?.visibility = View.INVISIBLE
            }
        }
    }

    // Accessors for the callback interfaces. They read straight from ConversationModel, so they
    // reflect its latest load.
    override fun getOrder(): Order? {
        return conversationModel.order
    }

    override fun getProduct(): Product? {
        return conversationModel.product
    }

    override fun getHSConversation(): HSConversation? {
        return conversationModel?.hsConversation
    }

    fun orderStatusChange() {

    }

    // Runs after each successful load: block tips, then the header tagged from 0, then the
    // buttons, then the countdown.
    private fun refreshUI() {
        updateChatTips()
        refreshHeaderDetail(0)
        refreshOperationBtn()

        refreshOrderCountDownView()
    }

    // Opens the product page for the conversation's goods. With no goods, or when toProduct yields
    // null, it returns before any tracking.
    @OnClick(R.id.chat_product_root)
    fun orderProductClickView() {
        val goods = conversationModel.goods
        val product = goods?.toProduct() ?: return
        SHTracking("message_detail_product_click").send()
        SHTracking("click_conversation_product", true).send()
        WhaleRouter.build("/activity/product")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
            .navigate()
    }

    /**
     * 根据订单改变情况，刷新按钮状态
     */
    private fun refreshOperationBtn() {

        // Buttons follow newOrder and goods, not order and product. Without an order, the owner
        // sees only a disabled offer button. A buyer sees buy and bargain buttons, with bargain
        // enabled exactly when offer_supported is false. With no goods at all, all three buttons
        // are gone.
        val order = conversationModel.newOrder
        val goods = conversationModel.goods
        if (order == null) {
            LoggerManager.error("refreshOperationBtn", "refreshOperationBtn--01")
            if (goods != null) {
                if (goods.isMyProduct()) {
                    LoggerManager.error("refreshOperationBtn", "refreshOperationBtn--02")
                    leftOperationBtn?.text = ""
                    leftOperationBtn?.visibility = View.INVISIBLE
                    rightOperationBtn?.text = "专属报价"
                    rightOperationBtn?.visibility = View.VISIBLE
                    rightOperationBtn?.isEnabled = false
                } else {
                    LoggerManager.error("refreshOperationBtn", "refreshOperationBtn--03")
                    leftOperationBtn?.text = "立即购买"
                    leftOperationBtn?.visibility = View.VISIBLE
                    rightOperationBtn?.text = "我要砍价"
                    rightOperationBtn?.visibility = View.VISIBLE
                    rightOperationBtn?.setBackgroundResource(R.drawable.order_operation_solid_btn)
                    rightOperationBtn?.isEnabled = !goods.offer_supported
                }
                moreOperationBtn?.visibility = View.GONE
            } else {
                rightOperationBtn?.visibility = View.GONE
                leftOperationBtn?.visibility = View.GONE
                moreOperationBtn?.visibility = View.GONE
            }
        } else {
            // With an order, the helper sets both buttons. The role is 1 for the goods owner and 0
            // otherwise, offer support defaults to true when goods is missing, and the more button
            // is left as it was.
            LoggerManager.error("refreshOperationBtn", "refreshOperationBtn--04")
            ChatOrderOperationHelper.refreshOperationButton(if (goods?.isMyProduct() == true) 1 else 0,
                order, leftOperationBtn, rightOperationBtn,
                goods?.offer_supported ?: true)
        }
    }

    /**
     * 刷新聊天头部的商品信息
     */
    fun refreshHeaderDetail(from:Int = -1) {
        // from only tags the log line: 0 comes from refreshUI, 1 from offerChangeEvent, and -1
        // from the default.
        LoggerManager.error("refreshHeaderDetail" ,"from=="+from)
        val isB2CProductChat = conversationModel.isB2CProductChat()
        // Variant A fills the header from product and order. realProductPrice falls back to the
        // accepted offer price, or to an empty string with no accepted offer, when there is no
        // order or the order gives no final price.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            val product = conversationModel.product
            val order = conversationModel.order
            val dismention = if (conversationOfferModel.offerAccept != null) conversationOfferModel.offerAccept?.getOfferPrice() else ""
            // The binding is fetched from the root view on every call and flushed with
            // executePendingBindings, so the header shows the new values at once.
            val binding:FragmentConversationDetailBinding? = DataBindingUtil.bind<FragmentConversationDetailBinding>(requireView())
            binding?.productImg = product?.imageSmallUrl() ?: ""
            binding?.productTitle = product?.title
            binding?.onePrice = product?.one_price
            binding?.showShipPrice = product?.showChatShippingPrice()
            binding?.isB2CProduct = isB2CProductChat
            binding?.orderIsNull = order == null
            binding?.orderOperationDes = order?.orderOperationDes()
            binding?.realProductPrice = order?.getProductFinalPrice() ?: dismention
            binding?.productPrice = "原价：${product?.showPrice()}"
            binding?.executePendingBindings()
        } else {
            // Other variants use goods and newOrder. An offer_price of exactly 0.0 means no
            // discount and removes the strike line from the original price; any other value,
            // including null goods, adds it.
            val goods = conversationModel.goods
            val order = conversationModel.newOrder
            //    判断是否折扣
            if (goods?.offer_price == 0.0) {
                //    原价
                conversationProductOriginalPrice?.resetLine()
            } else {
                //    折扣价
                conversationProductOriginalPrice?.addStrikeLine()
            }
            val binding:FragmentConversationDetailBinding? = DataBindingUtil.bind<FragmentConversationDetailBinding>(requireView())
            // The image prefers head_image.url, then image_url, then an empty string. The title
            // prefers title over goods_name.
            binding?.productImg = goods?.head_image?.url ?: goods?.image_url ?: ""
            binding?.productTitle = goods?.title ?: goods?.goods_name
            binding?.realProductPrice = goods?.price()
            binding?.productPrice = "原价：${goods?.markingOffPrice()}"
            binding?.showShipPrice = goods?.showChatShippingPrice()
            binding?.onePrice = goods?.offer_supported ?: true
            binding?.isB2CProduct = isB2CProductChat
            binding?.orderIsNull = order == null
            binding?.orderOperationDes = order?.orderStatusDes()
            binding?.executePendingBindings()
        }
        // Runs for both variants: B2C chats refresh the push-setting panel, and other chats hide
        // it.
        if (isB2CProductChat) {
            b2CPushSettingViewModel.changePushSetting()
        } else {
            b2CPushSettingViewModel.goneB2CPushSettingLayout()
        }
    }

    /**
     * 右侧操作按钮的点击
     */
    @OnClick(R.id.product_order_right_operation)
    fun onRightOperationBtnClick() {
        // Role and tracking come from goods ownership. The click is tracked even without a
        // newOrder, and then nothing else happens.
        val order = conversationModel.newOrder
        val goods = conversationModel.goods
        val type = if (goods?.isMyProduct() == true) 1 else 0
        val trackingFrom = if (type != 0) "seller" else "buyer"
        SHTracking("message_detail_right_click").add(
            "title",
            rightOperationBtn?.text ?: ""
        ).add("from", trackingFrom).send()
        SHTracking("app_chat_order_operation_click").add(
            "button_name",
            rightOperationBtn?.text ?: ""
        ).send()

        // Passes false as the fourth argument, where buyGoodsV2 passes true for the same helper.
        order?.let {
            ChatOrderOperationHelper.operationButtonClick(
                type,
                requireActivity(),
                it, false,
                false,
                orderChatOperationActionCallback
            )
        }
    }

    /**
     * 更多操作的点击
     */
    @OnClick(R.id.product_order_operation_more_btn)
    fun onMoreOperationBtnClick() {
        // Reads order rather than newOrder, and does nothing without an order or an attached
        // activity.
        val order = conversationModel.order
        order?.let { currentOrder ->
            activity?.let {
                OrderOperationHelper.operationMoreButtonClick(
                    it, currentOrder,
                    true, moreOperationBtn!!,
                    orderOperationActionCallback
                )
            }
        }
    }

    /**
     * 左侧操作按钮的点击
     */
    @OnClick(R.id.product_order_left_operation)
    fun onLeftOperationBtnClick() {
        // The tracking role here comes from product ownership and is buyer when product is null.
        // Only variant B goes on to buyGoodsV2; any other variant only tracks the click.
        val order = conversationModel.order
        val goods = conversationModel.product
        val type = goods?.isMyProduct() ?: false
        val trackingFrom = if (type) "seller" else "buyer"
        SHTracking("message_detail_left_click").add(
            "title",
            leftOperationBtn?.text ?: ""
        ).add("from", trackingFrom).send()
        SHTracking("app_chat_order_operation_click").add(
            "button_name",
            leftOperationBtn?.text ?: ""
        ).send()
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            buyGoodsV2()
        }
    }

    // Purchase path for the left button under variant B, driven by newOrder and goods ownership.
    fun buyGoodsV2() {
        val order = conversationModel.newOrder
        val goods = conversationModel.goods
        val type = if (goods?.isMyProduct() == true) 1 else 0
        // The purchase click is recorded with an empty id when goods is missing.
        OrderTrackHelper.clickPurchase(goods?.goodsId ?: "")
        if (order == null) {
            LoggerManager.error("buyGoodsV2", "buyGoodsV2--01")
            // Owner with no order: the click is only logged and nothing opens.
            if (type != 0) {
                LoggerManager.error("buyGoodsV2", "buyGoodsV2--02")
            } else {
                // The buyer path reports a buy behaviour to the recommendation agent when goods_id
                // exists, then asks for confirmation before opening the order page.
                goods?.goods_id?.toString()?.let {
                    UMAIAnalytics.onRectEventClick(
                        it,
                        UMAIAnalytics.ItemType.ITEM.type,
                        RecAgent.BHV_EVT_TYPE.buy,
                        "",
                        UMAIAnalytics.BizId.RECOMMEND.type,
                        "-102"
                    )
                }
                toButGoods(goods)
            }

        } else {
            // With an order, the chat order helper handles the click under the same role value.
            LoggerManager.error("buyGoodsV2", "buyGoodsV2--02--type==${type}")
            ChatOrderOperationHelper.operationButtonClick(
                type,
                requireActivity(),
                order, true,
                false,
                orderChatOperationActionCallback
            )
        }
    }

    // Sets the goods offer price, which does nothing when goods is null, and redraws the header
    // tagged -1. Calling it with the default 0.0 removes the strike line under the non-A header.
    fun updateGoodOfferPrice(offerPrice: Double = 0.0) {
        conversationModel?.goods.apply {
            this?.offer_price = offerPrice
        }
        refreshHeaderDetail()
    }

    // Gives the listed offer whose id matches the incoming message's offer that offer's status,
    // empty when null, and marks every other listed offer "invalid". Example: list offers 7 and 9
    // with incoming offer 9 of status S leave 7 invalid and 9 with S. Messages without an offer
    // are skipped, and only the message objects change here.
    fun updateGoodOfferState(imMessage: IMMessage) {
        val newUpdateOffer: Offer? = imMessage.offerNoStatus

        currentDataList?.forEachIndexed { index, any ->
            val message: IMMessage = any
            val listItemOffer: Offer? = message.offerNoStatus
            listItemOffer?.apply {
                if (newUpdateOffer?.id == this.id) {
                    this.status = newUpdateOffer?.status.orEmpty()
                } else {
                    this.status = "invalid"
                }
            }
        }
    }

    //BuyGoods
    fun toButGoods(product: Goods?) {
        // Asks the buyer to check size and stock with the seller. Only the positive button
        // continues; the negative listener is empty.
        DialogUtils.showDialog(
            requireActivity(), "温馨提示", "下单前请和卖家确认尺码和库存", "确定", "取消",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    // On confirm, non-null goods is filled through fullGoodsOrderC, set to type 2,
                    // given user_id and seller_id from the conversation receiver's id, and sent to
                    // the order activity's new detail fragment. Navigation starts from this
                    // fragment.
                    product?.let {
                        LoggerManager.error("toButGoods", "toButGoods==" + product.offer_price)
                        it.fullGoodsOrderC()
                        it.user_id = conversationModel.hsConversation?.receiver?.id.toString()
                        it.seller_id = conversationModel.hsConversation?.receiver?.id.toString()
                        it.type = 2
                        WhaleRouter.build("/activity/order")
                            .withString(
                                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                "/fragment/new/order/detail"
                            )
                            .withSerializable("com.zalnolix.android.app.IntentExtra.GOODS", it)
                            .navigate(this@BaseConversationChatFragment)
                    }
                }
            },
            DialogInterface.OnClickListener { dialog, which
                -> }
        )
    }

    /**
     * 发送文本消息点击事件
     */
    @OnClick(R.id.conversation_send_layout_send_message_btn)
    fun sendText() {
        // Closes the keyboard and tracks the input with a role from product ownership before
        // sendChatText runs its checks, so refused attempts are tracked too. A null input becomes
        // an empty string and is rejected there.
        val product = conversationModel.product
        val inputText = conversationSendBottomBar?.getInputText()
        val type =
            if (product?.isMyProduct() ?: false) {
                "seller"
            } else {
                "buyer"
            }
        KeyBoardUtils.closeKeyBoard(requireActivity())
        SHTracking("quickreply").add("content", inputText).add("from", type).send()
        sendChatText(inputText.orEmpty())
    }

    /**
     * 发送聊天文字消息
     * @param message 消息内容
     */
    override fun sendChatText(message: String) {
        // Checks run in this order: the account chat switch, then the block flag from
        // canSendMessageOrOffer, then empty text. Each failure shows its toast and sends nothing.
        if (!AppConfigManager.enableUseConversation()) {
            toastMessage("您的账号已被禁用聊天功能，如有疑问请联系edge客服")
            return
        }
        if (canSendMessageOrOffer()) {
            toastMessage("由于对方设置，你无法与ta进行对话、交易")
            return
        }
        if (TextUtils.isEmpty(message)) {
            toastMessage("发送消息不能为空")
            return
        }

        // B2C chats send without an image. Variant A attaches the product's small image and other
        // variants attach goods.image_url, and these two send nothing when product or goods is
        // null.
        val isB2CProductChat = conversationModel.isB2CProductChat()
        if (isB2CProductChat) {
            conversationChatModel.sendText(conversationModel.hsConversation?.id.toString(), message, null)
        } else if (ABTestFeatureManager.isFeaturesA("refactor")) {
            conversationModel.product?.let {
                conversationChatModel.sendText(
                    conversationModel.hsConversation?.id.toString(),
                    message,
                    it.imageSmallUrl()
                )
            }
        } else {
            conversationModel.goods?.let {
                conversationChatModel.sendText(conversationModel.hsConversation?.id.toString(), message, it.image_url)
            }
        }
    }

    // Runs the same account and block checks as text. The product goes out as a B2C SPU message of
    // type "hsmessage_spu", but only when both product and conversation exist.
    override fun sendChatProduct(product: Product?) {
        if (!AppConfigManager.enableUseConversation()) {
            toastMessage("您的账号已被禁用聊天功能，如有疑问请联系edge客服")
            return
        }
        if (canSendMessageOrOffer()) {
            toastMessage("由于对方设置，你无法与ta进行对话、交易")
            return
        }
        product?.let {
            conversationModel.hsConversation?.let {
                conversationChatModel.sendB2CSpuProductMessage(
                    product.toB2CProduct(),
                    it.id.toString(),
                    "hsmessage_spu"
                )
            }
        }
    }

    // True when the other user has set blocked_by against the current one. False when that flag,
    // the user or the conversation is missing. sendChatText, sendChatProduct and sendPicture()
    // show the block toast and stop on true.
    open fun canSendMessageOrOffer(): Boolean {
        val getUserBean = conversationModel?.hsConversation?.getUserBean(false)
        return getUserBean?.blocked_by ?: false
    }

    /**
     * 发送图片消息点击事件
     */
    @OnClick(R.id.conversation_send_layout_send_img_btn)
    fun sendPicture() {
        // The block check comes first. Pictures are then refused while the order is pending pay,
        // pending ship, closed unpaid or closed unshipped, and allowed for other statuses or with
        // no order. The picker asks for one photo, and the listener set in initComponent carries
        // on the send.
        if (canSendMessageOrOffer()) {
            toastMessage("由于对方设置，你无法与ta进行对话、交易")
            return
        }
        val order = conversationModel.order
        if (order != null && (TextUtils.equals(
                order.status,
                OrderConstants.ORDER_PENDING_PAY
            )
                    || TextUtils.equals(order.status, "pending_ship")
                    || TextUtils.equals(
                order.status,
                "closed_not_paid"
            )
                    || TextUtils.equals(
                order.status,
                "closed_not_shipped"
            ))
        ) {
            toastMessage("图片功能将于订单发货后激活")
            return
        }
        getPhoto(1, false, ArrayList())
    }

    // Returns early once destroy() reports true. Code -2 puts a retry on the list loader, -1 puts
    // one on the page, 1 builds the page, and 2 updates the title and calls loadLeanCloudChatData
    // unless the environment simulates a failure. Other codes do nothing beyond the base class.
    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        if (destroy()) {
            return
        }
        when (eventCode) {
            -2 -> {
                leanCloudLoadingView?.showRetryMessage(eventMessage, -1)
            }
            -1 -> {
                showRetryMessage(eventMessage, -1)
            }
            1 -> {
                // The offer callback is set only here, after a load, and cleared in onDestroyView.
                conversationOfferModel.offerCallback = this@BaseConversationChatFragment
                // B2C chats hide the bottom bar when forceCreateToBConversation is set, when the
                // other side runs a low version, or when neither product nor goods came in;
                // otherwise it shows the passed product, or the goods converted to one. Non-B2C
                // chats pick quick replies by ownership of the conversation's product, then its
                // goods.
                if (conversationModel.isB2CProductChat()) {
                    if (conversationModel.forceCreateToBConversation) {
                        conversationSendBottomBar.goneBottomLayout()
                    } else if (conversationModel.hsConversation?.isOtherSideLowVersion() == true) {
                        conversationSendBottomBar.goneBottomLayout()
                    } else if (productExtra != null) {
                        conversationSendBottomBar.showB2CProductInfo(conversationModel.product)
                    } else if (goodsExtra != null) {
                        conversationSendBottomBar.showB2CProductInfo(conversationModel.goods?.toProduct())
                    } else {
                        conversationSendBottomBar.goneBottomLayout()
                    }
                } else if (conversationModel.hsConversation?.product?.isMyProduct() == true) {
                    conversationSendBottomBar.updateCommonLanguage(SELLER_COMMON_LANGUAGES)
                } else if (conversationModel.hsConversation?.goods?.isMyProduct() == true) {
                    conversationSendBottomBar.updateCommonLanguage(SELLER_COMMON_LANGUAGES)
                } else {
                    conversationSendBottomBar.updateCommonLanguage(BUYERER_COMMON_LANGUAGES)
                }
                // The title, header, buttons, countdown and tips are drawn only after the models
                // are filled, and showContent comes last to lift the loading state.
                freshConvHeadView()
                refreshUI()
                updateUserProhibitInfo()
                orderStatusChange()
                showContent()
            }
            2 -> {
                if (AppEnvironmentConfig.simulationLeanCloudChatFailure) {
                    leanCloudLoadingView?.showRetryMessage("模拟LeanCloud加载失败", -1)
                } else {
                    freshConvHeadView()
                    loadLeanCloudChatData()
                }
            }
        }
    }

    // The title is the other user's nickname, or empty when unknown.
    private fun freshConvHeadView() {
        val receiver = conversationModel.hsConversation?.getUserBean(false)
        val title = receiver?.nickname ?: ""
        setToolbarTitle(title)
    }

    // Shows the ban notice only when the other user is the seller and enableUsePublish is false.
    // It repeats on every code 1 load.
    private fun updateUserProhibitInfo() {
        val receiver = conversationModel.hsConversation?.getUserBean(false)
        val otherId = receiver?.id
        if (receiver != null && otherId == conversationModel.getSellerId()) {
            if (!receiver.enableUsePublish()) {
                DialogUtils.showDialog(requireActivity(), "封禁提示", "该用户存在违规行为，相关功能暂被封禁", "知道了")
            }
        }
    }

    // Hands the IM conversation loaded by ConversationModel to the chat model. Subclasses may
    // extend this for code 2.
    open fun loadLeanCloudChatData() {
        conversationChatModel.imConversation = conversationModel.imConversation
    }

    // Ignored after destroy and for users who are neither buyer nor seller here. A non-empty
    // targetUserId sets blocked. Otherwise operationUserId decides: if it is the current user,
    // blocked is set, and if it is anyone else, blocked_by is set. The tips redraw after either
    // change.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHSConversationBlockEvent(event: HSConversationBlockEvent) {
        if (destroy()) {
            return
        }
        if (!TextUtils.isEmpty(event.targetUserId)) {
            if (!conversationHasUserId(event.targetUserId)) return
            conversationModel?.hsConversation?.getUserBean(false)?.blocked = true
            updateChatTips()
        } else if (!TextUtils.isEmpty(event.operationUserId)) {
            if (!conversationHasUserId(event.operationUserId)) return

            if (TextUtils.equals(UserAccountManager.getUserId(), event.operationUserId)) {
                conversationModel?.hsConversation?.getUserBean(false)?.blocked = true
            } else {
                conversationModel?.hsConversation?.getUserBean(false)?.blocked_by = true
            }
            updateChatTips()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHSConversationUnBlockEvent(event: HSConversationUnBlockEvent) {
        if (destroy()) {
            return
        }
        if (!TextUtils.isEmpty(event.targetUserId)) {
            if (!conversationHasUserId(event.targetUserId)) return
            conversationModel?.hsConversation?.getUserBean(false)?.blocked = false
            updateChatTips()
        } else if (!TextUtils.isEmpty(event.operationUserId)) {
            if (!conversationHasUserId(event.operationUserId)) return

            if (TextUtils.equals(UserAccountManager.getUserId(), event.operationUserId)) {
                conversationModel?.hsConversation?.getUserBean(false)?.blocked = false
            } else {
                conversationModel?.hsConversation?.getUserBean(false)?.blocked_by = false
            }
            updateChatTips()
        }
    }

    // Compares against the stringified buyer and seller ids, so a null userId never matches.
    private fun conversationHasUserId(userId: String?): Boolean {
        return TextUtils.equals(
            conversationModel.getBuyerId().toString(),
            userId
        ) || TextUtils.equals(
            conversationModel.getSellerId().toString(),
            userId
        )
    }

    // Only the resumed screen whose order id matches reacts. A brand in the event opens the
    // appraisals dialog, and otherwise the order operation dialog opens.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderQueryAppraisalsEvent(event: OrderQueryAppraisalsEvent) {
        if (destroy() || !isResumed) {
            return
        }
        val order = conversationModel.order

        if (!TextUtils.equals(event.order.id, order?.id)) {
            return
        }

        if (event.appraisalsBrand != null) {
            OrderOperationHelper.showOrderAppraisalsDialog(requireActivity(), event)
        } else {
            OrderOperationHelper.showOrderDialog(
                this,
                event.order,
                event.orderOperation,
                orderOperationActionCallback
            )
        }
    }

    // With neither flag set, the tip is hidden and the anti-fraud tips show; with either flag set,
    // the tip shows and they hide. When both are set, the later assignment wins, so the user's own
    // blacklist message replaces the blocked-by one.
    private fun updateChatTips() {
        val receiver = conversationModel?.hsConversation?.getUserBean(false)
        listTopTips?.text = ""
        listTopTips?.visibility = View.GONE
        val isBlocked = receiver?.blocked ?: false
        val blocked = receiver?.blocked_by ?: false
        listTopTips?.visibility = View.GONE
        if (isBlocked || blocked) {
            listTopTips?.visibility = View.VISIBLE
            if (blocked) {
                listTopTips?.text = "提示：由于对方设置，你无法与ta进行对话、交易"
            }

            if (isBlocked) {
                listTopTips?.text = "提示：你已将对方加入黑名单，ta将不能给你发送消息"
            }
        }
        if (listTopTips?.visibility == View.VISIBLE) {
            fraudTipsViewModel.goneAntiFraudTipsLayout()
        } else {
            fraudTipsViewModel.showAntiFraudTipsLayout()
        }
    }

    /**
     * 卖家接受offer 刷新订单界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAcceptOfferChange(event: ProductAcceptOfferChange) {
        // Accepted and pending offers are exclusive: setting one clears the other before the
        // header redraws.
        conversationOfferModel.offerAccept = event.acceptOffer
        conversationOfferModel.offerPending = null
        offerChangeEvent()
    }

    /**
     * 买家发送offer 刷新订单界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPendingOfferChange(event: ProductPendingOfferChange) {
        conversationOfferModel.offerPending = event.pendingOffer
        conversationOfferModel.offerAccept = null
        offerChangeEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYuePaySuccess(event: OrderPayStatusEvent) {
        // Ignored when signed out; otherwise clears any loading cover and reloads the order.
        if (UserAccountManager.isAuthenticated().not()) return

        showContent()
        conversationModel?.loadOrderV2()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStatusChangeToastMessageEvent(event: OrderStatusChangeToastMessageEventV2) {
        // Only a resumed screen shows the toast and reloads the order.
        if (isResumed.not()) return

        showContent()
        toastMessage(event.message)
        conversationModel?.loadOrderV2()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCreateEvent(event: OrderStatusV2ChangeEvent) {
        // Order creation and payment success reload the order without checking isResumed.
        showContent()
        conversationModel?.loadOrderV2()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payOrderSuccessEvent(event: PaySuccessEvent) {
        showContent()
        conversationModel?.loadOrderV2()
    }

    // Redraws the header tagged 1 after an offer change; subclasses can add to it.
    open fun offerChangeEvent() {
        refreshHeaderDetail(1)
    }

    // Undoes initComponent's registration and callback fields, plus the offer callback set on
    // load, before the base class tears down the view. After this, upload results and model
    // callbacks no longer reach this fragment through these fields.
    override fun onDestroyView() {
        UploadFileManager.unregister(this)
        conversationSendBottomBar.conversationSendCallback = null
        conversationModel.conversationSendCallback = null
        conversationChatModel.conversationDataCallBack = null
        conversationOfferModel.offerCallback = null
        super.onDestroyView()
    }

    // A tag for each instance, attached to every upload. The upload callbacks compare it with the
    // reported page id, so only uploads started here are handled.
    private val pageId by lazy {
        hashCode().toString()
    }

    // Order operation callbacks delegate to OrderOperationCallback and OrderChatOperationCallback
    // built around this fragment. They are created with the fragment and passed to the helpers
    // from clicks and dialogs.
    private val orderOperationActionCallback: OrderOperationActionCallback =
        object : OrderOperationActionCallback by OrderOperationCallback(this@BaseConversationChatFragment) {
        }

    private val orderChatOperationActionCallback: ChatOrderOperationHelper.OrderChatOperationActionCallback =
        object : ChatOrderOperationHelper.OrderChatOperationActionCallback by OrderChatOperationCallback(this@BaseConversationChatFragment) {
        }

    // Clears the cover loading from sendPicture(String) and shows the failure toast only for this
    // instance's current file.
    override fun uploadFileFailure(uploadPageId: String, errorCode: Int, filePath: String) {
        if (TextUtils.equals(sendPictureFilePath, filePath) && TextUtils.equals(pageId, uploadPageId)) {
            showContent()
            toastMessage("图片发送失败")
        }
    }

    // Needs both the current path and this page id. B2C chats send the uploaded key with no
    // product.
    override fun uploadFileSuccess(uploadPageId: String, filePath: String, fileImageKey: String) {
        if (TextUtils.equals(sendPictureFilePath, filePath) && TextUtils.equals(pageId, uploadPageId)) {
            showContent()
            val isB2CProductChat = conversationModel.isB2CProductChat()
            if (isB2CProductChat) {
                conversationChatModel.sendPicture(
                    conversationModel.hsConversation?.id.toString(),
                    sendPictureFilePath,
                    fileImageKey,
                    null
                )
            } else if (conversationModel.product != null || ABTestFeatureManager.isFeaturesB("refactor")) {
                // Outside B2C chats the picture goes with the loaded product. Variant B's chats may carry goods
                // and no product, and send it without one; under A nothing is sent then, although the loading
                // cover has already been cleared.
                conversationChatModel.sendPicture(
                    conversationModel.hsConversation?.id.toString(),
                    sendPictureFilePath,
                    fileImageKey,
                    conversationModel.product
                )
            }
        }
    }

    // Shows cover loading, records the path for the callback match, then uploads it tagged with
    // pageId. A second call before the first finishes replaces the path, so the first upload's
    // result is ignored.
    fun sendPicture(selectFilePath: String) {
        showCoverLoading()
        sendPictureFilePath = selectFilePath
        UploadFileManager.uploadFile(selectFilePath, pageId)
    }
}
