/*
 * Shows a horizontal strip of recommended brands on the home screen. bindView sets up the bound
 * views, layout manager, spacing and click handling, and loadHomeBrands subscribes the lazily
 * built observer to the brands request. A 200 response goes through updateData, which diffs the
 * new list against the old one, swaps it into the adapter and shows or hides the whole section.
 * currentBrands is shared by the adapter's binding, the click handler and dataIsEmpty, all of
 * which read it by position. Every request outcome reports through viewModelCallBack with code 2,
 * and the callbacks return early while the recycler view is unbound.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterHomeBannerBindingImpl
import com.zalnolix.android.data.HomeRecommendBrand
import com.zalnolix.android.data.HomeRecommendBrandsData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.calculateDiff
import com.zalnolix.android.widget.extensions.dp
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class HomeRecommendBannerViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * These views stay null until butterknife binds them, so every use goes through a safe call
     * and the callbacks treat a null recycler view as not yet bound.
     */
    @JvmField
    @BindView(R.id.home_banner_top_view)
    var homeBannerTopView: View? = null

    @JvmField
    @BindView(R.id.home_banner_title)
    var homeBannerTitle: HSTextView? = null

    @JvmField
    @BindView(R.id.home_banner_recycler_view)
    var homeBannerRecyclerView: RecyclerView? = null

    private val title = "热门品牌"

    /**
     * Starts empty, so dataIsEmpty is true before the first load. It is replaced as a whole in
     * updateData, never changed in place, and must match the adapter's items because rows and
     * clicks index into it.
     */
    var currentBrands: List<HomeRecommendBrand> = ArrayList()

    /**
     * Built on the first loadHomeBrands call and reused for later loads.
     */
    private val homeRecommendBrandsObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<HomeRecommendBrandsData>> {
            override fun onSuccess(response: Response<HomeRecommendBrandsData>) {
                if (homeBannerRecyclerView == null) return
                // A null body becomes an empty list, which hides the section. A non-200 code is
                // passed to onFailure with HttpError.default, so it reports the same way as a
                // transport error.
                if (response.code() == 200) {
                    updateData(response.body()?.data ?: ArrayList())
                    viewModelCallBack(2, "")
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                if (homeBannerRecyclerView == null) return
                viewModelCallBack(2, error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                if (homeBannerRecyclerView == null) return
                viewModelCallBack(2, message)
            }
        })
    }
    /**
     * Every position uses the same layout, and each row shows the brand at the same index in
     * currentBrands.
     */
    private var homeBrandAdapter = BaseRecyclerAdapter<HomeRecommendBrand>(
        object : BaseAdapterDelegate {
            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_home_banner
            }

            override fun onAdapterBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                if (holder is BaseViewHolder) {
                    // executePendingBindings applies the new brand right away, so a recycled row
                    // does not briefly show the brand it held before.
                    DataBindingUtil.bind<AdapterHomeBannerBindingImpl?>(holder.itemView)
                        ?.also { binding ->
                            binding.banner = currentBrands[position]
                        }?.executePendingBindings()
                }
            }
        }
    )

    private val onItemClickListener = object : BaseRecyclerAdapter.OnItemClickListener {
        // Sends a tracking event with the brand's en value, then opens search with en as the key
        // and the brand object attached, asking for the result fragment.
        override fun onItemClickListener(view: View, position: Int) {
            val item = currentBrands[position]
            val hashMap = HashMap<String, String>().apply {
                put("brandName", item.en)
            }
            SHTracking("homepage_brand_click").addAll(hashMap).send()
            WhaleRouter.navigation("/activity/search")
                .putString(
                    "searchKey",
                    item.en
                )
                .putObject("Brand", item as Serializable)
                .putString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/fragment/search/result"
                )
                .navigate(HSApplication.getInstance())
        }
    }

    /**
     * Must run before updateData can show anything, because the views are null until
     * super.bindView binds them.
     */
    override fun bindView(view: View) {
        super.bindView(view)

        homeBrandAdapter.onItemClickListener = onItemClickListener

        homeBannerTitle?.text = title
        homeBannerRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(
                it.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
        homeBannerRecyclerView?.adapter = homeBrandAdapter
        // The spacing values are given in dp and converted with context.dp.
        homeBannerRecyclerView?.addItemDecoration(
            LinearHorizontalDecoration(
                context.dp(12f),
                0,
                context.dp(15f),
                context.dp(10f)
            )
        )
    }

    fun dataIsEmpty() = currentBrands.isEmpty()

    fun loadHomeBrands() {
        toSubscribe(
            WebService.api().homeBrands(""),
            homeRecommendBrandsObserver
        )
    }

    fun updateData(recommendBrands: List<HomeRecommendBrand>) {
        // Diff the old list against the new one, then let the adapter animate the changes
        homeBrandAdapter.updateItems(currentBrands)
        val diffResult = calculateDiff(
            currentBrands,
            recommendBrands,
            false
        )
        // The adapter gets the new list before the diff is dispatched, so the change notifications
        // describe the items it now holds. For example, going from 3 brands to none gives 3
        // removals, and then the section is hidden.
        homeBrandAdapter.updateItems(recommendBrands)
        diffResult.dispatchUpdatesTo(homeBrandAdapter)
        currentBrands = recommendBrands
        // When the list is empty, the title, top view and list are all hidden, so no title is left
        // above an empty strip.
        if (recommendBrands.isEmpty()) {
            homeBannerTitle?.visibility = View.GONE
            homeBannerRecyclerView?.visibility = View.GONE
            homeBannerTopView?.visibility = View.GONE
        } else {
            homeBannerTitle?.visibility = View.VISIBLE
            homeBannerTopView?.visibility = View.VISIBLE
            homeBannerRecyclerView?.visibility = View.VISIBLE
        }
    }
}
