/*
 * Drives a drawer panel of search filters: price range inputs, a sort order, an item condition and
 * category-size choices, with the last three held by view models bound to the fragment's view.
 * initViews binds them, registers listeners and fills the views from ProductFilterManager's stored
 * state under the "search" page id. That state is written back into the views again every time the
 * drawer opens. The confirm button reads the views, checks the price range and saves everything to
 * ProductFilterManager, while reset and the clear event wipe both the views and the stored filter.
 * Loaded product categories are kept in a field so that confirm can re-add categories that the
 * size map names but the selection lacks.
 */
package com.zalnolix.android.app.search.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.drawerlayout.widget.DrawerLayout
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.viewcontrol.search.OnSearchCategorySizeChangeCallback
import com.zalnolix.android.app.viewcontrol.search.SearchCategorySizeFilterViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchConditionFilterViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchOrderFilterViewModel
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.dictionary.ConditionDictionary
import com.zalnolix.android.dictionary.PriceSortDictionary
import com.zalnolix.android.extensions.bindObservable
import com.zalnolix.android.extensions.showToast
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
class SearchFilterFragment : BaseFragment(), DrawerLayout.DrawerListener, OnProductFilterChangeCallback, OnSearchCategorySizeChangeCallback {

    /**
     * Looked up on the host activity, not on the fragment's view, so the fragment must be attached
     * when this is first used; the first use is in initViews.
     */
    private val searchDrawerLayout by lazy {
        activity!!.findViewById<DrawerLayout>(R.id.search_drawer_layout)
    }

    @BindView(R.id.search_price_from)
    lateinit var fromPrice: AppCompatEditText

    /**
     * Created in initViews and kept so onDestroyView can remove the same instance it added.
     */
    lateinit var fromPriceInputTextWatcher: PriceInputTextWatcher

    @BindView(R.id.search_price_to)
    lateinit var toPrice: AppCompatEditText

    lateinit var toPriceInputTextWatcher: PriceInputTextWatcher

    /**
     * Last category list from the server. It starts empty, so until the request succeeds
     * restoreMissingCategories finds no matches.
     */
    private var productCategories: List<ProductCategory> = ArrayList()

    private val searchOrderFilterViewModel by lazy {
        getViewModel(SearchOrderFilterViewModel::class.java)
    }

    private val searchConditionFilterViewModel by lazy {
        getViewModel(SearchConditionFilterViewModel::class.java)
    }

    private val searchCategorySizeFilterViewModel by lazy {
        getViewModel(SearchCategorySizeFilterViewModel::class.java)
    }

    /**
     * Returns null for blank input and also when parsing fails, so non-numeric or out-of-range
     * text counts as no bound rather than an error: " 120 " gives 120, "abc" gives null, and
     * "99999999999" overflows Int and gives null.
     */
    private fun parsePriceInput(text: AppCompatEditText): Int? {
        val str = text.text.toString().trim()
        if (TextUtils.isEmpty(str)) {
            return null
        }
        var price: Int? = null

        try {
            price = Integer.parseInt(str)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return price
    }

    @OnClick(R.id.filter_ok)
    fun ok() {
        // Either bound may be null and is then saved as null, leaving that side of the range open.
        val lowestPrice = parsePriceInput(fromPrice)
        val highestPrice = parsePriceInput(toPrice)
        val condition: ConditionDictionary? = searchConditionFilterViewModel.selectConditionDictionary
        val productCategories: HashMap<String, List<String>>? = searchCategorySizeFilterViewModel.getSelectProductCategorySizeMap()
        val priceSort: PriceSortDictionary? = searchOrderFilterViewModel.getSelectPriceSortDictionary()

        // Only checked when both bounds exist. For example, 200 to 100 shows an error toast and
        // returns before anything is saved, so the drawer stays open; 100 to an empty field
        // passes.
        if (lowestPrice != null && highestPrice != null) {
            if (lowestPrice > highestPrice) {
                showToast("输入的价格区间有误")
                return
            }
        }
        if (lowestPrice != null && highestPrice != null) {
            if (lowestPrice > highestPrice) {
                showToast("输入的价格区间有误")
                return
            }
        }
        // Must run before setProductFilter, so the selection list read from the manager already
        // holds every category the size map names when the filter is saved.
        restoreMissingCategories(productCategories)
        ProductFilterManager.setProductFilter("search", lowestPrice, highestPrice, priceSort, condition, productCategories)

        // Reached only after a successful save.
        searchDrawerLayout.closeDrawer(Gravity.END)
    }

    /**
     * Mutates the list returned by ProductFilterManager in place rather than building a new one.
     * When that list is null, index is null rather than -1, so nothing is added. A key that
     * matches no loaded category by cn is skipped as well.
     */
    private fun restoreMissingCategories(productCategorySizeMap: HashMap<String, List<String>>?) {
        val selectProductCategories: MutableList<ProductCategory>? = ProductFilterManager.getSelectProductCategories("search")
        productCategorySizeMap?.keys?.forEach { str ->
            val index: Int? = selectProductCategories?.indexOfFirst { str == it.cn }
            if (index == -1) {
                // a category in the size map is missing from the selection: add it back from the loaded categories
                var matchCategory: ProductCategory? = null
                for (productCategory in productCategories) {
                    if (TextUtils.equals(productCategory.cn, str)) {
                        matchCategory = productCategory
                        break
                    }
                }
                matchCategory?.let {
                    selectProductCategories?.add(it)
                }
            }
        }
    }

    /**
     * Differs from onSearchClearFilterEvent: it tracks a click, closes the drawer, and leaves the
     * sort order view model as it is.
     */
    @OnClick(R.id.filter_reset)
    fun reset() {
        SHTrackingClickEvent("searchpage_filter_clear").track()
        fromPrice.setText("")
        toPrice.setText("")
        searchConditionFilterViewModel.reset()
        searchCategorySizeFilterViewModel.reset()
        ProductFilterManager.clearFilter("search")
        searchDrawerLayout.closeDrawer(Gravity.END)
    }

    /**
     * Lazy, so one observer instance is created and reused by every requestProductCategories call.
     */
    private val queryProductCategories by lazy {
        BaseObserver<Response<List<ProductCategory>>>(object : RxHttpCallback<Response<List<ProductCategory>>> {
            override fun onFailure(error: HttpError) {

            }

            override fun onConnectError(message: String) {

            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response<List<ProductCategory>>) {
                // Non-200 responses are ignored and the previous list is kept; a 200 with a null
                // body becomes an empty list.
                if (response.code() == 200) {
                    productCategories = response.body() ?: ArrayList()
                    updateCategoryData(productCategories)
                }
            }
        })
    }

    private fun requestProductCategories() {
        bindObservable(WebService.getProductApi().getProductCategories(), queryProductCategories)
    }

    fun updateCategoryData(productCategories: List<ProductCategory>) {
        searchCategorySizeFilterViewModel.updateCategoryData(productCategories)
    }

    /**
     * Stored values overwrite whatever the views show, so edits not confirmed with ok are lost the
     * next time this runs. A null price gives an empty field.
     */
    private fun applyFilterToViews() {
        val highest: Int? = ProductFilterManager.getHighestPrice("search")
        val lowest: Int? = ProductFilterManager.getLowestPrice("search")
        val conditionDict: ConditionDictionary? = ProductFilterManager.getConditionDictionary("search")
        val priceSortDict: PriceSortDictionary? = ProductFilterManager.getPriceSortDictionary("search")

        if (highest == null) {
            toPrice.setText("")
        } else {
            toPrice.setText(highest.toString())
        }
        if (lowest == null) {
            fromPrice.setText("")
        } else {
            fromPrice.setText(lowest.toString())
        }
        searchOrderFilterViewModel.setSelectPriceSortDictionary(priceSortDict)
        searchConditionFilterViewModel.selectConditionDictionary = conditionDict
        
        // A missing selection or size map is replaced with an empty collection, so the view model
        // always receives non-null values.
        searchCategorySizeFilterViewModel.setSelectProductCategorySizeMap(ProductFilterManager.getSelectProductCategories("search") ?: ArrayList(), ProductFilterManager.getProductCategorySizeMap("search")
                ?: HashMap())

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_filter
    }

    /**
     * Each registration here is matched by a removal in onDestroyView. The view models are bound
     * before applyFilterToViews so it can push stored selections into bound views. Categories are
     * requested last, and their arrival calls updateCategoryData asynchronously.
     */
    override fun initViews() {
        super.initViews()
        ProductFilterManager.addProductFilterChangeCallback(this)
        searchCategorySizeFilterViewModel.searchCategorySizeChangeCallback = this
        searchCategorySizeFilterViewModel.bindView(view!!)
        searchConditionFilterViewModel.bindView(view!!)
        searchOrderFilterViewModel.bindView(view!!)
        toPriceInputTextWatcher = PriceInputTextWatcher(toPrice)
        fromPriceInputTextWatcher = PriceInputTextWatcher(fromPrice)
        fromPrice.addTextChangedListener(fromPriceInputTextWatcher)
        toPrice.addTextChangedListener(toPriceInputTextWatcher)
        searchDrawerLayout.addDrawerListener(this)
        applyFilterToViews()
        requestProductCategories()
    }

    override fun isSupportSwipeBack(): Boolean {
        return true
    }

    /**
     * Unregisters before super.onDestroyView, so the manager, the activity's drawer and the view
     * model stop holding references to this fragment once its view is gone.
     */
    override fun onDestroyView() {
        searchCategorySizeFilterViewModel.searchCategorySizeChangeCallback = null
        ProductFilterManager.removeProductFilterChangeCallback(this)
        searchDrawerLayout.removeDrawerListener(this)
        fromPrice.removeTextChangedListener(fromPriceInputTextWatcher)
        toPrice.removeTextChangedListener(toPriceInputTextWatcher)
        super.onDestroyView()
    }

    override fun onDrawerStateChanged(newState: Int) {

    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    override fun onDrawerClosed(drawerView: View) {

    }

    /**
     * Refreshes on every open, so the panel shows the saved filter, including changes made
     * elsewhere through ProductFilterManager.
     */
    override fun onDrawerOpened(drawerView: View) {
        applyFilterToViews()
    }

    override fun onProductFilterChange(pageId: String) {
        super.onProductFilterChange(pageId)
    }

    /**
     * Callbacks for other page ids are ignored. The selection is read from the manager before any
     * removal, and the view model then gets that list, or an empty one when none is stored.
     */
    override fun onProductCategoryChange(pageId: String, productCategory: ProductCategory, removeSelected: Boolean) {
        if (TextUtils.equals(pageId, "search")) {
            var selectProductCategory = ProductFilterManager.getSelectProductCategories(pageId)
                    ?: ArrayList()
            if (removeSelected) {
                searchCategorySizeFilterViewModel.removeSelectProductCategory(productCategory)
            }
            searchCategorySizeFilterViewModel.searchCategoryFilterChange(selectProductCategory)
        }
    }

    override fun onProductBannerChange(pageId: String, productCategoryBannerMap: HashMap<String, String>, categoryCn: String, banner: String) {
        super.onProductBannerChange(pageId, productCategoryBannerMap, categoryCn, banner)
    }

    /**
     * Runs on the main thread because it touches views. The high priority makes EventBus deliver
     * it ahead of lower-priority subscribers on the same posting thread. Unlike reset, it also
     * resets the sort order, records no tracking event and does not close the drawer.
     */
    @Subscribe(priority = 10000, threadMode = ThreadMode.MAIN)
    fun onSearchClearFilterEvent(event: SearchClearFilterEvent) {
        ProductFilterManager.clearFilter("search")
        fromPrice.setText("")
        toPrice.setText("")
        searchOrderFilterViewModel.reset()
        searchConditionFilterViewModel.reset()
        searchCategorySizeFilterViewModel.reset()
    }

    override fun onSearchCategorySizeChange() {
    }
}
