/*
 * Loads four kinds of product category data over the network and pushes the results to registered
 * listeners: categories with their sizes, a two-level category tree, hot categories and config
 * categories. Each public query first replays the last cached list to its listeners if that list
 * is non-empty, then subscribes a lazily built observer to an API call. The observer parses the
 * JSON, replaces the matching cache field and notifies listeners of success; a bad status, a
 * caught parse exception or a connection error notifies them of failure with a message instead.
 * When the "refactor" flag is on, the size and config queries switch to V2 endpoints whose payload
 * comes wrapped in BaseServiceData.
 */
package com.zalnolix.android.app

import com.google.gson.JsonObject
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.data.ProductCategorySize
import com.zalnolix.android.extensions.optBoolean
import com.zalnolix.android.extensions.optJsonArray
import com.zalnolix.android.extensions.optString
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.Response

/**
 * As a Kotlin object there is one instance per process, so the four caches and the four listener
 * lists are shared by every caller.
 */
object ProductCategoryStore {


    /**
     * Each cache is replaced as a whole, only on a successful parse, and never emptied on failure,
     * so after an error the last good list is still replayed by the next query.
     */
    private var productCacheCategories = mutableListOf<ProductCategory>()
    /**
     * Written by both the V1 and the V2 size observers, so switching the flag keeps whatever list
     * either one stored last.
     */
    private var productCacheCategoriesSize = mutableListOf<ProductCategory>()
    private var productCacheHotCategories = mutableListOf<ProductCategory>()
    private var productCacheConfigCategories = mutableListOf<ProductCategory>()

    /**
     * Built on first use and then passed to every later V1 size subscription, so all of those
     * requests report through the same callback object.
     */
    private val queryProductCategoriesSizeObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                // Only exactly 200 counts as success here, while the category and config observers
                // accept any 2xx; a 204, for example, goes to the failure path here.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {


                    // Any exception thrown while walking the JSON is printed and reported as a
                    // default HttpError, and the size cache keeps its old value.
                    try {
                        val productCategories = mutableListOf<ProductCategory>()

                        // Each top-level key becomes one category with an empty first argument;
                        // for example {"Tops":[{"value":"M","hot":true},{"value":"L"}]} yields
                        // ProductCategory("", "Tops") with sizes ("M", true) and ("L", false). A
                        // null body gives an empty list, which still replaces the cache and is
                        // reported as success.
                        response.body()?.keySet()?.forEach { categoryGroup: String ->

                            val productCategory = ProductCategory("", categoryGroup)
                            val sizeArray = response.body()?.optJsonArray(categoryGroup)

                            val productCategorySizeList = mutableListOf<ProductCategorySize>()
                            sizeArray?.forEach {
                                // Elements of the array that are not JSON objects are skipped; a
                                // missing "value" becomes "" and a missing "hot" becomes false.
                                if (it is JsonObject) {
                                    val sizeValue = it.optString("value", "")
                                    val sizeHot = it.optBoolean("hot", false)
                                    val productCategoryCategorySize =
                                        ProductCategorySize(sizeValue, sizeHot)
                                    productCategorySizeList.add(productCategoryCategorySize)
                                }
                            }
                            productCategory.size = productCategorySizeList
                            productCategories.add(productCategory)

                        }

                        // The cache is set before listeners are told, so a query started from
                        // inside a listener callback replays this new list.
                        productCacheCategoriesSize = productCategories

                        notifyProductCategorySizeLoadSuccess(productCategories)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.default)
                    }
                }
            }

            // Both error paths end up in the size listeners' failure callback; the cache is not
            // touched.
            override fun onFailure(error: HttpError) {
                productCategorySizeLoadFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                productCategorySizeLoadFailure(message)
            }
        })
    }


    /**
     * Same parsing as the V1 size observer, but it reads the map from data and decides success by
     * isSuccess rather than by the HTTP status code.
     */
    private val queryProductCategoriesSizeObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<JsonObject>> {
            override fun onSuccess(response: BaseServiceData<JsonObject>) {
                if (response.isSuccess) {
                    try {
                        val productCategories = mutableListOf<ProductCategory>()

                        response.data?.keySet()?.forEach { categoryGroup: String ->

                            val productCategory = ProductCategory("", categoryGroup)
                            val sizeArray = response.data?.optJsonArray(categoryGroup)

                            val productCategorySizeList = mutableListOf<ProductCategorySize>()
                            sizeArray?.forEach {
                                if (it is JsonObject) {
                                    val sizeValue = it.optString("value", "")
                                    val sizeHot = it.optBoolean("hot", false)
                                    val productCategoryCategorySize =
                                        ProductCategorySize(sizeValue, sizeHot)
                                    productCategorySizeList.add(productCategoryCategorySize)
                                }
                            }
                            productCategory.size = productCategorySizeList
                            productCategories.add(productCategory)

                        }

                        productCacheCategoriesSize = productCategories

                        notifyProductCategorySizeLoadSuccess(productCategories)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.default)
                    }
                } else {
                    // A response with isSuccess false is reported as a default HttpError, so
                    // listeners get its default message and not any message the server sent.
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                productCategorySizeLoadFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                productCategorySizeLoadFailure(message)
            }
        })
    }

    /**
     * Builds a two-level tree in which each child gets an empty mutable size list, the
     * "second_level" marker and its first-level category as the last argument.
     */
    private val queryProductCategoriesObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                // Any status from 200 to 299 is accepted.
                if (response.code() !in 200..299) {
                    onFailure(HttpError.default)
                } else {
                    val productCategories = mutableListOf<ProductCategory>()
                    // For example {"Women":{"Dresses":1,"Tops":2}} gives a category "Women" with
                    // two children, "Dresses" and "Tops"; only the second-level keys are read and
                    // their values are ignored.
                    response.body()?.keySet()?.forEach { firstLevelCategorie: String ->
                        val firstLevelProductCategory = ProductCategory("", firstLevelCategorie)
                        // If a first-level value is not a JSON object, the safe cast yields null
                        // and that category is added with no children.
                        val subProductCategoryJsonObject =
                            response.body()?.get(firstLevelCategorie) as? JsonObject

                        subProductCategoryJsonObject?.keySet()?.forEach { secondLevelCategorie ->
                            val subProductCategory = ProductCategory(
                                "",
                                secondLevelCategorie,
                                mutableListOf<ProductCategorySize>(),
                                "second_level",
                                firstLevelProductCategory
                            )
                            firstLevelProductCategory.subProductCategory.add(subProductCategory)
                        }
                        productCategories.add(firstLevelProductCategory)
                    }

                    productCacheCategories = productCategories

                    notifyProductCategoriesLoadSuccess(productCategories)
                }
            }

            override fun onFailure(error: HttpError) {
                productCategoriesLoadFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                productCategoriesLoadFailure(message)
            }
        })
    }

    /**
     * Only the keys of the response are used, each becoming a category with no sizes or children;
     * the values under those keys are ignored.
     */
    private val queryProductHotCategoriesSizeObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                // As with the V1 size observer, only exactly 200 counts as success.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {

                    try {
                        val productCategories = mutableListOf<ProductCategory>()
                        response.body()?.keySet()?.forEach { categoryGroup: String ->

                            val productCategory = ProductCategory("", categoryGroup)

                            productCategories.add(productCategory)

                        }

                        productCacheHotCategories = productCategories

                        notifyProductHotCategoriesLoadSuccess(productCategories)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.default)
                    }

                }
            }

            override fun onFailure(error: HttpError) {
                productHotCategoriesLoadFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                productHotCategoriesLoadFailure(message)
            }
        })
    }

    /**
     * Same tree building as the category observer, except each child gets null in place of an
     * empty size list, so readers of config children must handle a null size.
     */
    private val queryProductConfigCategoriesObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                if (response.code() !in 200..299) {
                    onFailure(HttpError.default)
                } else {
                    val productCategories = mutableListOf<ProductCategory>()
                    response.body()?.keySet()?.forEach { firstLevelCategorie: String ->
                        val firstLevelProductCategory = ProductCategory("", firstLevelCategorie)
                        val subProductCategoryJsonObject =
                            response.body()?.get(firstLevelCategorie) as? JsonObject

                        subProductCategoryJsonObject?.keySet()?.forEach { secondLevelCategorie ->
                            val subProductCategory = ProductCategory(
                                "",
                                secondLevelCategorie,
                                null,
                                "second_level",
                                firstLevelProductCategory
                            )
                            firstLevelProductCategory.subProductCategory.add(subProductCategory)
                        }
                        productCategories.add(firstLevelProductCategory)
                    }

                    productCacheConfigCategories = productCategories

                    notifyProductConfigCategoriesLoadSuccess(productCategories)
                }
            }

            override fun onFailure(error: HttpError) {
                productConfigCategoriesLoadFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                productConfigCategoriesLoadFailure(message)
            }
        })
    }


    /**
     * V2 version of the config tree: it reads data, treats isSuccess false as a default error and
     * fills the same config cache as the V1 observer.
     */
    private val queryProductConfigCategoriesObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<JsonObject>> {
            override fun onSuccess(response: BaseServiceData<JsonObject>) {
                if (response.isSuccess) {
                    val productCategories = mutableListOf<ProductCategory>()
                    response.data?.keySet()?.forEach { firstLevelCategorie: String ->
                        val firstLevelProductCategory = ProductCategory("", firstLevelCategorie)
                        val subProductCategoryJsonObject =
                            response.data?.get(firstLevelCategorie) as? JsonObject

                        subProductCategoryJsonObject?.keySet()?.forEach { secondLevelCategorie ->
                            val subProductCategory = ProductCategory(
                                "",
                                secondLevelCategorie,
                                null,
                                "second_level",
                                firstLevelProductCategory
                            )
                            firstLevelProductCategory.subProductCategory.add(subProductCategory)
                        }
                        productCategories.add(firstLevelProductCategory)
                    }

                    productCacheConfigCategories = productCategories

                    notifyProductConfigCategoriesLoadSuccess(productCategories)

                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                productConfigCategoriesLoadFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                productConfigCategoriesLoadFailure(message)
            }
        })
    }

    /**
     * The flag is checked before the cache replay, so under V2 the replay happens once, inside the
     * V2 method.
     */
    fun queryProductCategoriesSize() {
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            queryProductCategoriesSizeV2()
            return
        }
        // When a cache exists, listeners get success twice: first the cached list, synchronously
        // on the caller's thread, then the fresh list once the request completes.
        if (productCacheCategoriesSize.size > 0) {
            notifyProductCategorySizeLoadSuccess(productCacheCategoriesSize)
        }
        // A request is sent on every call, cached or not; there is no check for a request already
        // in progress.
        val observable = WebService.APIService.queryProductCategoriesV1()
        toSubscribe(observable, queryProductCategoriesSizeObserver)
    }

    /**
     * Public, so callers can reach the V2 size endpoint directly whatever the flag says.
     */
    fun queryProductCategoriesSizeV2() {
        if (productCacheCategoriesSize.size > 0) {
            notifyProductCategorySizeLoadSuccess(productCacheCategoriesSize)
        }
        val observable = WebService.APIService.queryProductCategoriesV2()
        toSubscribe(observable, queryProductCategoriesSizeObserverV2)
    }

    /**
     * Has no V2 branch; it always uses the Response-based observer.
     */
    fun queryProductCategories() {
        if (productCacheCategories.size > 0) {
            notifyProductCategoriesLoadSuccess(productCacheCategories)
        }
        val observable = WebService.APIService.queryProductCategorySize2()
        toSubscribe(observable, queryProductCategoriesObserver)
    }

    /**
     * Has no flag check; hot categories always come from a single endpoint.
     */
    fun queryHotProductCategories() {
        if (productCacheHotCategories.size > 0) {
            notifyProductHotCategoriesLoadSuccess(productCacheHotCategories)
        }
        val observable = WebService.APIService.getHotProductCategory()
        toSubscribe(observable, queryProductHotCategoriesSizeObserver)
    }

    /**
     * Mirrors queryProductCategoriesSize: the flag routes to V2, otherwise the cache is replayed
     * and the V1 endpoint is called.
     */
    fun queryConfigProductCategories() {
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            queryConfigProductCategoriesV2()
            return
        }
        if (productCacheConfigCategories.size > 0) {
            notifyProductConfigCategoriesLoadSuccess(productCacheConfigCategories)
        }
        val observable = WebService.APIService.getConfigProductCategories()
        toSubscribe(observable, queryProductConfigCategoriesObserver)
    }

    /**
     * Private, unlike queryProductCategoriesSizeV2, so outside code can reach the config V2
     * endpoint only through the flag.
     */
    private fun queryConfigProductCategoriesV2() {
        if (productCacheConfigCategories.size > 0) {
            notifyProductConfigCategoriesLoadSuccess(productCacheConfigCategories)
        }
        val observable = WebService.APIService.getConfigProductCategoriesV2()
        toSubscribe(observable, queryProductConfigCategoriesObserverV2)
    }

    /**
     * The request runs on the io scheduler and the observer callbacks run on the Android main
     * thread, so listener notifications that come from network results always arrive on the main
     * thread.
     */
    private fun <T> toSubscribe(
        observable: Observable<T>,
        observer: BaseObserver<T>?
    ) {
        // With a null observer nothing is subscribed and the request is never started.
        if (observer == null) {
            return
        }
        val scheduler: Scheduler = AndroidSchedulers.mainThread()
        observable.subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe(observer)
    }

    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so a listener that registers or
     * unregisters during this loop changes only later notifications, not this one.
     */
    internal fun notifyProductCategorySizeLoadSuccess(productCategories: List<ProductCategory>) {
        productCategorySizeChangeCallbacks.forEach {
            it.productCategorySizeLoadSuccess(productCategories)
        }
    }

    /**
     * Called by both size observers for HTTP errors, parse errors and connection errors alike,
     * with the message text as the only detail.
     */
    internal fun productCategorySizeLoadFailure(errorMessage: String) {
        productCategorySizeChangeCallbacks.forEach {
            it.productCategorySizeLoadFailure(errorMessage)
        }
    }

    /**
     * Gets either the cached tree or a freshly parsed one, so listeners cannot tell a replay from
     * a new result.
     */
    internal fun notifyProductCategoriesLoadSuccess(productCategories: List<ProductCategory>) {
        productCategoriesChangeCallbacks.forEach {
            it.productCategoriesLoadSuccess(productCategories)
        }
    }

    internal fun productCategoriesLoadFailure(errorMessage: String) {
        productCategoriesChangeCallbacks.forEach {
            it.productCategoriesLoadFailure(errorMessage)
        }
    }

    /**
     * Hot category listeners get a flat list of categories with no sizes.
     */
    internal fun notifyProductHotCategoriesLoadSuccess(productCategories: List<ProductCategory>) {
        productHotCategoriesChangeCallbacks.forEach {
            it.productHotCategoriesLoadSuccess(productCategories)
        }
    }

    internal fun productHotCategoriesLoadFailure(errorMessage: String) {
        productHotCategoriesChangeCallbacks.forEach {
            it.productHotCategoriesLoadFailure(errorMessage)
        }
    }

    /**
     * Config listeners can get children whose size is null, as built by both config observers.
     */
    internal fun notifyProductConfigCategoriesLoadSuccess(productCategories: List<ProductCategory>) {
        productConfigCategoriesChangeCallbacks.forEach {
            it.productConfigCategoriesLoadSuccess(productCategories)
        }
    }

    internal fun productConfigCategoriesLoadFailure(errorMessage: String) {
        productConfigCategoriesChangeCallbacks.forEach {
            it.productConfigCategoriesLoadFailure(errorMessage)
        }
    }

    /**
     * Copy-on-write, so callbacks can be added or removed from any thread, including from inside a
     * notification loop.
     */
    private val productCategorySizeChangeCallbacks =
        CopyOnWriteArrayList<ProductCategorySizeChangeCallback>()

    /**
     * Duplicates are checked with contains, which compares by equals, so registering the same
     * callback twice leaves a single entry and it is notified once.
     */
    fun register(productCategorySizeCallback: ProductCategorySizeChangeCallback) {
        if (!productCategorySizeChangeCallbacks.contains(productCategorySizeCallback)) {
            productCategorySizeChangeCallbacks.add(productCategorySizeCallback)
        }
    }

    /**
     * Removing a callback that was never registered does nothing; a registered callback stays
     * referenced by this process-wide object until it is unregistered.
     */
    fun unregister(productCategorySizeCallback: ProductCategorySizeChangeCallback) {
        productCategorySizeChangeCallbacks.remove(productCategorySizeCallback)
    }

    private val productCategoriesChangeCallbacks =
        CopyOnWriteArrayList<ProductCategoriesChangeCallback>()

    /**
     * Overload chosen by the callback's static type; an object that implements several callback
     * interfaces must be registered once for each list it should join.
     */
    fun register(productCategoriesCallback: ProductCategoriesChangeCallback) {
        if (!productCategoriesChangeCallbacks.contains(productCategoriesCallback)) {
            productCategoriesChangeCallbacks.add(productCategoriesCallback)
        }
    }

    /**
     * Only removes the callback from the category tree list; its entries in the other lists stay.
     */
    fun unregister(productCategoriesCallback: ProductCategoriesChangeCallback) {
        productCategoriesChangeCallbacks.remove(productCategoriesCallback)
    }

    private val productHotCategoriesChangeCallbacks =
        CopyOnWriteArrayList<ProductHotCategoriesChangeCallback>()

    /**
     * Same duplicate check as the other register overloads, applied to the hot category list.
     */
    fun register(productHotCategoriesCallback: ProductHotCategoriesChangeCallback) {
        if (!productHotCategoriesChangeCallbacks.contains(productHotCategoriesCallback)) {
            productHotCategoriesChangeCallbacks.add(productHotCategoriesCallback)
        }
    }

    /**
     * Leaves the hot category cache untouched, so a later register and query replays the old list.
     */
    fun unregister(productHotCategoriesCallback: ProductHotCategoriesChangeCallback) {
        productHotCategoriesChangeCallbacks.remove(productHotCategoriesCallback)
    }

    private val productConfigCategoriesChangeCallbacks =
        CopyOnWriteArrayList<ProductConfigCategoriesChangeCallback>()

    /**
     * Listeners added here receive results from both the V1 and the V2 config observers.
     */
    fun register(productConfigCategoriesChangeCallback: ProductConfigCategoriesChangeCallback) {
        if (!productConfigCategoriesChangeCallbacks.contains(productConfigCategoriesChangeCallback)) {
            productConfigCategoriesChangeCallbacks.add(productConfigCategoriesChangeCallback)
        }
    }

    /**
     * Only removes the callback from the config list; an object that implements several callback
     * interfaces must be unregistered from each list separately.
     */
    fun unregister(productConfigCategoriesChangeCallback: ProductConfigCategoriesChangeCallback) {
        productConfigCategoriesChangeCallbacks.remove(productConfigCategoriesChangeCallback)
    }

}
