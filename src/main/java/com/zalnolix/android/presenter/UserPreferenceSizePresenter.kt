/*
 * Sends the user's per-brand size preferences to the server and turns the reply into grouped data
 * for one optional BaseRequestCallBack. updateUserSize flattens each brand's category-to-size map
 * into a JSON array of brand, category and size records. The reply comes back as such flat
 * records, which convertResponse groups by brand again into a list kept in the presenter. Failures
 * are both forwarded to the callback and shown as a toast.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.UserBrandCategorySize
import com.zalnolix.android.data.UserBrandCategorySizeServiceData
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

class UserPreferenceSizePresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var baseRequestCallBack: BaseRequestCallBack<UserBrandCategorySizeServiceData?>? = null
) : BasePresenter(lifecycleRegistry) {

    private val addUserSizeObserver by lazy {
        // A 2xx reply with a body is converted and passed on. Any other reply goes through
        // onFailure with the default HttpError, which also shows a fixed toast message.
        BaseObserver<Response<List<BrandCategorySize>>>(object : RxHttpCallback<Response<List<BrandCategorySize>>> {
            override fun onSuccess(response: Response<List<BrandCategorySize>>) {
                if (response.code() in 200..299) {
                    val list = response.body()
                    if (list != null) {
                        val data = convertResponse(list)
                        baseRequestCallBack?.onSuccess(data)
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                baseRequestCallBack?.onFailure(error)
                toastMessage("添加尺码信息失败")
            }

            override fun onConnectError(message: String) {
                baseRequestCallBack?.onConnectError(message)
                toastMessage(message)
            }
        }, lifecycleRegistry)
    }

    private val userBrandCategorySizes = mutableListOf<UserBrandCategorySize>()

    /**
     * Groups records by brand in first-seen order. For records (A, tops, S), (A, shoes, 42) and
     * (B, tops, M) it yields two entries, A holding tops and shoes and B holding tops, with total
     * 2. A repeated brand and category keeps the last size. The returned data is the presenter's
     * own list, so it is cleared and refilled when the next reply is converted.
     */
    private fun convertResponse(dataList: List<BrandCategorySize>): UserBrandCategorySizeServiceData {
        userBrandCategorySizes.clear()

        return UserBrandCategorySizeServiceData().apply {
            total = 0
            data = arrayListOf()

            for (data in dataList) {
                val userBrandCategorySize = getUserBrandCategorySize(data.brand)

                if (userBrandCategorySize == null) {
                    userBrandCategorySizes.add(UserBrandCategorySize().apply {
                        brand = data.brand
                        preferences[data.category] = data.size
                    })
                } else {
                    userBrandCategorySize.preferences[data.category] = data.size
                }
            }

            // 返回的变量
            data = userBrandCategorySizes
            total = userBrandCategorySizes.size
        }
    }

    private fun getUserBrandCategorySize(brand: String): UserBrandCategorySize? {
        for (data in userBrandCategorySizes) {
            // TextUtils.equals matches null to null, so records without a brand are grouped
            // together.
            if (TextUtils.equals(brand, data.brand)) {
                return data
            }
        }
        return null
    }

    fun updateUserSize(userBrandCategorySizes: List<UserBrandCategorySize>) {
        // Any exception while building the body, such as a preference value that is not an
        // ArrayList, ends in printStackTrace. In that case no request goes out and the callback is
        // not called.
        try {
            val requestJsonBody = RequestJsonBody()
            val sizes = JSONArray()
            for (userBrandCategorySize in userBrandCategorySizes) {
                // Brands without any category size add no record, and neither do categories whose
                // size list is null or empty. If all are skipped, an empty sizes array is still
                // sent.
                if (!userBrandCategorySize.hasCategorySize()) {
                    continue
                }
                val categorys = userBrandCategorySize.preferences.keys
                for (category in categorys) {
                    val categoryObjects = userBrandCategorySize.preferences[category] as ArrayList<String>?
                            ?: ArrayList()
                    if (categoryObjects.isNotEmpty()) {
                        val brandCategorySize = JSONObject()
                        brandCategorySize.put("brand", userBrandCategorySize.brand)
                        brandCategorySize.put("category", category)
                        val sizeArray = JSONArray()
                        for (categoryObject in categoryObjects) {
                            sizeArray.put(categoryObject)
                        }
                        brandCategorySize.put("size", sizeArray)
                        sizes.put(brandCategorySize)
                    }
                }
            }
            requestJsonBody.add("sizes", sizes)
            toSubscribe(
                WebService.APIService.addUserPreferenceSize(
                    requestJsonBody.build()
                ), addUserSizeObserver
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
