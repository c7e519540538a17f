/*
 * Runs a search screen with two lists: a brand or suggestion list built on the base recycler
 * fragment, and a wrapping search-history list fed by a view model. Each brand row is a SortBrand
 * whose layoutId is used as both view type and layout, and label rows stay sticky. Typed input
 * goes to the autocomplete presenter, and its success or failure callback replaces the adapter
 * data. showBrandDataList instead sorts the brands cached by onLoadSearchBrandsFinish. History is
 * reloaded on each resume, and view-model callback type 100 decides whether the history block
 * shows.
 */
package com.zalnolix.android.app.search.fragment

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binioter.guideview.DimenUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.app.AppSearchConfig
import com.zalnolix.android.app.LoadSearchBrandsCallback
import com.zalnolix.android.app.R
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.viewmodel.SearchHistoryViewModel
import com.zalnolix.android.app.widget.LetterView
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.SugWord
import com.zalnolix.android.database.SearchHistoryData
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.presenter.SearchAutoCompleteCallback
import com.zalnolix.android.presenter.SearchAutoCompletePresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.CustomClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener

/**
 * Description: 搜索主界面
 */
abstract class BaseSearchMasterFragment : BaseRecyclerFragment<SortBrand>(),
    LoadSearchBrandsCallback,
    SearchAutoCompleteCallback {
    /**
     * Created on first use and cast to SearchHistoryViewModel; both the history adapter and the
     * visibility logic read the same list from it.
     */
    private val searchHistoryViewModel: SearchHistoryViewModel by lazy { getViewModel(SearchHistoryViewModel::class.java) as SearchHistoryViewModel }
    /**
     * The presenter receives this fragment's lifecycle, cast to LifecycleRegistry, and this
     * fragment as the callback for autocomplete results.
     */
    private val searchAutoCompletePresenter by lazy { SearchAutoCompletePresenter(lifecycle as LifecycleRegistry, this) }
    /**
     * Full brand list, empty until onLoadSearchBrandsFinish replaces it; until then
     * showBrandDataList sorts an empty list.
     */
    private var originalDataList: MutableList<Brand> = ArrayList()
    /**
     * One shared instance: initBrandList installs it as the list's layout manager, and letter
     * clicks scroll through it, so both must be the same object.
     */
    val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Looked up in initComponent; if the layout has no such view it stays null and letter clicks
     * are never wired.
     */
    var letterView: LetterView? = null

    private var searchHistoryLayout: View? = null
    private var searchHistoryLabel: HSTextView? = null
    private var searchHistoryDelete: HSImageView? = null
    private var searchHistory: RecyclerView? = null

    /**
     * Count and items come straight from the view-model list, so what is shown follows that list
     * at bind time.
     */
    private val searchHistoryAdapter by lazy {
        BaseRecyclerAdapter<SearchHistoryData>(object : BaseAdapterDelegate {
            override fun getAdapterLayoutId(adapterType: Int): Int {
                return R.layout.adapter_search_history
            }

             override fun getAdapterItemCount(): Int {
                 return searchHistoryViewModel.getSearchHistoryDataList().size
             }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val searchHistoryDataList = searchHistoryViewModel.getSearchHistoryDataList()
                // Skips binding if the list has shrunk below the position since the count was
                // taken.
                if (position >= searchHistoryDataList.size) return
                val textView = holder.itemView.findViewById<HSTextView>(R.id.search_key)
                val searchHistoryData = searchHistoryDataList[position]
                textView.text = searchHistoryData.searchKey
                // Each click passes the entry bound at that moment to onSearchHistoryItemClick,
                // which does nothing unless a subclass overrides it.
                textView.setOnCustomClickListener(object :
                    CustomClickListener() {
                    override fun onSingleClick(v: View) {
                        onSearchHistoryItemClick(searchHistoryData)
                    }
                })
            }
        })
    }

    /**
     * The row's layoutId is the view type, and getAdapterLayoutId returns it unchanged, so the
     * type is inflated directly as a layout.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return currentDataList[position].layoutId
    }

    override fun initComponent() {
        super.initComponent()

        // Views are found through view?, so this must run after the fragment's view exists.
        letterView = view?.findViewById(R.id.recycler_letter_view)

        initBrandList()

        letterView?.setOnLetterViewClickListener(object : LetterView.OnLetterViewClickListener{
            override fun onLetterViewClick(char: Char?) {
                char?.let {
                    val findLetterPosition = findLetterPosition(it)
                    // Scrolls so the row after the returned index sits at the top. A letter with
                    // no match gives index 0, so the scroll goes to position 1.
                    linearLayoutManager.scrollToPositionWithOffset(findLetterPosition + 1, 0)
                }
            }
        })

        searchHistoryLayout = view?.findViewById(R.id.search_history_layout)
        searchHistory = view?.findViewById(R.id.search_history)
        searchHistoryDelete = view?.findViewById(R.id.search_history_delete)
        searchHistoryLabel = view?.findViewById(R.id.search_history_label)
        searchHistoryDelete?.setOnClickListener {
            // Removes the stored history through the view model; this handler does not refresh the
            // adapter itself.
            searchHistoryViewModel.deleteSearchHistory()
        }
        // Rows wrap and start at the left, so history keys flow across lines as chips.
        val manager = FlexboxLayoutManager(requireContext())
        //设置主轴排列方式
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        manager.alignItems = AlignItems.STRETCH;
        manager.justifyContent = JustifyContent.FLEX_START;
        searchHistory?.layoutManager = manager

        searchHistory?.adapter = searchHistoryAdapter
    }

    private fun initBrandList() {
        // Refresh and load-more are off because setAdapterData replaces the whole list each time.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)
        layoutManager = linearLayoutManager
    }

    private fun updateSearchHistory() {
        searchHistoryViewModel.updateSearchHistory()
    }

    fun addSearchHistory(searchKey: String) {
        // Empty keys are never stored.
        if (TextUtils.isEmpty(searchKey)) return
        searchHistoryViewModel.insertSearchHistory(searchKey, "")
    }

    /**
     * Label rows and content rows get their text here; any other layoutId gets only the base
     * binding.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        when (currentDataList[position].layoutId) {
            R.layout.adapter_brand_label -> {
                holder.getView<HSTextView>(R.id.banner_label_text)?.text =
                    currentDataList[position].showText()
            }
            R.layout.adapter_brand_content -> {
                holder.getView<HSTextView>(R.id.banner_content_text)?.text = currentDataList[position].showText()
                // Every content row forces its image to 30dp square and shows the search icon.
                val layoutParams =
                    holder.getView<HSImageView>(R.id.banner_content_image)?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams?.width = DimenUtil.dp2px(requireActivity(), 30f)
                layoutParams?.height = DimenUtil.dp2px(requireActivity(), 30f)
                holder.getView<HSImageView>(R.id.banner_content_image)?.layoutParams = layoutParams
                holder.getView<HSImageView>(R.id.banner_content_image)?.setImageResource(R.drawable.icon_search)
            }
        }
    }

    /**
     * Only brand label rows stick to the top while scrolling.
     */
    override fun isStickyItemByType(type: Int): Boolean {
        return type == R.layout.adapter_brand_label
    }

    override fun getAdapterLayoutId(type: Int): Int {
        return type
    }

    override fun getEmptyMessage(): String {
        return ""
    }

    private fun loadBrands() {
        // The loading indicator appears only when the list is empty, so a reload over existing
        // rows shows no spinner.
        if (baseRecyclerAdapter.itemCount == 0) {
            showLoading()
        }
        AppSearchConfig.loadSearchBrands(this, lifecycle)
    }

    override fun onLoadSearchBrandsFinish() {
        // Only caches the list for showBrandDataList; the rows on screen are not changed here.
        originalDataList = AppSearchConfig.searchBrandList
    }

    override fun viewModelCallBack(type: Int, message: String) {
        super.viewModelCallBack(type, message)

        // Returns early when destroy() is true, before any view is touched.
        if (destroy()) {
            return
        }

        when (type) {
            // History shows only when it has entries and the brand list is not visible. For
            // example, with 3 entries and the list GONE it becomes VISIBLE, but with the list
            // VISIBLE it is hidden. The adapter is refilled either way.
            100 -> {
                val searchHistoryDataList = searchHistoryViewModel.getSearchHistoryDataList()
                if (searchHistoryDataList.size > 0) {
                    if (recyclerView?.visibility != View.VISIBLE) {
                        showHistoryVisibility(View.VISIBLE)
                    } else {
                        showHistoryVisibility(View.GONE)
                    }
                } else {
                    showHistoryVisibility(View.GONE)
                }
                searchHistoryAdapter.fillDataList(searchHistoryDataList)
                searchHistoryAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets all four history views alike; a VISIBLE request is downgraded to GONE when the history
     * list is empty.
     */
    fun showHistoryVisibility(visibility: Int) {
        searchHistoryLayout?.visibility = visibility
        searchHistory?.visibility = visibility
        searchHistoryDelete?.visibility = visibility
        searchHistoryLabel?.visibility = visibility
        val searchHistoryDataList = searchHistoryViewModel.getSearchHistoryDataList()
        if (visibility == View.VISIBLE && searchHistoryDataList.size == 0) {
            searchHistoryLayout?.visibility = View.GONE
            searchHistory?.visibility = View.GONE
            searchHistoryDelete?.visibility = View.GONE
            searchHistoryLabel?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to reload history each time the fragment resumes.
        updateSearchHistory()
    }

    /**
     * Open so subclasses can change filtering; by default the key goes to the presenter, and the
     * result arrives in the success or failure callback.
     */
    open fun filterBrandData(inputSearchKey: String) {
        searchAutoCompletePresenter.searchAutoComplete(inputSearchKey)
    }

    override fun onSearchAutoCompleteSuccess(sugWords: List<SugWord>) {
        setAdapterData(transformSugWords(sugWords.toMutableList()))
    }

    override fun onSearchAutoCompleteFailure(errorMessage: String) {
        // On failure the list is cleared rather than left with stale suggestions.
        setAdapterData(mutableListOf())
    }

    open fun showBrandDataList() {
        val sortBrandList = SearchHelper.sortBrandData(originalDataList)
        setAdapterData(sortBrandList)
    }

    /**
     * Each suggestion with a non-null, non-empty title becomes a content row. Titles "a", null and
     * "" give one row.
     */
    private fun transformSugWords(sugWords: MutableList<SugWord>): MutableList<SortBrand> {
        val brands = mutableListOf<SortBrand>()
        for (i in sugWords.indices) {
            sugWords[i].title?.let {
                if (!TextUtils.isEmpty(it)) {
                    val brand = SortBrand()
                    brand.layoutId = R.layout.adapter_brand_content
                    brand.text = sugWords.get(i).title
                    brands.add(brand)
                }
            }
        }
        return brands
    }
    /**
     * Linear scan for the first row whose letters string equals the letter. It returns 0 when
     * nothing matches, the same as a match at row 0.
     */
    fun findLetterPosition(letter: Char): Int {
        for (i in 0 until currentDataList.size) {
            if (TextUtils.equals(letter.toString(), currentDataList[i].letters.toString())) {
                return i
            }
        }
        return 0
    }

    /**
     * Hook for subclasses; empty by default.
     */
    open fun onSearchHistoryItemClick(searchHistoryData: SearchHistoryData) {

    }
}
