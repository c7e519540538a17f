package com.zalnolix.android.app

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.FeedUnReadMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Polls the community's unread count while the feed page is open and keeps the latest answer.
 */
object FeedUnReadMessageManager {

    private const val POLL_INTERVAL_SECONDS = 60L

    private var feedUnReadMessage: FeedUnReadMessage? = null
    private var disposable: Disposable? = null

    /**
     * The last answer from the server; null until one has arrived.
     */
    fun getFeedUnReadMessage(): FeedUnReadMessage? = feedUnReadMessage

    /**
     * Starts polling at once and then every minute. A running poll is kept as it is. Failed
     * requests keep the previous answer and the poll goes on.
     */
    fun startLoadUnreadMessage() {
        if (disposable?.isDisposed == false) {
            return
        }
        disposable = Observable.interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .flatMap {
                WebService.feedService.unreadFeed()
                    .onErrorResumeNext(Observable.empty())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    feedUnReadMessage = response.body()
                }
            }, { it.printStackTrace() })
    }

    fun stopLoadUnreadMessage() {
        disposable?.dispose()
        disposable = null
    }
}
