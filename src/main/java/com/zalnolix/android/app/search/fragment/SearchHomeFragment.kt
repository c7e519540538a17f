/*
 * Runs a search entry screen built around one edit box, whose text is capped at 20 characters. The
 * text decides what shows: search history when the box is empty, and a filtered brand suggestion
 * list when it is not. A search can start from the keyboard's search action, a suggestion tap or a
 * history tap. Keyboard and history searches first look for a landing page whose name matches
 * exactly and open its target; otherwise they open the result page with a fresh query id. The
 * screen also embeds a found-page fragment, and it finishes its activity when a close event
 * arrives on the event bus.
 */
package com.zalnolix.android.app.search.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.AppSearchConfig
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.search.SearchHomeClosePageEvent
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchResultClosePageEvent
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.LandingPageData
import com.zalnolix.android.database.SearchHistoryData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchHomeFragment : BaseSearchMasterFragment(), TextWatcher {

    /**
     * May be null when no scene was passed in; every use falls back with a safe call or an empty
     * string.
     */
    private val searchSceneExtra by extraDelegate<SearchScene>("com.zalnolix.android.app.IntentExtra.searchScene")

    /**
     * Last key sent to a search, set by the keyboard and history paths before the landing page
     * check.
     */
    private var searchText: String? = null
    /**
     * Query id shared by the keyboard and history paths; suggestion taps use their own local id
     * and leave this field unchanged.
     */
    private var searchQueryId: String? = null

    @BindView(R.id.search_edit_delete_icon)
    lateinit var searchEditDeleteBtn: HSImageView

    @BindView(R.id.search_edit)
    lateinit var searchEdit: AppCompatEditText

    /**
     * Kept current by the focus listener so onResume only forces focus and the keyboard when the
     * box lacks it.
     */
    private var searchEditFocus = false

    private var clickFirstSearchedStory by PreferenceDelegate("click_first_searched_story", true)

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComplexTrackHelper.searchPv()
    }

    override fun initComponent() {
        super.initComponent()
        AppSearchConfig.loadLandingPage()
        // The prefilled text is set before the watcher is added, so it does not run
        // afterTextChanged here; the cursor goes to the end of the key.
        searchSceneExtra?.searchKey?.let {
            searchEdit.setText(it)
            searchEdit.setSelection(it.length)
        }
        searchEdit.addTextChangedListener(this)
        // Only the IME search action is consumed (returns true); other actions return false so
        // default handling still runs.
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so a key of only spaces becomes empty and doSearch rejects it.
                val key = searchEdit.text.toString().trim()
                doSearch(key)
                KeyBoardUtils.closeKeyBoard(requireActivity())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        searchEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            searchEditFocus = hasFocus
        }
        // Waits 100 ms before opening the keyboard; the task does nothing if destroy() reports
        // true by then.
        searchEdit.postDelayed(object : Runnable {
            override fun run() {
                if (this@SearchHomeFragment.destroy()) {
                    return
                }
                KeyBoardUtils.showKeyBoard(searchEdit)
            }
        }, 100)

        // The same scene is passed on to the found fragment under the same key it was read with.
        val searchFound = Bundle().apply {
            putSerializable("com.zalnolix.android.app.IntentExtra.searchScene", searchSceneExtra)
        }
        addRouterFragment(
            "/fragment/search/found",
            R.id.search_found_fragment_page,
            false,
            searchFound)
    }

    override fun onResume() {
        super.onResume()
        if (!searchEditFocus) {
            searchEdit.requestFocus()
            searchEdit.postDelayed(object : Runnable {
                override fun run() {
                    if (this@SearchHomeFragment.destroy()) {
                        return
                    }
                    KeyBoardUtils.showKeyBoard(searchEdit)
                }
            }, 100)
        }
    }

    /**
     * Empty or null keys show a toast and stop, so they are never saved to history.
     */
    private fun doSearch(searchKey: String?) {
        if (TextUtils.isEmpty(searchKey)) {
            toastMessage("请输入检索内容")
            return
        }

        addSearchHistory(searchKey.orEmpty())
        searchText = searchKey
        // A landing page match opens its target and skips the query id and the result page.
        if (! jumpScheme(searchKey ?: "", AppSearchConfig.landPageDataList)) {
            searchQueryId = CommonUtils.getSearchQueryId();
            jumpSearchResult(searchText ?: "", true)
        }
    }

    /**
     * search click
     */
    private fun jumpSearchResult(searchKey: String, userInputSearchKey: Boolean = false) {

        clickFirstSearchedStory = true
        // Posts a close event for any open result page before the new one is opened.
        EventBusUtils.sendEvent(SearchResultClosePageEvent("关闭搜索结果页面"))
        SearchPageHelper.toSearchResult(SearchScene.fromSearchHome(
            searchKey,
            searchQueryId ?: "",
            searchSceneExtra?.moduleType ?: "",
                userInputSearchKey
        ))
    }

    /**
     * Positions past the end of currentDataList are ignored, for example position 5 when the list
     * holds 5 items.
     */
    override fun onItemClickListener(view: View, position: Int){
        super.onItemClickListener(view, position)
        if (position >= currentDataList.size) return
        var brand = (currentDataList[position] as SortBrand).data
        var searchKey = (currentDataList[position] as SortBrand).showText().toString()
        addSearchHistory(searchKey)
        // Local id, separate from the searchQueryId field.
        val searchQueryId = CommonUtils.getSearchQueryId()

        clickFirstSearchedStory = true

        // Brand rows log a brand click and its en name, while other rows log the shown text; the
        // rank is reported 1-based, so position 0 is logged as "1".
        brand?.let {
            ComplexTrackHelper.searchBrandClick()
            ComplexTrackHelper.searchClickSearchSuggestion(it.en, searchQueryId, (position+1).toString())
        } ?: run {
            ComplexTrackHelper.searchClickSearchSuggestion(searchKey, searchQueryId, (position+1).toString())
        }
        // Unlike the keyboard path, this one opens the result page directly, with no landing page
        // check and no close event.
        SearchPageHelper.toSearchResult(SearchScene.fromSearchHome(
            searchKey,
            searchQueryId,
            searchSceneExtra?.moduleType ?: ""
        ))
    }

    override fun onSearchHistoryItemClick(searchHistoryData: SearchHistoryData) {
        super.onSearchHistoryItemClick(searchHistoryData)
        ComplexTrackHelper.searchHistoryKeywordsClick()
        // A new id is made before the landing page check, so the tracking call gets it even when a
        // landing page opens instead.
        searchQueryId = CommonUtils.getSearchQueryId()
        ComplexTrackHelper.searchClickHistorySearchKeyword(searchHistoryData.searchKey, searchQueryId ?: "")
        val searchKey = searchHistoryData.searchKey
        searchText = searchKey
        if (! jumpScheme(searchKey ?: "", AppSearchConfig.landPageDataList)) {
            jumpSearchResult(searchText ?: "", false)
        }
    }

    /**
     * Returns true only when a landing page name equals the key exactly (case-sensitive) and its
     * target starts with "zalnolix" or "http". The first such entry wins. A null list, or a match
     * with any other target, falls through to a normal search.
     */
    private fun jumpScheme(searchKey: String, loadPageData: List<LandingPageData>? = null): Boolean{
        loadPageData?.let {
            for (landingPageData in loadPageData!!) {
                if (TextUtils.equals(landingPageData.name, searchKey)) {
                    var targetUrl = landingPageData.jump_target
                    // A matching name with any other target keeps scanning, so a later entry with
                    // the same name can still match.
                    if (targetUrl.startsWith("zalnolix") || targetUrl.startsWith("http") || targetUrl.startsWith("https")
                    ) {
                        AppSchemeActionHelper.doSchemeUrlAction(targetUrl)
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onDestroyView() {
        searchEdit.removeTextChangedListener(this)
        super.onDestroyView()
    }

    @OnClick(R.id.home_tab_right)
    fun searchCancel() {
        // While suggestions are visible, cancel only clears the text; the watcher then brings the
        // history back. Otherwise it finishes the activity.
        if (recyclerView?.isVisible == true) {
            searchEdit.setText("")
            return
        }
        activity?.finish()
    }

    @OnClick(R.id.search_edit_delete_icon)
    fun searchDelete() {
        searchEdit.setText("")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs for every edit, including the setText calls made by cancel, delete and the length cap.
     */
    override fun afterTextChanged(s: Editable?) {

        if (!TextUtils.isEmpty(s.toString())) {
            // For example, 25 characters are cut to the first 20. That setText runs this method
            // again, and the inner pass (length 20) skips the cut; the outer pass then reads the
            // 20-character text.
            if(s.toString().length > 20){
                searchEdit.setText(s.toString().substring(0, 20))
                searchEdit.text?.length?.let { searchEdit.setSelection(it) }
            }
        }

        // Read from the box, not from s, so the truncated text is the one that drives the view.
        val searchKey = searchEdit.text.toString()
        if (TextUtils.isEmpty(searchKey)) {
            searchEditDeleteBtn.visibility = View.GONE
            recyclerView?.isVisible = false
            showHistoryVisibility(View.VISIBLE)
        }else{
            searchEditDeleteBtn.visibility = View.VISIBLE
            recyclerView?.isVisible = true
            showHistoryVisibility(View.GONE)
        }

        // An empty key shows the full brand list; any other key filters it.
        if (TextUtils.isEmpty(searchKey)) {
            showBrandDataList()
        } else {
            filterBrandData(searchKey)
        }
    }

    override fun onLoadSearchBrandsFinish() {
        super.onLoadSearchBrandsFinish()
        // Brand loading can finish after the view is gone, so the UI update is skipped once
        // destroy() reports true.
        if(this@SearchHomeFragment.destroy()){
            return
        }
        // Repeats the afterTextChanged layout for the current text, since the brand data was not
        // there when the text was last applied.
        val searchKey = searchEdit.text.toString()
        if (TextUtils.isEmpty(searchKey)) {
            searchEditDeleteBtn.visibility = View.GONE
            recyclerView?.isVisible = false
            showHistoryVisibility(View.VISIBLE)
        }else{
            searchEditDeleteBtn.visibility = View.VISIBLE
            recyclerView?.isVisible = true
            showHistoryVisibility(View.GONE)
        }
        if (TextUtils.isEmpty(searchKey)) {
            showBrandDataList()
        } else {
            filterBrandData(searchKey)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread; requireActivity() needs the fragment to be attached when the
     * event comes in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchHomeClosePageEvent(event: SearchHomeClosePageEvent){
        requireActivity().finish()
    }
}
