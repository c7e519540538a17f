/*
 * On a 200, copies only avatar_image from the response into the cached user, then forwards the
 * response to the caller whatever its status.
 */
package com.zalnolix.android

import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class EditUserPhotoHttpCallback(
    private val rxHttpCallback: RxHttpCallback<Response<UserBean>>
) : RxHttpCallback<Response<UserBean>> {

    override fun onSuccess(response: Response<UserBean>) {
        if (response.code() == 200) {
            // A null body or avatar stores an empty avatar; with no cached user nothing changes.
            UserAccountManager.userBean?.avatar_image = response.body()?.avatar_image ?: ""
        }
        rxHttpCallback.onSuccess(response)
    }

    override fun onFailure(error: HttpError) {
        rxHttpCallback.onFailure(error)
    }

    override fun onConnectError(message: String) {
        rxHttpCallback.onConnectError(message)
    }
}
