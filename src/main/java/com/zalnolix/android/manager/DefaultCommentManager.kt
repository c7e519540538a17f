/*
 * Fetches a default comment string and caches it in a process-wide property. Each call to
 * getDefaultCommentText subscribes to the request on the IO scheduler, and results are observed on
 * the main thread. The success callback stores the body's content only when the HTTP code is 2xx
 * and the body reports success. Connection errors and failures are ignored.
 */
package com.zalnolix.android.manager

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.DefaultCommentText
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

object DefaultCommentManager {

    /**
     * Stays null until a successful fetch; failed or rejected responses leave any earlier value in
     * place.
     */
    var defaultCommentText: String? = null

    fun getDefaultCommentText() {
        val httpCallback = object : RxHttpCallback<Response<BaseServiceData<DefaultCommentText>>> {
            override fun onSuccess(response: Response<BaseServiceData<DefaultCommentText>>) {
                val httpCode = response.code()
                if (httpCode < 200 || httpCode > 299) {
                    onFailure(HttpError.getDefault())
                    return
                }

                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.isSuccess()) {
                            // If data or content is null, the cached value is overwritten with
                            // null.
                            defaultCommentText = response.body()?.data?.content
                        }
                    }
                }


            }

            override fun onConnectError(message: String) {}

            override fun onFailure(error: HttpError) {}
        }
        toSubscribe(WebService.getAPIService().getDefaultComment(), BaseObserver(httpCallback))
    }

    private fun <T> toSubscribe(o: Observable<T>, s: BaseObserver<T>) {
        // Without subscribeOn the network call would run on the calling thread.
        o.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(s)
    }

}
