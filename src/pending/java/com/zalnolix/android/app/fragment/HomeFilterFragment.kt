/*
 * Drives the home screen's filter drawer: price inputs plus category, size and condition
 * selections held in three view models, saved to and read from ProductFilterManager under the
 * "home" key. initViews wires view-model callbacks, price watchers and a drawer listener, then
 * restores the saved filter; onDestroyView removes that wiring. Opening the drawer fetches
 * categories if none are held. Closing it reloads the saved state, which drops any edits that were
 * not confirmed. Confirming validates and saves, while reset and a clear event wipe both the
 * fields and the saved filter.
 */
package com.zalnolix.android.app.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.viewcontrol.search.OnSearchCategorySizeChangeCallback
import com.zalnolix.android.app.viewcontrol.search.SearchCategoryFilterChangeCallback
import com.zalnolix.android.app.viewcontrol.search.SearchCategoryFilterViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchCategorySizeFilterViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchConditionFilterViewModel
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.extensions.showToast
import com.zalnolix.android.extensions.subscribeRequest
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTrackingClickEvent
import com.tellalor.android.router.annotation.Router

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response
import com.zalnolix.android.app.viewcontrol.filter.FilterPriceInputTextWatcher as PriceInputTextWatcher

@Router
class HomeFilterFragment : BaseFragment(), OnSearchCategorySizeChangeCallback, SearchCategoryFilterChangeCallback, DrawerLayout.DrawerListener {

    /**
     * Looked up on the host activity rather than this fragment's view, so the drawer must be in
     * the activity layout.
     */
    private val homeDrawerLayout: DrawerLayout by lazy { activity!!.findViewById(R.id.home_drawer_layout) as DrawerLayout }

    private val searchCategoryFilterViewModel: SearchCategoryFilterViewModel by lazy { getViewModel(SearchCategoryFilterViewModel::class.java) }

    private val searchConditionFilterViewModel: SearchConditionFilterViewModel by lazy { getViewModel(SearchConditionFilterViewModel::class.java) }

    private val searchCategorySizeFilterViewModel: SearchCategorySizeFilterViewModel by lazy { getViewModel(SearchCategorySizeFilterViewModel::class.java) }

    @BindView(R.id.publish_search_price_from)
    internal lateinit var fromPrice: AppCompatEditText
    @BindView(R.id.publish_search_price_to)
    internal lateinit var toPrice: AppCompatEditText

    lateinit var toPriceInputTextWatcher: PriceInputTextWatcher
    lateinit var fromPriceInputTextWatcher: PriceInputTextWatcher

    /**
     * Stays empty until a category request succeeds. onDrawerOpened fetches whenever it is empty,
     * so an empty response leads to another fetch on the next opening.
     */
    private var productCategories: List<ProductCategory> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_filter
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun initViews() {
        super.initViews()
        // These callbacks keep category and size selections in step; both are cleared in
        // onDestroyView.
        searchCategorySizeFilterViewModel.searchCategorySizeChangeCallback = this
        searchCategoryFilterViewModel.searchCategoryFilterChangeCallback = this
        searchCategoryFilterViewModel.bindView(view!!, 2)
        searchCategorySizeFilterViewModel.bindView(view!!)
        searchConditionFilterViewModel.bindView(view!!)
        toPriceInputTextWatcher = PriceInputTextWatcher(toPrice)
        fromPriceInputTextWatcher = PriceInputTextWatcher(fromPrice)
        fromPrice.addTextChangedListener(fromPriceInputTextWatcher)
        toPrice.addTextChangedListener(toPriceInputTextWatcher)
        homeDrawerLayout.addDrawerListener(this)
        // Runs after the watchers are attached, so setting the saved prices passes through them.
        restoreSelectedFilters()
    }

    /**
     * A missing price clears its field and a missing size map becomes an empty map. The same
     * category list goes to both the category and size view models.
     */
    private fun restoreSelectedFilters() {
        val priceTo = ProductFilterManager.getToPrice("home")
        val priceFrom = ProductFilterManager.getFromPrice("home")
        if (priceTo == null) {
            toPrice.setText("")
        } else {
            toPrice.setText(priceTo.toString())
        }
        if (priceFrom == null) {
            fromPrice.setText("")
        } else {
            fromPrice.setText(priceFrom.toString())
        }
        searchConditionFilterViewModel.selectConditionDictionary = ProductFilterManager.getSelectConditionDictionary("home")
        val categories = ProductFilterManager.getSelectProductCategories("home")
        searchCategoryFilterViewModel.setSelectProductCategory(categories)
        val selectCategorySizeMap = ProductFilterManager.getSelectProductCategorySizeMap("home")
        searchCategorySizeFilterViewModel.setSelectProductCategorySizeMap(categories, selectCategorySizeMap ?: HashMap())
    }

    /**
     * Returns null for blank text and also for text that is not an Int, such as "12.5" or a number
     * beyond Int range, so an invalid price counts as empty.
     */
    private fun parsePrice(input: AppCompatEditText): Int? {
        val priceStr = input.text.toString().trim()
        if (TextUtils.isEmpty(priceStr)) {
            return null
        }
        var price: Int? = null
        try {
            price = priceStr.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return price
    }

    @OnClick(R.id.drawer_filter_ok)
    fun ok() {
        val priceTo = parsePrice(fromPrice)
        val priceFrom = parsePrice(toPrice)
        val categories = searchCategoryFilterViewModel.selectProductCategories
        val condition = searchConditionFilterViewModel.selectConditionDictionary
        val selectSizeCategories = searchCategorySizeFilterViewModel.selectProductCategorySizeMap
        // Rejects only when both fields hold numbers and the from field's value exceeds the to
        // field's. For example, from 500 and to 100 shows a toast and leaves the saved filter and
        // the drawer unchanged, while 100 to 100 passes.
        if (priceTo != null && priceFrom != null && priceTo > priceFrom) {
            showToast("\u8f93\u5165\u7684\u4ef7\u683c\u533a\u95f4\u6709\u8bef")
            return
        }
        // Saving before closing matters because onDrawerClosed restores from ProductFilterManager,
        // so the drawer then shows what was just saved.
        ProductFilterManager.saveFilter("home",
                priceTo, priceFrom,
                categories,
                condition,
                selectSizeCategories)
        homeDrawerLayout.closeDrawer(GravityCompat.END)
    }

    @OnClick(R.id.drawer_filter_reset)
    fun reset() {
        SHTrackingClickEvent("homepage_filter_clear").track()
        fromPrice.setText("")
        toPrice.setText("")
        searchCategoryFilterViewModel.reset()
        searchConditionFilterViewModel.reset()
        searchCategorySizeFilterViewModel.reset()
        // Clearing the manager before closing keeps onDrawerClosed from restoring the old filter.
        ProductFilterManager.reset("home")
        homeDrawerLayout.closeDrawer(GravityCompat.END)
    }

    /**
     * Undoes each registration made in initViews before the base teardown, so the drawer and view
     * models no longer call into this fragment.
     */
    override fun onDestroyView() {
        homeDrawerLayout.removeDrawerListener(this)
        searchCategorySizeFilterViewModel.searchCategorySizeChangeCallback = null
        searchCategoryFilterViewModel.searchCategoryFilterChangeCallback = null
        fromPrice.removeTextChangedListener(fromPriceInputTextWatcher)
        toPrice.removeTextChangedListener(toPriceInputTextWatcher)
        super.onDestroyView()
    }

    /**
     * Created on first use and reused by later requests. Only a 200 response replaces the held
     * categories, and a null body becomes an empty list.
     */
    private val queryProductCategories: BaseObserver<Response<List<ProductCategory>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<ProductCategory>>> {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response<List<ProductCategory>>) {
                if (response.code() == 200) {
                    productCategories = response.body() ?: ArrayList()
                    updateProductCategories(productCategories)
                }
            }

            override fun onFailure(error: HttpError) {

            }

            override fun onConnectError(message: String) {

            }
        })
    }

    fun updateProductCategories(productCategories: List<ProductCategory>) {
        searchCategoryFilterViewModel.updateCategoryData(productCategories)
        searchCategorySizeFilterViewModel.updateCategoryData(productCategories)
    }

    private fun requestProductCategories() {
        subscribeRequest(WebService.getApiService().queryProductCategories(), queryProductCategories)
    }

    /**
     * Each category that has a chosen size is added to the category selection if it is missing.
     */
    override fun onSearchCategorySizeChange() {
        searchCategorySizeFilterViewModel.getSelectProductSizeCategories().forEach {
            if (!searchCategoryFilterViewModel.productCategorySelected(it)) {
                searchCategoryFilterViewModel.addSelectProductCategory(it)
            }
        }
        searchCategoryFilterViewModel.resetSelectState()
    }

    /**
     * On removal, that category's size choice is dropped before the size view model receives the
     * current category selection.
     */
    override fun searchCategoryFilterChange(productCategory: ProductCategory, isRemoved: Boolean) {
        val categories = searchCategoryFilterViewModel.selectProductCategoryList
        if (isRemoved)
            searchCategorySizeFilterViewModel.removeSelectProductCategory(productCategory)
        searchCategorySizeFilterViewModel.searchCategoryFilterChange(categories)
    }

    override fun onDrawerStateChanged(newState: Int) {

    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    override fun onDrawerClosed(drawerView: View) {
        restoreSelectedFilters()
    }

    override fun onDrawerOpened(drawerView: View) {
        if (productCategories.size == 0) {
            requestProductCategories()
        }
    }

    /**
     * Runs on the main thread because it edits views. Unlike reset, it clears the saved filter
     * first, tracks no click and leaves the drawer as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10000)
    fun onHomeClearFilterEvent(event: HomeClearFilterEvent) {
        ProductFilterManager.reset("home")
        fromPrice.setText("")
        toPrice.setText("")
        searchCategoryFilterViewModel.reset()
        searchConditionFilterViewModel.reset()
        searchCategorySizeFilterViewModel.reset()
    }
}
