/*
 * Asks the server whether a user is on the story whitelist and stores the answer in that user's
 * beta_qualifications. The outcome is reported through a callback as "success", "failure" or
 * "null". The response handler reads the user and callback from fields when it runs, so a later
 * call or clear() changes which user it updates and which callback it notifies. The request runs
 * on the io scheduler, and its result is handled on the Android main thread.
 */
package com.zalnolix.android.util

import androidx.lifecycle.Lifecycle
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Qualification
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 *  专门用来解决user拓展需要
 */
class UserExtensionHelper {
    private var stashUser : UserBean? = null
    private var onCompleteListener : ((String)->Unit)? = null

    /**
     * 获取故事页面白名单
     */
    fun getUserStoryWhiteList(userBean: UserBean?, lifecycle: Lifecycle? = null, onSuccess:((String)->Unit)?) {

        this.onCompleteListener = onSuccess

        // A null user gets "null" at once, makes no request, and resets both fields.
        userBean ?: run {
            onSuccess?.invoke("null")
            clear()
            return
        }

        stashUser = userBean

        LoggerManager.info("story_white","story:${userBean.beta_qualifications?.story_product_image_tag}")


        val userIsStoryWitheList = WebService.getAPIService().getUserIsStoryWitheList()
        val baseObserver: BaseObserver<Response<BaseServiceData<UserStoryWhiteList?>>> = BaseObserver(object : RxHttpCallback<Response<BaseServiceData<UserStoryWhiteList?>>> {
            override fun onSuccess(response: Response<BaseServiceData<UserStoryWhiteList?>>) {
                if (response.isSuccessful) {
                    if (response.body()?.isSuccess == true) {
                        // A missing data object or flag counts as not whitelisted. A Qualification
                        // is created first if absent so the flag has somewhere to go.
                        val result = response.body()?.data?.isWhiteList?: false

                        stashUser?.let {
                            if (it.beta_qualifications == null) {
                                it.beta_qualifications = Qualification()
                            }

                            it.beta_qualifications?.story_product_image_tag = result
                        }

                        onCompleteListener?.invoke("success")
                    } else {
                        onCompleteListener?.invoke("failure")
                    }

                } else
                    onFailure(HttpError.getDefault())
            }

            // Both transport errors and non-2xx responses, which are routed here, report "failure"
            // and leave the user unchanged.
            override fun onFailure(error: HttpError) {
                onCompleteListener?.invoke("failure")
            }

            override fun onConnectError(message: String) {
                onCompleteListener?.invoke("failure")
            }
        }, lifecycle)

        userIsStoryWitheList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver)
    }

    /**
     * After this, a response that arrives still changes no user and invokes no callback.
     */
    fun clear() {
        onCompleteListener = null
        stashUser = null
    }
}
