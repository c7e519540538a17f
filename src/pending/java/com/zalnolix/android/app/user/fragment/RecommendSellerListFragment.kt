/*
 * Shows a paged, pull-to-refresh list of recommended sellers, each row filled by data binding and
 * given a tappable avatar and up to three tappable product images. loadPage chooses a random seed
 * on the first page and requests the page from the web service. The lazily built observer hands
 * the rows to showDataList and turns load-more off once the server total is reached. Taps log a
 * tracking event and route to the user or product screen. The observer is destroyed in
 * onDestroyView before the base teardown runs.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterRecommendsellerBindingImpl
import com.zalnolix.android.data.HomeMerchant
import com.zalnolix.android.data.HomeRecommendMerchantData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.bindLifecycle
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dp2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.annotation.Router
import com.tellalor.android.router.extension.navigate
import retrofit2.Response

@Router
class RecommendSellerListFragment : BaseRecyclerFragment<HomeMerchant>() {
    /**
     * Built on first use and tied to the fragment's lifecycle. The cast throws if lifecycle is not
     * a LifecycleRegistry.
     */
    private val homeRecommendMerchantObserver: BaseObserver<Response<HomeRecommendMerchantData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<HomeRecommendMerchantData>> {
            override fun onSuccess(response: Response<HomeRecommendMerchantData>) {
                showContent()
                // Any non-200 status goes down the failure path, so only the error message is
                // shown and the current rows stay as they are.
                if (response.code() != 200) {
                    onFailure(HttpError.getDefault())
                    return
                }
                // dataList.size is read before the new page is added. For example, with total 25,
                // 20 rows held and 5 received, 25 > 25 is false and load-more is turned off; with
                // total 30 it stays on. A missing body counts as total 0, which turns it off.
                val hasLoadingMore =
                    (response.body()?.total?.toInt() ?: 0) > dataList.size + (response.body()?.data?.size
                        ?: 0)
                hsRecyclerView?.setLoadingMoreEnabled(hasLoadingMore)
                // pageValue > 0 tells showDataList whether this is the first page or a later one;
                // a missing data list is passed as empty.
                showDataList(
                    response.body()?.data ?: arrayListOf(),
                    pageValue > 0
                )
            }

            override fun onFailure(httpError: HttpError) {
                // Server failures show a fixed message, while connection errors pass their own
                // message through.
                onError("推荐卖家信息获取失败")
            }

            override fun onConnectError(message: String) {
                onError(message)
            }
        }, lifecycle as LifecycleRegistry)
    }

    /**
     * The UserBean sent to the user screen carries only the seller id, and the event and route
     * match the whole-row click in onItemClickListener.
     */
    private fun doUserItemView(view: View, homeMerchantBean: HomeMerchant) {
        view.findViewById<HSImageView>(R.id.comment_user_photo).setOnClickListener {
            SHTracking.track(
                "top_user_user_click",
                hashMapOf(
                    "user_id" to homeMerchantBean.id
                )
            )
            WhaleRouter.withPath("/activity/user")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserBean().apply {
                    id = homeMerchantBean.id
                })
                .navigate()
        }
    }

    /**
     * Kept across pages, so later pages are requested with the seed chosen for page 0; the
     * starting 1 is used only if a later page loads before page 0.
     */
    private var randomSeed = 1
    /**
     * A null product is ignored. Unlike the user routes, this navigation is given
     * HSApplication.current as its context.
     */
    private fun openProductDetail(product: Product?) {
        product?.let { pro ->
            SHTracking.track(
                "top_user_product_click",
                hashMapOf("product_id" to pro.id)
            )
            WhaleRouter.withPath("/activity/product")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", pro)
                .navigate(HSApplication.current)
        }

    }

    /**
     * The page number is sent as a string together with the seed.
     */
    private fun requestRecommendMerchants(pageVale: String, seed: Int?) {

        bindLifecycle(
            WebService.getWebService().getDelegateRecommendMerchantList(pageVale, seed),
            homeRecommendMerchantObserver
        )
    }

    override fun loadPage(page: Int) {
        super.loadPage(page)
        // A new seed on the first page reshuffles the recommended sellers
        if (pageValue == 0) {
            // A seed is drawn from 1 to 10000 inclusive each time page 0 loads, including on every
            // refresh.
            randomSeed = (1..10000).random()
        }
        requestRecommendMerchants(pageValue.toString(), randomSeed)
    }

    override fun bindItem(viewHolder: BaseViewHolder, position: Int) {
        super.bindItem(viewHolder, position)
        val item = dataList[position]
        viewHolder.itemView.findViewById<HSImageView>(R.id.adapter_comment_image_1)
            .setOnClickListener {
                // getProduct returns null when a seller has fewer products, and the tap then does
                // nothing; the other two images work the same way.
                item.getProduct(0)?.let { openProductDetail(it) }
            }
        viewHolder.itemView.findViewById<HSImageView>(R.id.adapter_comment_image_2)
            .setOnClickListener {
                item.getProduct(1)?.let { openProductDetail(it) }
            }
        viewHolder.itemView.findViewById<HSImageView>(R.id.adapter_comment_image_3)
            .setOnClickListener {
                item.getProduct(2)?.let { openProductDetail(it) }
            }
        doUserItemView(viewHolder.itemView, item)
        // DataBindingUtil.bind reuses the binding already attached to a recycled view.
        // executePendingBindings applies the new seller at once rather than on the next frame.
        val binding = DataBindingUtil.bind<AdapterRecommendsellerBindingImpl>(viewHolder.itemView)
        binding?.homemerchant = item
        binding?.executePendingBindings()

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recommendseller_list
    }

    override fun initView() {
        super.initView()
        setRefreshAndLoadMoreEnabled(true, true)
        hsRecyclerView?.setLimitNumberToCallLoadMore(2)
        setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        // The !! throws if the fragment is not attached. The first decoration argument is 10dp
        // converted to pixels.
        val right = context!!.dp2px(10f)
        setItemDecoration(LinearVerticalDecoration(right, 0))
    }

    override fun getEmptyMessage(): String {
        return "当前暂无推荐卖家"
    }

    override fun getAdapterItemCount(): Int {
        return dataList.size
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_recommendseller
    }

    /**
     * The close button and title are set only when the host is a BaseActivity; other hosts are
     * left unchanged.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.let {
            it.onLeftClick("close")
            it.onTitleClick("推荐卖家")
        }
    }

    override fun onDestroyView() {
        // Destroyed before super so that no response can reach the list after its view is gone.
        homeRecommendMerchantObserver.destroy()
        super.onDestroyView()
    }

    /**
     * A tap on the row logs the same event as an avatar tap and opens the same screen.
     */
    override fun onItemClickListener(itemView: View, position: Int) {
        val item = dataList[position]
        SHTracking.track(
            "top_user_user_click",
            hashMapOf(
                "user_id" to item.id
            )
        )
        WhaleRouter.withPath("/activity/user")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserBean().apply {
                id = item.id
            })
            .navigate()
    }

}
