/*
 * Loads the brands a user has published products under, draws each one as a tappable chip in a
 * flex layout, and keeps the set of chips the user has selected. queryUserProductBrands picks one
 * of three requests. Each successful response is turned into Brand objects and passed to
 * updateProductBrands, which rebuilds every chip. Two of the responses also carry category-to-size
 * data, which goes to productCategoryCallback. Selection lives in selectProductBrands and is
 * matched by the en field, and the inflater used for chips is only set in bindView.
 */
package com.zalnolix.android.app.viewcontrol.search

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.OnProductFilterChangeCallback
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.data.ProductCategorySize
import com.zalnolix.android.extensions.optJsonArray
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView

import retrofit2.Response

class SearchUserBrandViewModel (private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) :
    BaseViewModel(lifecycleRegistry, viewModeImpl), OnProductFilterChangeCallback {

    @BindView(R.id.search_publish_product_brands_label)
    @JvmField
    var productBrandsLabel: HSTextView? = null

    @BindView(R.id.search_publish_product_brands)
    @JvmField
    var productBrandLayout: FlexboxLayout? = null

    private var layoutInflater: LayoutInflater? = null

    /**
     * Brands the user has picked, matched by en. The click handler caps this list at 20 entries.
     * setSelectUserBrand replaces the list outright.
     */
    private var selectProductBrands: MutableList<Brand> = mutableListOf()
    /**
     * The last brand list loaded from the server, kept so reset and setSelectUserBrand can redraw
     * the chips without a new request.
     */
    private var productBrands: List<Brand> = mutableListOf()
    /**
     * Receives the parsed category and size lists. It is set to null in onDestroy so no results
     * are delivered after teardown.
     */
    var productCategoryCallback: UserProductCategoryAndSizeCallback? = null

    override fun bindView(view: View) {
        super.bindView(view)
        layoutInflater = LayoutInflater.from(view.context)
    }

    override fun onDestroy() {
        super.onDestroy()
        productCategoryCallback = null
    }

    /**
     * A null or empty product_state asks only for brands. Otherwise the "refactor" flag chooses
     * the filter-option request that takes userId and state, or the V2 request that takes no
     * arguments.
     */
    fun queryUserProductBrands(userId: Int, product_state: String? = null) {
        val webService = WebService.APIService
        if (TextUtils.isEmpty(product_state)) {
            //全部
            toSubscribe(webService.queryUerPublishProductBrands(userId), queryProductBrands)
        } else {
            if (ABTestFeatureManager.isFeaturesA("refactor")) {
                // The let is needed because the compiler cannot smart-cast product_state to
                // non-null after TextUtils.isEmpty.
                product_state?.let {
                    toSubscribe(
                        webService.queryUerPublishProductFilterOption(userId, it),
                        queryProductBrandsAndCategory
                    )
                }
            } else {
                toSubscribe(
                    webService.queryUerPublishProductFilterOptionV2(),
                    queryProductBrandsAndCategoryV2
                )
            }
        }
    }


    /**
     * The observer is created on first use, and that same instance serves every later brands-only
     * request.
     */
    private val queryProductBrands by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                val code = response.code()
                // Non-2xx responses, connection errors and failures are all ignored, so the chips
                // already shown stay as they are.
                if (code in 200..299) {
                    val jsonObject = response.body()
                    val jsonArray = jsonObject?.optJsonArray("data")
                    val brands = mutableListOf<Brand>()
                    jsonArray?.let {
                        for (element in it) {
                            // Each element of "data" is read as a plain string and becomes a Brand
                            // with only en set.
                            val str: String = element.getAsString()
                            brands.add(Brand(en = str))
                        }
                    }
                    productBrands = brands
                    updateProductBrands(productBrands)
                }
            }

            override fun onConnectError(message: String) {

            }

            override fun onFailure(error: HttpError) {

            }
        })
    }


    private val queryProductBrandsAndCategory by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            // Brands and category data come from the same body, so one response updates both the
            // chips and the callback.
            override fun onSuccess(response: Response<JsonObject>) {
                val code = response.code()
                if (code in 200..299) {
                    val jsonObject = response.body()
                    handleProductBrand(jsonObject)
                    handleCategoryAndSize(jsonObject)
                }
            }

            override fun onConnectError(message: String) {

            }

            override fun onFailure(error: HttpError) {

            }
        })
    }


    private val queryProductBrandsAndCategoryV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<JsonObject>> {
            override fun onSuccess(response: BaseServiceData<JsonObject>) {
                // The V2 response is judged by its own isSuccess flag rather than by an HTTP
                // status code.
                if (response.isSuccess()) {
                    val dataResult = response.data
                    handleProductBrand(dataResult)
                    handleCategoryAndSize(dataResult)
                }
            }

            override fun onConnectError(message: String) {

            }

            override fun onFailure(error: HttpError) {

            }
        })
    }

    /**
     * The brands are read from the "brand" array. If that array is missing, the result is an empty
     * list, which clears every chip.
     */
    private fun handleProductBrand(jsonObject: JsonObject?) {
        //品牌
        val jsonArrayBrands = jsonObject?.optJsonArray("brand")
        val brands = mutableListOf<Brand>()
        jsonArrayBrands?.let {
            for (element in it) {
                val str: String = element.getAsString()
                brands.add(Brand(en = str))
            }
        }
        productBrands = brands
        updateProductBrands(productBrands)
    }

    /**
     * Expects "cateage_and_size" as an array of objects, each mapping a category name to an array
     * of size strings. For example, [{"Tops":["S","M"]}] gives one ProductCategory "Tops" with two
     * sizes, both flagged true.
     */
    private fun handleCategoryAndSize(jsonObject: JsonObject?) {
        val productCategoryAndSize = mutableListOf<ProductCategory>()
        try {
            val jsonArrayCategoryAndSize: JsonArray? = jsonObject?.optJsonArray("cateage_and_size")
            jsonArrayCategoryAndSize?.let { jsonArray ->
                for (element in jsonArray) {
                    val jsonObject = element.asJsonObject
                    val keys: Set<String>? = jsonObject.keySet()
                    keys?.let {
                        for (key in it) {
                            // The category name goes in the second argument; the first is left
                            // empty.
                            val productCategory = ProductCategory("", key)
                            val jsonSizeArray = jsonObject.optJsonArray(key)
                            val sizes = mutableListOf<ProductCategorySize>()
                            jsonSizeArray?.let {
                                for (element in it) {
                                    val sizeStr: String = element.getAsString()
                                    sizes.add(ProductCategorySize(sizeStr, true))
                                }
                            }
                            productCategory.size = sizes
                            productCategoryAndSize.add(productCategory)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs after the try block, so the callback always fires. If parsing threw partway,
        // it gets the categories collected up to that point, or an empty list.
        this.productCategoryCallback?.productCategoryAndSize(productCategoryAndSize)
    }

    /**
     * Clears and re-inflates every chip on each call. Each click handler calls this again with the
     * same list, so a single tap redraws all chips.
     */
    private fun updateProductBrands(productBrands: List<Brand>) {
        productBrandLayout?.removeAllViews()
        for (brand in productBrands) {
            val brandView = layoutInflater?.inflate(
                R.layout.adapter_common_filter_text,
                productBrandLayout,
                false
            )
            val textBrandView: HSTextView? =
                brandView?.findViewById(R.id.product_filter_text)
            updateItemState(textBrandView, brand)
            textBrandView?.setOnClickListener {
                // A tap on a selected brand removes it. A tap on an unselected brand adds it,
                // unless 20 are already selected.
                if (hasBrand(brand)) {
                    val index = indexBrand(brand)
                    if (index >= 0) {
                        selectProductBrands.removeAt(index)
                    }
                } else {
                    // With 20 brands selected, tapping a 21st shows a toast and returns early, so
                    // the list and the chips stay unchanged.
                    if (selectProductBrands.size >= 20) {
                        customToastTopMessage("最多选择20个品牌")
                        return@setOnClickListener
                    }
                    selectProductBrands.add(brand)
                }
                updateProductBrands(productBrands)
            }
            productBrandLayout?.addView(brandView)
        }
    }

    /**
     * Applies the unselected grey style first, then switches to the selected background and white
     * text if the brand is in the selection.
     */
    private fun updateItemState(textView: HSTextView?, brand: Brand) {
        textView?.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.product_filter_text_conner_background
            )
        textView?.setTextColor(Color.parseColor("#999999"))
        textView?.text = brand.en
        if (hasBrand(brand)) {
            textView?.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.product_filter_text_select_conner_background
                )
            textView?.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * TextUtils.equals handles nulls, so two brands whose en is null count as the same brand.
     */
    private fun hasBrand(brand: Brand): Boolean {
        return selectProductBrands.find {
            TextUtils.equals(it.en, brand.en)
        } != null
    }

    /**
     * Returns the position of the first selected brand with the same en, or -1 if there is none.
     */
    private fun indexBrand(brand: Brand): Int {
        var index = -1
        for ((i, it) in selectProductBrands.withIndex()) {
            if (TextUtils.equals(it.en, brand.en)) {
                index = i
                break
            }
        }
        return index
    }


    /**
     * Returns a fresh copy, so a caller changing the result does not change the selection.
     */
    fun getSelectProductBrands(): ArrayList<Brand> {
        val newSelectBrands = arrayListOf<Brand>()
        for (brand in selectProductBrands) {
            newSelectBrands.add(brand)
        }
        return newSelectBrands
    }


    //重置
    fun reset() {
        selectProductBrands.clear()
        updateProductBrands(productBrands)
    }

    fun setSelectUserBrand(selectBrands: MutableList<Brand>?) {
        // A null argument becomes an empty selection. A non-null list is kept as is, not copied,
        // so later changes the caller makes to it also change the selection.
        selectProductBrands = selectBrands ?: mutableListOf()
        updateProductBrands(productBrands)
    }

}
