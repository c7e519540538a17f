/*
 * Loads the category tree and the size lists used when publishing a product, picks one of two
 * request paths by an A/B flag, and reports the outcome through the optional callback. On the A
 * path, a size request fills publishProductCategoriesSizeMap under "top\nsecond" keys. When no
 * tree is loaded yet, a second request builds publishProductCategories. requestCount holds the
 * number of responses still awaited, and mergeProductCategorySize attaches sizes to second-level
 * nodes only once it drops to zero. On the other path, one request returns categories with their
 * sizes already nested, and its observer builds the three-level tree directly.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.google.gson.JsonObject
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.PublishProductCategory
import com.zalnolix.android.data.PublishProductCategorySize
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

/**
 * The callback is nullable. With null, the observers still build the tree and the size map in the
 * fields, but nothing is reported.
 */
class ProductPublishCategorySizePresenter(val lifecycleRegistry: LifecycleRegistry, val productPublishCategorySizeCallback: ProductPublishCategorySizeCallback? = null): BasePresenter(lifecycleRegistry) {
    /**
     * Holds the category tree. The category observers replace the whole list, and queryProduct
     * reuses it across calls, so once a tree exists, later A-path calls only fetch sizes.
     */
    var publishProductCategories: MutableList<PublishProductCategory> = mutableListOf()

    /**
     * Counts the A-path responses not yet handled. Every success, failure or connect error takes
     * off exactly one, and the merge proceeds only at zero or below.
     */
    private var requestCount = 0
    /**
     * Separator that joins a first-level and a second-level name into one map key, e.g. "Tops" and
     * "Shirts" become "Tops\nShirts". Parsing and merging must build the key the same way.
     */
    private val TEMP_SUFFIX = "\n"

    /**
     * Maps the "top\nsecond" key to the size list for that second-level category. It is filled by
     * the size response and read by mergeProductCategorySize.
     */
    var publishProductCategoriesSizeMap: HashMap<String, MutableList<PublishProductCategorySize>> = hashMapOf()

    /**
     * Handles the brand size response on the A path.
     */
    private val queryProductCategoriesSizesObserver: BaseObserver<Response<JsonObject>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                val responseCode = response.code()
                // A status outside 200..299 is passed to onFailure, which does the decrement. The
                // else branch therefore decrements on its own, so each response counts once.
                if (200 > responseCode || 299 < responseCode) {
                    onFailure(HttpError.getDefault())
                } else {
                    requestCount--
                    try {
                        response.body()?.apply {
                            // Cleared before refilling, so keys from an earlier brand cannot
                            // survive into this merge.
                            publishProductCategoriesSizeMap.clear()
                            // Expected shape is {top: {second: ["size", ...]}}, and top-level
                            // values that are not objects are skipped. A second-level value that
                            // is not an array of strings throws and is reported as a failure.
                            keySet()?.forEach { skey ->
                                val subJsonObject = this.get(skey)
                                if (subJsonObject is JsonObject) {
                                    subJsonObject.keySet()?.forEach { sskey ->
                                        val productTypes: MutableList<PublishProductCategorySize> = mutableListOf()
                                        // Builds the same key format that mergeProductCategorySize
                                        // looks up.
                                        val splicingKey = StringBuilder(skey).append(TEMP_SUFFIX + sskey)
                                        subJsonObject.get(sskey).asJsonArray.forEach { json ->
                                            productTypes.add(PublishProductCategorySize(json.asString))
                                        }
                                        publishProductCategoriesSizeMap[splicingKey.toString()] = productTypes
                                    }
                                }
                            }

                            // If the category request is still pending, requestCount is above zero
                            // and this returns at once. The later category response then performs
                            // the merge.
                            mergeProductCategorySize()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // requestCount has already been decremented, but the merge is skipped, and
                        // the map may hold entries parsed before the exception.
                        productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, "商品分类尺码加载失败")
                    }
                }
            }

            // Decrements without merging. If the category request succeeds afterwards, the count
            // reaches zero and the merge runs with an empty size map, so success is reported with
            // a tree that has no second-level sizes.
            override fun onFailure(error: HttpError) {
                requestCount--
                productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, "商品分类尺码加载失败")
            }

            override fun onConnectError(message: String) {
                requestCount--
                productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, message)
            }
        }, lifecycleRegistry)
    }

    /**
     * Handles the legacy category response. It turns {top: {second: ["third", ...]}} into a
     * three-level tree.
     */
    private val queryProductCategoriesObserver: BaseObserver<Response<JsonObject>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                val responseCode = response.code()
                if (200 > responseCode || 299 < responseCode) {
                    onFailure(HttpError.getDefault())
                } else {
                    requestCount--
                    try {
                        response.body()?.apply {
                            // A new list is assigned instead of clearing the old one, so a list
                            // already handed to the success callback is not changed.
                            publishProductCategories = mutableListOf()
                            // Every top-level key becomes a first-level node, even when its value
                            // is not an object; such a node keeps an empty subCategories list.
                            keySet()?.forEach { product_type_size ->
                                val publishProductCategory = PublishProductCategory().apply { this.text = product_type_size }
                                publishProductCategories.add(publishProductCategory)

                                val subCategories = mutableListOf<PublishProductCategory>()
                                publishProductCategory.subCategories = subCategories

                                val subJsonObject = this.get(product_type_size)
                                if (subJsonObject is JsonObject) {
                                    subJsonObject.keySet()?.forEach { product_type ->
                                        val publishProductType = PublishProductCategory().apply {
                                            this.parentProductCategory = publishProductCategory
                                            this.text = product_type
                                        }
                                        subCategories.add(publishProductType)

                                        val sSubCategories = mutableListOf<PublishProductCategory>()
                                        publishProductType.subCategories = sSubCategories

                                        // Third-level entries become category nodes, not sizes. On
                                        // this path, sizes come only from the merge, and only at
                                        // the second level.
                                        subJsonObject.get(product_type).asJsonArray.forEach { json ->
                                            val sPublishProductCategory = PublishProductCategory().apply {
                                                this.parentProductCategory = publishProductType
                                                this.text = json.asString
                                            }
                                            sSubCategories.add(sPublishProductCategory)
                                        }
                                    }
                                }
                            }
                            // The requests can finish in either order, and only the one that
                            // brings requestCount to zero gets past the check in the merge.
                            mergeProductCategorySize()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, "商品分类加载失败")
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                requestCount--
                productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, "商品分类加载失败")
            }

            override fun onConnectError(message: String) {
                requestCount--
                productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, message)
            }
        }, lifecycleRegistry)
    }

    /**
     * Builds the same tree as the legacy observer, but from the data of a BaseServiceData wrapper.
     * Success is judged by isSuccess instead of the HTTP status.
     */
    private val queryProductCategoriesObserverV2: BaseObserver<BaseServiceData<JsonObject>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<JsonObject>> {
            override fun onSuccess(response: BaseServiceData<JsonObject>) {
                if (response.isSuccess) {
                    requestCount--
                    try {
                        // If data is null, requestCount is decremented but neither the merge nor
                        // any callback runs.
                        response.data?.apply {
                            publishProductCategories = mutableListOf()
                            keySet()?.forEach { product_type_size ->
                                val publishProductCategory = PublishProductCategory().apply { this.text = product_type_size }
                                publishProductCategories.add(publishProductCategory)

                                val subCategories = mutableListOf<PublishProductCategory>()
                                publishProductCategory.subCategories = subCategories

                                val subJsonObject = this.get(product_type_size)
                                if (subJsonObject is JsonObject) {
                                    subJsonObject.keySet()?.forEach { product_type ->
                                        val publishProductType = PublishProductCategory().apply {
                                            this.parentProductCategory = publishProductCategory
                                            this.text = product_type
                                        }
                                        subCategories.add(publishProductType)

                                        val sSubCategories = mutableListOf<PublishProductCategory>()
                                        publishProductType.subCategories = sSubCategories

                                        subJsonObject.get(product_type).asJsonArray.forEach { json ->
                                            val sPublishProductCategory = PublishProductCategory().apply {
                                                this.parentProductCategory = publishProductType
                                                this.text = json.asString
                                            }
                                            sSubCategories.add(sPublishProductCategory)
                                        }
                                    }
                                }
                            }
                            mergeProductCategorySize()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, "商品分类加载失败")
                    }
                } else {
                    // onFailure does the single decrement for this response.
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                requestCount--
                productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, "商品分类加载失败")
            }

            override fun onConnectError(message: String) {
                requestCount--
                productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, message)
            }
        }, lifecycleRegistry)
    }

    /**
     * Handles the non-A path. requestCount is not used here, because one response carries both
     * categories and sizes.
     */
    private val queryCategoriesAndSizeObserver: BaseObserver<BaseServiceData<List<CategoryAndSize>?>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<CategoryAndSize>?>> {
            override fun onSuccess(response: BaseServiceData<List<CategoryAndSize>?>) {
                if (response.isSuccess) {
                    // Reset before the null check, so a successful response with null data reports
                    // an empty list.
                    publishProductCategories = mutableListOf()
                    response.data?.also { categoriesAndSizes ->
                        for (cas in categoriesAndSizes) {
                            val parentCategory = PublishProductCategory(cas.name, cas.id)
                            parentCategory.categorySizes = mutableListOf()
                            // Every size node gets the category that owns it as its parent, at
                            // each of the three levels.
                            cas.size?.forEach {
                                val size = PublishProductCategorySize(it)
                                // 挂名
                                size.parentProductCategory = parentCategory
                                parentCategory.categorySizes.add(size)
                            }
                            parentCategory.subCategories = mutableListOf()
                            cas.lowerInfo?.forEach { lowerInfo ->
                                val subCategory = PublishProductCategory(lowerInfo.name, lowerInfo.id)
                                // 挂名
                                subCategory.parentProductCategory = parentCategory
                                subCategory.categorySizes = mutableListOf()
                                lowerInfo.size?.forEach {
                                    val subSize = PublishProductCategorySize(it)
                                    // 挂名
                                    subSize.parentProductCategory = subCategory
                                    subCategory.categorySizes.add(subSize)
                                }
                                parentCategory.subCategories.add(subCategory)
                                subCategory.subCategories = mutableListOf()
                                lowerInfo.lowerInfo?.forEach { lowerInfo1 ->
                                    val subSubCategory = PublishProductCategory(lowerInfo1.name, lowerInfo1.id)
                                    // 挂名
                                    subSubCategory.parentProductCategory = subCategory
                                    subSubCategory.categorySizes = mutableListOf()
                                    // 二级分类没有尺码时，补上三级分类的尺码
                                    val subCategorySizeIsEmpty = subCategory.categorySizes.isEmpty()
                                    lowerInfo1.size?.forEach {
                                        val subSubSize = PublishProductCategorySize(it)
                                        // 挂名
                                        subSubSize.parentProductCategory = subSubCategory
                                        subSubCategory.categorySizes.add(subSubSize)
                                        if (subCategorySizeIsEmpty) {
                                            subCategory.categorySizes.add(subSubSize)
                                        }
                                    }
                                    subCategory.subCategories.add(subSubCategory)
                                }
                            }
                            publishProductCategories.add(parentCategory)
                        }
                    }
                    productPublishCategorySizeCallback?.productPublishCategorySizeSuccess(publishProductCategories)
                } else {
                    // The server's own message is passed on instead of the fixed text.
                    productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, response.message)
                }
            }

            // The network failure paths report without touching requestCount.
            override fun onFailure(error: HttpError) {
                productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, "商品分类加载失败")
            }

            override fun onConnectError(message: String) {
                productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, message)
            }
        }, lifecycleRegistry)
    }

    /**
     * [brandEn] 品牌英文名称
     *
     * 1. 实验组A时查[queryProductCategoriesSizes]，分类为空时再查[queryProductCategories]，两者结果合并
     * 2. 否则查[queryProductCategoriesAndSizeV2]
     */
    fun queryProduct(brandEn: String) {
        // requestCount is set before the first request is sent, then raised to 2 if a category
        // request follows.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            requestCount = 1
            queryProductCategoriesSizes(brandEn)
            // Categories are fetched only when no tree is loaded. Otherwise the new sizes merge
            // into the existing tree, whose old second-level sizes were cleared by
            // queryProductCategoriesSizes.
            if (publishProductCategories.size == 0) {
                requestCount = 2
                queryProductCategories()
            }
        } else {
            queryProductCategoriesAndSizeV2()
        }
    }

    private fun queryProductCategoriesAndSizeV2() {
        // If getAPIService returns null, no request is sent and no callback fires.
        WebService.getAPIService()?.apply {
            toSubscribe(this.queryCategoryAndSizeV2(), queryCategoriesAndSizeObserver)
        }
    }

    private fun queryProductCategories() {
        // Within the A path, the B flag chooses the wrapped V2 category endpoint over the legacy
        // one.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            queryProductCategoriesV2()
            return
        }
        WebService.getAPIService()?.apply {
            toSubscribe(this.getPublishProductCategories(), queryProductCategoriesObserver)
        }
    }

    private fun queryProductCategoriesV2() {
        WebService.getAPIService()?.apply {
            toSubscribe(this.getConfigProductCategoriesV2(), queryProductCategoriesObserverV2)
        }
    }

    private fun queryProductCategoriesSizes(brandEn: String) {
        // The merge only overwrites second-level nodes whose key appears in the new map. Clearing
        // first stops nodes that are missing from the new brand's sizes from keeping the previous
        // brand's sizes.
        clearProductCategorySizes()
        WebService.getAPIService()?.apply {
            toSubscribe(this.queryProductCategorySize2(brandEn), queryProductCategoriesSizesObserver)
        }
    }

    /**
     * Each second-level list assigned during a merge is the same list object stored in the map, so
     * it is emptied in place here before the map itself is cleared.
     */
    private fun clearProductCategorySizes() {
        publishProductCategories.forEach { productCategory ->
            productCategory.subCategories.forEach { publishProductType ->
                publishProductType.categorySizes.clear()
            }
        }
        publishProductCategoriesSizeMap.clear()
    }

    /**
     * Runs at the end of every A-path success. It attaches sizes only when no response is still
     * pending and reports the whole tree once.
     */
    private fun mergeProductCategorySize() {
        if (requestCount > 0) {
            return
        } else if (publishProductCategoriesSizeMap.size == 0 && publishProductCategories.size == 0) {
            productPublishCategorySizeCallback?.productPublishCategorySizeFailure(null, "商品分类加载失败")
            return
        }
        publishProductCategories.forEach { productCategory ->
            productCategory.subCategories.forEach { publishProductType ->
                val isMergeProductSizes = publishProductCategoriesSizeMap.containsKey(productCategory.text + TEMP_SUFFIX + publishProductType.text)
                if (isMergeProductSizes) {
                    val productTypeSize = publishProductCategoriesSizeMap[productCategory.text + TEMP_SUFFIX + publishProductType.text]
                    // Stores the map's list itself on the node, so the node and the map share one
                    // list.
                    publishProductType.categorySizes = productTypeSize ?: mutableListOf()
                    //挂名
                    publishProductType.categorySizes?.forEach {
                        // Points each size back at the second-level node it now belongs to.
                        it.parentProductCategory = publishProductType
                    }
                }
            }
        }

        // Reports the full tree. Third-level nodes carry no sizes on this path.
        productPublishCategorySizeCallback?.productPublishCategorySizeSuccess(publishProductCategories)
    }
}
