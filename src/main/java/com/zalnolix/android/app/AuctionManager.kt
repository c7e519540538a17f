/*
 * Polls the auctions service for the newest auction and shows an in-app swipe notification for it.
 * When that auction has not started yet, it schedules another poll for its start time. onResume
 * clears the stopped flag and polls; onStop and onDestroy set the flag and drop every pending post
 * on the shared handler, so late responses and queued polls have no effect. An ongoing auction
 * goes to showAuctionNotification, which checks the top activity, foreground state and excluded
 * routes before showing anything.
 */
package com.zalnolix.android.app

import android.app.Activity
import android.os.Handler

import com.zalnolix.android.ActivityManager
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.track.helper.AuctionTrackHelper
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionServiceData
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.extensions.showActivityNotification
import com.zalnolix.android.fragment.ActivityRouterCallback
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.SwipeNotification
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response
import com.zalnolix.android.extensions.destroy as destroyed

object AuctionManager {

    /**
     * Handler() binds to the looper of the thread that first initializes this object, and the
     * delayed polls run on that thread.
     */
    private var lopperHandler: Handler? = Handler()

    /**
     * Checked when a response arrives and before scheduling, so results landing after onStop are
     * discarded.
     */
    private var stopped = false

    /**
     * 轮询请求最新的竞拍数据。
     * 1.如果当前有进行的竞拍，显示推送
     * 2.如果当前有即将开始的竞拍，等到开始的时间推送
     * 3.如果没有新的竞拍，不再轮询
     */
    internal fun loadNewestAuction() {
        // Clearing pending posts first keeps at most one delayed poll queued, since each poll may
        // post another.
        lopperHandler?.removeCallbacksAndMessages(null)
        val interactMessageObserver by lazy {
            BaseObserver(object : RxHttpCallback<Response<AuctionServiceData>> {
                override fun onSuccess(response: Response<AuctionServiceData>) {
                    if (stopped) {
                        return
                    }
                    val code: Int = response.code()
                    // A non-2xx code calls the empty onFailure, so nothing is shown and polling
                    // ends until the next onResume.
                    when {
                        code in 200..299 -> {
                            if (response.isSuccessful) {
                                val list = response.body()?.data ?: arrayListOf()
                                if (list.size >= 1) {
                                    // Only the last element is examined; for a list of three
                                    // auctions that is index 2.
                                    val auction = list[list.size - 1]
                                    // An auction that is neither ongoing nor not started schedules
                                    // nothing, which ends the polling chain.
                                    if (auction.ongoing()) {
                                        //显示
                                        showAuctionNotification(auction)
                                    } else if (auction.notStarted()) {
                                        //等到开始的时间显示
                                        delayShowAuctionNotification(auction)
                                    }
                                }
                            }
                        }
                        else -> {
                            onFailure(HttpError.getDefault())
                        }
                    }
                }

                override fun onConnectError(message: String) {
                }

                override fun onFailure(error: HttpError) {
                }
            })
        }
        toSubscribe(WebService.getAuctionsService().queryAuctions("0", "1"), interactMessageObserver)
    }

    fun showAuctionNotification(auction: Auction) {
        // No notification is shown when there is no top activity, or it is destroyed, or the app
        // is in the background, or the activity does not report a router.
        ActivityManager.topActivity?.let { topActivity ->
            if (topActivity.destroyed()) {
                return
            }
            if (!HSApplication.getInstance().appInForeground()) {
                return
            }
            if (topActivity is ActivityRouterCallback) {
                val activityRouter: String? = topActivity.activityRouter()
                // Suppressed while the user is already on an auction detail or main screen.
                if (excludeActivityRouter().contains(activityRouter)) {
                    return
                }
                showActivityNotification(
                        topActivity,
                        title = "竞拍进行中",
                        subTitle = auction.title,
                        imageUrl = auction.head_image,
                        listener = object : SwipeNotification.OnClickNotificationListener {
                            override fun onClickNotification() {
                                AuctionTrackHelper.clickAuctionNotification(auction.id)
                                // Only authenticated users can reach the native hall, and only for
                                // auctions that use the native module. Every other case opens the
                                // main auction screen with the same auction extra.
                                if (UserAccountManager.isAuthenticated()) {
                                    if (auction.isUserNativeModule()) {
                                        WhaleRouter.build("/activity/auction/hall/native")
                                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/hall/native")
                                                .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                                                .navigate()
                                    } else {
                                        WhaleRouter.build("/activity/auction/main")
                                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/main")
                                                .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                                                .navigate()
                                    }
                                } else {
                                    WhaleRouter.build("/activity/auction/main")
                                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/main")
                                            .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                                            .navigate()
                                }
                            }
                        })
            }
        }
    }

    /**
     * Builds a fresh list on every call; matching is exact against the activity's router string.
     */
    private fun excludeActivityRouter(): List<String> {
        return mutableListOf("/activity/auction/detail", "/activity/auction/main")
    }

    fun delayShowAuctionNotification(auction: Auction) {
        if (stopped) {
            return
        }
        val beginDate = auction.begin_at.parseServiceCreateDate()
        // For example, a begin time 30,000 ms after the current server time gives a 30-second
        // delay. An unparseable date gives 0. A begin time already past gives a negative delay,
        // which the handler runs without waiting.
        val timeDiffer = if (beginDate == null) 0L else beginDate.time - ServiceTimeManager.getServiceTime()
        // When the start time comes, the task polls again instead of showing this auction, so the
        // notification reflects fresh server data.
        lopperHandler?.postDelayed({
            loadNewestAuction()
        }, timeDiffer)
    }

    /**
     * 为了方便管理通知的权限，放到这里管理
     */
    private fun showActivityNotification(activity: Activity, title: String, subTitle: String?, imageUrl: String?, listener: SwipeNotification.OnClickNotificationListener) {
        (activity as? BaseActivity)?.showActivityNotification(title, subTitle.orEmpty(), imageUrl.orEmpty(), listener)
    }

    /**
     * Schedules the request on io and delivers callbacks on the main thread; nothing happens if
     * the observer is null.
     */
    private fun <T> toSubscribe(o: Observable<T>?, s: BaseObserver<T>?) {
        if (s != null) {
            o!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s)
        }
    }

    /**
     * Removing callbacks cancels any poll waiting for an auction start time.
     */
    fun onStop() {
        stopped = true
        lopperHandler?.removeCallbacksAndMessages(null)
    }

    fun onResume() {
        stopped = false
        loadNewestAuction()
    }

    /**
     * The handler is kept rather than released, so a later onResume can start polling again.
     */
    fun onDestroy() {
        onStop()
    }
}
