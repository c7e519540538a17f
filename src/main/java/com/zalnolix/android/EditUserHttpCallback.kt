/*
 * Wraps an edit-user request callback. On a 200 it copies twelve profile fields from the response
 * body into the cached UserAccountManager.userBean. It then always forwards the response, so the
 * caller sees the updated cache. Failures and connection errors pass straight through.
 */
package com.zalnolix.android

import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class EditUserHttpCallback(
    private val rxHttpCallback: RxHttpCallback<Response<UserBean>>
) : RxHttpCallback<Response<UserBean>> {

    override fun onSuccess(response: Response<UserBean>) {
        // With no cached user the safe calls do nothing. A 200 with a null body still overwrites
        // every field, so the nickname, for example, becomes empty.
        if (response.code() == 200) {
            UserAccountManager.userBean?.avatar_image = response.body()?.avatar_image ?: ""
            UserAccountManager.userBean?.nickname = response.body()?.nickname ?: ""
            UserAccountManager.userBean?.gender = response.body()?.gender ?: ""
            UserAccountManager.userBean?.age = response.body()?.age ?: ""
            UserAccountManager.userBean?.user_title = response.body()?.user_title ?: ""
            UserAccountManager.userBean?.persona_image = response.body()?.persona_image ?: ""
            // No default is applied here, so a missing outfit style sets the cached value to null.
            UserAccountManager.userBean?.userOutfitStyle = response.body()?.userOutfitStyle
            UserAccountManager.userBean?.birthday = response.body()?.birthday ?: ""
            UserAccountManager.userBean?.introduction = response.body()?.introduction ?: ""
            UserAccountManager.userBean?.weight_kg = response.body()?.weight_kg ?: ""
            UserAccountManager.userBean?.height_cm = response.body()?.height_cm ?: ""
            UserAccountManager.userBean?.shoe_size_eur = response.body()?.shoe_size_eur ?: ""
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
