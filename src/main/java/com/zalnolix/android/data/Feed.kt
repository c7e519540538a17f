/*
 * Holds one activity-feed item and turns it into display strings and flags for list rows. The
 * `type` string decides which lists matter: `productList`, `storyList`, `followUserList`,
 * `publishProductList`, or `feedList` for a forwarded item. Nearly every getter checks list size
 * before indexing and returns "", null, 0, false or a fixed label when the data is missing.
 * Counters are shortened into capped labels such as "999+" or a "w" (ten-thousand) form.
 * `DiffDataCallback` identity uses only `id` and `type`, and `addFeedComment` keeps `commentList`
 * and `comments_count` moving together.
 */
package com.zalnolix.android.data

import android.os.Bundle
import android.text.TextUtils
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.util.TimeUtil
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class Feed : Serializable, DiffDataCallback {

    var id: String = ""
    var user: UserBean? = null
    var productList: List<Product>? = null
    var type: String? = ""
    var created_at: String = ""
    var content: String? = ""
    var shared_count: Int = 0
    var referred_feeditem_id: String? = ""
    var happened_at: String = ""
    /**
     * Nullable, so null stands for "not known", separate from an explicit false.
     */
    var isAdFeed: Boolean? = null//是否是广告Feed

    var updated_at: String? = ""
    var is_delete: Boolean = false
    var is_recommend: Boolean = false //推荐的 feed (推荐条目显示关注/邀请)

    /** 推荐条目的 feed.isRecommend */
    fun getIsRecommend(): Boolean = is_recommend

    /** 自己发的 feed 才可删除 (显示"更多"按钮) */
    fun canDelete(): Boolean = UserAccountManager.isAuthenticated() && user_id == UserAccountManager.getUserInfo().id
    var sorted_key: Long? = null
    /**
     * Defaults to -1 when the payload gives no author id, and this is the value `canDelete` and
     * `isMyCreateFeed` compare against the signed-in user.
     */
    var user_id: Int = -1

    var feedUserFollowed: Boolean? = null
    var followUserList: List<UserBean>? = null //关注多个用户的时候对应的用户

    //转发的Feed列表
    var feedList: List<Feed>? = null

    //发布商品的列表
    var publishProductList: List<PublishProduct>? = null

    var storyList: List<Story>? = null //故事列表
    var comments_count: Int = 0   //评论数
    var likes_count: Int = 0         //点赞数
    var liked: Boolean = false      //是否点赞
    var likes: List<UserBean>? = null
    /**
     * Starts as a mutable empty list so `addFeedComment` can append without a null check.
     */
    var commentList: MutableList<FeedComment> = ArrayList()

    /**
     * Reads only the first `PublishProduct` entry: true when it has at least one product. The
     * One/Two/Three getters below need more than 0, 1 and 2 products in that entry.
     */
    val isShowOneProduct: Boolean
        get() {
            return if (publishProductList != null && publishProductList!!.size > 0                && publishProductList!![0].products != null && publishProductList!![0].products!!.size > 0) {
                true
            } else false
        }

    /**
     * Returns "" instead of throwing when the first entry or its product is missing, so the view
     * can bind it without its own check.
     */
    fun showOneProductImage(): String {
        var image = ""
        if (publishProductList != null && publishProductList!!.size > 0                && publishProductList!![0].products != null && publishProductList!![0].products!!.size > 0) {
            image = publishProductList!![0].products!![0].image
        }
        return image
    }

    fun showOneProductPrice(): String {
        var image = ""
        if (publishProductList != null && publishProductList!!.size > 0                && publishProductList!![0].products != null && publishProductList!![0].products!!.size > 0) {
            // The currency sign is joined to the raw `price` value as given, with no number
            // formatting.
            image = "¥" + publishProductList!![0].products!![0].price
        }
        return image
    }

    fun showOneProductBrandName(): String {
        var image = ""
        if (publishProductList != null && publishProductList!!.size > 0                && publishProductList!![0].products != null && publishProductList!![0].products!!.size > 0) {
            image = publishProductList!![0].products!![0].brand_name
        }
        return image
    }

    /**
     * Same guard as the one-product checks, but it needs at least two products because the getters
     * below read index 1.
     */
    val isShowTwoProduct: Boolean
        get() {
            return if (publishProductList != null && publishProductList!!.size > 0                && publishProductList!![0].products != null && publishProductList!![0].products!!.size > 1) {
                true
            } else false
        }

    fun showTwoProductImage(): String {
        var image = ""
        if (publishProductList != null && publishProductList!!.size > 0                && publishProductList!![0].products != null && publishProductList!![0].products!!.size > 1) {
            image = publishProductList!![0].products!![1].image
        }
        return image
    }

    fun showTwoProductPrice(): String {
        var image = ""
        if (publishProductList != null && publishProductList!!.size > 0                && publishProductList!![0].products != null && publishProductList!![0].products!!.size > 1) {
            image = "¥" + publishProductList!![0].products!![1].price
        }
        return image
    }

    fun showTwoProductBrandName(): String {
        var image = ""
        if (publishProductList != null && publishProductList!!.size > 0                && publishProductList!![0].products != null && publishProductList!![0].products!!.size > 1) {
            image = publishProductList!![0].products!![1].brand_name
        }
        return image
    }

    /**
     * Needs more than two products in the first entry. The nested ifs give the same result as the
     * single-condition form used above.
     */
    val isShowThreeProduct: Boolean
        get() {
            return if (publishProductList != null
                    && publishProductList!!.size > 0) {
                if (publishProductList!![0].products != null && publishProductList!![0].products!!.size > 2) {
                    true
                } else false
            } else false
        }

    fun showThreeProductImage(): String {
        var image = ""
        if (publishProductList != null
                && publishProductList!!.size > 0) {
            if (publishProductList!![0].products != null && publishProductList!![0].products!!.size > 2) {
                image = publishProductList!![0].products!![2].image
            }
        }
        return image
    }

    fun showThreeProductPrice(): String {
        var image = ""
        if (publishProductList != null) {
            if (publishProductList!!.size > 0) {
                if (publishProductList!![0].products != null && publishProductList!![0].products!!.size > 2) {
                    image = "¥" + publishProductList!![0].products!![2].price
                }
            }
        }
        return image
    }

    fun showThreeProductBrandName(): String {
        var image = ""
        if (publishProductList != null) {
            if (publishProductList!!.size > 0) {
                if (publishProductList!![0].products != null && publishProductList!![0].products!!.size > 2) {
                    image = publishProductList!![0].products!![2].brand_name
                }
            }
        }
        return image
    }

    /**
     * Builds the "listed N items" label from the first entry's `total`. It can differ from the
     * number of products actually in that entry's list.
     */
    val publishTotalProduct: String
        get() {
            var image = ""
            if (publishProductList != null
                    && publishProductList!!.size > 0) {
                image = "上架了" + publishProductList!![0].total + "件商品"
            }
            return image
        }

    val isShowPublishTotalProduct: Boolean
        get() {
            return if (publishProductList != null
                    && publishProductList!!.size > 0) {
                if (publishProductList!![0].total > 0) {
                    true
                } else false
            } else false
        }

    /**
     * True only when `total` is above 3, which is exactly when `showPublishTotalProduct` gives a
     * positive "+N" overflow count.
     */
    val isShowPublishTotalNumProduct: Boolean
        get() {
            return if (publishProductList != null
                    && publishProductList!!.size > 0) {
                if (publishProductList!![0].total > 3) {
                    true
                } else false
            } else false
        }

    fun showPublishTotalProduct(): String {
        var image = ""
        if (publishProductList != null
                && publishProductList!!.size > 0) {
            // Counts the items beyond the three shown as thumbnails, so a total of 5 gives "+2".
            image = "+" + (publishProductList!![0].total - 3)
        }
        return image
    }

    fun userFollowed(): Boolean =
        if (user != null) {
            user!!.followed
        } else false

    /**
     * Builds a readable key from the feed id alone.
     */
    fun dataMarker(): String =
        "FeedId:" + id

    //这里只根据id和type来判断是不是同一个元素，不判断内容
    override fun isTheSame(other: DiffDataCallback): Boolean {
        // The `is Feed` check is needed because the parameter is the interface type. Two feeds
        // with the same id but different types count as different items.
        return other is Feed && TextUtils.equals(id, other.id) && TextUtils.equals(type, other.type)
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        // Returning false means any comparison made through this method treats the content as
        // changed, even when the data is equal.
        return false
    }

    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }


    fun getFeedCommentCount(): String {
        return if (comments_count == 0) {
            ""
        } else {
            "共 $comments_count 条评论"
        }
    }

    fun getSharedCount(): String {
        // Caps the label at "9999+" and hides it at zero, so 12000 shows as "9999+" and 57 shows
        // as "57". Negative values fall through to the plain number.
        return if (shared_count > 9999) {
            "9999+"
        } else if(shared_count == 0){
            ""
        } else {
            shared_count.toString()
        }
    }

    fun getFeedOperateCommentCount(): String {
        return if (comments_count > 999) {
            // Above 999 the count becomes a count of ten-thousands: 1500 becomes 0.15 and 23000
            // becomes 2.3. Once the quotient reaches 999, that is 9,990,000 comments or more, the
            // label is fixed at "999w".
            val commentsCount = comments_count / 10000.0
            if (commentsCount >= 999) {
                "999w"
            } else {
                val str = NumberUtils.formatNumberJudgeInteger(commentsCount, "0.0", "0").split(".")
                // When the one-decimal form ends in ".0", the integer pattern is used instead, so
                // a whole quotient shows as "2w" rather than "2.0w".
                if (str.size == 2 && TextUtils.equals(str[1], "0")) {
                    NumberUtils.formatNumberJudgeInteger(commentsCount, "0", "0") + "w"
                } else {
                    NumberUtils.formatNumberJudgeInteger(commentsCount, "0.0", "0") + "w"
                }
            }
        } else if (comments_count <= 0) {
            "评论"
        } else {
            comments_count.toString()
        }
    }

    fun isFeedFavourite(): Boolean {
        // Favourite state and count come from the first story only. A feed with no stories reports
        // not favoured and 0.
        return getStory(0)?.favoured ?: false
    }

    fun getFeedFavouriteCount(): String {
        // Follows the same ten-thousand and "999w" rules as the comment count, but falls back to
        // the label "收藏".
        return (getStory(0)?.favourite_count ?: 0).let {
            if (it > 999) {
                val favoriteCount = it / 10000.0
                if (favoriteCount >= 999) {
                    "999w"
                } else {
                    val str = NumberUtils.formatNumberJudgeInteger(favoriteCount, "0.0", "0").split(".")
                    if (str.size == 2 && TextUtils.equals(str[1], "0")) {
                        NumberUtils.formatNumberJudgeInteger(favoriteCount, "0", "0") + "w"
                    } else {
                        NumberUtils.formatNumberJudgeInteger(favoriteCount, "0.0", "0") + "w"
                    }
                }
            } else if (it <= 0) {
                "收藏"
            } else {
                it.toString()
            }
        }
    }

    /**
     * The custom JVM name keeps this getter's JVM signature from clashing with the explicit
     * `getLikesCount()` below.
     */
    val likesCount: String @JvmName("likesCountOf") get() = getFeedLikesCount()
    fun getFeedLikesCount(): String {
        // Follows the same ten-thousand scaling as the comment label, with "点赞" for zero or fewer
        // likes.
        return if (likes_count > 999) {
            val likesCount = likes_count / 10000.0
            if (likesCount >= 999) {
                "999w"
            } else {
                val str = NumberUtils.formatNumberJudgeInteger(likesCount, "0.0", "0").split(".")
                if (str.size == 2 && TextUtils.equals(str[1], "0")) {
                    NumberUtils.formatNumberJudgeInteger(likesCount, "0", "0") + "w"
                } else {
                    NumberUtils.formatNumberJudgeInteger(likesCount, "0.0", "0") + "w"
                }
            }
        } else if (likes_count <= 0) {
            "点赞"
        } else {
            likes_count.toString()
        }
    }

    fun getLikesCount(): String {
        // A simpler cap than `getFeedLikesCount`: anything above 999 becomes "999+" with no
        // scaling. Zero shows "赞".
        return if (likes_count > 999) {
            "999+"
        } else if (likes_count <= 0) {
            "赞"
        } else {
            likes_count.toString()
        }
    }

    /**
     * Same cap as `getLikesCount`, but the zero label is "点赞".
     */
    fun getStoryDetailLikesCount(): String {
        return if (likes_count > 999) {
            "999+"
        } else if (likes_count <= 0) {
            "点赞"
        } else {
            likes_count.toString()
        }
    }

    fun getLikesTip(): String {
        var likesTip = ""
        if (likes_count > 0) {
            // Below 10000 the exact count goes into the sentence. From 10000 up it is divided by
            // 10000.0 and given the "万" suffix, so 25000 turns into about 2.5万.
            if (likes_count < 10000) {
                likesTip = "等 " + likes_count + " 次赞"
            } else {
                likesTip = "等" + NumberUtils.formatNumberJudgeInteger(
                    likes_count / 10000.0,
                    "0.0",
                    "0"
                ) + "万 次赞"

            }
        }
        return likesTip
    }

    fun getTime(): String {
        // If `created_at` cannot be parsed, the time label is empty instead of showing a bad date.
        val date = parseServiceCreateDate(created_at)
        return if (date != null) {
            "发布于 " + TimeUtil.formatCommunityTime(date)
        } else ""

    }

    fun getFeedTime(): String {
        val date = parseServiceCreateDate(created_at)
        return if (date != null) {
            TimeUtil.formatCommunityTime(date)
        } else ""

    }

    /**
     * For product favour or publish feeds the avatar comes from the first product's owner, and for
     * story feeds from the first story's author, not from the feed's `user`. Any other type gives
     * "".
     */
    fun getInsideUserImageUrl(): String {
        return if (type == FeedType.PRODUCT_FAVOR) {
            getProduct(0)?.user?.avatar_image ?: ""
        } else if (type == FeedType.PRODUCT_PUBLISH) {
            getProduct(0)?.user?.avatar_image ?: ""
        } else if (type == FeedType.STORY_PUBLISH) {
            getStory(0)?.user?.avatar_image ?: ""
        } else ""
    }

    fun getInsideUserNickName(): String {
        return if (type == FeedType.PRODUCT_FAVOR) {
            getProduct(0)?.user?.nickname ?: ""
        } else if (type == FeedType.PRODUCT_PUBLISH) {
            getProduct(0)?.user?.nickname ?: ""
        } else if (type == FeedType.STORY_PUBLISH) {
            getStory(0)?.user?.nickname ?: ""
        } else ""
    }

    /**
     * A forwarded feed carries the forwarded item as the first element of `feedList`. Null means
     * there is nothing forwarded.
     */
    fun getShareFeed(): Feed? {
        return if ((feedList?.size ?: 0) > 0) {
            feedList!![0]
        } else null
    }

    /**
     * The custom JVM name avoids a clash with the explicit `getShareFeed()` method.
     */
    val shareFeed: Feed? @JvmName("shareFeedOf") get() = getShareFeed()

    fun getUserImageUrl(): String {
        return user?.avatar_image ?: ""
    }

    fun getFollowUserImageUrl(position: Int): String? {
        // `size > position` is the only bounds check, so a negative position is not guarded here.
        return if ((followUserList?.size ?: 0) > position) {
            followUserList!![position].avatar_image
        } else ""
    }

    fun getFollowNickName(position: Int): String? {
        return if ((followUserList?.size ?: 0) > position) {
            followUserList!![position].nickname
        } else ""
    }

    fun getFollowUser(position: Int): UserBean? {
        return if ((followUserList?.size ?: 0) > position) {
            followUserList!![position]
        } else null
    }

    fun getStory(position: Int): Story? {
        return if ((storyList?.size ?: 0) > position) {
            storyList!![position]
        } else null
    }

    fun isShowStoryFeed(position: Int): Boolean {
        val story = getStory(position)
        // True only when the story at this position exists and has at least one entry in
        // `storyMarkList`.
        val size = story?.storyMarkList?.size ?: 0
        return size > 0
    }

    fun getStoryTitle(position: Int): String {
        val story = getStory(position)
        return story?.title ?: ""
    }

    fun getFollowUserIntroduction(position: Int): String? {
        return if ((followUserList?.size ?: 0) > position) {
            followUserList!![position].introduction ?: ""
        } else ""
    }

    fun getUserNickName(): String {
        return when (type) {
            // Price-drop items are addressed to the reader, so they show "你" instead of the
            // author's name.
            FeedType.PRODUCT_PRICEDROP -> "你"
            FeedType.PRODUCT_PUBLISH -> {
                user?.nickname ?: ""
            }
            FeedType.PRODUCT_FAVOR -> {
                user?.nickname ?: ""
            }
            FeedType.FEED_SHARE -> {
                user?.nickname ?: ""
            }
            FeedType.STORY_PUBLISH -> {
                user?.nickname ?: ""
            }
            FeedType.USER_FOLLOW -> {
                user?.nickname ?: ""
            }
            else -> ""
        }
    }

    fun getFeedDescription(): String {
        return when (type) {
            FeedType.PRODUCT_PRICEDROP -> "浏览过的商品降价了"
            FeedType.PRODUCT_PUBLISH -> "发布了"
            FeedType.PRODUCT_FAVOR -> "收藏了"
            FeedType.FEED_SHARE -> "转发了"
            FeedType.STORY_PUBLISH -> "发布了"
            FeedType.USER_FOLLOW -> "关注了"
            else -> ""
        }
    }


    fun hasProduct(position: Int): Boolean {
        return (productList?.size ?: 0) > position
    }

    fun getProductImageUrl(position: Int): String? {
        return if ((productList?.size ?: 0) > position) {
            // Uses the product's small image variant, while the carousel helpers below use the big
            // variant from `detail_images`.
            productList!![position].imageSmallUrl() ?: ""
        } else ""
    }

    fun getProductTitle(position: Int): String? {
        return if ((productList?.size ?: 0) > position) {
            productList!![position].title
        } else ""
    }

    fun getProductDescription(position: Int): String? {
        return if ((productList?.size ?: 0) > position) {
            productList!![position].description ?: ""
        } else ""
    }

    fun getProduct(position: Int): Product? {
        return if ((productList?.size ?: 0) > position) {
            productList!![position]
        } else null
    }

    fun getProductBrand(position: Int): String? {
        return if ((productList?.size ?: 0) > position) {
            productList!![position].brand ?: ""
        } else ""
    }

    fun getProductOriginalPrice(position: Int): String? {
        return if ((productList?.size ?: 0) > position) {
            productList!![position].showOriginalPrice() ?: ""
        } else ""
    }

    fun getProductPrice(position: Int): String? {
        return if ((productList?.size ?: 0) > position) {
            productList!![position].showPrice() ?: ""
        } else ""
    }

    /**
     * `position` indexes images, not products. Product feeds read the first product's
     * `detail_images`, and story feeds read the first story's `storyImages`.
     */
    fun getFeedImageImageUrl(position: Int): String? {
        var image = ""
        if (type == FeedType.PRODUCT_PUBLISH) {
            image = getFeedProductImageImageUrl(position)
        } else if(type == FeedType.STORY_PUBLISH){
            image = getFeedStoryImageImageUrl(position)
        } else if (type == FeedType.PRODUCT_FAVOR) {
            image = getFeedProductImageImageUrl(position)
        } else if (type == FeedType.FEED_SHARE) {
            // A forwarded feed uses the images of the feed it forwards, based on that feed's own
            // type. Only one level is followed, so a forward of a forward gets "".
            image = when {
                getShareFeed()?.type == FeedType.PRODUCT_PUBLISH -> {
                    getShareFeed()?.getFeedProductImageImageUrl(position) ?: ""
                }
                getShareFeed()?.type == FeedType.STORY_PUBLISH -> {
                    getShareFeed()?.getFeedStoryImageImageUrl(position) ?: ""
                }
                getShareFeed()?.type == FeedType.PRODUCT_FAVOR -> {
                    getShareFeed()?.getFeedProductImageImageUrl(position) ?: ""
                }
                else -> ""
            }
        }
        return image
    }

    fun getFeedImageUrlCount(): Int {
        var count = 0
        if (type == FeedType.PRODUCT_PUBLISH) {
            count = getFeedProductImageUrlCount()
        } else if(type == FeedType.STORY_PUBLISH){
            count = getFeedStoryImageUrlCount()
        } else if (type == FeedType.PRODUCT_FAVOR) {
            count = getFeedProductImageUrlCount()
        } else if (type == FeedType.FEED_SHARE) {
            // Follows the same type dispatch as `getFeedImageImageUrl`, so the count and the
            // per-position URLs always describe the same image list.
            count = when {
                getShareFeed()?.type == FeedType.PRODUCT_PUBLISH -> {
                    getShareFeed()?.getFeedProductImageUrlCount() ?: 0
                }
                getShareFeed()?.type == FeedType.STORY_PUBLISH -> {
                    getShareFeed()?.getFeedStoryImageUrlCount() ?: 0
                }
                getShareFeed()?.type == FeedType.PRODUCT_FAVOR -> {
                    getShareFeed()?.getFeedProductImageUrlCount() ?: 0
                }
                else -> 0
            }
        }
        return count
    }


    private fun getFeedProductImageImageUrl(position: Int): String {
        return if ((productList?.size ?: 0) > 0) {
            // A null `detail_images` is treated as an empty list. A null element at this position
            // also gives "".
            val imageList = productList!![0].detail_images ?: ArrayList()
            if (imageList.size > position) {
                imageList[position]?.imageBigUrl() ?: ""
            } else ""
        } else ""
    }

    private fun getFeedStoryImageImageUrl(position: Int): String {
        return if ((storyList?.size ?: 0) > 0) {
            // Story images are already URL strings, so they are returned as they are.
            val imageList = storyList!![0].storyImages ?: ArrayList()
            if (imageList.size > position) {
                imageList[position]
            } else ""
        } else ""
    }

    private fun getFeedProductImageUrlCount(): Int {
        return if ((productList?.size ?: 0) > 0) {
            val imageList = productList!![0].detail_images ?: ArrayList()
            imageList.size
        } else 0
    }

    private fun getFeedStoryImageUrlCount(): Int {
        return if ((storyList?.size ?: 0) > 0) {
            val imageList = storyList!![0].storyImages ?: ArrayList()
            imageList.size
        } else 0
    }

    fun getFeedLikeUserImageUrl(position: Int): String? {
        // A null `likes` list acts as empty, so the avatar row shows nothing.
        val likeList = likes ?: ArrayList<UserBean>()
        return if (likeList.size <= 0) {
            ""
        } else if (likeList.size > position) {
            likeList[position].avatar_image
        } else {
            ""
        }
    }

    /**
     * Gives true exactly when `getFeedLikeUserImageUrl` has a user to read at this position, so
     * the two can be used as a pair.
     */
    fun showFeedLikeUserImage(position: Int): Boolean {
        val likeList = likes ?: ArrayList<UserBean>()
        return if (likeList.size <= 0) {
            false
        } else if (likeList.size > position) {
            true
        } else {
            false
        }
    }

    fun isMyCreateFeed() : Boolean{
        // Only forwarded feeds count here, and only when the signed-in user is the author. Other
        // types return false even for the user's own posts.
        return UserAccountManager.isAuthenticated && TextUtils.equals(FeedType.FEED_SHARE,type)
                && user_id == UserAccountManager.userInfo.id
    }

    fun addFeedComment(feedComment: FeedComment){
        // Increments the counter together with the list so the comment labels reflect the new
        // comment right away.
        commentList.add(feedComment)
        comments_count++
    }

}
