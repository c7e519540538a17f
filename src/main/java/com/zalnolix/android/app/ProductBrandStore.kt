/*
 * Loads the hot-brand list and the full brand list from WebService, keeps the last result of each
 * in memory, and pushes results to registered listeners. Each query first replays a non-empty
 * cache at once on the caller's thread, then always starts a request on the io scheduler and
 * delivers its result on the Android main thread, so a listener can get success twice for one
 * query. The two lists have separate caches, observers and listener lists, and register and
 * unregister are overloaded by listener type. Listeners must be registered before a query starts
 * to hear its result, and a failure never clears a cache.
 */
package com.zalnolix.android.app

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Brand
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.concurrent.CopyOnWriteArrayList

object ProductBrandStore {

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener can unregister itself inside a
     * notify loop without breaking the loop.
     */
    private val productHotBrandChangeCallbacks = CopyOnWriteArrayList<ProductHotBrandChangeCallback>()
    private val productBrandChangeCallbacks = CopyOnWriteArrayList<ProductBrandChangeCallback>()

    /**
     * Empty means nothing cached; an empty server reply is also stored, and the next query then
     * skips the replay.
     */
    private var productCacheHotBrands: List<Brand> = mutableListOf()
    private var productCacheBrands: List<Brand> = mutableListOf()

    /**
     * Created on first use, then the same observer instance is passed to subscribe on every
     * hot-brand query.
     */
    private val queryProductHotBrandObserver: BaseObserver<Response<List<Brand>>> by lazy {
        BaseObserver<Response<List<Brand>>>(object : RxHttpCallback<Response<List<Brand>>> {

            override fun onSuccess(response: Response<List<Brand>>) {
                // Only exactly 200 counts as success here; a 204, for example, goes to onFailure
                // with the default error, while the all-brands observer accepts any 2xx.
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    onFailure(HttpError.getDefault())
                    return
                }
                try {
                    // A null body becomes an empty list, which is cached and sent to listeners as
                    // success.
                    val productBrands = response.body() ?: mutableListOf()
                    productCacheHotBrands = productBrands
                    notifyProductHotBrandLoadSuccess(productBrands)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    onFailure(HttpError.getDefault())
                }
            }

            // Only notifies listeners; productCacheHotBrands keeps its previous list.
            override fun onFailure(error: HttpError) {
                productHotBrandLoadFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                productHotBrandLoadFailure(message)
            }
        })
    }

    private val queryProductBrandObserver: BaseObserver<Response<List<Brand>>> by lazy {
        BaseObserver<Response<List<Brand>>>(object : RxHttpCallback<Response<List<Brand>>> {

            override fun onSuccess(response: Response<List<Brand>>) {
                val code = response.code()
                // Any 2xx passes, e.g. 201 or 204; 199 or 300 is sent to listeners as the default
                // HttpError message.
                if (code < HttpURLConnection.HTTP_OK || code > 299) {
                    onFailure(HttpError.getDefault())
                    return
                }
                // There is no try here, unlike the hot-brand path, so an exception thrown by a
                // listener is not caught in this method.
                val productBrands = response.body() ?: mutableListOf()
                productCacheBrands = productBrands
                notifyProductBrandLoadSuccess(productBrands)
            }

            override fun onFailure(error: HttpError) {
                productBrandLoadFailure(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                productBrandLoadFailure(message)
            }
        })
    }

    fun queryProductHotBrands() {
        if (productCacheHotBrands.isNotEmpty()) {//缓存热门品牌列表，有则使用
            notifyProductHotBrandLoadSuccess(productCacheHotBrands)
        }
        // The request runs even after a cache replay, so listeners see the cached list first and
        // then the fresh one.
        toSubscribe(WebService.getAPIService().getHotProductBrands(), queryProductHotBrandObserver)
    }

    fun queryProductBrands() {
        if (productCacheBrands.isNotEmpty()) {//缓存所有品牌列表，有则使用
            notifyProductBrandLoadSuccess(productCacheBrands)
        }
        toSubscribe(WebService.getAPIService().getAllBrands(), queryProductBrandObserver)
    }

    /**
     * A null observer makes this do nothing; subscribeOn keeps the network call off the main
     * thread, and observeOn brings callbacks back to it so listeners can touch views.
     */
    private fun <T> toSubscribe(o: Observable<T>, s: BaseObserver<T>?) {
        if (null != s) {
            val scheduler = AndroidSchedulers.mainThread()
            o.subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(s)
        }
    }


    /**
     * Hands the same list instance to each listener in registration order.
     */
    private fun notifyProductHotBrandLoadSuccess(productBrands: List<Brand>) {
        for (productHotBrandChangeCallback in productHotBrandChangeCallbacks) {
            productHotBrandChangeCallback.productHotBrandLoadSuccess(productBrands)
        }
    }

    private fun productHotBrandLoadFailure(errorMessage: String) {
        for (productHotBrandChangeCallback in productHotBrandChangeCallbacks) {
            productHotBrandChangeCallback.productHotBrandLoadFailure(errorMessage)
        }
    }

    private fun notifyProductBrandLoadSuccess(productBrands: List<Brand>) {
        for (productBrandChangeCallback in productBrandChangeCallbacks) {
            productBrandChangeCallback.productBrandLoadSuccess(productBrands)
        }
    }

    private fun productBrandLoadFailure(errorMessage: String) {
        for (productBrandChangeCallback in productBrandChangeCallbacks) {
            productBrandChangeCallback.productBrandLoadFailure(errorMessage)
        }
    }

    /**
     * A listener already in the list (by equals) is not added again, so it is notified once per
     * result.
     */
    fun register(productHotBrandChangeCallback: ProductHotBrandChangeCallback) {
        if (productHotBrandChangeCallbacks.contains(productHotBrandChangeCallback)) {
            return
        }
        productHotBrandChangeCallbacks.add(productHotBrandChangeCallback)
    }

    fun unregister(productHotBrandChangeCallback: ProductHotBrandChangeCallback) {
        productHotBrandChangeCallbacks.remove(productHotBrandChangeCallback)
    }

    fun register(productBrandChangeCallback: ProductBrandChangeCallback) {
        if (productBrandChangeCallbacks.contains(productBrandChangeCallback)) {
            return
        }
        productBrandChangeCallbacks.add(productBrandChangeCallback)
    }

    fun unregister(productBrandChangeCallback: ProductBrandChangeCallback) {
        productBrandChangeCallbacks.remove(productBrandChangeCallback)
    }
}
