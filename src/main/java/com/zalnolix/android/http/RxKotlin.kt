/*
 * Subscribes observables on the IO scheduler and delivers their results either on the Android main
 * thread or back on IO.
 */
package com.zalnolix.android.http

import com.zalnolix.android.http.callback.BaseObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxKotlin {
    companion object {
        /**
         * When isMainThread is false, both the upstream work and the observer callbacks run on
         * Schedulers.io().
         */
        fun <T> toSubscribe(o: Observable<T>, s: Observer<T>, isMainThread: Boolean = true) {
            var scheduler: Scheduler = Schedulers.io()
            if (isMainThread) {
                scheduler = AndroidSchedulers.mainThread()
            }
            o.subscribeOn(Schedulers.io())
                    .observeOn(scheduler)
                    .subscribe(s)
        }

        fun <T> toSubscribe(o: Observable<T>, s: BaseObserver<T>?) {
            // A null observer means nothing subscribes, so the observable never starts.
            s?.let {
                val scheduler: Scheduler = AndroidSchedulers.mainThread()
                o.subscribeOn(Schedulers.io())
                        .observeOn(scheduler)
                        .subscribe(s)
            }
        }
    }
}
