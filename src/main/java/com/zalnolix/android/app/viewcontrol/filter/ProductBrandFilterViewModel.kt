/*
 * Drives the brand part of a product filter. It shows hot brands from the filter config, or hides
 * that row when there are none. It keeps the chosen brands in selectDataList and mirrors them as
 * comma-joined English names in a text view. Selections come from item clicks, from saved filter
 * state in initFilterParams, and from EventBus events for the more and search screens, each
 * matched on filterPageId. Registration with ProductBrandStore and ProductFilterManager happens in
 * initComponent and is undone in onDestroyView, so the two must stay paired; selections are capped
 * at 20 brands.
 */
package com.zalnolix.android.app.viewcontrol.filter

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.ProductBrandStore
import com.zalnolix.android.app.ProductHotBrandChangeCallback
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.filter.ProductFilterBrandMoreEvent
import com.zalnolix.android.app.fragment.filter.ProductFilterBrandSearchEvent
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap

class ProductBrandFilterViewModel(private val lifecycleRegistry: LifecycleRegistry,
                                  private val viewModeImpl: BaseViewModeImpl
): ProductFilterViewControl<UIProductBrand>(lifecycleRegistry, viewModeImpl), OnProductFilterChangeCallback, ProductHotBrandChangeCallback {

    @BindView(R.id.product_filter_brand_select_text)
    @JvmField
    var productFilterBrandSelectText: HSTextView? = null

    @BindView(R.id.product_filter_brand)
    @JvmField
    var productFilterHotBrandView: View? = null

    /**
     * When false, hot brands still become the original data list but are not handed to the
     * adapter.
     */
    var showHotBrandData = true
    /**
     * Compared with a search event's fromPage, so only the instance with the same value takes the
     * searched brand.
     */
    var fromPage = ""

    override fun getModuleViewId(): Int {
        return R.id.product_filter_brand_view
    }

    override fun getFlexBoxLayoutId(): Int? {
        return R.id.product_filter_brand
    }

    override fun getSelectMode(): Int {
        return 2
    }

    override fun enable(): Boolean {
        val bannerInfo = getProductFilterConfigExtra()
        // Brand filtering is on unless the config says otherwise; a missing config or a null
        // supportBrand enables it.
        return bannerInfo?.supportBrand ?: true
    }

    override fun initComponent(view: View) {
        super.initComponent(view)
        ProductBrandStore.register(this)
        ProductFilterManager.registerCallbacks(this)
        val bannerInfo = getProductFilterConfigExtra()
        // Config brands are plain strings, so each becomes a Brand with only en set; ["A","B"]
        // gives two Brands. An empty or missing list hides the hot brand row instead.
        val bannerHotBrand = bannerInfo?.brands ?: mutableListOf()
        if(bannerHotBrand.size > 0){
            val productBrands = mutableListOf<Brand>()
            bannerHotBrand.forEach {
                productBrands.add(Brand(en = it))
            }
            productHotBrandLoadSuccess(productBrands)
        }else{
            productFilterHotBrandView?.visibility = View.GONE
        }
    }

    /**
     * Also reached through ProductHotBrandChangeCallback, since this object is registered with
     * ProductBrandStore.
     */
    override fun productHotBrandLoadSuccess(productBrands: List<Brand>) {
        val resultProductBrands = mutableListOf<UIProductBrand>()
        productBrands.forEach {
            resultProductBrands.add(UIProductBrand(it))
        }
        setOriginalDataList(resultProductBrands)
        if(showHotBrandData){
            setAdapter(resultProductBrands, false)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Copies the Brand of each selected item, in selection order, into a new list.
     */
    fun getSelectBrandList(): ArrayList<Brand> {
        val brands = arrayListOf<Brand>()
        selectDataList.forEach {
            brands.add(it.brand)
        }
        return brands
    }

    override fun productHotBrandLoadFailure(errorMessage: String) {

    }

    /**
     * Unregisters from both stores before the base teardown, undoing the registration made in
     * initComponent.
     */
    override fun onDestroyView() {
        ProductFilterManager.unregisterCallbacks(this)
        ProductBrandStore.unregister(this)
        super.onDestroyView()
    }

    override fun initFilterParams() {
        super.initFilterParams()
        // Appends the brands saved for this page to the current selection; a null saved list adds
        // nothing.
        ProductFilterManager.getProductFilterBrandsList(filterPageId)?.forEach {
            selectDataList.add(UIProductBrand(it))
        }
        selectBrandTextChange()
    }

    /**
     * Replaces the whole selection with the brands from the more screen, but only for events from
     * this page. The high priority puts it ahead of lower-priority subscribers.
     */
    @Subscribe(priority = 10000, threadMode = ThreadMode.MAIN)
    fun onProductFilterBrandMoreEvent(productBrandMoreEvent: ProductFilterBrandMoreEvent){
        if(TextUtils.equals(productBrandMoreEvent.filterPage, filterPageId)){
            val productUIBrands = mutableListOf<UIProductBrand>()
            productBrandMoreEvent.productBrands.forEach {
                productUIBrands.add(UIProductBrand(it))
            }
            selectDataList = productUIBrands
            selectBrandTextChange()
        }
    }

    @Subscribe(priority = 10000, threadMode = ThreadMode.MAIN)
    fun onProductFilterBrandSearchEvent(productBrandSearchEvent: ProductFilterBrandSearchEvent){
        // Needs both the page and fromPage to match. It adds the searched brand unless one with
        // the same en is already selected. At 20 selections it shows a toast and adds nothing. The
        // text still refreshes for a duplicate.
        if(TextUtils.equals(productBrandSearchEvent.filterPage, filterPageId) &&
            TextUtils.equals(fromPage, productBrandSearchEvent.fromPage)){
            if(!hasBrand(productBrandSearchEvent.productBrand.en)){
                if(selectDataList.size >= 20){
                    customToastTopMessage("最多选择20个品牌")
                    return
                }
                selectDataList.add(UIProductBrand(productBrandSearchEvent.productBrand))
            }
            selectBrandTextChange()
        }
    }

    /**
     * Returning true stops the base class from adding the item. With 20 brands selected, a 21st
     * click only shows the toast, matching the cap on the search path.
     */
    override fun interceptItemAdd(data: UIProductBrand): Boolean {
        if(selectDataList.size >= 20){
            customToastTopMessage("最多选择20个品牌")
            return true
        }
        return false
    }

    /**
     * Refreshes the summary text after the base class has updated the selection.
     */
    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        selectBrandTextChange()
    }

    /**
     * Duplicates are judged only by en, using TextUtils.equals.
     */
    private fun hasBrand(en: String): Boolean{
        selectDataList.forEach {
            if(TextUtils.equals(en, it.brand.en)){
                return true
            }
        }
        return false
    }

    /**
     * Joins the selected en values with commas, so A then B gives "A,B"; an empty selection clears
     * the text. It ends with notifyDataSetChanged so the item selection states redraw.
     */
    private fun selectBrandTextChange(){
        val selectBrandText = StringBuilder()
        selectDataList.forEach {
            if(selectBrandText.isNotEmpty()){
                selectBrandText.append(",")
            }
            selectBrandText.append(it.brand.en)
        }
        if(selectBrandText.isEmpty()){
            productFilterBrandSelectText?.text = ""
        }else{
            productFilterBrandSelectText?.text = selectBrandText.toString()
        }
        notifyDataSetChanged()
    }

    /**
     * This and the next two overrides only forward to the base implementation.
     */
    override fun onProductFilterChange(pageId: String) {
        super.onProductFilterChange(pageId)
    }

    override fun onProductLabelCategoryChange(pageId: String, label: String, productCategory: ProductCategory) {
        super.onProductLabelCategoryChange(pageId, label, productCategory)
    }

    override fun onProductLabelBannerChange(pageId: String,
                                            productCategoryBannerMap: HashMap<String, String>,
                                            label: String,
                                            banner: String) {
        super.onProductLabelBannerChange(pageId, productCategoryBannerMap, label, banner)
    }
}
