/*
 * Sends profile edits and avatar changes through UserAccountManager and reports the outcome. Each
 * public edit method fills exactly one argument of editUserInfo. Only non-null values become keys
 * in the RequestJsonBody. Both request paths share the same callback handling. Connection errors
 * and failures show a toast. A response whose code is HTTP_200_OK reaches viewModelCallBack with
 * code 0. Any other code is routed into onFailure with HttpError.default.
 */
package com.zalnolix.android.app.viewmodel

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import retrofit2.Response

class UserViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) :
    BaseViewModel(lifecycleRegistry, viewModeImpl) {

    var commitSuccessFinishActivity: Boolean = false;

    //修改昵称
    fun editNickName(nickname: String) {
        // nickname is the first positional parameter, so all other fields stay null and are left
        // out of the request.
        editUserInfo(nickname)
    }

    //修改个性签名
    fun editIntroduction(introduction: String) {
        editUserInfo(introduction = introduction)
    }

    //修改性别
    fun editSex(sex: String) {
        editUserInfo(gender = sex)
    }

    //修改年龄
    fun editAge(age: String) {
        editUserInfo(age = age)
    }

    //修改身高
    fun editUserHeight(height: String?) {
        // A null height adds no key, so the request is sent with an empty body.
        editUserInfo(height = height)
    }

    //修改体重
    fun editUserWeight(weight: String?) {
        editUserInfo(weight = weight)
    }

    //修改鞋码
    fun editUserShoeSize(shoeSize: String?) {
        editUserInfo(shoeSize = shoeSize)
    }

    /**
     * Every parameter defaults to null, so callers name just the one field they change.
     */
    private fun editUserInfo(
        nickname: String? = null,
        gender: String? = null,
        age: String? = null,
        introduction: String? = null,
        weight: String? = null,
        height: String? = null,
        shoeSize: String? = null
    ) {
        //添加参数，并且进行请求接口
        val requestJsonBody = RequestJsonBody()
        // Values are sent as the given strings under the server keys below. For example,
        // editUserWeight("60") yields a body holding only weight_kg = "60".
        nickname?.let { requestJsonBody.add("nickname", it) }
        gender?.let { requestJsonBody.add("gender", it) }
        age?.let { requestJsonBody.add("age", it) }
        introduction?.let { requestJsonBody.add("introduction", it) }
        weight?.let { requestJsonBody.add("weight_kg", it) }
        height?.let { requestJsonBody.add("height_cm", it) }
        shoeSize?.let { requestJsonBody.add("shoe_size_eur", it) }

        UserAccountManager.updateUserInfo(requestJsonBody, object : RxHttpCallback<Response<UserBean>> {
            override fun onConnectError(message: String) {
                toastMessage(message)
            }

            override fun onFailure(httpError: HttpError) {
                toastMessage(httpError.showErrorMessage)
            }

            override fun onSuccess(t: Response<UserBean>) {
                // Only HTTP_200_OK counts as success. Any other code shows the toast for
                // HttpError.default's showErrorMessage.
                when (t.code()) {
                    HTTP_200_OK -> {
                        // The 0 and the message go to viewModelCallBack unchanged.
                        viewModelCallBack(0, "修改用户信息成功")
                    }

                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

        })
    }

    /**
     * The new photo string is sent under the key "key". Success and error handling match
     * editUserInfo.
     */
    fun editUserPhoto(headerPhoto: String) {
        //添加参数，并且进行请求接口
        val requestJsonBody = RequestJsonBody()
        requestJsonBody.add("key",headerPhoto)
        UserAccountManager.updateUserPhoto(requestJsonBody,object : RxHttpCallback<Response<UserBean>>{
            override fun onConnectError(message: String) {
                toastMessage(message)
            }

            override fun onFailure(httpError: HttpError) {
                toastMessage(httpError.showErrorMessage)
            }

            override fun onSuccess(t: Response<UserBean>) {
                when (t.code()) {
                    HTTP_200_OK -> {
                        viewModelCallBack(0, "修改用户信息成功")
                    }

                    else -> {
                        onFailure(HttpError.default)
                    }
                }
            }

        })
    }
}
