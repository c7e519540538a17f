/*
 * Declares the HTTP endpoints the app calls for goods, search, favourites, coupons, promotions,
 * stories, topics, comments, user profiles and remote JSON config. It is a Retrofit interface, and
 * each of its methods returns an RxJava 2 Observable. Retrofit turns each annotation into a
 * request. Relative paths are joined to the base URL, absolute URLs are used as written, and
 * query, field, path, header and body parameters fill in the rest. Two response styles coexist:
 * methods typed Observable<Response<...>> hand back the raw HTTP response, while the others emit
 * only the parsed body. The interface holds no state and needs no call order.
 */
package com.zalnolix.android.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalnolix.android.data.AppConfig
import com.zalnolix.android.data.AppraisalsCategory
import com.zalnolix.android.data.AuditImageResponse
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.BatchNotifyUserBean
import com.zalnolix.android.data.BatchPriceBean
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.BusinessAdServiceData
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.data.BusinessProductData
import com.zalnolix.android.data.Classify
import com.zalnolix.android.data.ClassifyServiceData
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.Comment
import com.zalnolix.android.data.CommentDetail
import com.zalnolix.android.data.CommentOldNewBean
import com.zalnolix.android.data.CommentServiceData
import com.zalnolix.android.data.CommentTag
import com.zalnolix.android.data.ConfigurationBean
import com.zalnolix.android.data.CouponCreatedTag
import com.zalnolix.android.data.CreateCouponListInfo
import com.zalnolix.android.data.CreateProductMessage
import com.zalnolix.android.data.CreateRecommend
import com.zalnolix.android.data.DefaultCommentText
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.data.FavouriteProductServiceData
import com.zalnolix.android.data.FeedData
import com.zalnolix.android.data.FeedDiscussionServiceData
import com.zalnolix.android.data.Feedback
import com.zalnolix.android.data.FollowBrandData
import com.zalnolix.android.data.FollowSellerProductServiceData
import com.zalnolix.android.data.FreeAppraisalActivityData
import com.zalnolix.android.data.GoodsQualityInfo
import com.zalnolix.android.data.HSConversationServiceData
import com.zalnolix.android.data.HomeFoundBean
import com.zalnolix.android.data.HomeRecommendMerchantData
import com.zalnolix.android.data.HomeRecommendUser
import com.zalnolix.android.data.HotTodayBean
import com.zalnolix.android.data.LandingPageData
import com.zalnolix.android.data.MineFavoriteProductData
import com.zalnolix.android.data.MinePublishProductData
import com.zalnolix.android.data.NewGoodsChannelData
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductCommissionRate
import com.zalnolix.android.data.ProductFilterDataServiceData
import com.zalnolix.android.data.ProductFilterUserLabel
import com.zalnolix.android.data.ProductGroup
import com.zalnolix.android.data.ProductGroupSpec
import com.zalnolix.android.data.ProductRecommendData
import com.zalnolix.android.data.ProductRecommendProductData
import com.zalnolix.android.data.ProductStatistic
import com.zalnolix.android.data.ProductStatisticV2
import com.zalnolix.android.data.PublishProductInfo
import com.zalnolix.android.data.RecommendActivityInfo
import com.zalnolix.android.data.RecommendAdInfo
import com.zalnolix.android.data.RecommendCategory
import com.zalnolix.android.data.RecommendCategoryData
import com.zalnolix.android.data.RecommendOverInfo
import com.zalnolix.android.data.RecommendUserData
import com.zalnolix.android.data.ScreenAdData
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.data.SearchBTypesGoodsInfo
import com.zalnolix.android.data.SearchBrandData
import com.zalnolix.android.data.SearchCategoryData
import com.zalnolix.android.data.SearchCategoryInfo
import com.zalnolix.android.data.SearchCollectionProductData
import com.zalnolix.android.data.SearchFilterBrandData
import com.zalnolix.android.data.SearchFoundData
import com.zalnolix.android.data.SearchStoryData
import com.zalnolix.android.data.SearchUserData
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.data.ShoppingBaseData
import com.zalnolix.android.data.ShoppingGoods
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.StoryProduct
import com.zalnolix.android.data.SugWordServiceData
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.TopicServiceData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.data.UserBrandCategorySizeServiceData
import com.zalnolix.android.data.UserCouponsListInfo
import com.zalnolix.android.data.UserOutfitStyleServiceData
import com.zalnolix.android.data.UserShareConfig
import com.zalnolix.android.data.UserStoriesResponse
import com.zalnolix.android.data.UserProduceTagNumber
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.data.UserTagNumberV2
import com.zalnolix.android.data.UserTitleConfigServiceData
import com.zalnolix.android.presenter.BrandCategorySize
import com.zalnolix.android.presenter.CategoryAndSize
import com.zalnolix.android.presenter.ProductManagerJudge
import com.zalnolix.android.util.ShareButtonConfig
import com.zalnolix.android.util.StoryProductListData
import com.zalnolix.android.util.UserStoryWhiteList

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit.create builds the implementation from these annotations at runtime, so a method's name
 * never affects the request; only its annotations and parameter types do. With the RxJava 2 call
 * adapter the Observables are cold: nothing is sent until subscription, and subscribing twice
 * sends two requests. A bare-body Observable signals onError with an HttpException for a non-2xx
 * status. Observable<Response<T>> emits the Response for any status and errors only on transport
 * or conversion failure.
 */
interface APIService {

    //获取宝贝列表页
    @GET("edgeapp/v1/goods/goods_label_list")
    fun getShoppingData(@Query("m_goods_id")id: String, @Query("size")label: String): Observable<BaseServiceData<ShoppingBaseData>>

    // 根据标签获取商品列表
    @GET("edgeapp/v1/goods/goods_label_list")
    fun getLabelGoodsList(@Query("m_goods_id")id: String, @Query("label")label: String): Observable<BaseServiceData<List<ShoppingGoods>>>

    //获取大B关联的子款
    @GET("edgeapp/v1/goods/goods_master_search")
    fun searchBTypesGoods(@Query("term")term: String?, @Query("id")id: String, @Query("page")page: Int = 1): Observable<BaseServiceData<SearchBTypesGoodsInfo>>

    //根据子款ID，获取父款信息
    @GET("edgeapp/v1/goods/get_goods_master_info")
    fun getParentGoodInfo(@Query("goods_id")id: String): Observable<BaseServiceData<SearchBTypesGoods>>

    //获取大B搜索热词
    @GET("edgeapp/v1/goods/top_search_terms")
    fun searchBTypesHotKeys(): Observable<Response<BaseServiceData<List<String>>>>

    /**
     * Returns the category tree as a loose JsonObject inside BaseServiceData, so the caller walks
     * the keys itself. Because the type is not Response-wrapped, an HTTP error arrives as onError
     * rather than as an emitted value.
     */
    @GET("edgeapp/v1/goods/filters/categories")
    fun getConfigProductCategoriesV2(): Observable<BaseServiceData<JsonObject>>

    /**
     * Uses a different path from the getter above but returns the same untyped JsonObject. If the
     * server renames a key, parsing still succeeds; callers only find the change when they read
     * that key.
     */
    @GET("edgeapp/v1/goods/filters/category_sizes")
    fun queryProductCategoriesV2(): Observable<BaseServiceData<JsonObject>>

    @GET("https://documents.example/category_size/all_categories.json")
    @Headers("domainUrl: https://documents.example/category_size/all_categories.json")
    fun getConfigProductCategories(): Observable<Response<JsonObject>>

    /**
     * Requests exactly the same file as getConfigProductCategories; the two methods differ only in
     * name. Any difference in how the result is used comes from the caller, not from the request.
     */
    @GET("https://documents.example/category_size/all_categories.json")
    @Headers("domainUrl: https://documents.example/category_size/all_categories.json")
    fun getPublishProductCategories(): Observable<Response<JsonObject>>

    // 搜索页面
    //获取搜索栏目
    @GET("edgeapp/v1/shop/frequently_used_category")
    fun searchCategory(): Observable<BaseServiceData<List<SearchCategoryInfo>>>

    //获取搜索发现数据
    @GET("edgeapp/v1/buzzwords")
    fun querySearchFoundV2() : Observable<BaseServiceData<SearchCategoryData>>

    //获取样式开关配置
    @GET("edgeapp/v1/double_eleven/style_switch")
    fun getConfigurationInfo(): Observable<BaseServiceData<ConfigurationBean>>

    //获取推荐类型列表
    @GET("edgeapp/v1/shop/more")
    fun queryNavigationsV2(): Observable<BaseServiceData<List<Classify>>>

    /**
     * Fetches a remote JSON array and lets the converter map it straight to List<HotTodayBean>.
     * With the Response wrapper, a 404 arrives as a value with isSuccessful false and a null body,
     * not as an error event.
     */
    @GET("https://config-bucket.example/publish_config.json")
    @Headers("domainUrl: https://config-bucket.example/publish_config.json")
    fun getHotOrTodayConfig(): Observable<Response<List<HotTodayBean>>>

    /**
     * Same remote-file pattern, here mapping the array to Brand objects. Because the URL is
     * absolute, switching the base URL between environments does not change where this file is
     * read from.
     */
    @GET("https://config-bucket.example/filter_brand_config.json")
    @Headers("domainUrl: https://config-bucket.example/filter_brand_config.json")
    fun getHotProductBrands(): Observable<Response<List<Brand>>>

    /**
     * The path has no leading slash, so it is appended to the base URL's own path. With a base
     * path of /gw/, the request path is /gw/xapi/api/v1/products/brands.
     */
    @GET("xapi/api/v1/products/brands")
    fun getAllBrands(): Observable<Response<List<Brand>>>

    /**
     * The leading slash resolves the path from the host root and discards any path on the base
     * URL: with a base path of /gw/ this still requests /xapi/api/v2/brands/bubbles. A null style
     * leaves that parameter out. The defaults, offset 0 and limit 100000, ask for the whole list
     * in one page.
     */
    @GET("/xapi/api/v2/brands/bubbles")
    fun getAllBrandsBubbles(@Query("style") style: String? = null,
                            @Query("offset") offset: String = "0",
                            @Query("limit") limit: String = "100000"): Observable<Response<FollowBrandData>>

    //联想词获取 input
    @GET("/autocomp/v1/autocomplete")
    fun searchAutoComplete(@Query("query") query: String = ""): Observable<Response<SugWordServiceData>>

    //搜索
    @POST("/search/v2/products/query")
    fun searchProduct(@Body requestBody: RequestBody, @Header("X-Search-Seed") seed: String): Observable<Response<List<Product>>>

    /**
     * Same search path as searchProduct but without the leading slash, so the two reach the same
     * URL only when the base URL has no path of its own. The seed's non-null Kotlin type means an
     * X-Search-Seed value must always be supplied.
     */
    @POST("search/v2/products/query")
    fun getHomeProductExplores(@Body requestBody: RequestBody, @Header("X-Search-Seed") seed: String): Observable<Response<List<Product>>>

    /**
     * Posts a prebuilt RequestBody, so the caller that creates it sets both the media type and the
     * JSON fields. Only the parsed BaseServicePaginationData of Product is emitted, and a non-2xx
     * status becomes onError.
     */
    @POST("edgeapp/v1/goods/query")
    fun queryProductExplores(@Body requestBody: RequestBody, @Header("X-Search-Seed") seed: String): Observable<BaseServicePaginationData<Product>>

    //搜索兜底
    @POST("edgeapp/v1/goods/fallback_search")
    fun searchProductFailoverQueryV2(@Body requestBody: RequestBody, @Header("X-Search-Seed") seed: String): Observable<BaseServicePaginationData<Product>>

    //搜索兜底
    @POST("search/v1/products/failover/query")
    fun searchProductFailoverQuery(@Body requestBody: RequestBody): Observable<Response<List<Product>>>

    //搜索form页面获取搜索热词
    @GET("/search/v1/buzzwords")
    fun querySearchHotKey(): Observable<Response<List<String>>>

    //搜索form页面搜索发现
    @GET("search/v2/buzzwords")
    fun querySearchFound(): Observable<Response<List<SearchFoundData>>>

    //品牌搜索几个字母的联想词
    @GET("/xapi/api/v1/keywords")
    fun searchBrand(@Query("name") key: String = ""): Observable<Response<SearchBrandData>>

    //搜索用户
    @GET("/search/v1/users")
    fun searchUser(@Query("nickname") nickname: String = "",
                   @Query("offset") offset: String = "0",
                   @Query("limit") key: String = "20"): Observable<Response<SearchUserData>>

    //搜索话题
    @GET("xapi/api/v1/topics/search")
    fun queryTopicHotStoryList(@Query("input_query") input_query: String = ""): Observable<Response<List<Topic>>>

    //添加删除收藏
    @POST("xapi/api/v1/products/{id}/favour")
    fun addProductFavourite(@Path("id") id: String): Observable<Response<Product>>

    /**
     * A GET that changes state by adding a favourite through query parameters. Both ids default to
     * the string "0", so an omitted id is still sent as goods_id=0 or m_goods_id=0. Only a null
     * would drop a parameter, and these types do not allow null.
     */
    @GET("edgeapp/v1/favourites/collect_goods")
    fun addProductFavouriteV2(@Query("goods_id") goods_id: String = "0", @Query("m_goods_id") m_goods_id: String = "0"): Observable<BaseServiceData<List<String>>>

    /**
     * Counterpart of addProductFavourite on the xapi path. Both are typed to reply with a Product
     * inside a Response wrapper.
     */
    @POST("xapi/api/v1/products/{id}/unfavour")
    fun deleteProductFavourite(@Path("id") id: String): Observable<Response<Product>>

    /**
     * Unlike addProductFavouriteV2, neither id has a default here, so callers must pass both
     * explicitly. Both travel as query parameters on a GET.
     */
    @GET("edgeapp/v1/favourites/cancel_collect")
    fun deleteProductFavouriteV2(@Query("goods_id") goods_id: String, @Query("m_goods_id") m_goods_id: String): Observable<BaseServiceData<List<String>>>

    //一键取关
    @POST("xapi/api/v1/products/unfavour")
    fun cleanFlavorProduct(): Observable<Response<JsonArray>>

    /**
     * Retrofit substitutes the id argument into the {id} placeholder. The Response wrapper leaves
     * the caller to check the status before reading the Product body, which is null on a non-2xx
     * reply.
     */
    @GET("xapi/api/v1/products/{id}")
    fun getProductDetail(@Path("id") id: String): Observable<Response<Product>>

    /**
     * V2 form of the detail lookup. The id travels as a query parameter, the Product arrives
     * inside BaseServiceData, and HTTP errors surface as onError.
     */
    @GET("edgeapp/v1/goods/goods_detail")
    fun getProductDetailV2(@Query("id") id: String): Observable<BaseServiceData<Product>>

    // 浏览记录
    @FormUrlEncoded
    @POST("edgeapp/v1/product_history")
    fun addProductHistory(@Field("product_id") productId: String, @Field("goods_id") goods_id: String): Observable<Response<BaseServiceData<Any>>>

    /**
     * Creates a product from a JSON body built by the caller. updateProduct below targets the same
     * resource path with PUT and an Int id.
     */
    @POST("xapi/api/v1/products")
    fun createProduct(@Body requestBody: RequestBody): Observable<Response<Product>>

    /**
     * The Int id is converted to its decimal string when substituted into the path. For example,
     * 42 becomes xapi/api/v1/products/42 relative to the base URL.
     */
    @PUT("xapi/api/v1/products/{id}")
    fun updateProduct(@Path("id") id: Int, @Body requestBody: RequestBody): Observable<Response<Product>>

    // 立即购买
    @POST("xapi/api/v1/products/{id}/buy_now")
    fun createProductRightNowBuy(@Path("id") id: String): Observable<Response<CreateProductMessage>>

    /**
     * Returns a plain list of AppraisalsCategory. An empty server array yields an empty list,
     * while a non-2xx status leaves the Response body null.
     */
    @GET("xapi/api/v1/products/categories")
    fun queryAppraisalsCategories(): Observable<Response<List<AppraisalsCategory>>>

    //生成荐货支付信息
    @FormUrlEncoded
    @POST("edgeapp/v1/promotion/pay")
    fun createRecommendPayInfo(@Field("channel") channel: String,
                               @Field("promotion_id") promotion_id: String,
                               @Field("hb_fq_num") hb_fq_num: Int,
                               @Field("hb_fq_seller_percent") hb_fq_seller_percent: Int): Observable<BaseServiceData<Any>>

    // 卖家商品收藏列表
    @GET("edgeapp/v1/favourites/seller_goods_list")
    fun getSellerFavouritesListV2(@Query("page") page: Int = 1, @Query("seller_id") sellId: String): Observable<BaseServicePaginationData<Product>>

    //推荐活动列表
    @GET("edgeapp/v1/promotion_activities")
    fun getGoodsRecommendsList(): Observable<BaseServicePaginationData<RecommendActivityInfo>>

    //已推荐的商品列表
    @GET("edgeapp/v1/promotion/goods_list")
    fun getHasRecommendGoodsList(@Query("promotion_id") promotion_id: String? = null, @Query("page") page: Int = 1): Observable<BaseServicePaginationData<Product>>

    //荐货列表
    @GET("edgeapp/v1/promotions")
    fun getRocommendOverList(@Query("page") page: Int = 1): Observable<BaseServicePaginationData<RecommendOverInfo>>

    //荐货退款
    @GET("edgeapp/v1/promotion/refund")
    fun returnMoney(@Query("promotion_id") promotion_id: String): Observable<BaseServiceData<Any>>

    //可推荐的已发布商品列表
    @GET("edgeapp/v1/user/publish_goods_list")
    fun getRecommendGoodList(@Query("page") page: Int = 1): Observable<BaseServicePaginationData<Product>>

    // 批量图片审核
    @POST("/api/v1/art/content/audit/imageBatchIsPass")
    fun imageBatchIsPass(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): Observable<BaseServiceData<List<AuditImageResponse>>>

    //文本审核
    @POST("/api/v1/art/content/audit/textIsPass")
    fun textIsPass(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): Observable<BaseServiceData<Boolean>>

    //图片审核
    @POST("/api/v1/art/content/audit/imageIsPass")
    fun imageIsPass(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): Observable<BaseServiceData<Boolean>>

    //用户优惠专区
    @GET("edgeapp/v1/user_coupons/coupon_prefecture")
    fun getCouponsSpecialGoodsList(@Query("user_id") user_id: String? = null, @Query("page") page: Int = 1): Observable<BaseServicePaginationData<Product>>

    // 商品的优惠券列表
    @GET("edgeapp/v1/user_coupons/goods_coupon_list")
    fun getProductCouponsList(@Query("goods_id") id: String): Observable<BaseServiceData<List<UserCouponsListInfo>>>

    //用户优惠商品
    @GET("edgeapp/v1/user_coupons/coupon_goods")
    fun getCouponsGoodsList(@Query("coupon_id") coupon_id: String? = null, @Query("page") page: Int = 1): Observable<BaseServicePaginationData<Product>>

    // 领取优惠券
    @POST("edgeapp/v1/user_coupons")
    fun getGooodsCoupons(@Body requestBody: RequestBody): Observable<BaseServiceData<String>>

    //已创建的优惠券列表
    @GET("edgeapp/v1/coupons")
    fun getCreatedCouponList(@Query("tab") tab: String? = null, @Query("page") page: String? = null): Observable<BaseServicePaginationData<CreateCouponListInfo>>

    // 一键领取商品的优惠券
    @POST("edgeapp/v1/user_coupons/by_goods")
    fun oneKeyGetCoupons(@Body requestBody: RequestBody): Observable<BaseServiceData<String>>

    // 新建优惠券
    @POST("edgeapp/v1/coupons")
    fun createCoupons(@Body request: RequestBody): Observable<BaseServiceData<String>>

    // 获取已创建优惠券的tab栏
    @GET("edgeapp/v1/coupons/tabs")
    fun getCreatedCouponsTab(): Observable<BaseServiceData<List<CouponCreatedTag>>>

    // 创建荐货
    @POST("edgeapp/v1/promotions")
    fun createRecommend(@Body requestBody: RequestBody): Observable<BaseServiceData<CreateRecommend>>

    // 故事流推荐
    @GET("/xapi/api/v3/stories/recommends")
    fun recommendFeed(@Query("offset") offset: String = "0",
                      @Query("limit") limit: String? = "30",
                      @Query("seed") seed: String? = null,
                      @Query("label") label: String? = null,
                      @Query("is_newly_installed") is_newly_installed: Boolean? = null): Observable<Response<FeedData>>

    /**
     * The leading slash makes this resolve from the host root, like the other operation_slots
     * calls. The result type BusinessAdServiceData is shared with getBusinessAd and getTopicHotAd.
     */
    @GET("/xapi/api/v2/stories/operation_slots")
    fun getFeedRecommendAd(): Observable<Response<BusinessAdServiceData>>

    /**
     * The show type is an Int inside BaseServiceData, which is itself inside a Response. The
     * caller checks the HTTP status first, then the envelope, before reading the number.
     */
    @GET("edgeapp/v1/community/getShowType")
    fun loadCommunityFeedType(): Observable<Response<BaseServiceData<Int>>>

    //个人主页-商品列表
    @POST("edgeapp/v1/user/my_goods_list")
    fun getUserPublishProducts(@Body requestBody: RequestBody): Observable<BaseServicePaginationData<Product>>

    // 推荐故事流
    @GET("/xapi/api/v2/stories/recommends")
    fun recommendStory(@Query("offset") offset: String = "0",
                       @Query("limit") limit: String = "30",
                       @Query("seed") seed: String? = null,
                       @Query("label") label: String? = null,
                       @Query("is_newly_installed") is_newly_installed: Boolean? = null): Observable<Response<SearchStoryData>>

    // 故事流搜索
    @GET("/xapi/api/v2/stories")
    fun searchStory(@Query("query") query: String? = "",
                    @Query("seed") seed: String? = null,
                    @Query("topic_id") topic_id: String? = null,
                    @Query("offset") offset: String = "0",
                    @Query("sort_by") sort_by: String = "heat",
                    @Query("limit") limit: String? = "30",
                    @Query("total_only") total_only: Boolean = false,
                    @Query("is_newly_installed") is_newly_installed: Boolean? = null,
                    @Query("using_semantic_search") using_semantic_search: Boolean? = null): Observable<Response<SearchStoryData>>

    /**
     * Only paging parameters are sent. offset and limit are strings, so the defaults arrive as
     * offset=0 and limit=20.
     */
    @GET("/xapi/api/v1/stories/discussion")
    fun searchDiscussion(@Query("offset") offset: String = "0",
                         @Query("limit") limit: String = "20"): Observable<Response<FeedDiscussionServiceData>>

    // 发布商品
    @POST("edgeapp/v1/goods/c2c_goods_release")
    fun publishProductV2(@Body requestBody: RequestBody): Observable<BaseServiceData<PublishProductInfo>>

    // 导航热门类目
    @GET("https://sizes-bucket.example/navigation.json")
    @Headers("domainUrl: https://sizes-bucket.example/navigation.json")
    fun getHotProductCategory(): Observable<Response<JsonObject>>

    // 编辑宝贝
    @POST("edgeapp/v1/goods/b2c_goods_update")
    fun editProductV2(@Body requestBody: RequestBody): Observable<BaseServiceData<Any>>

    //发布宝贝
    @FormUrlEncoded
    @POST("edgeapp/v1/goods/b2c_goods_release")
    fun publishProduct(@FieldMap map: HashMap<String, String>): Observable<BaseServiceData<Product>>

    //编辑宝贝
    @FormUrlEncoded
    @POST("edgeapp/v1/goods/b2c_goods_update")
    fun publishEditorProduct(@FieldMap map: HashMap<String, String>): Observable<BaseServiceData<Boolean>>

    //操作宝贝
    @FormUrlEncoded
    @POST("edgeapp/v1/goods/b2c_goods_update")
    fun operateProduct(@Field("id")id: String = "", @Field("action")action: Int = -1): Observable<BaseServiceData<Any>>

    // 更新宝贝状态
    @FormUrlEncoded
    @POST("edgeapp/v1/goods/b2c_goods_update")
    fun editorProduct(@Field("id")id: String, @Field("source")source: Int, @Field("action")action: Int): Observable<BaseServiceData<String>>

    //按状态获取宝贝列表
    @GET("/xapi/api/v2/b2c/spus")
    fun getProductListByStatus(@Query("offset") offset: String, @Query("limit") count: String = "20", @QueryMap querys: HashMap<String, String>): Observable<Response<BusinessProductData>>

    // 获取商品规格
    @GET("edgeapp/v1/goods/spec")
    fun getProductGroupSpec(@Query("goods_id")id: String): Observable<Response<BaseServiceData<List<ProductGroupSpec>>>>

    // 获取子款列表
    @GET("edgeapp/v1/m_goods/goods_list")
    fun getProductGroupChildren(@Query("m_goods_id")m_goods_id: String, @Query("offset")offset: Int = 0): Observable<Response<BaseServicePaginationData<StoryProduct>>>

    //获取主款详情
    @GET("edgeapp/v1/goods/goods_master_detail")
    fun getProductGroupDetail(@Query("collection_id")collectionId: String, @Query("m_goods_id")goodsId: String): Observable<Response<BaseServiceData<MutableList<ProductGroup>>>>

    //获取类目和尺码
    @GET("edgeapp/v1/goods/category_sizes")
    fun queryCategoryAndSizeV2(): Observable<BaseServiceData<List<CategoryAndSize>?>>

    /**
     * The quality parameter defaults to 1, so a call with no argument sends the same request as
     * passing 1 explicitly.
     */
    @GET("edgeapp/v1/goods/quality_info")
    fun goodsQualityInfo(@Query("quality") quality: Int = 1): Observable<BaseServiceData<List<GoodsQualityInfo>>>

    /**
     * No parameters are sent. The parsed ProductCommissionRate is emitted directly, and a non-2xx
     * status becomes an HttpException on onError.
     */
    @GET("edgeapp/v1/user/get_user_commission_rate")
    fun queryProductCommissionRate(): Observable<BaseServiceData<ProductCommissionRate>>

    //获取类目筛选数据
    @GET("https://sizes-bucket.example/navigation_hot_category_filter.json")
    @Headers("domainUrl: https://sizes-bucket.example/navigation_hot_category_filter.json")
    fun getFilterHotThirdCategoryConfig(): Observable<Response<JsonObject>>

    //获取筛选配置
    @GET("https://sizes-bucket.example/subcategory_brand.json")
    @Headers("domainUrl: https://sizes-bucket.example/subcategory_brand.json")
    fun getFilterDataConfig(): Observable<Response<ProductFilterDataServiceData>>

    //获取用户标签
    @GET("https://sizes-bucket.example/user_lable_filter.json")
    @Headers("domainUrl: https://sizes-bucket.example/user_lable_filter.json")
    fun getFilterUserLabelConfig(): Observable<Response<List<ProductFilterUserLabel>>>

    // 修改价格
    @FormUrlEncoded
    @POST("edgeapp/v1/goods/c2c_goods_update")
    fun dropProductPriceV2(@Field("id") id: String = "", @Field("price") price: Int): Observable<BaseServiceData<Boolean>>

    //筛选我发布的商品
    @POST("xapi/api/v1/products/filters")
    fun getMyPublishProductsFilter(@Body requestBody: RequestBody): Observable<Response<MinePublishProductData>>

    //筛选用户发布的商品
    @POST("xapi/api/v1/users/{id}/products/filters")
    fun getUserPublishProductsFilter(@Path("id") id: String, @Body requestBody: RequestBody): Observable<Response<MinePublishProductData>>

    //获取我的商品统计
    @GET("xapi/api/v1/products/statistic")
    fun getMyTradeProductStatistic(): Observable<Response<ProductStatistic>>

    //获取我的商品统计
    @GET("edgeapp/v1/user/my_goods_list_summary")
    fun getMyTradeProductStatisticV2(): Observable<BaseServiceData<ProductStatisticV2>>

    //获取/xapi/api/v1/users/{id}/products
    @GET("xapi/api/v1/users/{id}/products")
    fun getUserPublishProducts(@Path("id") id: String,
                               @Query("categories") categories: String? = null,
                               @Query("brands") brands: String? = null,
                               @Query("order_in") order_in: String? = null,
                               @Query("order_by") order_by: String? = null,
                               @Query("appraisal_supported") appraisal_supported: Boolean? = false,
                               @Query("page") page: String? = null,
                               @Query("limit") limit: String = "20",
                               @Query("status") status: String? = null): Observable<Response<MinePublishProductData>>

    //获取/xapi/api/v1/products
    @GET("xapi/api/v1/products")
    fun getMyPublishProducts(@Query("categories") categories: String? = null,
                             @Query("brands") brands: String? = null,
                             @Query("order_in") order_in: String? = null,
                             @Query("order_by") order_by: String? = null,
                             @Query("appraisal_supported") appraisal_supported: Boolean? = false,
                             @Query("page") page: String? = null,
                             @Query("limit") limit: String = "20"): Observable<Response<MinePublishProductData>>

    //宝贝管理开关
    @GET("edgeapp/v1/user/b2c_goods_list_switch")
    fun getProductManager(): Observable<BaseServiceData<ProductManagerJudge>>

    /**
     * Returns the switch data as a raw JsonObject in the envelope, so the caller reads flags by
     * key. A missing key gives null from JsonObject.get rather than a parse failure.
     */
    @GET("edgeapp/v1/user/my_goods_list_filter_switch")
    fun getFilterButtonConfig(): Observable<BaseServiceData<JsonObject>>

    //获取商品会话
    @GET("xapi/api/v1/conversations")
    fun queryProductConversation(@Query("conversation_user_id") id: String, @Query("product_id") product_id: String): Observable<Response<HSConversationServiceData>>

    //获取商品推荐
    @GET("/xapi/api/v1/products/{id}/recommends")
    fun productRecommendProducts(@Path("id") id: String = ""): Observable<Response<ProductRecommendProductData>>

    //获取导航
    @GET("xapi/api/v2/navigations")
    fun queryNavigations(): Observable<Response<ClassifyServiceData>>

    //订单评论
    @GET("xapi/api/v1/orders/{id}/comments")
    fun queryCommentDetail(@Path("id") id: String): Observable<Response<CommentDetail>>

    // 新版本订单评论
    @GET("edgeapp/v1/order_comment/comment_detail")
    fun queryCommentDetailV2(@Query("order_detail_id") order_detail_id: String): Observable<BaseServiceData<CommentDetail>>

    // 新版创建评论
    @FormUrlEncoded
    @POST("edgeapp/v1/order_comment/create_comment")
    fun createCommentV2(
        @Field("order_id") order_id: String,
        @Field("comments") id: String,
        @Field("person_star") person_star: Int,
        @Field("carrier_star") carrier_star: Int,
        @Field("image_keys") image_keys: String
    ): Observable<BaseServiceData<List<String>>>

    // 创建评论
    @POST("/xapi/api/v1/orders/{id}/comments")
    fun createComment(@Path("id") id: String, @Body requestBody: RequestBody): Observable<Response<Order>>

    /**
     * Retrofit adds query parameters in declaration order, so the QueryMap entries come first,
     * then tab, then page. If the map also holds a tab or page key, that parameter is sent twice.
     */
    @GET("/edgeapp/v1/order_comments")
    fun getCommentListV2(@QueryMap queryMap: HashMap<String, String>,
                         @Query("tab") type: String,
                         @Query("page") page: String = "1"): Observable<BaseServicePaginationData<Comment>>

    /**
     * Takes only the QueryMap. Retrofit throws IllegalArgumentException if any entry has a null
     * key or value, so the map must hold real strings.
     */
    @GET("/edgeapp/v1/order_comment_tabs")
    fun getCommentTagV2(@QueryMap queryMap: HashMap<String, String>): Observable<BaseServicePaginationData<CommentTag>>

    // 默认评价文案
    @GET("edgeapp/v1/other/default_reputation")
    fun getDefaultComment(): Observable<Response<BaseServiceData<DefaultCommentText>>>

    // 更新故事
    @PATCH("xapi/api/v1/stories/{id}")
    fun updateStory(@Path("id") id: String = "", @Body requestBody: RequestBody): Observable<Response<Story>>

    // 上下架商品
    @PATCH("/xapi/api/v1/products/{id}")
    fun shelvesProduct(@Path("id") id: String = "", @Body requestBody: RequestBody): Observable<Response<Product>>

    // 获取讨论详情
    @GET("/xapi/api/v1/stories/{story}")
    fun loadDiscussionDetail(@Path("story") story: String = ""): Observable<Response<DiscussionData>>

    /**
     * Same GET path as loadDiscussionDetail; only the declared result type differs. The caller
     * chooses between Story and DiscussionData parsing by which method it calls.
     */
    @GET("/xapi/api/v1/stories/{story}")
    fun loadStoryDetail(@Path("story") story: String = ""): Observable<Response<Story>>

    //删除故事
    @DELETE("xapi/api/v1/stories/{id}")
    fun deleteStory(@Path("id") id: String = ""): Observable<Response<ServiceData>>

    // 删除商品
    @DELETE("/xapi/api/v1/products/{id}")
    fun deleteProduct(@Path("id") id: String = ""): Observable<Response<ServiceData>>

    //获取首页tab
    @GET("xapi/api/v1/homepage_tabs")
    fun getHomeProductLabels(): Observable<Response<JsonArray>>

    //新版本获取tab
    @GET("edgeapp/v1/idle/homepage_tabs")
    fun getHomeProductLabelsV2(): Observable<Response<BaseServiceData<JsonArray>>>

    //获取首页发现流
    @GET("xapi/api/v1/airecs")
    fun getHomeFoundFeedData(@Query("imei") imei: String, @Query("uuid") uuid: String = "",
                         @Query("offset") offset: String = "0",
                         @Query("limit") limit: String = "20"): Observable<Response<List<HomeFoundBean>>>

    //获取首页通告
    @GET("edgeapp/v1/idle/get_banner")
    fun getHomeAnnouncementsV2() : Observable<Response<BaseServiceData<List<BusinessBanner>>>>

    //获取首页弹窗
    @GET("edgeapp/v1/user/window")
    fun getHomeDialogInfo() : Observable<BaseServiceData<BusinessBanner>>

    // 获取首页故事tab
    @GET("xapi/api/v1/homepage_tabs/stories")
    fun getHomeStoryLabels(): Observable<Response<JsonArray>>

    //获取商城tab
    @GET("edgeapp/v1/shop/homepage_tabs")
    fun getB2CProductLabels(): Observable<Response<BaseServiceData<JsonArray>>>

    /**
     * The argument is sent under the query name label. The result has the same operation-slot
     * shape used by the feed and topic ad calls.
     */
    @GET("/xapi/api/v2/products/operation_slots")
    fun getBusinessAd(@Query("label") type: String): Observable<Response<BusinessAdServiceData>>

    /**
     * userId defaults to an empty string, so an omitted id is still sent as an empty user_id
     * parameter rather than left out.
     */
    @GET("edgeapp/v1/shop/get_banner")
    fun getMarketAnnouncement(@Query("tab_id") tabId: String, @Query("user_id") userId: String = ""): Observable<Response<BaseServiceData<List<BusinessBanner>>>>

    /**
     * Takes the same tab and user parameters as getMarketAnnouncement, on the customized path, and
     * returns the same list-of-BusinessBanner envelope.
     */
    @GET("edgeapp/v1/shop/customized")
    fun getMarketCustomized(@Query("tab_id") tabId: String, @Query("user_id") userId: String = ""): Observable<Response<BaseServiceData<List<BusinessBanner>>>>

    /**
     * The data is a list of lists of BusinessBanner, and Gson builds both levels from nested JSON
     * arrays. An empty outer array parses to an empty List, not null.
     */
    @GET("edgeapp/v1/shop/mall")
    fun getMarketCustomOperate(@Query("user_id") userId: String = ""): Observable<Response<BaseServiceData<List<List<BusinessBanner>>>>>

    //获取大B标签内容
    @GET("edgeapp/v1/shop/products")
    fun getMarketProducts(@Query("offset")offset: String, @Query("limit")count: String = "30", @Query("lable")tabName: String): Observable<Response<BaseServiceData<List<Product>>>>

    //获取大B预览数据
    @GET("edgeapp/v1/shop/products_preview")
    fun getMarketPreviewProducts(@Query("offset")offset: String, @Query("limit")count: String = "30", @Query("product_pool_id")productPoolId: String): Observable<Response<BaseServiceData<List<Product>>>>

    //获取大B标签分页数据
    @GET("edgeapp/v1/shop/products")
    fun getMarketProductsV2(@Query("page") page: String, @Query("offset")offset: String, @Query("limit")count: String = "30", @Query("lable")tabName: String, @Header("X-Search-Seed") seed: String): Observable<BaseServicePaginationData<Product>>

    //获取定制店轮播图
    @GET("edgeapp/v1/idle/customized")
    fun getCustomizedAnnouncementsV2(): Observable<Response<BaseServiceData<List<BusinessBanner>>>>

    //获取首页通告
    @GET("xapi/api/v1/announcements")
    fun getHomeAnnouncements() : Observable<Response<List<BusinessBanner>>>

    /**
     * Same announcements path as getHomeAnnouncements, but the type query defaults to mini.
     * getCustomizedAnnouncements and getCustomOperate reuse this path with other type values and
     * response shapes.
     */
    @GET("xapi/api/v1/announcements")
    fun getMiniAnnouncements(@Query("type") brands: String = "mini"): Observable<Response<List<BusinessBanner>>>

    // 场景故事流
    @GET("/xapi/api/v2/stories/scenes")
    fun loadStorySceneList(@Query("story_id") story_id: String, @Query("scene") scene: String, @Query("scene_id") scene_id: String,
                           @Query("direction") direction: String, @Query("offset") offset: Int, @Query("limit") limit: Int = 20): Observable<Response<List<Story>>>

    /**
     * Only limit is sent, as an Int converted to its decimal string, so the default produces
     * limit=20.
     */
    @GET("/xapi/api/v1/airecs/stories")
    fun loadStoryAirecsList(@Query("limit") limit: Int = 20): Observable<Response<List<Story>>>

    // 免费鉴定活动数据
    @GET("xapi/api/v1/appraisals/free_appraisals")
    fun getFreeAppraisalsInfo(@Query("offset") offset: String = "0", @Query("limit") limit: String = "10", @Query("active") active: Boolean = true):Observable<Response<FreeAppraisalActivityData>>

    // 发布故事
    @POST("xapi/api/v1/stories")
    fun publishStory(@Body requestBody: RequestBody): Observable<Response<Story>>

    // 首页热门话题
    @GET("xapi/api/v1/topics/selected")
    fun getSquareHotTopicList(@Query("offset") offset: String = "0", @Query("limit") limit: String = "30"):Observable<Response<TopicServiceData>>

    //获取所有话题
    @GET("xapi/api/v1/topics")
    fun getTopicList(@Query("offset") offset: String = "0", @Query("display") display: Boolean = true, @Query("limit") limit: String = "100"): Observable<Response<TopicServiceData>>


    // 话题页面话题详情
    @GET("xapi/api/v1/topics/{id}")
    fun queryTopicDetail(@Path("id") id: String = ""): Observable<Response<Topic>>

    // 话题统计数据
    @GET("xapi/api/v1/topics/{id}/stats")
    fun queryTopicAnalyticsData(@Path("id") id: String = ""): Observable<Response<Topic>>

    // 话题页面的热门广告
    @GET("/xapi/api/v1/topics/operation_slots")
    fun getTopicHotAd(@Query("topic") topic: String? = null): Observable<Response<BusinessAdServiceData>>

    // 话题列表（含统计）
    @GET("xapi/api/v1/topics")
    fun getTopicHotStoryList(
        @Query("offset") offset: String = "0",
        @Query("limit") limit: String = "20",
        @Query("with_stats") with_stats: Boolean = true,
        @Query("display") display: Boolean = true): Observable<Response<TopicServiceData>>

    //首页弹窗
    @GET("xapi/api/v1/pop_windows")
    fun getHomePopWindowInfo() : Observable<Response<BusinessBanner>>

    //广场通知
    @GET("xapi/api/v1/announcements")
    fun getSquareNotice(@Query("type") type: String = "") : Observable<Response<List<BusinessBanner>>>

    //上传埋点
    @POST("xapi/api/v1/tracks")
    fun addAppInstallDeviceTrack(@Body requestBody: RequestBody) : Observable<Response<ServiceData>>

    // Feedback
    @POST("xapi/api/v1/feedbacks")
    fun addFeedbacks(@Body requestBody: RequestBody) : Observable<Response<Feedback>>

    // 设置尺码偏好
    @PUT("xapi/api/v1/preferences/sizes")
    fun addUserPreferenceSize(@Body requestBody: RequestBody) : Observable<Response<List<BrandCategorySize>>>

    // 获取尺码偏好
    @GET("xapi/api/v1/preferences/sizes")
    fun queryUserPreferenceSize(@Query("unlimited") unlimited: Boolean = true) : Observable<Response<UserBrandCategorySizeServiceData>>

    // 偏好品牌分类
    @GET("xapi/api/v1/preferences/brand_selections")
    fun getPreferenceClassifies() : Observable<Response<List<Classify>>>

    // 开屏广告
    @GET("xapi/api/v1/first_screen")
    fun loadScreenAd() : Observable<Response<ScreenAdData>>

    /**
     * Returns the splash config in envelope form. loadScreenAd above returns the same ScreenAdData
     * type wrapped in a Response instead.
     */
    @GET("edgeapp/v1/user/screen")
    fun getSplashConfigInfo() : Observable<BaseServiceData<ScreenAdData>>

    //商品活动公告
    @GET("xapi/api/v1/announcements/notice")
    fun getProductActivity(@Query("id") productId: String): Observable<Response<BusinessBanner>>

    // 批量降价
    @POST("/xapi/api/v1/products/price_drops")
    fun batchDropPrice(@Body requestBody: RequestBody): Observable<Response<List<BatchPriceBean>>>

    /**
     * Submits feedback to the v2 path. addFeedbacks posts to the v1 path with the same request and
     * result types.
     */
    @POST("xapi/api/v2/feedbacks")
    fun commitFeedback(@Body requestBody: RequestBody): Observable<Response<Feedback>>

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body. The result type is
     * nullable, so a 2xx reply with no body, or a JSON null, reaches the caller as a null
     * Feedback.
     */
    @POST("xapi/api/v2/feedbacks/check")
    fun checkFeedbackShowDialog(): Observable<Response<Feedback?>>

    //商品价格改变通知
    @POST("/xapi/api/v1/products/{id}/sale_messages")
    fun createBatchNotifyUser(@Path("id") id: String = ""): Observable<Response<BatchNotifyUserBean>>

    //批量降价通知
    @POST("/xapi/api/v1/products/sale_messages")
    fun createBatchDropPriceNotify(@Body requestBody: RequestBody): Observable<Response<List<BatchPriceBean>>>

    //卖家出价
    @POST("/xapi/api/v1/products/{product_id}/offer")
    fun createProductSellerOfferPrice(@Path("product_id") product_id: String = "", @Body requestBody: RequestBody): Observable<Response<BatchNotifyUserBean>>

    // 获取用户分享链接信息
    @GET("https://documents.example/user_share/user_share_hint.json")
    @Headers("domainUrl: https://documents.example/user_share/user_share_hint.json")
    fun getUserShareConfig(): Observable<Response<UserShareConfig>>

    // 获取用户统计信息
    @GET("xapi/api/v1/users/{id}/statistic_summary")
    fun getUserStatisticSummary(@Path("id") id: String): Observable<Response<UserTagNumber>>

    // 用户发布、收藏、评价、动态的数量（同一统计接口）
    @GET("xapi/api/v1/users/{id}/statistic_summary")
    fun getUserProduceTagNumber(@Path("id") id: String): Observable<Response<UserProduceTagNumber>>

    /**
     * V2 of the user statistic lookup. The user id moves from the path to a query parameter, and
     * the result is UserTagNumberV2 inside the envelope.
     */
    @GET("edgeapp/v1/user/list_summary")
    fun getUserStatisticSummaryV2(@Query("user_id")user_id: String): Observable<BaseServiceData<UserTagNumberV2>>

    // 获取用户风格标签列表
    @GET("https://user-config-bucket.example/outfit_style_list.json")
    @Headers("domainUrl: https://user-config-bucket.example/outfit_style_list.json")
    fun getUserOutfitStyleConfig(): Observable<Response<UserOutfitStyleServiceData>>

    // 获取用户称号配置
    @GET("https://user-config-bucket.example/user_title.json")
    @Headers("domainUrl: https://user-config-bucket.example/user_title.json")
    fun getUserTitleConfig(): Observable<Response<UserTitleConfigServiceData>>

    /**
     * Submits a report whose fields are all in the body built by the caller. The reply is parsed
     * as ServiceData inside a Response.
     */
    @POST("xapi/api/v1/reports")
    fun report(@Body requestBody: RequestBody): Observable<Response<ServiceData>>

    // 获取用户信息及在售商品
    @GET("/xapi/api/v1/users/{id}")
    fun getUserSellerProducts(@Path("id") id: String,
                              @Query("sellable_products") sellable_products: Int = 3,
                              @Query("stories_count") stories_count: Boolean = true): Observable<Response<HomeRecommendUser>>

    /**
     * seed defaults to the Int 1 and limit to "30". offset, labelId and label default to null and
     * are left out of the query, so a call with no arguments sends only seed=1 and limit=30.
     */
    @GET("xapi/api/v2/users/selected")
    fun getRecommendUsers(@Query("offset") offset: String? = null,
                          @Query("seed") seed: Int? = 1,
                          @Query("label_id") labelId: String? = null,
                          @Query("label") label: String? = null,
                          @Query("limit") limit: String? = "30"): Observable<Response<HomeRecommendMerchantData>>

    /**
     * Takes no parameters. The label list is parsed into RecommendCategoryData inside a Response
     * wrapper.
     */
    @GET("xapi/api/v2/users/selected/labels")
    fun queryRecommendCategories(): Observable<Response<RecommendCategoryData>>

    /**
     * Fetches one label by the id placed in the path. Unlike the list call above, the result is a
     * single RecommendCategory.
     */
    @GET("xapi/api/v2/users/selected/labels/{id}")
    fun queryRecommendCategoryDetail(@Path("id") id: String): Observable<Response<RecommendCategory>>

    /**
     * Reads the followees under the id in the path and parses them into RecommendUserData.
     */
    @GET("xapi/api/v1/recommendations/{id}/followees")
    fun getRecommendUserList(@Path("id") id: String = ""): Observable<Response<RecommendUserData>>

    /**
     * offset defaults to null, which drops it from the query, so the first page is requested with
     * only limit=20.
     */
    @GET("xapi/api/v1/users/{id}/favourites")
    fun getUserFavourites(@Path("id") id: String,
                          @Query("offset") offset: String? = null,
                          @Query("limit") limit: String = "20"): Observable<Response<MineFavoriteProductData>>

    /**
     * Page-numbered V2 of the favourites list. Unlike getUserFavourites it takes no user id, and
     * it starts from page 1 by default.
     */
    @GET("edgeapp/v1/favourites/goods_list")
    fun getUserFavouritesV2(@Query("page") page: Int = 1): Observable<BaseServicePaginationData<Product>>

    //获取用户评论标签
    @GET("xapi/api/v2/users/{id}/comments/tabs")
    fun getUserCommentTag(@Path("id") id: String): Observable<Response<List<CommentTag>>>

    //获取用户评论
    @GET("xapi/api/v2/users/{id}/comments")
    fun getUserComments(@Path("id") id: String,
                        @Query("offset") offset: String? = null,
                        @Query("type") type: String,
                        @Query("limit") limit: String = "20"): Observable<Response<CommentServiceData>>

    //获取商品评论标签
    @GET("xapi/api/v1/products/{product_id}/comments/tabs")
    fun getB2CProductCommentTag(@Path("product_id") product_id: String): Observable<Response<List<CommentTag>>>

    //获取商品评论
    @GET("xapi/api/v1/products/{product_id}/comments")
    fun getB2CProductComments(@Path("product_id") product_id: String,
                              @Query("offset") offset: String? = null,
                              @Query("type") type: String,
                              @Query("limit") limit: String = "20"): Observable<Response<CommentServiceData>>

    // 获取用户发布商品的品牌
    @GET("xapi/api/v1/users/{id}/products/brands")
    fun queryUerPublishProductBrands(@Path("id") id: Int,
                                     @Query("unlimited") unlimited: Boolean = true): Observable<Response<JsonObject>>

    // 获取用户发布商品的品牌过滤数据和状态栏
    @GET("edgeapp/v1/user/goods_filter_option")
    fun queryUerPublishProductFilterOptionV2(): Observable<BaseServiceData<JsonObject>>

    // 获取用户发布商品的品牌过滤数据和状态栏
    @GET("xapi/api/v1/users/{id}/products/filter_option")
    fun queryUerPublishProductFilterOption(@Path("id") id: Int,
                                           @Query("product_state") product_state: String
    ): Observable<Response<JsonObject>>

    // 获取用户收藏的故事流
    @GET("xapi/api/v2/favourites/{id}/stories")
    fun queryUserFavouriteStory(@Path("id") id: String,
                                @Query("offset") offset: Int,
                                @Query("limit") limit: String = "20"): Observable<Response<UserStoriesResponse>>

    // 获取用户发布的故事流
    @GET("xapi/api/v1/users/{id}/stories")
    fun queryUserStory(@Path("id") id: String,
                       @Query("offset") offset: Int,
                       @Query("limit") limit: String = "30"): Observable<Response<UserStoriesResponse>>

    // 获取收藏夹商品
    @GET("/xapi/api/v2/favourites/reports/{report_id}")
    fun searchUserFavouriteReportList(@Path("report_id") report_id: String = ""): Observable<Response<FavouriteProductServiceData>>

    // 获取关注卖家的商品
    @GET("xapi/api/v3/feeds/followees/{id}/products")
    fun queryFollowSellerProducts(@Path("id") id: Int,
                                  @Query("offset") offset: Int = 0,
                                  @Query("limit") limit: Int = 30): Observable<Response<FollowSellerProductServiceData>>

    //获取被@的故事流列表
    @GET("xapi/api/v1/users/{user_id}/tagged_on_stories")
    fun queryMarkUserStory(@Path("user_id") user_id: String,
                           @Query("offset") offset: Int,
                           @Query("limit") limit: String = "20"): Observable<Response<UserStoriesResponse>>

    // 获取分享二维码
    @POST("xapi/api/v1/sharings")
    fun loadShareQrCode(
        @Body requestBody: RequestBody
    ): Observable<Response<JsonObject>>

    /**
     * Envelope form of loadShareQrCode for goods. The share data comes back as a raw JsonObject
     * for the caller to read by key.
     */
    @POST("edgeapp/v1/goods/goods_share")
    fun loadProductShareQrCodeV2(@Body requestBody: RequestBody): Observable<BaseServiceData<JsonObject>>

    //获取关键词对应跳转app信息
    @GET("/xapi/api/v1/keywords/jump_configs")
    fun loadLandingPageData(
    ): Observable<Response<List<LandingPageData>>>

    // 搜索筛选配置
    @GET("xapi/api/v2/products/search_filter_configs")
    fun searchFilterConfigs(): Observable<Response<SearchFilterBrandData>>

    /**
     * The Collection type argument is nullable, so a 2xx reply with no body or a JSON null reaches
     * the caller as null. Kotlin makes the caller handle that case.
     */
    @GET("/xapi/api/v1/products/{product_id}/collection")
    fun searchProductsForCollection(@Path("product_id") product_id: String = ""): Observable<Response<Collection?>>

    /**
     * Posts the filter body for the collection named in the path. The leading slash means the base
     * URL's own path is not used.
     */
    @POST("/xapi/api/v1/collections/{id}/products/query")
    fun searchCollectionProductsFilter(@Path("id") id: String = "", @Body requestBody: RequestBody): Observable<Response<SearchCollectionProductData>>

    /**
     * Same PATCH path as shelvesProduct; the request line of the two calls is identical, and only
     * the body the caller builds differs.
     */
    @PATCH("/xapi/api/v1/products/{id}")
    fun loadProductTopped(@Path("id") id: String = "",
                          @Body requestBody: RequestBody): Observable<Response<Product>>

    /**
     * A PUT on the same product path as updateProduct, but with a leading slash and a String id.
     * The two reach the same URL only when the base URL has no path of its own.
     */
    @PUT("/xapi/api/v1/products/{id}")
    fun dropProductPrice(@Path("id") id: String = "", @Body requestBody: RequestBody): Observable<Response<Product>>

    /**
     * Collection detail in the Response-wrapped style. loadCollectionDetailV2 below reads the
     * edgeapp path in the envelope style.
     */
    @GET("/xapi/api/v1/collections/{id}")
    fun loadCollectionDetail(@Path("id") id: String = ""): Observable<Response<Collection>>

    /**
     * In the envelope style a non-2xx status arrives as onError, and a success emits
     * BaseServiceData of Collection.
     */
    @GET("/edgeapp/v1/collections/{id}")
    fun loadCollectionDetailV2(@Path("id") id: String = ""): Observable<BaseServiceData<Collection>>

    /**
     * Same PATCH story path as updateStory, apart from the leading slash. The body built by the
     * caller carries the change.
     */
    @PATCH("/xapi/api/v1/stories/{storyId}")
    fun limitStory(@Path("storyId") storyId: String = "", @Body requestBody: RequestBody): Observable<Response<Story>>

    //获取类目尺码配置
    @GET("https://sizes-bucket.example/size_new.json")
    @Headers("domainUrl: https://sizes-bucket.example/size_new.json")
    fun queryProductCategoriesV1(): Observable<Response<JsonObject>>

    // 父类目下的子类目
    @GET("/category/v1/category_sizes")
    fun queryProductCategorySize2(@Query("brand") brand: String? = null, @Query("subcategory") subcategory: Boolean = true): Observable<Response<JsonObject>>

    // 品牌下的所有尺码
    @GET("/category/v1/category_sizes")
    fun querySizeByBrand(@Query("brand") brand: String = ""): Observable<Response<Map<String, List<String>>>>

    // 创建话题
    @POST("xapi/api/v1/topics")
    fun createStoryTopic(@Body requestBody: RequestBody): Observable<Response<Topic>>

    // 获取被@的用户
    @GET("xapi/api/v1/users/{id}/tagged_users")
    fun getStoryTaggedUsers(@Path("id") id: String,
                            @Query("offset") offset: String = "0",
                            @Query("limit") limit: String = "5"): Observable<Response<List<UserBean>>>

    // 获取文字中被@的用户
    @GET("xapi/api/v1/users/{id}/text_tagged_users")
    fun getStoryTextTaggedUsers(@Path("id") id: String,
                                @Query("offset") offset: String = "0",
                                @Query("limit") limit: String = "5"): Observable<Response<List<UserBean>>>

    /**
     * seed and offset default to null and are then omitted, so a first request sends only
     * product_id and limit=30.
     */
    @GET("search/v1/products/recommends")
    fun getProductRecommend(@Query("product_id") productId: String,
                            @Query("seed") seed: String? = null,
                            @Query("offset") offset: String? = null,
                            @Query("limit") limit: String = "30"): Observable<Response<ProductRecommendData>>

    /**
     * V2 product recommendations. The id goes in the path, paging is by page number starting at 1,
     * and results come in the pagination envelope.
     */
    @GET("edgeapp/v1/goods/{id}/recommends")
    fun getProductRecommendV2(@Path("id") productId: String, @Query("page") page: Int = 1): Observable<BaseServicePaginationData<Product>>

    //新品频道
    @GET("edgeapp/v1/goods/goods_new_list")
    fun getNewProductShopChannel(@Query("m_goods_id") type: String): Observable<BaseServiceData<NewGoodsChannelData>>

    // 获取新老评论数量
    @GET("/edgeapp/v1/user/comment_quantity")
    fun getOldNewComments(@Query("user_id") user_id: String): Observable<BaseServiceData<CommentOldNewBean>>

    /**
     * The nullable ShareButtonConfig type means the envelope's data may be null, so the caller
     * must handle a missing config.
     */
    @GET("edgeapp/v1/user/share_switch")
    fun getShareButtonConfig(): Observable<BaseServiceData<ShareButtonConfig?>>

    // 故事可关联的商品
    @GET("edgeapp/v1/story/alternative_products")
    fun getProductTagsByType(@Query("type") type: String,
                             @Query("offset") offset: Int = 0): Observable<Response<BaseServicePaginationData<StoryProduct>>>

    /**
     * Posts the tag payload. The reply is typed BaseServiceData<Any> inside a Response, so only
     * the status and the envelope fields are usable without a cast.
     */
    @POST("edgeapp/v1/story/set_product_tag")
    fun publishStoryProductTag(@Body requestBody: RequestBody): Observable<Response<BaseServiceData<Any>>>

    /**
     * Edit counterpart of publishStoryProductTag, with the same request and response types.
     */
    @POST("edgeapp/v1/story/edit_product_tag")
    fun editStoryProductTag(@Body requestBody: RequestBody): Observable<Response<BaseServiceData<Any>>>

    /**
     * storyIds is a single string parameter, so several ids have to be joined into one value
     * before the call. The data list inside the envelope is nullable.
     */
    @GET("edgeapp/v1/story/product_list")
    fun getStoryProductList(@Query("user_id") userId: String,
                            @Query("story_ids") storyIds: String): Observable<Response<BaseServiceData<List<StoryProductListData>?>>>

    /**
     * Both the envelope and its UserStoryWhiteList data are nullable, so a missing object is an
     * expected result, not an error.
     */
    @GET("edgeapp/v1/story/is_white_list")
    fun getUserIsStoryWitheList(): Observable<Response<BaseServiceData<UserStoryWhiteList?>>>

    //获取荐货横幅
    @GET("edgeapp/v1/promotion_configs")
    fun getRecommendBanner(): Observable<BaseServiceData<RecommendAdInfo>>

    // 获取App配置
    @GET("https://config-bucket.example/app_config.json")
    @Headers("domainUrl: https://config-bucket.example/app_config.json")
    fun getAppConfig(): Observable<Response<AppConfig?>>

    @GET("https://devconfig.example/app_config_dev.json")
    @Headers("domainUrl: https://devconfig.example/app_config_dev.json")
    fun getDevAppConfig(): Observable<Response<AppConfig?>>

    /**
     * Uses the announcements path with type defaulting to customized. The result is the
     * Response-wrapped list form rather than the envelope used by getCustomizedAnnouncementsV2.
     */
    @GET("xapi/api/v1/announcements")
    fun getCustomizedAnnouncements(@Query("type") brands: String = "customized"): Observable<Response<List<BusinessBanner>>>

    /**
     * Same path with type=mall by default. The JSON is parsed as nested lists of BusinessBanner,
     * so the server must send an array of arrays for this call to convert.
     */
    @GET("xapi/api/v1/announcements")
    fun getCustomOperate(@Query("type") brands: String = "mall"): Observable<Response<List<List<BusinessBanner>>>>

    /**
     * Envelope V2 of getCustomOperate on the idle/mall path. It still sends type=mall by default,
     * and the nested-list data sits inside BaseServiceData inside a Response.
     */
    @GET("edgeapp/v1/idle/mall")
    fun getCustomOperateV2(@Query("type") brands: String = "mall"): Observable<Response<BaseServiceData<List<List<BusinessBanner>>>>>
}
