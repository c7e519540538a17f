/*
 * Shows home-page mini banners in a two-column grid under a header view, filled first from a
 * cached copy and then from a network fetch. bindView wires the grid, adapter, spacing and click
 * listener, then replays any list cached under "Mini". loadMiniBanners requests the notices; a 2xx
 * response is cached and passed to updateData, which swaps the shared homeMiniBanners list into
 * the adapter and shows or hides both views. Errors and every update call viewModelCallBack with
 * code 5. A click on a banner that has a target sends a tracking event and hands the notice to
 * HomeNoticeActionHelper.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterHomeMiniBannerBindingImpl
import com.zalnolix.android.app.helper.AppHomeTabDataDepository
import com.zalnolix.android.app.helper.HomeNoticeActionHelper
import com.zalnolix.android.data.HomeNotice
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.GridItemDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.calculateDiff
import com.zalnolix.android.widget.extensions.dpToPx

import java.util.HashMap

import kotlin.jvm.JvmField

import retrofit2.Response

class HomeMiniBannerViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl,
): BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.home_mini_banner_top_view)
    @JvmField
    var homeMiniBannerTopView: View? = null

    @BindView(R.id.home_mini_banner_recycler_view)
    @JvmField
    var homeMiniBannerRecyclerView: RecyclerView? = null

    /**
     * Holds the items the adapter delegate reads for count and binding, so it must change together
     * with the adapter's data list.
     */
    var homeMiniBanners: MutableList<HomeNotice> = mutableListOf()

    /**
     * Lazy, so every loadMiniBanners call passes this one observer to toSubscribe.
     */
    private val homeMiniBannerObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<MutableList<HomeNotice>>> {
            override fun onConnectError(message: String) {
                // Results that arrive while the top view is null are dropped, so nothing touches
                // views before binding.
                if (homeMiniBannerTopView == null) return
                viewModelCallBack(5, message)
            }

            override fun onFailure(error: HttpError) {
                if (homeMiniBannerTopView == null) return
                viewModelCallBack(5, error.showErrorMessage)
            }

            override fun onSuccess(response: Response<MutableList<HomeNotice>>) {
                if (homeMiniBannerTopView == null) return
                // Non-2xx responses are ignored without reporting an error.
                when (response.code()) {
                    in 200..299 -> {
                        // Cache the fetched banners before showing them
                        val homeMiniBanners = (response.body() ?: mutableListOf())
                        AppHomeTabDataDepository.saveData("Mini", homeMiniBanners)
                        updateData(response.body() ?: mutableListOf())
                    }
                    else -> return
                }
            }
        })
    }
    private val homeMiniBrandAdapter = BaseRecyclerAdapter<HomeNotice>(object : BaseAdapterDelegate {
        override fun getAdapterItemCount() = homeMiniBanners.size
        override fun getAdapterLayoutId(position: Int) = R.layout.adapter_home_mini_banner
        override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Binding is looked up on the item view each time; if it is null, no data is set.
            DataBindingUtil.bind<AdapterHomeMiniBannerBindingImpl>(holder.itemView)?.apply {
                setData(homeMiniBanners[position])
            }?.executePendingBindings()
        }
    })
    private val onItemClickListener = object :BaseRecyclerAdapter.OnItemClickListener {
        override fun onItemClickListener(view: View, position: Int) {
            onMiniBannerClick(homeMiniBanners[position], position)
        }
    }


    override fun bindView(view: View) {
        super.bindView(view)

        homeMiniBrandAdapter.onItemClickListener = onItemClickListener

        // Two columns with 5 dp gaps and a transparent divider; nested scrolling is off.
        homeMiniBannerRecyclerView?.run {
            layoutManager = GridLayoutManager(context, 2)
        }
        homeMiniBannerRecyclerView?.adapter = homeMiniBrandAdapter
        homeMiniBannerRecyclerView?.setHasFixedSize(true)
        val gridItemDecoration = GridItemDecoration.Builder(view.context).run {
            setColor(R.color.colorTransparent)
            setShowHorizontal(false)
            setShowVertical(false)
            setHorizontalSpacing(view.context.dpToPx(5f))
            setVerticalSpacing(view.context.dpToPx(5f))
        }.build()
        homeMiniBannerRecyclerView?.addItemDecoration(gridItemDecoration)

        homeMiniBannerRecyclerView?.isNestedScrollingEnabled = false

        // Shows cached banners at once, before any fetch finishes.
        AppHomeTabDataDepository.getData("Mini")?.let {
            updateData(it)
        }
    }

    fun dataIsEmpty() = homeMiniBanners.size == 0

    fun loadMiniBanners() {
        toSubscribe(WebService.apiService().homeNotices(), homeMiniBannerObserver)
    }

    /**
     * Called both from the cache replay in bindView and from a successful fetch.
     */
    fun updateData(newHomeMiniBanners: MutableList<HomeNotice>) {
        viewModelCallBack(5, "")

        // An empty adapter gets a full refresh; this also happens after an earlier update left the
        // list empty.
        if(homeMiniBrandAdapter.itemCount == 0) {
            homeMiniBanners = newHomeMiniBanners
            homeMiniBrandAdapter.fillDataList(newHomeMiniBanners)
            homeMiniBrandAdapter.notifyDataSetChanged()
        } else {
            // Diffs the old list against the new one before homeMiniBanners is reassigned, then
            // fills the adapter before dispatching so the updates land on the new data.
            val result = calculateDiff(homeMiniBanners, newHomeMiniBanners, false)
            homeMiniBrandAdapter.fillDataList(newHomeMiniBanners)
            result.dispatchUpdatesTo(homeMiniBrandAdapter)
            homeMiniBanners = newHomeMiniBanners
        }

        // An empty list hides both the header and the grid, e.g. a fetch returning [] collapses
        // the section.
        if (homeMiniBanners.size == 0) {
            homeMiniBannerTopView?.visibility = View.GONE
            homeMiniBannerRecyclerView?.visibility = View.GONE
        } else {
            homeMiniBannerTopView?.visibility = View.VISIBLE
            homeMiniBannerRecyclerView?.visibility = View.VISIBLE
        }
    }

    private fun onMiniBannerClick(notice: HomeNotice, position: Int) {
        // A banner with a null or empty target_content does nothing on click, so neither tracking
        // nor the action runs.
        if (TextUtils.isEmpty(notice.target_content ?: "")) return
        val arguments = HashMap<String, Any>().apply {
            put("title", notice.content ?: "")
            put("banner_id", notice.id)
            put("position", position)
        }
        // The event carries the banner title (empty if null), its id and its grid position.
        SHTracking("homepage_minibanner_click").addAll(arguments).send()

        HomeNoticeActionHelper.handleNotice(notice)
    }

}
