/*
 * Shows the products of one product pool as a waterfall grid, with the pool id taken from the
 * arguments. The base class drives paging: getApiService builds the request for offset from, and
 * getResponseProductList extracts the product list from each response. Retry runs a full pull
 * refresh.
 */
package com.zalnolix.android.app.businessbc.fragment

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterB2cProductBindingImpl
import com.zalnolix.android.app.product.fragment.ProductWaterfallFlowFragment
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.extraDelegate
import io.reactivex.Observable
import retrofit2.Response

class BusinessProductPoolFragment : ProductWaterfallFlowFragment<AdapterB2cProductBindingImpl, BaseServiceData<List<Product>>>() {

    /**
     * A missing id is sent to the service as an empty string.
     */
    private val productPoolId by extraDelegate<String>("ProductPoolId")

    override fun getLayoutId(): Int = R.layout.comment_list_fragment

    override fun initComponent() {
        super.initComponent()

        setToolbarTitle("B类商品池")

        initRecyclerView(pullRefreshEnabled = true)
        supportWaterfallFlow()

        setRetryMessageClick {
            onPullRefresh()
        }
    }

    override fun supportPullRefreshEnabled(): Boolean = true

    override fun getApiService(): Observable<Response<BaseServiceData<List<Product>>>> =
        WebService.APIService.getMarketPreviewProducts(
            from.toString(),
            productPoolId = productPoolId ?: ""
        )

    /**
     * Returns null when the response has no body or the body has no data.
     */
    override fun getResponseProductList(response: Response<BaseServiceData<List<Product>>>): MutableList<Product>? = response.body()?.data?.toMutableList()
}
