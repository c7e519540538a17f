/*
 * Sends profile edits (avatar key and text or numeric profile fields) through UserAccountManager
 * and screens nicknames and images with remote audit calls. It reports results to an optional
 * listener and through toasts. Edit calls map the HTTP status to success, a nickname-taken toast,
 * or a failure message; audit calls map a service-level code instead. The edit methods report to
 * the listener, while the audit methods report to caller-supplied lambdas. editNickName chains the
 * two, sending the nickname edit only after its text audit passes.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.cache.MD5
import com.zalnolix.android.data.AuditImageResponse
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.LogXUtils

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Holds the listener in a mutable nullable field so onDestroy can drop it; every listener call
 * uses ?. and is skipped once it is cleared.
 */
class UserEditInfoPresenter(private val lifecycleRegistry: LifecycleRegistry, private var onEditUserInfoCallback: OnEditUserInfoCallback? = null) : BasePresenter(lifecycleRegistry) {

    var commitSuccessFinishActivity: Boolean = false

    /**
     * Sends only the photo key under "key"; it does not run imagesAudit first, so a caller wanting
     * screening must call imagesAudit and call this from its onSuccess.
     */
    fun editUserPhoto(headerPhoto: String) {
        val body = RequestJsonBody()
        body.add("key",headerPhoto)
        UserAccountManager.editUserPhoto(body, object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                // Any 2xx with a parsed body reaches the listener; a 2xx with no body is routed to
                // this object's own onFailure, so the listener sees the photo failure message.
                when(response.code()) {
                    in 200..299 -> {
                        response.body()?.let {
                            onEditUserInfoCallback?.onEditUserInfoSuccess(it)
                        }?: run {
                            onFailure(HttpError.default)
                        }
                    }
                    // A 400 whose parsed error text is exactly "username already taken" only shows
                    // a toast, and the listener gets no call in that case; any other 400 body, or
                    // a parse exception, goes to onFailure.
                    400 -> {
                        try {
                            when(HSResponseErrorUtils.parseJsonObject(response)?.error) {
                                "username already taken" -> toastMessage("用户昵称已存在")
                                else -> onFailure(HttpError.default)
                            }
                        } catch ( e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.default)
                        }
                    }
                    else -> onFailure(HttpError.default)
                }
            }
            // Ignores the HttpError passed in and always reports the same fixed photo-change
            // failure text to the listener.
            override fun onFailure(error: HttpError) {
                onEditUserInfoCallback?.onEditUserInfoFailure("修改头像失败")
            }
            // Connection errors both toast the message and pass that same message to the listener.
            override fun onConnectError(message: String) {
                toastMessage(message)
                onEditUserInfoCallback?.onEditUserInfoFailure(message)
            }
        })
    }

    /**
     * Each argument left null is omitted from the request body, so the server sees only the fields
     * being changed; for example editSex("1") sends a body holding just "gender". Note the
     * parameter sex is sent under the key "gender".
     */
    fun editUserInfo(nickname: String? = null, sex: String? = null,
                     age: String? = null, introduction: String? = null,
                     weight_kg: String? = null, height_cm: String? = null,
                     shoe_size_eur: String? = null, birthday: String? = null,
                     user_title: String? = null, outfit_style_id: Int? = null,
                     persona_img_key: String? = null) {
        val body = RequestJsonBody()
        nickname?.let { body.add("nickname",it) }
        sex?.let { body.add("gender",it) }
        age?.let { body.add("age",it) }
        birthday?.let { body.add("birthday",it) }
        user_title?.let { body.add("user_title",it) }
        introduction?.let { body.add("introduction",it) }
        weight_kg?.let { body.add("weight_kg",it) }
        height_cm?.let { body.add("height_cm",it) }
        shoe_size_eur?.let { body.add("shoe_size_eur",it) }
        // outfit_style_id is the only field added as an Int instead of a String.
        outfit_style_id?.let { body.add("outfit_style_id",it) }
        persona_img_key?.let { body.add("persona_img_key",it) }
        UserAccountManager.editUser(body, object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                when(response.code()) {
                    in 200..299 -> {
                        response.body()?.let {
                            onEditUserInfoCallback?.onEditUserInfoSuccess(it)
                        }?: run {
                            onFailure(HttpError.default)
                        }
                    }
                    400 -> {
                        try {
                            when(HSResponseErrorUtils.parseJsonObject(response)?.error) {
                                "username already taken" -> toastMessage("用户昵称已存在")
                                else -> onFailure(HttpError.default)
                            }
                        } catch ( e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.default)
                        }
                    }
                    else -> onFailure(HttpError.default)
                }
            }
            // Unlike the photo path, a failure here both toasts and informs the listener with the
            // same update-failed text.
            override fun onFailure(error: HttpError) {
                toastMessage("更新失败")
                onEditUserInfoCallback?.onEditUserInfoFailure("更新失败")
            }
            override fun onConnectError(message: String) {
                toastMessage(message)
                onEditUserInfoCallback?.onEditUserInfoFailure(message)
            }
        })
    }

    //昵称审核
    private fun txtAudit(nickname:String? = null,onSuccess:() -> Unit,onError:(String) -> Unit, onTokenInvalid: () -> Unit) {
        // Checks the nickname text remotely and calls exactly one of onSuccess or onError, plus
        // onTokenInvalid after onError when the service returns code -200.
        val body = RequestJsonBody()
        body.add("content",nickname)
        UserAccountManager.txtAudit(body, object : RxHttpCallback<BaseServiceData<Boolean>> {
            override fun onSuccess(response: BaseServiceData<Boolean>) {
                // This switches on the code field inside the service payload, not the HTTP status;
                // a 200 whose data is false means the content was rejected.
                when(response.code) {
                    200 -> {
                        response.data?.let {
                            if(it) {
                                onSuccess()
                            } else {
                                onError("内容违规")
                            }
                        }?: run {
                            onError("数据加载失败")
                        }
                    }
                    -200 -> {
                        // onError runs before onTokenInvalid, so the error toast shows before the
                        // caller reacts to the expired session.
                        onError("Token失效,请重新登录")
                        onTokenInvalid()
                    }
                    else -> { onError("数据加载失败") }
                }
            }
            override fun onFailure(error: HttpError) {
                onError("数据加载失败")
            }
            override fun onConnectError(message: String) {
                onError(message)
            }
        })
    }

    //编辑昵称 调用接口 根据内容进行编辑
    fun editNickName(nickname:String, onTokenInvalid: () -> Unit) {
        // An empty nickname skips the audit and is sent straight to editUserInfo; a non-empty one
        // is sent only if the audit passes.
        if(nickname.isNotEmpty()) {
            txtAudit(nickname, {
                LogXUtils.i("昵称-校验通过了")
                editUserInfo(nickname = nickname)
            }, {
                LogXUtils.i("昵称-校验失败了")
                toastMessage(it)
            }, {
                onTokenInvalid()
            })
        } else {
            editUserInfo(nickname = nickname)
        }
    }

    //编辑性别
    fun editSex(sex:String) {
        editUserInfo(sex =  sex)
    }

    //编辑年龄
    fun editAge(age: String) {
        editUserInfo(age =  age)
    }

    //编辑个人简介 调用接口 根据内容进行编辑
    fun editIntroduction(introduction:String) {
        editUserInfo(introduction =  introduction)
    }

    /**
     * Audits a single image URL or key; the same lambda contract as txtAudit applies.
     */
    fun imagesAudit(headerPhoto:String, onSuccess:()->Unit, onError: (String) -> Unit, onTokenInvalid: () -> Unit) {
        val body = RequestJsonBody()
        val imageReqsJsonArray = JSONArray()
        val imageReqJsonOBJ = JSONObject()
        // The imageId is the MD5 of the same string sent as imageUrl, so the same photo string
        // always yields the same id.
        imageReqJsonOBJ.put("imageId",MD5.getMD5(headerPhoto))
        imageReqJsonOBJ.put("imageUrl",headerPhoto)
        imageReqsJsonArray.put(imageReqJsonOBJ)
        body.add("imageReqs",imageReqsJsonArray)
        UserAccountManager.imagesAudit(body, object : RxHttpCallback<BaseServiceData<List<AuditImageResponse>>> {
            override fun onSuccess(response: BaseServiceData<List<AuditImageResponse>>) {
                when(response.code) {
                    200 -> {
                        response.data?.let {
                            var isOverAll = true
                            // find returns the first entry with pass false, and its pass value
                            // (false) becomes the overall result. If no entry fails, the flag
                            // stays true; for example, a list of [pass, pass] or an empty list
                            // both succeed.
                            it.find { auditImageResponse -> !auditImageResponse.pass }?.let { overAll -> isOverAll = overAll.pass }
                            if(isOverAll) {
                                onSuccess()
                            } else {
                                onError("内容违规")
                            }
                        }?: run {
                            onError("数据加载失败")
                        }
                    }
                    -200 -> {
                        onError("Token失效,请重新登录")
                        onTokenInvalid()
                    }
                    else -> { onError("数据加载失败") }
                }
            }
            override fun onFailure(error: HttpError) {
                onError("数据加载失败")
            }
            override fun onConnectError(message: String) {
                onError(message)
            }
        })
    }

    override fun onDestroy() {
        // Clearing the listener before the base teardown stops late network callbacks from
        // reaching a destroyed screen.
        onEditUserInfoCallback = null
        super.onDestroy()
    }
}
