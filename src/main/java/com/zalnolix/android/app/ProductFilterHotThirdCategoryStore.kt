/*
 * Fetches a JSON object of hot third-level categories, flattens it into a map from inner key to a
 * list of ProductCategory, caches the map and broadcasts it to registered callbacks. The flow
 * matches the filter data store: a query replays a non-empty cache, then requests on an IO thread,
 * and one lazy observer handles the result on the main thread. Non-2xx codes, parse errors and
 * connection errors become failure callbacks. getProductFilterHotThirdCategoryList reads the cache
 * by key.
 */
package com.zalnolix.android.app

import com.google.gson.JsonObject
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.extensions.optJsonArray
import com.zalnolix.android.extensions.optJsonObject
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.Response

object ProductFilterHotThirdCategoryStore {
    private val productFilterHotThirdCategoryChangeCallbacks = CopyOnWriteArrayList<ProductFilterHotThirdCategoryChangeCallback>()
    private var productFilterHotThirdCategoryMap: HashMap<String, List<ProductCategory>> = HashMap()


    private val queryProductHotThirdCategoryObserver: BaseObserver<Response<JsonObject>> by lazy {
        BaseObserver<Response<JsonObject>>(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                val code = response.code()
                if (200 > code || code > 299) {
                    onFailure(HttpError.default)
                } else {
                    try {
                        val data = response.body()
                        //解析json字符串
                        val keySet = data?.keySet()
                        val hashMap = HashMap<String, List<ProductCategory>>()
                        // Flattens two levels; for example {"A":{"x":["p","q"]},"B":{"y":["r"]}}
                        // gives x to [p,q] and y to [r], and the outer keys A and B are dropped.
                        // Outer values that are not JSON objects are skipped.
                        keySet?.forEach {
                            val data = data?.optJsonObject(it)
                            if (data is JsonObject) {
                                val keySet = data.keySet()
                                keySet.forEach {
                                    val mutableList = ArrayList<ProductCategory>()
                                    // The list is stored before it is filled, so a missing array
                                    // still leaves an empty list. An inner key repeated under
                                    // another outer key overwrites the earlier entry.
                                    hashMap[it] = mutableList
                                    val value = data.optJsonArray(it)
                                    value?.forEach {
                                        // An element that Gson cannot read as a string throws
                                        // here, which the catch turns into a failure.
                                        val value = it.asString
                                        // Only the second argument comes from the response; the
                                        // first is always empty and the level is always
                                        // "third_level".
                                        mutableList.add(ProductCategory("", value, level = "third_level"))
                                    }
                                }
                            }
                        }
                        // The new map is swapped in only after parsing completes, so a parse error
                        // keeps the previous cache.
                        productFilterHotThirdCategoryMap = hashMap
                        notifyProductFilterUserLabelLoadSuccess(productFilterHotThirdCategoryMap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                productFilterUserLabelLoadFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                productFilterUserLabelLoadFailure(message)
            }
        })
    }


    fun queryProductHotThirdCategory() {
        // With a cache present, callbacks can receive success twice per query: the cached map now
        // and the fresh one later.
        if (productFilterHotThirdCategoryMap.isNotEmpty()) {
            notifyProductFilterUserLabelLoadSuccess(productFilterHotThirdCategoryMap)
        }
        WebService.APIService.getFilterHotThirdCategoryConfig().toSubscribe(queryProductHotThirdCategoryObserver)
    }

    private fun <T> Observable<T>.toSubscribe(s: BaseObserver<T>?) {
        s?.run {
            val scheduler = AndroidSchedulers.mainThread()
            subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(s)
        }
    }

    fun notifyProductFilterUserLabelLoadSuccess(productFilterHotThirdCategoryMap: HashMap<String, List<ProductCategory>>) {
        productFilterHotThirdCategoryChangeCallbacks.forEach {
            it.productFilterHotThirdCategoryLoadSuccess(productFilterHotThirdCategoryMap)
        }
    }

    fun productFilterUserLabelLoadFailure(errorMessage: String) {
        productFilterHotThirdCategoryChangeCallbacks.forEach {
            it.productFilterHotThirdCategoryFailure(errorMessage)
        }
    }

    fun register(productFilterHotThirdCategoryChangeCallback: ProductFilterHotThirdCategoryChangeCallback) {
        // Checked with equals, so registering an equal callback again adds nothing.
        if (!productFilterHotThirdCategoryChangeCallbacks.contains(productFilterHotThirdCategoryChangeCallback)) {
            productFilterHotThirdCategoryChangeCallbacks.add(productFilterHotThirdCategoryChangeCallback)
        }
    }

    fun unregister(productFilterHotThirdCategoryChangeCallback: ProductFilterHotThirdCategoryChangeCallback) {
        productFilterHotThirdCategoryChangeCallbacks.remove(productFilterHotThirdCategoryChangeCallback)
    }

    fun getProductFilterHotThirdCategoryList(subCategoryCN: String): List<ProductCategory> {
        // Both an unknown key and a null value give a new empty list, never null.
        return if (!productFilterHotThirdCategoryMap.containsKey(subCategoryCN)) {
            ArrayList()
        } else {
            productFilterHotThirdCategoryMap[subCategoryCN] ?: ArrayList()
        }
    }
}
