/*
 * Hands out Retrofit-generated implementations of the app's service interfaces through accessors
 * on one companion object. Every property getter calls RetrofitManager.getRetrofit() and
 * Retrofit.create again on each read, so nothing is cached here and two reads give two separate
 * proxy objects. The other functions and properties only forward to those getters under other
 * names. The JvmName annotations keep their JVM signatures apart so that both Kotlin and Java
 * callers can use them.
 */
package com.zalnolix.android.api

import com.zalnolix.android.http.RetrofitManager

class WebService {

    companion object {
        /**
         * Its JVM getter is getAccountService(), so the function of that name further down is
         * renamed with JvmName to avoid a signature clash. Java callers of getAccountService()
         * reach this property.
         */
        val accountService: AccountService
            get() = RetrofitManager.getRetrofit().create(AccountService::class.java)
        val imageService: ImageService
            get() = RetrofitManager.getRetrofit().create(ImageService::class.java)
        val aPIService: APIService
            get() = RetrofitManager.getRetrofit().create(com.zalnolix.android.api.APIService::class.java)
        val orderService: OrderService
            get() = RetrofitManager.getRetrofit().create(OrderService::class.java)
        val conversationsService: ConversationsService
            get() = RetrofitManager.getRetrofit().create(ConversationsService::class.java)
        val offerService: OfferService
            get() = RetrofitManager.getRetrofit().create(OfferService::class.java)
        val appraisalsService: AppraisalsService
            get() = RetrofitManager.getRetrofit().create(AppraisalsService::class.java)
        val feedService: FeedService
            get() = RetrofitManager.getRetrofit().create(FeedService::class.java)
        val reportingService: ReportingService
            get() = RetrofitManager.getRetrofit().create(ReportingService::class.java)
        val auctionsService: AuctionsService
            get() = RetrofitManager.getRetrofit().create(AuctionsService::class.java)
        val depositsService: DepositsService
            get() = RetrofitManager.getRetrofit().create(DepositsService::class.java)
        val crowdVoteService: CrowdVoteService
            get() = RetrofitManager.getRetrofit().create(CrowdVoteService::class.java)
        val interactMessageService: InteractMessageService
            get() = RetrofitManager.getRetrofit().create(InteractMessageService::class.java)
        val tradeMessageService: TradeMessageService
            get() = RetrofitManager.getRetrofit().create(TradeMessageService::class.java)
        val livebcService: LivebcService
            get() = RetrofitManager.getRetrofit().create(LivebcService::class.java)

        // Names the callers use for the services above (getter forms and older names)
        @get:JvmName("APIService") val APIService: APIService get() = aPIService
        @get:JvmName("apiServiceProp") val apiService: APIService get() = aPIService
        @get:JvmName("apiProp") val api: APIService get() = aPIService
        val webApi: APIService get() = aPIService
        /**
         * From Java, getAPIService() resolves to the aPIService getter, and this function is
         * reached as getAPIServiceFun().
         */
        @JvmName("getAPIServiceFun") fun getAPIService() = aPIService
        @JvmName("getApiServiceFun") fun getApiService() = aPIService
        fun apiService() = aPIService
        fun api() = aPIService
        @JvmName("getApiFun") fun getApi() = aPIService
        /**
         * These aliases add no behaviour; each still builds a fresh proxy through the aPIService
         * getter.
         */
        fun service() = aPIService
        fun getRealWebService() = aPIService
        fun getBrandWebService() = aPIService
        fun getWebService() = aPIService
        fun getProductApi() = aPIService
        @JvmName("getAccountServiceFun") fun getAccountService() = accountService
        @JvmName("getImageServiceFun") fun getImageService() = imageService
        @JvmName("getOrderServiceFun") fun getOrderService() = orderService
        @JvmName("getConversationsServiceFun") fun getConversationsService() = conversationsService
        @JvmName("getOfferServiceFun") fun getOfferService() = offerService
        @JvmName("getAppraisalsServiceFun") fun getAppraisalsService() = appraisalsService
        @JvmName("getFeedServiceFun") fun getFeedService() = feedService
        @JvmName("getReportingServiceFun") fun getReportingService() = reportingService
        @JvmName("getAuctionsServiceFun") fun getAuctionsService() = auctionsService
        @JvmName("getDepositsServiceFun") fun getDepositsService() = depositsService
        @JvmName("getTradeMessageServiceFun") fun getTradeMessageService() = tradeMessageService
        @JvmName("getLivebcServiceFun") fun getLivebcService() = livebcService
    }
}
