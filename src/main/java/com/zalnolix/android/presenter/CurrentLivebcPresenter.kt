/*
 * Fetches the current live broadcast room and reports it to an optional callback. It remembers the
 * last room so that a change is signalled only when a room appears, differs or disappears.
 * getCurrentLivebcRoom subscribes the lazily built observer. Its onSuccess updates lastLivebcRoom
 * before notifying.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class CurrentLivebcPresenter(private val lifecycleRegistry: LifecycleRegistry, private var
        currentLivebcCallback: CurrentLivebcCallback?) :
    BasePresenter(lifecycleRegistry = lifecycleRegistry) {

    private val interactMessageObserver: BaseObserver<Response<LivebcRoom>> by lazy {
        BaseObserver(
            object : RxHttpCallback<Response<LivebcRoom>> {

                override fun onSuccess(t: Response<LivebcRoom>) {
                    when (t.code()) {
                        in 200..299 -> {
                            val livebcRoom = t.body()
                            // This is only true when a room was already held and
                            // isTheSameLivebcRoom reports a different one. Holding A and then
                            // receiving B fires onLivebcChange(B). Receiving A again falls to the
                            // last branch, which only replaces the stored copy.
                            if (lastLivebcRoom?.isTheSameLivebcRoom(livebcRoom) == false) {
                                lastLivebcRoom = livebcRoom
                                currentLivebcCallback?.onLivebcChange(livebcRoom)
                            } else if (lastLivebcRoom == null) {
                                // The first reply after none counts as a change, even one with a
                                // null body.
                                lastLivebcRoom = livebcRoom
                                currentLivebcCallback?.onLivebcChange(livebcRoom)
                            } else {
                                lastLivebcRoom = livebcRoom
                            }
                            currentLivebcCallback?.onLivebcSuccess(livebcRoom)
                        }
                        404 -> {
                            // A 404 means there is no room. The change to null fires only once,
                            // when a room was held, but onLivebcSuccess(null) fires on every 404.
                            if (null != lastLivebcRoom) {
                                currentLivebcCallback?.onLivebcChange(null)
                            }
                            lastLivebcRoom = null
                            currentLivebcCallback?.onLivebcSuccess(null)
                        }
                        else -> {
                            // Any other status, such as 500, reaches the callback as a failure
                            // with an empty message.
                            onFailure(HttpError.getDefault())
                        }
                    }
                }

                override fun onFailure(e: HttpError) {
                    currentLivebcCallback?.onLivebcFailure("")
                }

                override fun onConnectError(errMsg: String) {
                    currentLivebcCallback?.onLivebcFailure(errMsg)
                }
            }
        )
    }
    var lastLivebcRoom: LivebcRoom? = null

    fun getCurrentLivebcRoom() {
        toSubscribe(WebService.livebcService.getCurrentLivebcRoom(), interactMessageObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, replies that arrive later reach no callback.
        currentLivebcCallback = null
    }
}
