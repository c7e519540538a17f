/*
 * Sends follow and unfollow requests for a user, reports results to an optional
 * FollowUserCallback, and also posts a FollowUserEvent on the event bus after each success.
 * followUser and unFollowUser store the parsed id in the shared userId field, then subscribe a
 * lazily built observer. Failure reports carry that stored id, while success reports carry the id
 * from the response body. Both observers treat status codes outside 200–299 as errors: 400 and 403
 * bodies are parsed for an error text, and every other code takes the generic failure path.
 * Because userId is a single field, a second call made before the first response arrives changes
 * the id reported for the first.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import retrofit2.Response

class FollowUserPresenter(private val lifecycleRegistry: LifecycleRegistry,
                          private val userFollowCallback: FollowUserCallback? = null): BasePresenter(lifecycleRegistry) {

    /**
     * Holds the id of the most recent request, and is -1 until followUser or unFollowUser runs.
     */
    private var userId: Int = -1

    private val followUserObserver: BaseObserver<Response<UserBean>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                // The observer receives the raw Retrofit Response, so HTTP error statuses arrive
                // here in onSuccess and must be checked by hand.
                val code = response.code()

                // For example, 404 falls to the else branch and reports "follow failed" through
                // onFailure, while 204 passes this check but has a null body, so nothing is
                // reported.
                if (200 > code || 299 < code) {
                    when (code) {
                        400 -> {
                            try {
                                // If parsing returns null or the error field is null, the callback
                                // is not called at all; if parsing throws, the generic failure
                                // path runs instead.
                                HSResponseErrorUtils.parseJsonObject(response)?.let { data ->
                                    data.error?.let {
                                        userFollowCallback?.followUserFailure(userId, null, it)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onFailure(HttpError.getDefault())
                            }
                        }
                        403 -> {
                            try {
                                HSResponseErrorUtils.parseJsonObject(response)?.let { data ->
                                    data.error?.let {
                                        // Passing 403 as errorCode lets the caller tell a
                                        // forbidden response apart from a 400, which reports null.
                                        userFollowCallback?.followUserFailure(userId, 403, it)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onFailure(HttpError.getDefault())
                            }
                        }
                        else -> onFailure(HttpError.getDefault())
                    }
                } else {
                    // A null body means neither the callback nor the event fires.
                    response.body()?.let { user ->
                        userFollowCallback?.followUserSuccess(user.id, true)
                        // The event is sent even when no callback was given, so other bus
                        // listeners still learn the new state.
                        EventBusUtils.sendEvent(FollowUserEvent("关注用户成功",user.id, true))
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                userFollowCallback?.followUserFailure(userId, null, "关注用户失败")
            }

            override fun onConnectError(message: String) {
                userFollowCallback?.followUserFailure(userId, null, message)
            }
        }, lifecycleRegistry)
    }

    /**
     * Mirrors followUserObserver, except that success reports followed = false and the fixed
     * failure text is different.
     */
    private val unfollowUserObserver: BaseObserver<Response<UserBean>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                val code = response.code()

                if (200 > code || 299 < code) {
                    when (code) {
                        400 -> {
                            try {
                                HSResponseErrorUtils.parseJsonObject(response)?.let { data ->
                                    data.error?.let {
                                        userFollowCallback?.followUserFailure(userId, null, it)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onFailure(HttpError.getDefault())
                            }
                        }
                        403 -> {
                            try {
                                HSResponseErrorUtils.parseJsonObject(response)?.let { data ->
                                    data.error?.let {
                                        userFollowCallback?.followUserFailure(userId, 403, it)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onFailure(HttpError.getDefault())
                            }
                        }
                        else -> onFailure(HttpError.getDefault())
                    }
                } else {
                    response.body()?.let { user ->
                        userFollowCallback?.followUserSuccess(user.id, false)
                        EventBusUtils.sendEvent(FollowUserEvent("取消关注成功",user.id, false))
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                userFollowCallback?.followUserFailure(userId, null, "取消关注用户失败")
            }

            override fun onConnectError(message: String) {
                userFollowCallback?.followUserFailure(userId, null, message)
            }
        }, lifecycleRegistry)
    }

    fun followUser(userId: String) {
        // toInt throws NumberFormatException for a non-numeric id before any request is sent,
        // while the original string is what goes to the service.
        this.userId = userId.toInt()
        toSubscribe(WebService.getAccountService().followUser(userId), followUserObserver)
    }

    fun unFollowUser(userId: String) {
        // The same parsing rule applies here, and the stored id is overwritten for the unfollow
        // request.
        this.userId = userId.toInt()
        toSubscribe(WebService.getAccountService().unfollowUser(userId), unfollowUserObserver)
    }
}
