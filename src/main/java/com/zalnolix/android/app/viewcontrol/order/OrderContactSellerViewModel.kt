/*
 * Handles the "contact seller" button on an order screen by opening the conversation detail route
 * with whichever of product, newOrder or goods is set, checked in that order. For a product, it
 * first fetches the product detail behind a loading cover. A b2c product is then converted to
 * goods addressed to the other party of the order. Any other product is mapped through the
 * conversations service to a goods id and an optional existing conversation id. refreshOrderState
 * shows the button only for orders that are past pending payment, reading either the old order or
 * newOrder depending on isOldOrder().
 */
package com.zalnolix.android.app.viewcontrol.order

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductToGoods
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.OrderConstants
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response
import java.net.HttpURLConnection

class OrderContactSellerViewModel(internal val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderContactSellerViewModel"
    }

    /**
     * Returns the bound layout, which is null until binding has populated the field.
     */
    override fun getModelView(): View? {
        return orderContactSellerView
    }

    @JvmField
    @BindView(R.id.order_contact_seller)
    var orderContactSellerView: ConstraintLayout? = null

    /**
     * The listener is attached through a safe call, so if the layout was not bound, the button
     * gets no click handling at all.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        orderContactSellerView?.setOnClickListener {
            // When chat is disabled for the environment, the click is dropped silently. Only the
            // account-level restriction below tells the user why.
            if (!AppEnvironmentConfig.leanCloudChatEnable()) {
                return@setOnClickListener
            }
            if (!AppConfigManager.enableUseConversation()) {
                toastMessage("您的账号已被禁用聊天功能，如有疑问请联系edge客服")
                return@setOnClickListener
            }
            SHTracking("order_contact_us_click").send()
            // The branches are exclusive and checked in order, so a set product wins even when
            // newOrder or goods is also set.
            if (this.product != null) {
                LoggerManager.info("conversation_transform", "productId:${product!!.id}")
                loadDataByProduct(product!!) { realProduct ->
                    if (realProduct.b2c_product) {
                        val goods = realProduct.toGoods()
                        // Chooses the counterparty: if the current user is not the seller, the
                        // goods points at the seller, otherwise at the buyer. With no order,
                        // isOrderSeller() yields null rather than false, so buyer_id is read from
                        // a null order, and seller_id keeps whatever toGoods produced.
                        val toTargetId = if (order?.isOrderSeller() == false) order?.seller_id else order?.buyer_id
                        if (toTargetId != null) {
                            goods.seller_id = toTargetId.toString()
                        }
                        WhaleRouter.build("/hsConversation/detail")
                                .withString("title", realProduct.user?.nickname ?: "")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.GOODS", goods)
                                .navigate(HSApplication.instance)
                    } else {
                        // Never fails outright. A service error yields conversationId 0, which
                        // falls through to the goods extra below.
                        queryGoodsIdByProductId(realProduct) { product, conversationId ->
                            WhaleRouter.build("/hsConversation/detail")
                                    .withString("title", product.user?.nickname ?: "")
                                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
                                    .run {
                                        // A conversationId of 0 means there is no existing
                                        // conversation, so the converted goods are sent. For
                                        // example, id 57 opens that conversation instead.
                                        if (conversationId == 0) withSerializable("com.zalnolix.android.app.IntentExtra.GOODS", product.toCGoods())
                                        else run {
                                            val hsConversation = HSConversation()
                                            hsConversation.id = conversationId
                                            withSerializable("com.zalnolix.android.app.IntentExtra.HSCONVERSATION", hsConversation)
                                        }
                                    }
                                    .navigate(HSApplication.instance)
                        }
                    }
                }
            } else if (newOrder != null) {
                WhaleRouter.build("/hsConversation/detail")
                        .withString("title", newOrder?.getUserName() ?: "")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
                        .run {
                            // A nonzero conversation_id opens the existing conversation. Otherwise
                            // the whole order is passed so the chat can be started from it.
                            if (newOrder!!.conversation_id != 0) {
                                withSerializable("com.zalnolix.android.app.IntentExtra.HSCONVERSATION", HSConversation().apply { id = newOrder!!.conversation_id })
                            } else {
                                withSerializable("com.zalnolix.android.app.IntentExtra.NEW_ORDER", newOrder!!)
                            }
                        }
                        .navigate(HSApplication.instance)
            } else if (goods != null) {
                WhaleRouter.build("/hsConversation/detail")
                        .withString("title", product?.user?.nickname ?: "")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.GOODS", goods!!)
                        .navigate(HSApplication.instance)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun queryGoodsIdByProductId(product: Product, complete: (Product, Int) -> Unit) {
        // Without an order, an empty string is sent as the order argument.
        val productToGoodsApi = WebService.conversationsService.productToGoods(product.id.toString(), order?.id
                ?: "")
        toSubscribe(productToGoodsApi, BaseObserver(object : RxHttpCallback<BaseServiceData<ProductToGoods>> {
            override fun onSuccess(response: BaseServiceData<ProductToGoods>) {
                var conversationId = 0
                if (response.isSuccess() && response.data != null) {
                    conversationId = response.data!!.conversation_id
                    val goodsId = response.data!!.goods_id
                    // A goods_id of -1 keeps the product id unchanged. Any other value overwrites
                    // product.id in place, so the caller's Product object is changed as well.
                    if (goodsId != -1) {
                        LoggerManager.info("conversation_transform", "goodsId:$goodsId")
                        product.id = goodsId
                    }
                }
                // Called on success even when the response is unsuccessful or has no data, in
                // which case conversationId is still 0.
                complete(product, conversationId)
            }

            override fun onConnectError(message: String) {
                complete(product, 0)
            }

            override fun onFailure(error: HttpError) {
                complete(product, 0)
            }
        }, lifecycleRegistry))
    }


    @SuppressLint("CheckResult")
    internal fun loadDataByProduct(product: Product, complete: (Product) -> Unit) {
        showCoverLoading()
        LoggerManager.verbose("conversation_transform", "loadProduct ${product.id}")
        val productDetailApi = WebService.getAPIService().getProductDetail(product.id.toString())
        toSubscribe(productDetailApi, BaseObserver(object : RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                val code = response.code()
                // Accepts only 200 through 299, since HTTP_MULT_CHOICE is 300. A 404 fails the
                // second test and is routed to onFailure, which hides the loading cover and shows
                // a toast.
                if (HttpURLConnection.HTTP_OK > code || HttpURLConnection.HTTP_MULT_CHOICE - 1 < code) {
                    onFailure(HttpError.getDefault())
                    return
                }
                LoggerManager.verbose("conversation_transform", "loadProduct Finish")
                // The content is shown before the body is checked. A null body then goes through
                // onFailure, which calls showContent again harmlessly and shows the default error.
                showContent()
                val product = response.body()
                if (product != null) {
                    complete(product)
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }))
    }

    /**
     * Runs the base refresh first, then sets visibility from whichever order model applies to this
     * screen.
     */
    override fun refreshOrderState() {
        super.refreshOrderState()

        // Hidden while there is no order or the order is still waiting for payment
        if (isOldOrder()) {
            orderContactSellerView?.let {
                it.visibility = if (order != null && !TextUtils.equals(OrderConstants.ORDER_PENDING_PAY, order?.status)) View.VISIBLE else View.GONE
            }
        } else {
            orderContactSellerView?.let {
                // newOrder uses its own pending-pay check, while the old order compares its status
                // string against ORDER_PENDING_PAY.
                it.visibility = if (newOrder != null && !newOrder!!.orderStatusIsPendingPay()) View.VISIBLE else View.GONE
            }
        }
    }
}
