/*
 * Shows a horizontal list of other products from the same seller, plus a label with how many more
 * they have on sale, and hides both views when there is nothing to show. bindView must run before
 * any load, because it configures the list and attaches the lazily built adapter.
 * loadProductRecommends uses an A/B flag to pick one of two request paths, each with its own
 * observer. Both observers replace productList, which the adapter reads for its item count and for
 * binding rows. On the V2 path, the label text arrives separately through userTagNumberChange.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView

import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterProductDetailRecommendProductBinding
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductRecommendProduct
import com.zalnolix.android.data.ProductRecommendProductData
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.UserStatisticSummaryPresenter
import com.zalnolix.android.presenter.UserTagNumberChangeCallback
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.HSRecyclerView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import retrofit2.Response


class UserSellingProductControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl), UserTagNumberChangeCallback {

    /**
     * Declared lateinit, so any load or callback that reaches this view before it is set throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.user_selling_product_nickname)
    lateinit var productSellingUserNickName: HSTextView

    @BindView(R.id.user_selling_product_recycle_view)
    lateinit var productSellingRecyclerView: HSRecyclerView

    /**
     * Only the V2 path sets this, so the V2 observer can filter out the product on screen; the
     * legacy path leaves it at 0.
     */
    private var mCurrentProductId = 0

    /**
     * The presenter gets this control as its callback, so the seller's counts come back through
     * userTagNumberChange.
     */
    private val userStatisticSummaryPresenter by lazy {
        UserStatisticSummaryPresenter(lifecycleRegistry, this)
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // Refresh and load-more are switched off because both paths fetch a single page and never
        // request another.
        productSellingRecyclerView.apply {
            setPullRefreshEnabled(false)
            setLoadingMoreEnabled(false)
            layoutManager = LinearLayoutManager(
                view.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = productAdapter
            addItemDecoration(LinearHorizontalDecoration(dip2px(view.context, 5f), 0,
                dip2px(view.context, 15f), dip2px(view.context, 15f)))
        }
    }

    /**
     * This list is replaced as a whole rather than edited in place; the adapter reads it on every
     * call, so each new assignment must be followed by notifyDataSetChanged.
     */
    private var productList: MutableList<ProductRecommendProduct> = mutableListOf()

    private val productAdapter by lazy {
        BaseRecyclerAdapter<ProductRecommendProduct>(object : BaseAdapterDelegate {
            // The count comes from productList, not from data held inside BaseRecyclerAdapter, so
            // the adapter and this field must stay in step.
            override fun getAdapterItemCount(): Int {
                return productList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_product_detail_recommend_product
            }
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val recommendProduct = productList[position]
                // The row is bound again each time a holder is reused, and executePendingBindings
                // applies the new product at once instead of waiting for the next frame.
                DataBindingUtil.bind<AdapterProductDetailRecommendProductBinding>(
                    holder.holderView)?.apply {
                    product = productList[position]
                    executePendingBindings()
                }

                holder.itemView.setOnCustomClickListener {
                    SHTracking("click_other_selling_product", true)
                        .add("product_id", productList[position].id)
                        .addVersion("V1").send()
                    // With a null or empty jump_target, the product page opens by id, and only
                    // when the id is non-empty. The id is parsed with toIntOrNull, so "123" gives
                    // 123 and "abc" gives 0. Otherwise the target goes to AppSchemeActionHelper
                    // with two empty strings.
                    if (recommendProduct.jump_target.isNullOrEmpty()) {
                        if (!recommendProduct.id.isNullOrEmpty()) {
                            WhaleRouter.build("/activity/product")
                                .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", false)
                                .withSerializable(
                                    "com.zalnolix.android.app.IntentExtra.PRODUCT",
                                    Product(
                                        id = recommendProduct.id.toIntOrNull() ?: 0
                                    )
                                )
                                .navigate()
                        }
                    } else {
                        AppSchemeActionHelper.doConfigAction(
                            "", "", recommendProduct.jump_target)
                    }
                }
            }
        })
    }

    fun loadProductRecommends(product: Product) {
        // When the flag is on, the V2 path handles both the list and the label, and this method
        // stops here.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            loadProductRecommendsV2(product)
            return
        }
        // The label shows the count minus one. For example, products = 3 shows 2, while 1, 0 or a
        // missing user leaves the label blank.
        var userProductNumber: Int = product?.user?.products ?: 0
        if (userProductNumber > 1) {
            productSellingUserNickName.text =
                "TA  还在售${CommonUtils.getNumber(userProductNumber - 1)}件"
        } else {
            productSellingUserNickName.text = ""
        }

        toSubscribe(
            WebService.getAPIService().productRecommendProducts(product?.id.toString()),
            productRecommendObserver)
    }

    private fun loadProductRecommendsV2(product: Product) {
        mCurrentProductId = product.id
        userStatisticSummaryPresenter.getUserStatisticSummary(product.user?.id.toString())
        toSubscribe(
            WebService.getAPIService().getUserPublishProducts(RequestJsonBody().apply {
                add("type", "1")
                add("page", "1")
                add("user_id", product.user?.id.toString())
            }.build()),
            productRecommendObserverV2)
    }

    /**
     * This observer is built once and reused by every V2 load, so it always reads the latest
     * mCurrentProductId.
     */
    private val productRecommendObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServicePaginationData<Product>> {
            override fun onSuccess(response: BaseServicePaginationData<Product>) {
                if (response.isSuccess()) {
                    // Null data or items fall back to an empty list. That fails the check below
                    // and hides the views.
                    val onlineProduct: MutableList<Product> = response.data?.items ?: mutableListOf()
                    // Only products other than the current one count toward the check.
                    if(onlineProduct.any { it.id != mCurrentProductId }) {
                        // Leave out the product that is currently being shown
                        productList = convertProductToRecommendProduct(onlineProduct.filter { it.id != mCurrentProductId }.toMutableList())
                        productAdapter.notifyDataSetChanged()
                        productSellingUserNickName.visibility = View.VISIBLE
                        productSellingRecyclerView.visibility = View.VISIBLE
                    } else {
                        // Calling onFailure directly reuses the hiding logic. For example, if the
                        // seller's only product is the one on screen, the filter leaves nothing
                        // and both views are hidden.
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            // Any failure hides the label too, even if userTagNumberChange has already given it
            // text.
            override fun onFailure(error: HttpError) {
                productSellingUserNickName.visibility = View.GONE
                productSellingRecyclerView.visibility = View.GONE
            }

            override fun onConnectError(e: String) {
                productSellingUserNickName.visibility = View.GONE
                productSellingRecyclerView.visibility = View.GONE
            }
        })
    }

    private val productRecommendObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<ProductRecommendProductData>> {
            override fun onSuccess(response: Response<ProductRecommendProductData>) {
                // isSuccessful is Retrofit's HTTP 2xx check. A null body or null data is treated
                // as an empty list.
                if (response.isSuccessful) {
                    val productsRecommendResult: MutableList<ProductRecommendProduct> =
                        (response.body()?.data ?: mutableListOf()).toMutableList()
                    // An empty result goes down the same hiding path as an error, so the section
                    // never shows with no items.
                    if(productsRecommendResult.size > 0) {
                        productList = productsRecommendResult
                        productAdapter.notifyDataSetChanged()
                        productSellingUserNickName.visibility = View.VISIBLE
                        productSellingRecyclerView.visibility = View.VISIBLE
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }

            }

            override fun onFailure(error: HttpError) {
                productSellingUserNickName.visibility = View.GONE
                productSellingRecyclerView.visibility = View.GONE
            }

            override fun onConnectError(e: String) {
                productSellingUserNickName.visibility = View.GONE
                productSellingRecyclerView.visibility = View.GONE
            }
        })
    }

    /**
     * Only id, image_url, brand and price are set. Every other field keeps whatever default
     * ProductRecommendProduct gives it, and click handling depends on jump_target.
     */
    private fun convertProductToRecommendProduct(products: MutableList<Product>): MutableList<ProductRecommendProduct> {
        val recommendProducts = mutableListOf<ProductRecommendProduct>()
        products.forEach { product ->
            val recommendProduct = ProductRecommendProduct()
            // The Int id becomes a String here, and the click handler parses it back with
            // toIntOrNull.
            recommendProduct.id = product.id.toString()
            recommendProduct.image_url = product.imageSmallUrl() ?: ""
            recommendProduct.brand = product.brand ?: ""
            recommendProduct.price = product.price

            recommendProducts.add(recommendProduct)

        }

        return recommendProducts
    }

    /**
     * The presenter calls this on the V2 path. It uses product_publish_count with the same
     * minus-one rule, so a null tag number or a count of 1 leaves the label blank.
     */
    override fun userTagNumberChange(userId: String, userTagNumber: UserTagNumber?) {
        var userProductNumber: Int = userTagNumber?.product_publish_count ?: 0
        if (userProductNumber > 1) {
            productSellingUserNickName.text =
                "TA  还在售${CommonUtils.getNumber(userProductNumber - 1)}件"
        } else {
            productSellingUserNickName.text = ""
        }
    }
}
