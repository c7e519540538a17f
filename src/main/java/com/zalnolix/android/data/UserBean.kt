/*
 * Holds one user's profile, account, seller and permission fields, as parsed from serialized data,
 * and turns them into display strings, styled counters and on/off flags for the UI. Several checks
 * call UserAccountManager to decide whether this bean is the signed-in user's own profile, and the
 * followed-brand helpers read that manager's list instead of this object's fields. The access and
 * beta_qualifications objects drive the permission and beta-feature flags. A null access allows an
 * action, and a null beta_qualifications disables a feature. The DiffDataCallback overrides decide
 * when two beans are the same list item and when their shown content has changed.
 */
package com.zalnolix.android.data

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.google.gson.annotations.SerializedName
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.extensions.toDateTime
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.util.TimeUtil
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * Every constructor parameter has a default, so the class can be built with no arguments. It is
 * open so a subclass can override getSellProduct.
 */
open class UserBean(
        var id: Int = -1,
        var display_id: String = "",
        var username: String = "",
        val mobile: String = "",
        val mobile_prefix: String = "",
        val unionid: String = "",
        val source: String = "",
        val encrypted_password: String = "",
        val mobile_verified: Boolean = false,
        val created_at: String = "",
        val updated_at: String = "",
        var nickname: String = "",
        val avatar: String = "",
        var gender: String = "",
        var birthday: String = "",
        var user_title:String = "",
        @SerializedName("outfit_style") var userOutfitStyle: UserOutfitStyle? = null,  //选择穿搭风格
        var persona_image: String = "", //选择人设形象
        var age: String = "",
        val banned: Boolean = false,
        val contracted: Boolean = false,
        var avatar_image: String = "",
        var followers: Int? = null,
        var liked_and_favourited_count: Int = 0, //被点赞与被收藏数量
        var tk: String = "",
        var buy_count: Int = 0,
        var account: Account? = null,
        val followees: Int = 0,
        var sell_count: Int = 0,
        val cla_signed: Boolean = false,
        val error: String? = null,
        var products: Int = 0,// 在售
        val stars: Float = 0f,
        val comments: Int = 0,
        val sold_v2: Int = 0,
        val praise_comments_rate: Double = 0.toDouble(),
        val sold: Int = 0,
        var followed: Boolean = false,
        var introduction: String? = null,
        var blocked_by: Boolean = false,
        var blocked: Boolean = false,
        var kol: Boolean = false,
        var credit: Int = 0,
        var weight_kg: String? = "",
        var height_cm: String? = "",
        var shoe_size_eur: String? = "",
        var task_count: Int = 0,
        var coupon_count: Int = 0,
        var task_has_unread: Boolean = false,
        var stories_count: Int = 0,
        var access: Access? = null,
        var realname_verified: Boolean = false,
        var labels: MutableList<Tag>? = null,
        var ec_labels: MutableList<Tag>? = null,
        var size_preference_brands: MutableList<String>? = null,
        var online_status: OnlineStatus? = null,
        var beta_qualifications: Qualification? = null,
        val day_visit_count: Int = 0,
        val last_visitor: LastVisitor? = null,
        val can_update_stock: Boolean = false,
        var is_delete: Boolean = false, // true 代表该用户被注销
        var business: Business? = null,
        var is_business: Boolean = false, // true 代表是品牌号
        var merchant: Boolean = false,
        var app_version: String = ""
) : Serializable, DiffDataCallback {

    // The property id already generates a JVM getter named getId, so this function is given the
    // JVM name idOf to avoid a clashing signature.
    @JvmName("idOf")
    fun getId(): Int = id

    // Only the merchant flag decides this. is_business is not consulted.
    fun isB2CSeller(): Boolean {
        return merchant
    }

    // Counts from sold_v2, not from sold.
    fun shareProductBoughtedCount(): String {
        return "${sold_v2}人付款"
    }

    // Reads the signed-in account's brand list, so every UserBean instance returns the same value.
    fun getUserFollowBrandSize(): Int {
        return UserAccountManager.getUserFollowBrands().size
    }

    fun getUserFollowBrands(): List<Brand> {
        return UserAccountManager.getUserFollowBrands()
    }

    // TextUtils.isEmpty treats null as empty, so the !! is reached only when introduction is
    // non-null.
    fun getUserFollowInfo(): String {
        return if (!TextUtils.isEmpty(introduction)) introduction!! else "还没有任何简介"
    }

    // Joins each brand's en name with "、", which is added before every name except the first. An
    // empty brand list gives "".
    fun showUserFollowBrands(): String {
        val followBrands = StringBuilder()
        UserAccountManager.getUserFollowBrands().forEach { brand ->
            if (followBrands.isEmpty()) {
                followBrands.append(brand.en)
            } else {
                followBrands.append("、")
                followBrands.append(brand.en)
            }
        }

        return followBrands.toString()
    }

    // A Kotlin property named isX gets a JVM getter also named isX, which would clash with the
    // function of the same name. Each @get:JvmName in this class renames that getter.
    @get:JvmName("showUserBrowserValue")
    val isShowUserBrowser: Boolean get() = isShowUserBrowser()

    fun isShowUserBrowser(): Boolean {
        // True only when a signed-in user views their own profile, a last visitor is set and at
        // least one visit was counted today. The id is compared as a string with getUserId().
        return UserAccountManager.isAuthenticated() && id.toString() == UserAccountManager.getUserId() && last_visitor != null && day_visit_count > 0
    }

    @get:JvmName("joinDayNumberProp")
    val joinDayNumber: Int get() = getJoinDayNumber()

    // Parses created_at with the pattern "yyyy-MM-dd HH:mm:ss Z" and takes the elapsed time since
    // then. It divides by 86,400,000 ms (one day) and rounds up any positive remainder. For
    // example, 1.5 days elapsed is 129,600,000 ms, which gives 1 plus 1 = 2, while exactly 2 days
    // gives 2. Long division truncates toward zero, so a time up to one day in the future yields
    // 0.
    fun getJoinDayNumber(): Int {
        val joinData = created_at.toDateTime("yyyy-MM-dd HH:mm:ss Z")
        val dayTime = System.currentTimeMillis() - joinData
        val dayNumber = dayTime / 86400000L
        return if (dayTime % 86400000L > 0) {
            dayNumber.toInt() + 1
        } else {
            dayNumber.toInt()
        }
    }

    fun showUserJoinDate(): String {
        // A result of 0, meaning the elapsed time is not positive, is still shown as 1 day.
        val dayNumber = getJoinDayNumber()
        return if (dayNumber == 0) {
            "👉已加入edge 1天"
        } else {
            "👉已加入edge ${dayNumber}天"
        }
    }

    fun showUserName(): String {
        // A deleted account shows a fixed label instead of its nickname.
        return if (is_delete) "账户已注销" else nickname
    }

    fun showUserAvatarImageUrl(): String {
        // A deleted account gets an empty avatar URL.
        return if (is_delete) "" else avatar_image
    }

    @get:JvmName("showStoryOperateValue")
    val isShowStoryOperate: Boolean get() = isShowStoryOperate()

    @get:JvmName("showStoryDecrValue")
    val isShowStoryDecr: Boolean get() = isShowStoryDecr()

    @get:JvmName("showStoryIncrValue")
    val isShowStoryIncr: Boolean get() = isShowStoryIncr()

    // True when any of the three story beta flags is set.
    fun isShowStoryOperate(): Boolean {
        return isShowStoryDecr() || isShowStoryIncr() || isShowStoryUnRecommend()
    }

    @get:JvmName("showStoryDecrOrIncrValue")
    val isShowStoryDecrOrIncr: Boolean get() = isShowStoryDecrOrIncr()

    @get:JvmName("showStoryUnRecommendValue")
    val isShowStoryUnRecommend: Boolean get() = isShowStoryUnRecommend()

    fun isShowStoryDecrOrIncr(): Boolean {
        return isShowStoryDecr() || isShowStoryIncr()
    }

    fun isShowStoryDecr():Boolean {
        // beta_qualifications is a mutable property, so Kotlin cannot smart-cast it after the null
        // check, and the !! is needed. The same pattern is used in the next four checks.
        return beta_qualifications != null && beta_qualifications!!.decr_stories_boost
    }

    fun isShowStoryIncr():Boolean {
        return beta_qualifications != null && beta_qualifications!!.incr_stories_boost
    }

    fun isShowStoryUnRecommend():Boolean {
        return beta_qualifications != null && beta_qualifications!!.un_recommender_stories
    }

    fun isShowFeedRecommendWhiteUser():Boolean {
        return beta_qualifications != null && beta_qualifications!!.story_v3_recommendation
    }

    @get:JvmName("isSupportPublishProductTagWhiteUserProp")
    val isSupportPublishProductTagWhiteUser: Boolean get() = isSupportPublishProductTagWhiteUser()

    fun isSupportPublishProductTagWhiteUser():Boolean {
        return beta_qualifications != null && beta_qualifications!!.story_product_image_tag
    }

    // Counts above 999 are capped: 1000 gives "今日访问 999+", while 999 gives "今日访问 999".
    fun showTodayBrowserText(): String {
        val browserTodayVisitor = StringBuffer()
        browserTodayVisitor.append("今日访问 ")
        if (day_visit_count > 999) {
            browserTodayVisitor.append("999+")
        } else {
            browserTodayVisitor.append(day_visit_count)
        }
        return browserTodayVisitor.toString()
    }

    fun dataMarker(): String {
        return "UserId:$id"
    }

    fun getShareStoryUserId(): String {
        return "ID：$display_id"
    }

    // Two beans are the same item whenever both are UserBean and their ids match, whatever their
    // other fields hold.
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return other is UserBean && other.id == id
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        // TextUtils.equals compares CharSequences character by character, so the spans on the
        // followee text are ignored. Fields outside this list, such as stories_count, labels or
        // online_status, never make contents differ.
        return other is UserBean
                && TextUtils.equals(other.nickname, nickname)
                && other.followed == followed
                && TextUtils.equals(other.avatar_image, avatar_image)
                && TextUtils.equals(other.introduction, introduction)
                && TextUtils.equals(other.getFolloweeText(), getFolloweeText())
                && TextUtils.equals(other.soldProductsText(), soldProductsText())
                && TextUtils.equals(other.sellingProductsText(), sellingProductsText())
                && TextUtils.equals(other.getFollowerText(), getFollowerText())

    }

    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        // Uses the interface's default behaviour, so no per-field payload is built here.
        return super.getDifferentContent(other)
    }


    fun getTaskCount(): String = this.task_count.toString()
    fun getCouponCount(): String = this.coupon_count.toString()

    // A null followers gives "", while 0 gives "0".
    fun getFollowerText(): String {
        return if (this.followers == null) {
            ""
        } else {
            this.followers.toString()
        }
    }

    // Both null and 0 give "". Any other count gives "粉丝·N".
    fun displayFollowerText(): String {
        return if (this.followers == null) {
            ""
        } else {
            if(this.followers!=0){
                "粉丝·${this.followers}"
            }else{
                ""
            }
        }
    }

    // Same rules as displayFollowerText, with "粉丝: N" instead.
    fun displayRecommendUserFollowerText(): String {
        return if (this.followers == null) {
            ""
        } else {
            if (this.followers!=0) {
                "粉丝: ${this.followers}"
            } else {
                ""
            }
        }
    }

    fun getFolloweeText(): SpannableString {
        // getSpannableString relies on the formatted number being followed by exactly one space
        // and then the label.
        val text = CommonUtils.getMineNumber(followees)
        val totalText = "${text} 关注"
        return getSpannableString(text, totalText)
    }

    fun getFollowersText(): SpannableString {
        // A null followers count is formatted as 0.
        val followersNum = CommonUtils.getMineNumber(this.followers ?: 0)
        val totalText = "$followersNum 粉丝"
        return getSpannableString(followersNum, totalText)
    }


    fun getZanAndCollectsText(): SpannableString {
        val text = CommonUtils.getMineNumber(liked_and_favourited_count)
        val totalText = "${text} 获赞与收藏"
        return getSpannableString(text, totalText)
    }

    fun getDialogZanAndCollectsText(): String {
        return "共获得${liked_and_favourited_count}个点赞与收藏"
    }

    fun getDialogBrowserUserText(): String {
        // A null last_visitor is rendered by the template as the text "null".
        return "${last_visitor?.nickname} 最近访问了你"
    }

    fun getUserBrowserText(): SpannableString {
        val browserText = CommonUtils.getMineNumber(day_visit_count)
        val totalText = "${browserText} 今日访客"
        return getSpannableString(browserText, totalText)
    }

    // Styles the leading number dark, bold and 15dp, and the label grey and 11dp. The character at
    // index changeNums.length, which is the separating space, gets no span. For "12 关注" (length
    // 5), the number spans cover 0..2 and the label spans cover 3..5. changeNums must be a prefix
    // of totalText followed by one separator character, or the ranges will not match.
    private fun getSpannableString(changeNums: String, totalText: String): SpannableString {
        val spanString = SpannableString(totalText)
        spanString.setSpan( // 前半部分
                ForegroundColorSpan(Color.parseColor("#171F24")),
                0,
                changeNums.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan( // 后半部分
                ForegroundColorSpan(Color.parseColor("#999999")),
                changeNums.length + 1,
                totalText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanString.setSpan( // 前半部分
                AbsoluteSizeSpan(15, true),
                0,
                changeNums.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan( // 后半部分
                AbsoluteSizeSpan(11, true),
                changeNums.length + 1,
                totalText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                changeNums.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanString
    }

    fun getShareFansText(): String {
        // Uses CommonUtils.getNumber, not getMineNumber, and adds no space before the label.
        return "${CommonUtils.getNumber(this.followers ?: 0)}粉丝"
    }

    fun getShareFollowText(): String {
        return "${CommonUtils.getNumber(followees)}关注"
    }

    fun isShowShareUserInfo(): Boolean {
        // False only when followees, products and stories_count are 0 and followers is a non-null
        // 0. A null followers keeps this true.
        return !(this.followees == 0 && this.products == 0 && this.followers != null && this.followers == 0 && this.stories_count == 0)
    }

    /**
     * 推荐卖家条目的第 index 件在售商品; 只有带商品列表的子类 (HomeRecommendUser) 有, 其他为 null.
     */
    open fun getSellProduct(index: Int): Product? = null

    /** 首页用户条目的在售数文案 */
    fun homeProductsText(): String = sellingProductsText()

    /** 推荐卖家条目的在售数文案 */
    fun feedProductsText(): String = sellingProductsText()

    fun sellingProductsText(): String = "${CommonUtils.getNumber(this.products)}件在售"

    fun soldProductsText(): String = "${CommonUtils.getNumber(this.sold)}件已售"

    fun storyNumberText(): String = "${CommonUtils.getNumber(stories_count)}条笔记"

    fun getProductCommentAverageScore(): Float {
        // Multiplies stars by 5/10. For example, 8 stars gives 4.0.
        return stars / 10.toFloat() * 5.toFloat()
    }

    fun isShowUserCommentView(): Boolean {
        // True only when stars, comments and praise rate are all zero.
        return stars == 0f && comments == 0 && praise_comments_rate == 0.toDouble()
    }

    fun getProductCommentText(): String {
        // 0 gives "暂无评价", more than 999 gives "999+评价", and any other count, negatives included,
        // gives "N个评价".
        return if (comments == 0) {
            "暂无评价"
        } else {
            if (comments > 999) {
                "999+评价"
            } else {
                "${comments}个评价"
            }
        }
    }

    fun getUserCommentRateText(): String {
        // The rate is formatted with the pattern "0.00" by NumberUtils. A rate of 0 or below gives
        // "".
        return if (praise_comments_rate > 0) {
            "好评率${NumberUtils.formatNumberJudgeInteger(praise_comments_rate, "0.00")}%"
        } else {
            ""
        }
    }

    fun getUserSellProductNums(): String {
        // 10,000 or more gives a fixed "1w+" text, 1 to 9,999 is shown exactly, and 0 or less
        // gives "". isShowSellProductNums matches the non-empty cases.
        return if (sold_v2 >= 10_000) {
            "累计售出1w+件"
        } else if (sold_v2 > 0) {
            "累计售出${sold_v2}件"
        } else {
            ""
        }
    }

    fun isShowSellProductNums(): Boolean {
        return sold_v2 > 0
    }

    // 最近登录时间
    fun getLoginTime(): String {
        var loginText = ""

        // Online status wins: "online" shows "当前在线" whatever last_login_time holds. A null
        // online_status compares as null and falls through.
        if (TextUtils.equals(online_status?.online_status, "online")) {
            loginText = "当前在线"
        } else {
            // Without a last login time the result is "".
            if (online_status == null || TextUtils.isEmpty(online_status?.last_login_time)) {
                return loginText
            }

            // If parsing gives null, the let block is skipped and the result stays "".
            val lastTime = online_status?.last_login_time?.parseServiceCreateDate()

            lastTime?.let {
                // Within 30 days, as judged by TimeUtil, a relative time is shown. Anything older
                // gets the fixed "30天前来过".
                if (TimeUtil.inRandDay(it, 30)) {
                    loginText = TimeUtil.formatUserLoginDiffNowTime(it)
                } else {
                    loginText = "30天前来过"
                }
            }
        }

        return loginText
    }

    fun showLoginTime(): Boolean {
        // Hidden on the signed-in user's own profile. Otherwise shown only when getLoginTime,
        // evaluated again here, is non-empty.
        return (!UserAccountManager.isAuthenticated() || UserAccountManager.getUserInfo().id != this.id) && !TextUtils.isEmpty(getLoginTime())
    }

    fun showUserDisplayId(): String {
        // An empty display_id gives "" instead of a bare "ID：".
        return if (TextUtils.isEmpty(display_id)) {
            ""
        } else "ID：$display_id"
    }

    //超过6位数显示999999+，超过就显示6个9和一个+字符
    fun getSellCount(): String {
        // Values above 999,999 are capped as "999999+". getBuyCount applies the same cap to
        // buy_count.
        return if (sell_count > 999999) {
            "999999+"
        } else {
            sell_count.toString()
        }
    }

    //购买的总数，超过6位数显示999999+，超过就显示6个9和一个+字符
    fun getBuyCount(): String {
        return if (buy_count > 999999) {
            "999999+"
        } else {
            buy_count.toString()
        }
    }

    fun showSex(): String {
        // The gender code is mapped through DictionaryManager. showUserInfoNotice treats an empty
        // result as a missing field.
        return DictionaryManager.getSexName(gender)
    }

    fun showBirthday(): String {
        return birthday
    }

    // Joins the brands with "、" and no trailing separator: ["A","B"] gives "A、B". A null list
    // gives "".
    fun getUserBannerPreference(): String {
        val preferenceText = StringBuilder()
        size_preference_brands?.forEachIndexed { index, s ->
            if (index != size_preference_brands!!.size - 1) {
                preferenceText.append("${s}、")
            } else {
                preferenceText.append(s)
            }
        }
        return preferenceText.toString()
    }

    fun getFollowStatues(): String {
        return if (followed) {
            "已关注"
        } else {
            "关注"
        }
    }

    // Only for the signed-in user's own profile. True when any one profile field is empty or
    // missing, including a followed-brand count of 0 from the account manager.
    fun showUserInfoNotice(): Boolean {
        return (UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().id == this.id)
                && (TextUtils.isEmpty(nickname)
                || TextUtils.isEmpty(showSex())
                || TextUtils.isEmpty(showBirthday())
                || TextUtils.isEmpty(introduction)
                || TextUtils.isEmpty(persona_image)
                || userOutfitStyle == null
                || TextUtils.isEmpty(user_title)
                || getUserFollowBrandSize() == 0
                )
    }

    fun showUserTitle(): String {
        if(TextUtils.isEmpty(user_title)){
            return ""
        }
        // Needs at least three ";"-separated parts. It joins parts 1 and 2 with no separator and
        // drops part 0 and anything after part 2: "a;b;c;d" gives "bc".
        val userTitleArray = user_title.split(";")
        if(!userTitleArray.isNullOrEmpty() && userTitleArray.size>=3){
            val stringBuilder = StringBuilder()
            stringBuilder.append(userTitleArray[1])
            stringBuilder.append(userTitleArray[2])
            return stringBuilder.toString()
        }
        return ""
    }

    fun showPhoneNumber(supportHidePart: Boolean = true): String {
        return if (supportHidePart) {
            // Numbers longer than 6 characters have indices 3 to 6 replaced by "*": "12345678901"
            // becomes "123****8901". Shorter numbers, or supportHidePart false, are shown
            // unmasked. The prefix and a space are always prepended, so an empty prefix leaves a
            // leading space.
            if (mobile.length > 6) {
                val result =
                    StringBuilder().apply {
                        var index = 0
                        while (index < mobile.length) {

                            val c = mobile.toCharArray()[index]
                            // 隐藏第 4 到第 7 位
                            if (3 <= index && 6 >= index) {
                                append("*")
                            } else {
                                append(c)
                            }
                            ++index
                        }
                    }

                "$mobile_prefix $result"
            } else {
                "$mobile_prefix $mobile"
            }
        } else {
            "$mobile_prefix $mobile"
        }
    }

    //可提现状态
    fun canBeWithdraw(): Boolean {
        // A null access allows withdrawal. The next four checks default to allowed in the same
        // way.
        return access?.withdraw ?: true
    }

    //可使用发布（订单）服务
    fun enableUseOrder(): Boolean {
        return access?.order ?: true
    }

    //可使用发布（上架）服务
    fun enableUsePublish(): Boolean {
        return access?.publish ?: true
    }

    //可使用消息服务
    fun enableUseConversation(): Boolean {
        return access?.chat ?: true
    }

    //可使用社区服务
    fun enableCommunity(): Boolean {
        return access?.community ?: true
    }


    //用户是否加入Crowdvote用户AB测试组
    fun enableVoteProduct(): Boolean {
        // Unlike the access checks, a null beta_qualifications defaults to false.
        return beta_qualifications?.crowdvote ?: false
    }

    //是否被限制使用
    fun useProhibit(): Boolean {
        // Restricted when any of order, publish or chat is disallowed. Community is not considered
        // here.
        return !enableUseOrder() || !enableUsePublish() || !enableUseConversation()
    }

    fun useAccess(): Boolean {
        // True when at least one of the four services, community included, is allowed.
        return enableUseOrder() || enableUsePublish() || enableUseConversation() || enableCommunity()
    }

    fun realNameVerified(): Boolean {
        return realname_verified
    }

    fun updateValidateRealNameStatus(status: Boolean) {
        // Can only set the flag to true. Passing false leaves it unchanged.
        if (status) {
            realname_verified = status
        }
    }

    fun getUserTag(position: Int): Tag? {
        // A null labels list counts as size 0. Any position outside 0 until size gives null: with
        // 2 labels, position 2 returns null.
        val listSize = (labels ?: mutableListOf()).size
        return if (position < 0 || listSize <= position) {
            null
        } else labels?.get(position)
    }

    fun mobileIsEmpty(): Boolean {
        return TextUtils.isEmpty(mobile)
    }
}
