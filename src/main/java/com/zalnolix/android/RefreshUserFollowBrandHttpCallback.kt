/*
 * Refreshes the user's followed brands. An exact 200 pushes the returned list into the account
 * manager. Every outcome, including failures and connection errors, ends by calling the optional
 * finish callback.
 */
package com.zalnolix.android

import com.zalnolix.android.data.FollowBrandData
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

class RefreshUserFollowBrandHttpCallback(private val queryUserFollowBrandCallback: QueryUserFollowBrandCallback?): RxHttpCallback<Response<FollowBrandData>> {
    override fun onSuccess(response: Response<FollowBrandData>) {
        if (response.code() == 200) {
            try {
                var followBrandList = response.body()?.followBrandList
                // A 200 with no body or no list still updates, with an empty list, instead of
                // skipping the update.
                if (followBrandList == null) {
                    followBrandList = ArrayList()
                }

                UserAccountManager.updateUserFollowBrands(followBrandList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        queryUserFollowBrandCallback?.finish()
    }

    override fun onFailure(error: HttpError) {
        queryUserFollowBrandCallback?.finish()
    }

    override fun onConnectError(message: String) {
        queryUserFollowBrandCallback?.finish()
    }
}
