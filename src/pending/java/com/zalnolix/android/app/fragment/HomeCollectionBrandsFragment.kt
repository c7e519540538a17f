/*
 * Shows an alphabetised list of brands, lets the user pick an ordered selection of them, and saves
 * that selection as the followed-brand list. setupViews wires the view model, the letter index bar
 * and the scroll listener, seeds the selection from the intent extra, then starts two requests:
 * all brands, which fill the list, and currently followed brands, which fill the selection. The
 * selection lives in HomeCollectionBrandViewModel.brandSelectList; row taps and the view model's
 * click callback both change it and then call refreshAdapter. Saving sends the selected ids to
 * resetFollow and, on success, posts a FollowBrandsEvent and finishes the activity.
 */
package com.zalnolix.android.app.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.viewcontrol.home.HomeCollectionBrandViewModel
import com.zalnolix.android.app.viewcontrol.home.HomeCollectionBrandsClickListener
import com.zalnolix.android.app.widget.LetterView
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.FollowBrandData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.IntentExtras
import com.zalnolix.android.extensions.bindLifecycle
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.annotation.Router

import retrofit2.Response

/**
 * Implements HomeCollectionBrandsClickListener so the view model can hand brand clicks back here;
 * onDestroyView clears that reference again.
 */
@Router
class HomeCollectionBrandsFragment : BaseBrandListFragment<SortBrand>(), HomeCollectionBrandsClickListener {

    /**
     * Hidden while search is being edited and shown again on cancel; the scroll listener does
     * nothing while it is hidden.
     */
    @BindView(R.id.attention_brands_recycler_letter_view)
    lateinit var letterView: LetterView

    /**
     * Only the value "1" turns on the complete_add_brands tracking event after a successful save.
     */
    private val selectBrandFrom: String? by IntentExtras("com.zalnolix.android.app.IntentExtra.SELECT_BRAND_FROM")
    /**
     * Brands preselected by the caller; they go into the view model in setupViews before any
     * request starts, so rows can show order numbers at once.
     */
    private val storyBrandListExtra: ArrayList<Brand>? by IntentExtras("BrandList")
    private val homeCollectionBrandViewModel by lazy { getViewModel(HomeCollectionBrandViewModel::class.java) }
    /**
     * Unfiltered server list, kept so showAllBrands and filterBrands can rebuild rows without
     * fetching again.
     */
    private var brands: List<Brand> = ArrayList()

    @BindView(R.id.attention_brands_fragment_title)
    lateinit var titleView: HSTextView
    /**
     * On a 2xx response, stores the body (an empty list if the body is null) and replaces the rows
     * with the sorted brands; other codes go to onFailure with the default error.
     */
    private val brandsObserver: BaseObserver<Response<List<Brand>>> by lazy {
        BaseObserver(
                object : RxHttpCallback<Response<List<Brand>>> {
                    override fun onSuccess(response: Response<List<Brand>>) {
                        val code = response.code()
                        if (code in 200..299) {
                            brands = response.body() ?: ArrayList()
                            replaceAll(SearchHelper.sortBrands(brands,
                                    R.layout.adapter_home_collection_brand_content))
                        } else {
                            onFailure(HttpError.getDefault())
                        }
                    }

                    override fun onFailure(error: HttpError) {
                        showError(error.showErrorMessage)
                    }

                    override fun onConnectError(errorMessage: String) {
                        showError(errorMessage)
                    }
                })
    }

    /**
     * Both must be told: order numbers in rows come from each brand's index in the selection, so
     * one change can renumber many rows.
     */
    private fun refreshAdapter() {
        homeCollectionBrandViewModel.notifyDataSetChanged()
        getAdapter().notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.fragment_select_attention_brands

    /**
     * The view type is the layout id stored in each row, and getAdapterLayoutId returns it
     * unchanged, so the view type doubles as the layout resource.
     */
    override fun getAdapterItemViewType(position: Int): Int = getDataList()[position].layoutId

    override fun getAdapterLayoutId(layout: Int): Int = layout

    private fun loadBrands() {
        // The loading state appears only over an empty list, so a reload does not hide rows
        // already shown.
        if (getAdapter().itemCount == 0) {
            showLoading()
        }
        val service = WebService.getBrandWebService().getBrands()
        bindLifecycle(service, brandsObserver)
    }

    /**
     * A 2xx body's data is cast to ArrayList<Brand> and becomes the view model's selection; a null
     * body is ignored and other codes go to onFailure.
     */
    private val followBrandsObserver: BaseObserver<Response<FollowBrandData>> by lazy {
        BaseObserver(
                object : RxHttpCallback<Response<FollowBrandData>> {
                    override fun onSuccess(response: Response<FollowBrandData>) {
                        val code = response.code()
                        if (code in 200..299) {
                            response.body()?.let {
                                homeCollectionBrandViewModel.updateSelectBrands(it.data as ArrayList<Brand>)
                            }
                        } else {
                            onFailure(HttpError.getDefault())
                        }
                    }

                    override fun onFailure(error: HttpError) {
                        showError(error.showErrorMessage)
                    }

                    override fun onConnectError(errorMessage: String) {
                        showError(errorMessage)
                    }
                })
    }

    private fun loadFollowBrands() {
        val service = WebService.getRealWebService().getFollowBrands(true)
        bindLifecycle(service, followBrandsObserver)
    }

    override fun setupViews() {
        val titleStr = getPageTitle()
        if (titleStr != null) {
            titleView.text = titleStr
        }
        // Pull-to-refresh and load-more are off because the whole list arrives in one response.
        enableRefreshAndLoadMore(false, false)
        setLayoutManager(linearLayoutManager)

        if (activity is SimpleProxyActivity) {
            (activity as SimpleProxyActivity).hideTitleBar()
        }
        // Relies on the fragment's view already existing when setupViews runs.
        homeCollectionBrandViewModel.bindView(view!!)
        homeCollectionBrandViewModel.homeCollectionBrandsClickListener = this
        letterView.setOnLetterViewClickListener(object : LetterView.OnLetterViewClickListener {
            override fun onLetterViewClick(c: Char?) {
                c?.let {
                    val i = getPositionForLetter(it)
                    // The +1 matches the header row. getPositionForLetter returns 0 when no row
                    // matches, so the list then scrolls to position 1.
                    linearLayoutManager.scrollToPositionWithOffset(i + 1, 0)
                }
            }
        })
        getRecyclerView()?.addOnScrollListener(scrollListener)
        // The extra is applied first; the followed-brands response, arriving later, is also passed
        // to updateSelectBrands.
        storyBrandListExtra?.let {
            homeCollectionBrandViewModel.updateSelectBrands(it)
        }
        loadBrands()
        loadFollowBrands()
    }

    /**
     * Linear scan that returns the first row whose firstLetter equals the letter, compared as
     * strings, or 0 if none does. Example: rows [A label, Adidas, B label, Bally] with 'B' returns
     * 2.
     */
    fun getPositionForLetter(letter: Char): Int {
        for (i in 0 until getDataList().size) {
            if (TextUtils.equals(letter.toString(), getDataList()[i].firstLetter.toString())) {
                return i
            }
        }
        return 0
    }

    @OnClick(R.id.mine_title_close_btn_container)
    fun fragmentClose() {
        SHTracking("homepage_followbrand_list_cancel_click").send()
        activity?.finish()
    }

    @OnClick(R.id.attention_brands_save_btn)
    fun fragmentNextBtn() {
        // Every outcome of resetFollowObserver calls showContent, which ends this loading state.
        showLoadingDialog()
        SHTracking("homepage_followbrand_list_confirm_click").send()
        var brandIds = ArrayList<String>()
        // Ids are collected in selection order, so the order the user tapped brands is the order
        // sent in brand_ids.
        for (brand in homeCollectionBrandViewModel.brandSelectList) {
            brandIds.add(brand.id)
            selectedBrandNames.add(brand.en)
        }
        val requestBody = RequestJsonBody()
        requestBody.add("brand_ids", brandIds)
        val service = WebService.getRealWebService().resetFollow(requestBody.build())
        bindLifecycle(service, resetFollowObserver)
    }

    private val selectedBrandNames = ArrayList<String>()

    /**
     * On 2xx it optionally tracks the names, posts the event and closes the activity. Failures
     * only call showContent and show no message.
     */
    private val resetFollowObserver: BaseObserver<Response<String>> by lazy {
        BaseObserver(
                object : RxHttpCallback<Response<String>> {
                    override fun onSuccess(response: Response<String>) {
                        showContent()
                        val code = response.code()
                        if (code in 200..299) {
                            val brands = homeCollectionBrandViewModel.brandSelectList
                            selectBrandFrom?.let {
                                if (TextUtils.equals(it, "1")) {
                                    val list = ArrayList<String>()
                                    for (brand in brands) {
                                        list.add(brand.en)
                                    }

                                    // Joins names with commas and then cuts the last character.
                                    // Example: Nike, Puma gives "Nike,Puma," and then "Nike,Puma".
                                    // The isNotEmpty check skips the cut when nothing is selected.
                                    var result = StringBuffer()
                                    for (brand in brands) {
                                        result.append(brand.en)
                                        result.append(",")
                                    }

                                    var brandsStr:String = result.toString()
                                    if(brandsStr.isNotEmpty()){
                                        brandsStr = brandsStr.substring(0, brandsStr.lastIndex)
                                    }

                                    SHTracking("complete_add_brands", true)
                                            .add("brands", brandsStr)
                                            .send()
                                }
                            }
                            // The event carries the view model's selection list itself, tagged
                            // "reset".
                            val ote = FollowBrandsEvent("重置关注列表",
                                    brands,
                                    null,
                                    "reset")
                            EventBusUtils.post(ote)
                            activity?.finish()
                        } else {
                            onFailure(HttpError.getDefault())
                        }
                    }

                    override fun onFailure(error: HttpError) {
                        showContent()
                    }

                    override fun onConnectError(errorMessage: String) {
                        showContent()
                    }
                })
    }

    /**
     * Brand rows show the name plus the 1-based position in the selection. Rows without a brand
     * are label rows and only show their text.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        if (getDataList()[position].brand != null) {
            val action = holder.getView(R.id.banner_content_text) as HSTextView?
            action?.text = getDataList()[position].displayName

            val brand = getDataList()[position].brand
            var idx = homeCollectionBrandViewModel.indexBrand(brand?.en ?: "")
            // Example: the brand at selection index 0 shows "1" on the order background.
            // indexBrand returns -1 for a brand not selected, which gives empty text on the
            // unselected background.
            if (idx >= 0) {
                val action = holder.getView(R.id.banner_content_order) as HSTextView?
                action?.text = (idx + 1).toString()
                val action1 = holder.getView(R.id.banner_content_order) as HSTextView?
                action1?.setBackgroundResource(R.drawable.adapter_home_collection_brand_content_order_background)
            } else {
                val action = holder.getView(R.id.banner_content_order) as HSTextView?
                action?.text = ""
                val action1 = holder.getView(R.id.banner_content_order) as HSTextView?
                action1?.setBackgroundResource(R.drawable.adapter_story_brand_unselect)
            }

            getDataList()[position].displayName
            // Tapping toggles the brand: a selected one is removed at its index, and any other is
            // appended to the end, so it takes the next number.
            holder.itemView.setOnClickListener {
                getDataList()[position].brand?.let {
                    SHTracking("attentation_brand_select_brand_click").send()
                    if (homeCollectionBrandViewModel.hasBrand(it.en)) {
                        idx = homeCollectionBrandViewModel.indexBrand(it.en)
                        // Stops if hasBrand and indexBrand disagree, so removeAt never gets -1.
                        if (idx < 0) {
                            return@let
                        }
                        homeCollectionBrandViewModel.brandSelectList.removeAt(idx)
                    } else {
                        homeCollectionBrandViewModel.brandSelectList.add(it)
                    }
                    refreshAdapter()
                }
            }
        } else {
            val action = holder.getView(R.id.banner_label_text) as HSTextView?
            action?.text = getDataList()[position].displayName
        }
    }

    /**
     * Rebuilds from the cached list, for example after a search is cleared.
     */
    override fun showAllBrands() {
        replaceAll(SearchHelper.sortBrands(brands,
                R.layout.adapter_home_collection_brand_content))
    }

    override fun filterBrands(inputSearchKey: String) {
        // An empty search key shows no rows rather than the full list.
        if (TextUtils.isEmpty(inputSearchKey)) {
            replaceAll(ArrayList<SortBrand>())
        } else {
            replaceAll(SearchHelper.searchBrands(inputSearchKey,
                    brands, R.layout.adapter_home_collection_brand_content))
        }
    }

    /**
     * Same toggle as the row tap, reached through the view model's callback; refreshAdapter then
     * renumbers every row.
     */
    override fun onHomeCollectionBrandClick(brand: Brand) {
        if (homeCollectionBrandViewModel.hasBrand(brand.en)) {
            val idx = homeCollectionBrandViewModel.indexBrand(brand.en)
            if (idx < 0) {
                return
            }
            homeCollectionBrandViewModel.brandSelectList.removeAt(idx)
        } else {
            homeCollectionBrandViewModel.brandSelectList.add(brand)
        }
        refreshAdapter()
    }

    // Keeps the selected letter of the index bar in sync with the list while scrolling
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Letter selection is skipped while search hides the index bar.
            if (letterView.visibility != View.VISIBLE) {
                return
            }
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition() - 1
            // 1 skips the list header, so the position is -1 while the header is on top or no item
            // is visible. The bounds check keeps the list lookup in range.
            if (firstVisibleItemPosition < getDataList().size && getDataList().size >= 0 && firstVisibleItemPosition > -1) {
                // The first visible row's letter is highlighted in the index bar, so scrolling
                // past "B" rows selects B.
                val letter = getDataList()[firstVisibleItemPosition].firstLetter
                letterView.setSelection(letter)
            }
        }
    }

    override fun onSearchEditLabel() {
        super.onSearchEditLabel()
        // Search results are not grouped by letter, so the index bar is hidden while editing.
        letterView.visibility = View.GONE
    }

    override fun searchCancel() {
        super.searchCancel()
        letterView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Drops the fragment from the view model and removes the scroll listener before the view
        // is torn down, so no callback reaches views that no longer exist.
        homeCollectionBrandViewModel.homeCollectionBrandsClickListener = null
        getRecyclerView()?.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }
}
