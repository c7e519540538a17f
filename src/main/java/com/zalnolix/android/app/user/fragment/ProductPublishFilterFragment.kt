/*
 * Filter screen for a user's published products, with price sort, category and brand choices, each
 * handled by its own view model bound to the fragment's view. On start, earlier selections are
 * restored from intent extras. Categories are requested from ProductCategoryStore only when the
 * category model is empty, and the result arrives through the ProductCategorySizeChangeCallback
 * methods. Confirm reads the three selections, sends a tracking event and posts a
 * UserProductPublishFilterEvent keyed by the page unique id; reset posts the same event with all
 * nulls. Both then close the screen through the root view's click listener. Registration with
 * ProductCategoryStore in initComponent is paired with unregistering in onDestroyView.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Color
import android.view.View
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.ProductCategorySizeChangeCallback
import com.zalnolix.android.app.ProductCategoryStore
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.viewcontrol.search.SearchCategoryFilterViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchOrderFilterViewModel
import com.zalnolix.android.app.viewcontrol.search.SearchUserBrandViewModel
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.dictionary.PriceSortDictionary
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.intentExtra
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import com.tellalor.android.router.annotation.Router

@Router
class ProductPublishFilterFragment : BaseFragment(), ProductCategorySizeChangeCallback {

    /**
     * User whose brands are queried; when absent, the logged-in user is used instead.
     */
    private val userExtra by intentExtra<UserBean>("com.zalnolix.android.app.IntentExtra.USER")
    private val pageUniqueIdExtra by intentExtra<String>("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID")
    /**
     * Only `true` counts as the personal page; null and false both take the user-detail tracking
     * key and skip the stored filter reset.
     */
    private val minePageExtra by intentExtra<Boolean>("MinePage")

    /**
     * Nullable root of the host activity; its click listener, set in initComponent, is the single
     * close path that ok and reset reuse.
     */
    private val activityRootView: View? by lazy {
        activity?.findViewById<View>(R.id.activity_frame_view)
    }

    private val searchOrderFilterViewModel: SearchOrderFilterViewModel by lazy {
        getViewModel(SearchOrderFilterViewModel::class.java)
    }

    private val searchCategoryFilterViewModel: SearchCategoryFilterViewModel by lazy {
        getViewModel(SearchCategoryFilterViewModel::class.java)
    }

    private val searchUserBrandViewModel: SearchUserBrandViewModel by lazy {
        getViewModel(SearchUserBrandViewModel::class.java)
    }

    private val realSelectPriceSortExtra by intentExtra<PriceSortDictionary>("PriceSortDictionary")
    private val realSelectBrandsExtra by intentExtra<ArrayList<Brand>>("UserProductFilterBrands")
    private val realSelectProductCategoriesExtra by intentExtra<ArrayList<ProductCategory>>("UserProductFilterCategories")

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_publish_filter
    }

    override fun initComponent() {
        super.initComponent()
        // `view!!` requires the layout to be inflated before initComponent runs; otherwise this
        // throws.
        searchOrderFilterViewModel.bindView(view!!)
        searchCategoryFilterViewModel.bindView(view!!, SearchCategoryFilterViewModel.SELECT_MULTIPLE)
        searchUserBrandViewModel.bindView(view!!)
        // Registered before loadProductCategories so that the success callback can reach this
        // fragment; unregistered in onDestroyView.
        ProductCategoryStore.register(this)

        // Categories that are already present are reused, and no new query is made.
        if (searchCategoryFilterViewModel.productCategories.size == 0) {
            loadProductCategories()
        }

        // The passed-in user wins; the logged-in user is only the fallback
        var userId = userExtra?.id
        val loginUserId = if (UserAccountManager.isLoggedIn()) {
            UserAccountManager.currentUser().id
        } else {
            null
        }
        if (userId == null) {
            userId = loginUserId
        }
        // With neither a passed-in user nor a logged-in user, the screen closes at once without
        // binding any selections.
        if (userId != null) {
            searchUserBrandViewModel.queryUserProductBrands(userId)
            // Restores the sort, category and brand choices that were passed in the intent extras.
            applySelectedFilters()
            // Clears the background to transparent before finishing, so tapping outside dismisses
            // the filter.
            activityRootView?.setOnClickListener {
                activityRootView?.setBackgroundColor(Color.TRANSPARENT)
                activity?.finish()
            }
        } else {
            activity?.finish()
        }
    }

    @OnClick(R.id.seller_filter_search_ok)
    fun ok() {
        val selectPriceSort = searchOrderFilterViewModel.getSelectPriceSortDictionary()
        val selectProductCategories = searchCategoryFilterViewModel.getSelectProductCategories()
        val selectProductBrands = searchUserBrandViewModel.getSelectProductBrands()
        val trackEventKey = if (minePageExtra == true) {
            "personal_center_filter_succes"
        } else {
            "user_detail_filter_success"
        }

        // For brands named "A" and "B", the brands param becomes "A,B"; with no selection it is
        // null.
        SHTracking(trackEventKey)
            .addParam(
                "brands",
                joinBrandNames(selectProductBrands)
            )
            .addParam(
                "category",
                joinCategoryNames(selectProductCategories)
            )
            .addParam("sort", when (selectPriceSort?.code) {
                "desc" -> "价格降序"
                "asc" -> "价格升序"
                else -> null
            })
            .track()

        // The page unique id lets a receiver tell which page the event is for; a missing id is
        // sent as "".
        EventBusUtils.post(
            UserProductPublishFilterEvent(
                "用户发布商品筛选",
                pageUniqueIdExtra?: "",
                selectPriceSort,
                selectProductCategories,
                selectProductBrands
            )
        )
        // Triggers the root click listener set in initComponent, which finishes the activity.
        activityRootView?.performClick()
    }

    @OnClick(R.id.seller_filter_reset)
    fun reset() {
        searchOrderFilterViewModel.reset()
        searchCategoryFilterViewModel.reset()
        searchUserBrandViewModel.reset()

        // Only the personal page clears the stored filter under the "mine_publish_product" key.
        if (minePageExtra == true) {
            ProductFilterManager.reset("mine_publish_product")
        }
        // Null sort, categories and brands tell receivers that the filter was cleared.
        EventBusUtils.post(
            UserProductPublishFilterEvent(
                "用户发布商品筛选",
                pageUniqueIdExtra?: "",
                null,
                null,
                null
            )
        )
        activityRootView?.performClick()
    }

    override fun onDestroyView() {
        ProductCategoryStore.unregister(this)
        super.onDestroyView()
    }

    override fun productCategorySizeLoadFailure(errorMessage: String) {
        super.productCategorySizeLoadFailure(errorMessage)
    }

    override fun productCategorySizeLoadSuccess(productCategories: List<ProductCategory>) {
        // Fills the category model once ProductCategoryStore delivers its data.
        searchCategoryFilterViewModel.updateCategoryData(productCategories)
    }

    /**
     * A comma is added only when text already exists, so empty names leave no stray commas: ["",
     * "X"] gives "X". An empty result returns null.
     */
    private fun joinBrandNames(list: List<Brand>?): String? {
        val builder = StringBuilder()
        list?.forEach { brand ->
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(brand.en)
        }
        return if (builder.isEmpty()) null else builder.toString()
    }

    /**
     * Same joining as joinBrandNames, but it uses each category's cn field.
     */
    private fun joinCategoryNames(list: List<ProductCategory>?): String? {
        val builder = StringBuilder()
        list?.forEach { category ->
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(category.cn)
        }
        return if (builder.isEmpty()) null else builder.toString()
    }

    private fun loadProductCategories() {
        ProductCategoryStore.queryProductCategoriesSize()
    }

    /**
     * Extras may be null, and each one is passed as-is to its view model's setter.
     */
    private fun applySelectedFilters() {
        searchOrderFilterViewModel.setSelectPriceSortDictionary(realSelectPriceSortExtra)
        searchCategoryFilterViewModel.setSelectProductCategory(realSelectProductCategoriesExtra)
        searchUserBrandViewModel.setSelectUserBrand(realSelectBrandsExtra)
    }
}
