/*
 * Caches one-price products per auction id and loads them from the auctions service on demand.
 * getOnePriceAuctionProducts returns whatever is cached right now, or an empty list. With
 * refreshData set, it also starts a load when the auction has no entry or an empty one. A
 * successful load stores the response body under the auction id on the main thread and posts
 * AuctionOnePriceChangeEvent so subscribers can read the cache again.
 */
package com.zalnolix.android.app

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.data.AuctionProductServiceData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

object AuctionOnePriceProductManager {

    /**
     * Keyed by auction id; the shown code adds and overwrites entries but never removes them.
     */
    private var hashMapAuctionServiceData = HashMap<String, AuctionProductServiceData>()

    private var stoped = false

    /**
     * A null auction yields an empty list and starts no request.
     */
    fun getOnePriceAuctionProducts(auction: Auction?, refreshData: Boolean = true): ArrayList<AuctionProduct> {
        return if (auction != null) {
            val productList: ArrayList<AuctionProduct>
            if (hashMapAuctionServiceData.containsKey(auction.id)) {
                productList = hashMapAuctionServiceData[auction.id]?.data ?: arrayListOf()
                // A non-empty cached list is returned without refreshing, even when refreshData is
                // true.
                if (productList.size == 0 && refreshData) {
                    loadOnePriceAuctionProducts(auction)
                }
            } else {
                if (refreshData) {
                    loadOnePriceAuctionProducts(auction)
                }
                productList = arrayListOf()
            }
            productList
        } else {
            arrayListOf()
        }
    }

    /**
     * Every call issues a new request, so for overlapping loads of the same id the last response
     * to arrive wins.
     */
    fun loadOnePriceAuctionProducts(auction: Auction) {
        val interactMessageObserver by lazy {
            BaseObserver(object : RxHttpCallback<Response<AuctionProductServiceData>> {
                override fun onSuccess(response: Response<AuctionProductServiceData>) {
                    if (stoped) {
                        return
                    }
                    // Failed or bodiless responses leave the cache untouched and send no event.
                    if (response.isSuccessful && response.body() != null) {
                        hashMapAuctionServiceData[auction.id] = response.body()!!
                        EventBusUtils.sendEvent(AuctionOnePriceChangeEvent("一口价商品发生变化"))
                    }
                }

                override fun onConnectError(message: String) {
                }

                override fun onFailure(error: HttpError) {
                }
            })
        }
        toSubscribe(WebService.getAuctionsService().queryOnePriceAuctionProducts(auction.id), interactMessageObserver)
    }

    /**
     * Requests run on the io scheduler and callbacks arrive on the main thread, so the cache map
     * is only written from there.
     */
    private fun <T> toSubscribe(o: Observable<T>?, s: BaseObserver<T>?) {
        if (s != null) {
            o!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s)
        }
    }

    fun onDestroy() {
    }
}
