/*
 * Declares Retrofit endpoints for the social feed: paging the main and per-user feeds, unread
 * counts, posting and deleting feeds, comments and their likes, likers, followed sellers,
 * recommendations, story favourites, follow tasks and a text and image check. Most calls return
 * Observable<Response<...>>, so HTTP errors are emitted as values. checkCommentFeed returns
 * BaseServiceData directly, so there a non-2xx status arrives as onError. Retrofit omits nullable
 * query parameters left null, which is how several lists request their first page.
 */
package com.zalnolix.android.api

import com.google.gson.JsonObject
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.FeedCommentData
import com.zalnolix.android.data.FeedData
import com.zalnolix.android.data.FeedFollowerServiceData
import com.zalnolix.android.data.FeedLikeUsersData
import com.zalnolix.android.data.FeedRecommendStoryData
import com.zalnolix.android.data.FeedRecommendUserData
import com.zalnolix.android.data.FeedSellerPublishServiceData
import com.zalnolix.android.data.FeedUnReadMessage
import com.zalnolix.android.data.FollowTask
import com.zalnolix.android.data.RecommendData
import com.zalnolix.android.data.ServiceData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedService {

    /**
     * max_key and reset_ad default to null and are then omitted, so the default call sends only
     * count=10; a later page passes a max_key.
     */
    @GET("xapi/api/v3/feeds")
    fun getFeeds(@Query("max_key") max_key: Long? = null,
                 @Query("count") count: String = "10",
                 @Query("reset_ad") reset_ad: Boolean? = null): Observable<Response<FeedData>>

    @GET("xapi/api/v1/users/{id}/feeds")
    fun getUserFeed(@Path("id") id: String,
                    @Query("max_key") max_key: Long? = null,
                    @Query("count") count: String = "10"): Observable<Response<FeedData>>

    @GET("xapi/api/v2/feeds/unread")
    fun unreadFeed(): Observable<Response<FeedUnReadMessage>>

    @POST("xapi/api/v2/feeds")
    fun forwardFeed(@Body requestBody: RequestBody): Observable<Response<ServiceData>>

    /**
     * Two overloads share this name: this one pages by an Int offset with limit 15, and the next
     * fetches one comment by id with unlimited=true.
     */
    @GET("xapi/api/v2/feeds/{id}/comments")
    fun loadFeedCommentData(@Path("id") id: String, @Query("offset") offset: Int, @Query("limit") limit: String = "15"): Observable<Response<FeedCommentData>>

    @GET("xapi/api/v2/feeds/{id}/comments/{commend_id}")
    fun loadFeedCommentData(@Path("id") id: String, @Path("commend_id") commend_id: String, @Query("unlimited") unlimited: Boolean = true): Observable<Response<FeedCommentData>>

    @GET("xapi/api/v1/feeditem_comments/{id}")
    fun queryFeedCommentIsDeleteData(@Path("id") id: String): Observable<Response<FeedComment>>

    /**
     * The assign variants use the comment list path; the parent variant adds sub_comment_id to the
     * same comment_id query.
     */
    @GET("xapi/api/v2/feeds/{id}/comments")
    fun loadAssignFeedCommentData(@Path("id") id: String, @Query("comment_id") comment_id: String): Observable<Response<FeedCommentData>>

    @GET("xapi/api/v2/feeds/{id}/comments")
    fun loadAssignFeedParentCommentData(@Path("id") id: String, @Query("comment_id") comment_id: String, @Query("sub_comment_id") sub_comment_id: String): Observable<Response<FeedCommentData>>

    @POST("xapi/api/v2/feeds/comments")
    fun commentFeed(@Body requestBody: RequestBody): Observable<Response<FeedComment>>

    @DELETE("xapi/api/v2/feeds/{id}/comments/{commend_id}")
    fun deleteFeedComment(@Path("id") id: String, @Path("commend_id") commend_id: String): Observable<Response<FeedComment>>

    @POST("xapi/api/v2/feeds/{id}/comments/{commend_id}/like")
    fun likeFeedComment(@Path("id") id: String, @Path("commend_id") commend_id: String): Observable<Response<FeedComment>>

    /**
     * Removing a like is a separate POST to dislike, not a DELETE on the like path.
     */
    @POST("xapi/api/v2/feeds/{id}/comments/{commend_id}/dislike")
    fun unlikeFeedComment(@Path("id") id: String, @Path("commend_id") commend_id: String): Observable<Response<FeedComment>>

    @DELETE("xapi/api/v2/feeds/{id}")
    fun deleteFeed(@Path("id") id: String): Observable<Response<Feed>>

    @POST("xapi/api/v2/feeds/{id}/like")
    fun feedLike(@Path("id") id: String): Observable<Response<Feed>>

    @POST("xapi/api/v2/feeds/{id}/dislike")
    fun feedDislike(@Path("id") id: String): Observable<Response<Feed>>

    /**
     * offset has no default; the Kotlin parameter named count is sent as limit and defaults to 20.
     */
    @GET("xapi/api/v2/feeds/{id}/likers")
    fun getFeedLikeUsers(@Path("id") id: String,
                         @Query("offset") offset: String,
                         @Query("limit") count: String = "20"): Observable<Response<FeedLikeUsersData>>

    /**
     * seed defaults to 0 rather than null, so seed=0 is sent unless the caller passes null
     * explicitly; a null offset is dropped.
     */
    @GET("xapi/api/v3/feeds/followees")
    fun getFollowSellerInfo(@Query("offset") offset: String? = null,
                            @Query("seed") seed: Int? = 0,
                            @Query("limit") limit: String = "20"): Observable<Response<FeedFollowerServiceData>>

    @GET("xapi/api/v2/feeds/followees")
    fun getFeedFollowers(@Query("offset") offset: String? = null,
                         @Query("limit") limit: String = "20"): Observable<Response<FeedFollowerServiceData>>

    @GET("xapi/api/v2/feeds/recommended_users")
    fun getFeedRecommendUsers(): Observable<Response<FeedRecommendUserData>>

    @GET("xapi/api/v1/stories/selected")
    fun getFeedRecommendStory(): Observable<Response<FeedRecommendStoryData>>

    @POST("xapi/api/v2/favourites/stories/{story_id}")
    fun storyFavorite(@Path("story_id") story_id: String): Observable<Response<JsonObject>>

    /**
     * Response<Void> decodes no body, so callers can use only the status and headers.
     */
    @DELETE("xapi/api/v2/favourites/stories/{story_id}")
    fun storyUnFavorite(@Path("story_id") story_id: String): Observable<Response<Void>>

    @GET("xapi/api/v1/users/follow_task")
    fun loadUserFollowTasksData(): Observable<Response<FollowTask>>

    @GET("xapi/api/v1/recommendations/followees")
    fun loadUserRecommendData(@Query("offset") offset: String? = null,
                              @Query("limit") limit: String = "20"): Observable<Response<RecommendData>>

    @GET("xapi/api/v3/feeds/followees_newest_products")
    fun getFollowsNewestProducts(): Observable<Response<FeedSellerPublishServiceData>>

    /**
     * A null image_key is omitted, leaving only text; the reply is a list of strings inside
     * BaseServiceData.
     */
    @GET("edgeapp/v1/qiniu/censor")
    fun checkCommentFeed(@Query("image_key") image_key: String?,
                         @Query("text") text: String): Observable<BaseServiceData<List<String>>>
}
