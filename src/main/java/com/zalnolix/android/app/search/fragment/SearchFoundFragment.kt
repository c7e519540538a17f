/*
 * Shows suggested search keywords as wrapping chips, loaded into a shared list in AppSearchConfig
 * once initComponent has set up the list. When loading finishes, this fragment copies that list
 * into its adapter. Each bound row shows a name, an optional icon and a click handler. A click
 * records a tracking event, then either runs the item's target_url as a scheme action or saves the
 * name to search history and opens search results for it. A separate category layout sends its
 * clicks to a story activity that hosts the search navigation fragment.
 */
package com.zalnolix.android.app.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.app.AppSearchConfig
import com.zalnolix.android.app.LoadSearchFoundsCallback
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.viewmodel.SearchHistoryViewModel
import com.zalnolix.android.app.widget.SearchCateoryLayout
import com.zalnolix.android.data.SearchFoundData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.CustomClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import java.util.ArrayList

class SearchFoundFragment : BaseRecyclerFragment<SearchFoundData>(), LoadSearchFoundsCallback {

    /**
     * Lazy, so the view model is first looked up when a keyword without a target_url is clicked.
     */
    private val searchHistoryViewModel by lazy { getViewModel(SearchHistoryViewModel::class.java) }
    /**
     * May be null; then tracking and the search scene get an empty page or module type, and any
     * cached keyword list is kept.
     */
    private val searchSceneExtra by extraDelegate<SearchScene>("com.zalnolix.android.app.IntentExtra.searchScene")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ComplexTrackHelper.searchFoundViewDiscoveryPage(searchSceneExtra?.sceneTrackPage ?: "")
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        // Skips positions past the end of the data list: with 5 items, positions 5 and up bind
        // nothing here.
        if (position >= getCurrentDataList().size) return
        val founditemView = holder.itemView.findViewById<HSTextView>(R.id.search_found_key)
        val found_Icon = holder.itemView.findViewById<HSImageView>(R.id.search_found_icon)
        val data = (getCurrentDataList()[position]) as SearchFoundData

        founditemView.text = data.name
        // Hides the icon with GONE when image_url is null or empty, so it takes no space in the
        // chip.
        if (!TextUtils.isEmpty(data.image_url)) {
            found_Icon.visibility = View.VISIBLE
            found_Icon.loadImage(data.image_url ?: "")
        } else {
            found_Icon.visibility = View.GONE
        }

        holder.itemView.setOnCustomClickListener(object : CustomClickListener() {
            override fun onSingleClick(v: View) {
                // One query id is fetched per click and used in both the tracking event and the
                // search scene, so both carry the same id.
                val searchQueryId = CommonUtils.getSearchQueryId()
                ComplexTrackHelper.searchFoundClickHotSearchKeyword(
                    data.name,
                    position,
                    data.source ?: "",
                    searchQueryId
                )
                // A non-empty target_url wins: then no history entry is written and no search
                // result page is opened.
                if (!TextUtils.isEmpty(data.target_url)) {
                    AppSchemeActionHelper.doSchemeUrlAction(data.target_url ?: "")
                } else {
                    insertSearchHistory(data.name ?: "")
                    SearchPageHelper.toSearchResult(
                        SearchScene.fromSearchHome(
                            data.name ?: "",
                            searchQueryId,
                            searchSceneExtra?.moduleType ?: ""
                        )
                    )
                }
            }
        })
    }

    override fun initComponent() {
        super.initComponent()
        // Refresh and load-more are turned off, so the list changes only through setAdapterData in
        // onLoadSearchFoundsFinish.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)
        // Lays chips out left to right and wraps them onto new lines when a row is full.
        val manager = FlexboxLayoutManager(requireContext())
        //可以多行
        manager.flexWrap = FlexWrap.WRAP
        //flex item是水平还是垂直为
        manager.flexDirection = FlexDirection.ROW
        //一行内flex item如何对齐
        manager.alignItems = AlignItems.STRETCH
        //一行内flex item如何紧挨着
        manager.justifyContent = JustifyContent.FLEX_START
        setLayoutManager(manager)

        // Starts the load only after the layout manager is set.
        loadSearchFound()

        // view!! needs the fragment view to already exist when initComponent runs.
        view!!.findViewById<SearchCateoryLayout>(R.id.search_cat_layout)
            .setOnRecentlyItemClickListener {
                Log.e("search_cat_layout", "search_cat_layout==" + it.id)
                // The clicked item's id becomes the searchCategory extra of the opened screen.
                val id = it.id
                WhaleRouter.build("/activity/story")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/fragment/searchNavigation/main"
                    )
                    .withString("com.zalnolix.android.app.IntentExtra.searchCategory", id)
                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                    .navigate()
            }
    }

    private fun insertSearchHistory(searchName: String) {
        searchHistoryViewModel.insertSearchHistory(searchName, "")
    }

    private fun loadSearchFound() {
        //不使用缓存时先清理已缓存的数据
        if (searchSceneExtra != null && searchSceneExtra?.useCacheSearchFoundData == false) {
            AppSearchConfig.clearSearchFoundDataList()
        }
        // Passes this fragment as the callback, plus its lifecycle.
        AppSearchConfig.loadSearchFounds(this, lifecycle)
    }


    override fun onLoadSearchFoundsFinish() {
        val searchFoundDataList = AppSearchConfig.searchFoundDataList
        // Copies the entries into a new list, so the adapter does not hold the shared config list
        // itself.
        val list = ArrayList<SearchFoundData>()
        for (data in searchFoundDataList) {
            list.add(data)
        }
        setAdapterData(list)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_found
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_search_found
    }

    override fun supportDiffUtils(): Boolean {
        return true
    }
}
