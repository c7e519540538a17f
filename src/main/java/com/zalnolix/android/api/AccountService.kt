/*
 * Declares the Retrofit endpoints for accounts, sign-in, addresses, follows, credits, tasks,
 * real-name checks, withdrawals and brand follows. Each method returns an RxJava Observable that
 * makes its HTTP call when subscribed. Most methods wrap the reply in retrofit2.Response, so
 * callers read the status and body themselves; the edgeapp and wuliu methods decode straight into
 * BaseServiceData. Request bodies arrive as prebuilt RequestBody, so callers set the JSON shape.
 * Several methods share one path and differ only in the type they decode the reply into.
 */
package com.zalnolix.android.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalnolix.android.data.Account
import com.zalnolix.android.data.AccountDrawalCommissionRate
import com.zalnolix.android.data.AccountIdentification
import com.zalnolix.android.data.AccountIdentificationTokenResult
import com.zalnolix.android.data.AccountTrade
import com.zalnolix.android.data.Address
import com.zalnolix.android.data.AddressInfo
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BlacklistServiceData
import com.zalnolix.android.data.CheckInTaskResponse
import com.zalnolix.android.data.CreditsHistoryData
import com.zalnolix.android.data.FollowBrandData
import com.zalnolix.android.data.FollowersServiceData
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.data.TaskServiceData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.dictionary.WuLiuInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("FunctionName")
interface AccountService {
    /**
     * Both count flags default to true, so a plain call asks for both counts; stories_count is
     * nullable, and passing null drops it from the URL because Retrofit leaves out null query
     * values.
     */
    @GET("xapi/api/v1/users/{id}")
    fun queryUserById(
        @Path("id") id: String,
        @Query("stories_count") stories_count: Boolean? = true,
        @Query("liked_and_favourited_count") liked_and_favourited_count: Boolean = true
    ): Observable<Response<UserBean>>

    @GET("xapi/api/v1/users/{id}/account")
    fun queryMyAccount(@Path("id") id: String): Observable<Response<Account>>

    /**
     * Uses the same path as the parameterless queryUser but adds liked_and_favourited_count=true
     * by default; it takes no id or header parameter of its own.
     */
    @GET("xapi/api/v1/users")
    fun queryUserByToken(
        @Query("liked_and_favourited_count") liked_and_favourited_count: Boolean = true
    ): Observable<Response<UserBean>>

    /**
     * With the default null user, Retrofit leaves out the user parameter, giving a bare GET on the
     * list.
     */
    @GET("address/v1/addresses")
    fun getAddressList(@Query("user") user: Int? = null): Observable<Response<List<Address>>>

    /**
     * Unlike the address/v1 methods, the reply is decoded straight into BaseServiceData with no
     * Response wrapper, so the caller does not see the status or headers.
     */
    @GET("edgeapp/v1/address/list")
    fun getAddressListV2(): Observable<BaseServiceData<List<Address>>>

    @GET("edgeapp/v1/order/get_address")
    fun queryAddressInfo(
        @Query("order_id") order_id: String? = null
    ): Observable<BaseServiceData<AddressInfo>>

    /**
     * The reply is left as a raw JsonObject, so the caller picks out the fields itself.
     */
    @POST("xapi/api/v1/users/signin_wx")
    fun weixinLogin(@Body jsonBody: RequestBody): Observable<Response<JsonObject>>

    @POST("xapi/api/v1/users/signup")
    fun register(@Body jsonBody: RequestBody): Observable<Response<UserBean>>

    /**
     * Because this path starts with '/', Retrofit resolves it from the host root and drops any
     * path the base URL carries; the other paths here are relative to the base URL.
     */
    @POST("/xapi/api/v1/checkin")
    fun checkInTask(): Observable<Response<CheckInTaskResponse>>

    @POST("xapi/api/v1/users/validatecode")
    fun checkValidateCode(@Body jsonBody: RequestBody): Observable<Response<ServiceData>>

    @PATCH("xapi/api/v1/users/{id}")
    fun editUser(@Path("id") id: String, @Body jsonBody: RequestBody): Observable<Response<UserBean>>

    @PUT("xapi/api/v1/users/{id}/avatar")
    fun editUserPhoto(@Path("id") id: String, @Body jsonBody: RequestBody): Observable<Response<UserBean>>

    /**
     * Sends a PATCH to the same account resource that queryMyAccount reads and decodes the updated
     * Account.
     */
    @PATCH("xapi/api/v1/users/{id}/account")
    fun bindAliPay(@Path("id") id: String, @Body jsonBody: RequestBody): Observable<Response<Account>>

    @POST("address/v1/addresses")
    fun addAddress(@Body jsonBody: RequestBody): Observable<Response<Address>>

    /**
     * FieldMap needs FormUrlEncoded; each map entry becomes one form field, and the Kotlin types
     * keep keys and values non-null.
     */
    @FormUrlEncoded
    @POST("edgeapp/v1/address/add")
    fun addAddressV2(@FieldMap fields: MutableMap<String, String>): Observable<BaseServiceData<Address>>

    @PUT("address/v1/addresses/{id}")
    fun updateAddress(@Path("id") id: String, @Body jsonBody: RequestBody): Observable<Response<Address>>

    @FormUrlEncoded
    @POST("edgeapp/v1/address/edit")
    fun updateAddressV2(@FieldMap fields: MutableMap<String, String>): Observable<BaseServiceData<List<String>>>

    /**
     * The user id is added as a query only when it is non-null.
     */
    @DELETE("address/v1/addresses/{id}")
    fun deleteAddress(
        @Path("id") id: String,
        @Query("user") userId: Int? = null
    ): Observable<Response<ServiceData>>

    /**
     * Deletion here is a GET keyed by the address_id query; with the null default, no id is sent.
     */
    @GET("edgeapp/v1/address/delete")
    fun deleteAddressV2(
        @Query("address_id") address_id: String? = null
    ): Observable<BaseServiceData<List<String>>>

    /**
     * Paging is offset based, with a limit of "20" by default; offset has no default, so every
     * call must supply one.
     */
    @GET("xapi/api/v1/users/{id}/credits")
    fun creditsHistory(
        @Path("id") id: String,
        @Query("offset") offset: String,
        @Query("limit") limit: String="20"
        ): Observable<Response<CreditsHistoryData>>

    @GET("xapi/api/v1/tasks")
    fun queryTasks(
        @Query("offset") offset: String,
        @Query("limit") limit: String = "20"
    ): Observable<Response<TaskServiceData>>

    /**
     * Offset defaults to null and is then left out of the URL, so a call without it requests the
     * list with no offset.
     */
    @GET("xapi/api/v1/users/{id}/followers")
    fun followers(
        @Path("id") id: String,
        @Query("offset") offset: String? = null,
        @Query("limit") limit: String = "20"
    ): Observable<Response<FollowersServiceData>>

    @GET("xapi/api/v1/users/{id}/followees")
    fun followees(
        @Path("id") id: String,
        @Query("offset") offset: String? = null,
        @Query("limit") limit: String = "20"
    ): Observable<Response<FollowersServiceData>>

    @POST("xapi/api/v1/users/{id}/follow")
    fun followUser(@Path("id") id: String): Observable<Response<UserBean>>

    @POST("xapi/api/v1/users/{id}/unfollow")
    fun unfollowUser(@Path("id") id: String): Observable<Response<UserBean>>

    /**
     * Follows several users in one request and keeps the reply as a raw JsonArray.
     */
    @POST("xapi/api/v1/users/follow")
    fun followUsers(@Body jsonBody: RequestBody): Observable<Response<JsonArray>>


    /**
     * Hits the same followees path but sends unlimited=true instead of offset and limit; the
     * parameter named offset feeds the unlimited query.
     */
    @GET("xapi/api/v1/users/{id}/followees")
    fun allFollowees(@Path("id") id: String,
                     @Query("unlimited") offset: Boolean= true): Observable<Response<FollowersServiceData>>

    @GET("xapi/api/v1/users")
    fun queryUser(): Observable<Response<UserBean>>

    /**
     * The caller supplies the token for the ZalnoLixToken header on each call, so this change can be
     * authorized with a token other than the one in use elsewhere.
     */
    @PATCH("xapi/api/v1/users/{id}")
    fun patchAccountPhone(
        @Header("ZalnoLixToken") token: String,
        @Path("id") id: String,
        @Body jsonBody: RequestBody
    ): Observable<Response<UserBean>>

    /**
     * Overloads the parameterless queryUser on the v2 path, looking up by phone prefix and number
     * and decoding a list that may hold zero or more users.
     */
    @GET("xapi/api/v2/users")
    fun queryUser(
        @Query("mobile_prefix") mobile_prefix: String,
        @Query("mobile") mobile: String): Observable<Response<List<UserBean>>>

    /**
     * changePassword and resetPassword post to the same reset path and differ only in decoding the
     * reply as UserBean or ServiceData.
     */
    @POST("xapi/api/v1/users/reset")
    fun changePassword(@Body jsonBody: RequestBody): Observable<Response<UserBean>>

    @POST("xapi/api/v1/users/reset")
    fun resetPassword(@Body jsonBody: RequestBody): Observable<Response<ServiceData>>

    /**
     * The three signin methods post to one path, so the kind of sign-in is set only by the body
     * each caller builds.
     */
    @POST("xapi/api/v1/users/signin")
    fun loginPhoneValidate(@Body jsonBody: RequestBody): Observable<Response<UserBean>>

    @POST("xapi/api/v1/users/signin")
    fun loginPhonePassword(@Body jsonBody: RequestBody): Observable<Response<UserBean>>

    @POST("xapi/api/v1/users/signin")
    fun loginOneClick(@Body jsonBody: RequestBody): Observable<Response<UserBean>>

    @POST("xapi/api/v1/users/code")
    fun validateCode(@Body jsonBody: RequestBody): Observable<Response<ServiceData>>

    /**
     * 绑定/更换手机号: mobile_prefix, mobile, code, 可选 old_mobile_code.
     * The path follows the neighbouring xapi/api/v1/users/... endpoints; no source names it.
     */
    @POST("xapi/api/v1/users/bind_mobile")
    fun bindMobile(@Body jsonBody: RequestBody): Observable<Response<ServiceData>>

    /**
     * Uses a default limit of 50, where the other paged lists here use 20.
     */
    @GET("xapi/api/v1/users/{id}/blockees")
    fun blacklist(
        @Path("id") id: String,
        @Query("offset") offset: String,
        @Query("limit") limit: String = "50"
    ): Observable<Response<BlacklistServiceData>>

    /**
     * The realname methods share one resource: this PUT sends the caller-built body, and the token
     * and result GETs below read from the same path.
     */
    @PUT("xapi/api/v1/users/{id}/realname")
    fun validateRealNameAndIdCard(
        @Path("id") id: String,
        @Body body: RequestBody
    ): Observable<Response<ServiceData>>

    @GET("xapi/api/v1/users/{id}/realname/token")
    fun validateToken(@Path("id") id: String): Observable<Response<AccountIdentificationTokenResult>>

    @GET("xapi/api/v1/users/{id}/realname/result")
    fun validateRealNameResult(@Path("id") id: String): Observable<Response<AccountIdentification>>

    /**
     * Pages by page number rather than by offset, with 20 per page by default.
     */
    @GET("xapi/api/v1/users/{id}/account/transactions")
    fun accountTransactions(
        @Path("id") id: String,
        @Query("page") page: String,
        @Query("limit") limit: String = "20"
    ): Observable<Response<List<AccountTrade>>>

    /**
     * Reads the withdrawal commission; accountDrawal posts to the sibling withdraw path and
     * decodes the updated Account.
     */
    @GET("xapi/api/v1/users/{id}/account/withdraw/commission")
    fun getAccountDrawalCommissionRate(@Path("id") id: String): Observable<Response<AccountDrawalCommissionRate>>

    @POST("xapi/api/v1/users/{id}/account/withdraw")
    fun accountDrawal(@Path("id") id: String, @Body body: RequestBody): Observable<Response<Account>>

    /**
     * Carries no body and no parameters, so the request alone is what reaches the server.
     */
    @POST("xapi/api/v1/users/track/open_app")
    fun recordUserOpenAppTime(): Observable<Response<ServiceData>>

    /**
     * This path has no xapi prefix, and its reply decodes into BaseServiceData like the edgeapp
     * calls.
     */
    @GET("wuliu/companies")
    fun getWuLiuCompanies(): Observable<BaseServiceData<List<WuLiuInfo>>>

    @GET("xapi/api/v1/brands/follow")
    fun requestFollowBrands(
        @Query("unlimited") unlimited: Boolean
    ): Observable<Response<FollowBrandData>>

    /**
     * The brand follow, unfollow and PUT follow calls all take a caller-built body and decode the
     * reply as a String.
     */
    @POST("xapi/api/v1/brands/follow")
    fun requestAddFollowBrands(@Body jsonBody: RequestBody): Observable<Response<String>>

    @POST("xapi/api/v1/brands/unfollow")
    fun requestUnfollowBrands(@Body jsonBody: RequestBody): Observable<Response<String>>

    @PUT("xapi/api/v1/brands/follow")
    fun requestResetFollowBrands(@Body jsonBody: RequestBody): Observable<Response<String>>

    /**
     * Sends a PATCH with a caller-built body to the user's access sub-resource and decodes the
     * reply as ServiceData.
     */
    @PATCH("xapi/api/v1/users/{id}/access")
    fun patchUserAccess(@Path("id") id: String, @Body body: RequestBody): Observable<Response<ServiceData>>

}
