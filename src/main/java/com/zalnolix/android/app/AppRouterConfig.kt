/*
 * Holds the app's navigation paths as compile-time string constants in the companion object of a
 * subclass of BaseRouterConfig; beyond those constants the class declares nothing of its own. Many
 * screens come as a pair of paths whose constant names end in _ACTIVITY and _FRAGMENT. The two
 * paths of a pair usually share a stem: either one starts with /activity/ and the other with
 * /fragment/, or the fragment path adds a trailing /page segment. Each value is a const val, so
 * the compiler copies the string into every place that reads it, and code reading a changed value
 * sees the change only after it is recompiled.
 */
package com.zalnolix.android.app

import com.zalnolix.android.BaseRouterConfig

class AppRouterConfig : BaseRouterConfig() {
    /**
     * A const val inside a companion object compiles to a static field of AppRouterConfig itself.
     * Java code therefore reads, for example, AppRouterConfig.LOGIN_ACTIVITY directly rather than
     * through Companion, and Kotlin code can pass these values as annotation arguments, which
     * accept only compile-time constants.
     */
    companion object {
        /**
         * The value is a /fragment/ path, even though the name says alias. It differs from both
         * HOME_ACTIVITY and HOME_HOME_FRAGMENT, so code comparing paths as strings treats the
         * three as separate keys.
         */
        const val HOME_ALIAS = "/fragment/main/tab"

        /**
         * This pair shares no stem. The activity path ends in /main, while the fragment path stops
         * at /fragment/login, so replacing /activity/ with /fragment/ in one does not yield the
         * other.
         */
        const val LOGIN_ACTIVITY = "/activity/login/main"
        const val LOGIN_FRAGMENT = "/fragment/login"
        /**
         * The fragment path is the activity path plus /page. For example,
         * "/changepassword/page".startsWith("/changepassword") is true, so a prefix test against
         * the activity path matches both values.
         */
        const val CHANGE_PASSWORD_ACTIVITY = "/changepassword"
        const val CHANGE_PASSWORD_FRAGMENT = "/changepassword/page"
        const val LOGIN_WEIXIN = "/fragment/login_weixi"
        /**
         * The fragment value repeats the improve_user_info segment after this activity path, so
         * this value is also a string prefix of LOGIN_IMPROVEUSERINFO_FRAGMENT.
         */
        const val LOGIN_IMPROVEUSERINFO_ACTIVITY = "/improve_user_info"
        const val LOGIN_IMPROVEUSERINFO_FRAGMENT = "/improve_user_info/improve_user_info"
        const val LOGIN_ONE_CLICK = "/fragment/login_one_click"

        const val RECOMMEND_SELLER_ACTIVITY = "/activity/users/selected"
        const val RECOMMEND_SELLER_FRAGMENT = "/fragment/users/selected"
        /**
         * The value inserts /register/recommend between /fragment and /users/selected. It
         * therefore does not start with RECOMMEND_SELLER_FRAGMENT, although both end in
         * /users/selected.
         */
        const val REGISTER_RECOMMEND_SELLER_FRAGMENT = "/fragment/register/recommend/users/selected"

        const val HOME_ACTIVITY = "/activity/home"
        const val HOME_HOME_FRAGMENT = "/fragment/home/main"
        const val HOME_COMMUNITY_FRAGMENT = "/fragment/community/main"
        const val DEPOSIT_ACTIVITY = "/activity/common/deposit"
        const val DEPOSIT_FRAGMENT = "/fragment/common/deposit"
        /**
         * Neither category path uses a /fragment/ or /activity/ prefix. The first is not a prefix
         * of the second, because /fixed comes before /category.
         */
        const val HOME_TAB_CATEGORY = "/home/tab/category"
        const val HOME_TAB_FIXED_CATEGORY = "/home/tab/fixed/category"

        /**
         * "/publish" is a string prefix of PUBLISH_NOTICE_FRAGMENT. PUBLISH_FRAGMENT, however,
         * lies under /fragment/publish, so a prefix test on "/publish" does not match it.
         */
        const val PUBLISH_ACTIVITY = "/publish"
        const val PUBLISH_NOTICE_FRAGMENT = "/publish/notice"

        const val PUBLISH_FRAGMENT = "/fragment/publish/product"

        const val HOME_CONVERSATION_FRAGMENT = "/fragment/message/list"
        const val CONVERSATION_MESSAGE_FRAGMENT = "/fragment/message/conversation"
        const val HOME_MINE_FRAGMENT = "/fragment/mine/main"

        const val FEED_FRAGMENT = "/fragment/feed/list"
        const val FEED_ATTENTION_FRAGMENT = "/fragment/attention/main"
        const val FEED_UNLOGIN_RECOMMEND_FRAGMENT = "/fragment/recommend/main"
        const val FEED_STORY_FRAGMENT = "/fragment/feed/story"
        const val FEED_DISCUSSION_FRAGMENT = "/fragment/feed/discussion"
        /**
         * The comment fragment path is this value plus /page. Both values also begin with "/feed",
         * the value of FEED_LIKE_USERS_ACTIVITY.
         */
        const val FEED_COMMENT_ACTIVITY = "/feed/comment"
        const val FEED_COMMENT_FRAGMENT = "/feed/comment/page"

        const val DISCUSSION_DETAIL_ACTIVITY = "/activity/discussion"
        const val DISCUSSION_DETAIL_FRAGMENT = "/fragment/discussion/detail"

        const val HOME_RECOMMEND_FEED__FRAGMENT = "/fragment/home/recommend/feed/list"

        const val HOME_MY_TRADE_ACTIVITY = "/activity/my/trade"
        const val HOME_MY_TRADE_FRAGMENT = "/fragment/my/trade"

        /**
         * The segment hsConversation contains a capital C. String equality in Kotlin is
         * case-sensitive, so any copy of this path typed elsewhere must keep that casing to match.
         */
        const val CONVERSATION_DETAIL_FRAGMENT = "/hsConversation/detail/page"
        const val CONVERSATION_DETAIL_ACTIVITY = "/hsConversation/detail"

        /**
         * The user detail fragment path is this value plus /page, which follows the same suffix
         * scheme as the change-password and comment pairs.
         */
        const val USER_DETAIL_ACTIVITY = "/user/detail"
        const val USER_DETAIL_FRAGMENT = "/user/detail/page"
        const val USER_PRIVACY = "/fragment/user/privacy"
        const val MARKET_FEEDBACK_FRAGMENT = "/fragment/market/feedback"
        const val MARKET_EVALUATE_FRAGMENT = "/fragment/market/evaluate"
        const val USER_PUBLISH_STORY_FRAGMENT = "/mine/tab/public_story"
        const val USER_FAVOURITE_STORY_FRAGMENT = "/mine/tab/favourite_story"
        const val USER_COLLECTION_FRAGMENT = "/mine/tab/collection"
        const val USER_SELLER_FRAGMENT = "/mine/tab/seller"
        /**
         * These paths pair by swapping the prefix, but the activity path stops at /user, while the
         * fragment path continues with /main.
         */
        const val SELLER_PERSONAL_CENTER_ACTIVITY = "/activity/user"
        const val SELLER_PERSONAL_CENTER_FRAGMENT = "/fragment/user/main"

        /**
         * The activity value is followerspage without a slash. As a string, it begins with
         * FOLLOWERS_ACTIVITY's value "/user/followers", so a startsWith("/user/followers") test
         * matches this value as well as "/user/followers/page".
         */
        const val FOLLOWEES_ACTIVITY = "/user/followerspage"
        const val FOLLOWEES_FRAGMENT = "/user/followees"

        const val FOLLOWERS_ACTIVITY = "/user/followers"
        const val FOLLOWERS_FRAGMENT = "/user/followers/page"

        /**
         * These mine/tab paths carry no /fragment/ prefix. USER_ORDER_COMMENTS is a string prefix
         * of both USER_ORDER_COMMENTS_LIST and USER_ORDER_COMMENTS_MANAGER.
         */
        const val USER_FEEDS = "/mine/tab/feeds"
        const val USER_ORDER_COMMENTS = "/mine/tab/comments"
        const val USER_ORDER_COMMENTS_LIST = "/mine/tab/comments/list"
        const val USER_MARK_STORY_FRAGMENT = "/user/mark/stories/page"
        const val USER_FAVOURITES_PRODUCTS = "/mine/tab/favourites"
        const val USER_PUBLISH_PRODUCTS = "/mine/tab/public_products"
        /**
         * The value is the same as ACCOUNT_TRADE_RECORD_ACTIVITY's "/user/account/detail" except
         * for the leading /activity segment. The two are unequal strings, and a prefix test on one
         * does not match the other.
         */
        const val USER_BLACKLIST_ACTIVITY = "/activity/user/account/detail"
        const val USER_BLACKLIST_FRAGMENT = "/fragment/user/blacklist"
        const val USER_STORIES_FRAGMENT = "/user/stories/page"

        const val USER_CROWDVOTE_ACTIVITY = "/activity/crowdvote/main"
        const val USER_CROWDVOTE_PRODUCT = "/fragment/crowdvote/main"
        /**
         * "/user/credits" and USER_CREDITS "/user/credits/" differ only by the trailing slash, and
         * likewise for the two histories values. Exact string comparison keeps them apart, so the
         * slash must be copied exactly.
         */
        const val USER_CREDITS_ACTIVITY = "/user/credits"
        const val USER_CREDITS_HISTORIES_ACTIVITY = "/user/credits/histories"
        const val USER_CREDITS = "/user/credits/"
        const val USER_CREDITS_HISTORIES = "/user/credits/histories/"
        const val USER_ACTIVITY_ORDER_COMMENTS = "activity/mine/tab/comments"

        const val USER_ORDER_COMMENTS_MANAGER = "/mine/tab/comments/manager"

        const val USER_PRODUCTS_FRAGMENT = "/user/products"

        /**
         * "/setting" is a string prefix of SETTING_ABOUT_FRAGMENT "/setting/about", which carries
         * the same about segment after it.
         */
        const val SETTING_FRAGMENT = "/setting"
        const val SETTING_ABOUT_FRAGMENT = "/setting/about"

        const val FEED_FOLLOW_SELLER_PRODUCT_FRAGMENT = "/fragment/follow/seller/product"
        const val FEED_SELLER_PRODUCT_LIST_FRAGMENT = "/fragment/seller/product/list"
        const val ADD_FAVOURITE_PRODUCT_LIST_FRAGMENT = "/fragment/add/favourite/product/list"

        const val BUSINESS_PRODUCT_LIST_ACTIVITY = "/activity/business/product/list"
        /**
         * This fragment path ends in a slash and names productpool rather than reusing the
         * business/product/list stem of BUSINESS_PRODUCT_LIST_ACTIVITY.
         */
        const val BUSINESS_PRODUCT_LIST_FRAGMENT = "/fragment/productpool/"
        const val FEED_FOLLOW_SELLER_PRODUCT_ACTIVITY = "/activity/follow/seller/product"

        const val INTRODUCTION_ACTIVITY = "/introduction"

        //搜索
        const val SEARCH_FRAGMENT = "/fragment/search/main"
        const val SEARCH_ACTIVITY = "/activity/search/main"
        const val SEARCH_FOUND_FRAGMENT = "/fragment/search/found"

        /**
         * "/activity/search" is also a string prefix of SEARCH_ACTIVITY "/activity/search/main".
         * The result tab paths that follow sit under /search/result/ with no /fragment/ prefix.
         */
        const val SEARCH_RESULT_ACTIVITY = "/activity/search"
        const val SEARCH_RESULT_FRAGMENT = "/fragment/search/result"
        const val SEARCH_STORY_FRAGMENT = "/search/result/story"
        const val SEARCH_PRODUCT_FRAGMENT = "/search/result/product"
        const val SEARCH_OFFICE_SELLER_PRODUCT_FRAGMENT = "/search/result/office/seller/product"
        const val SEARCH_USER_FRAGMENT = "/search/result/user"
        /**
         * The topic detail pair swaps the prefix. TOPIC_STORY_FRAGMENT sits under /search/topic
         * instead of /fragment/topic.
         */
        const val TOPIC_ACTIVITY = "/activity/topic/detail"
        const val TOPIC_FRAGMENT = "/fragment/topic/detail"
        const val TOPIC_STORY_FRAGMENT = "/search/topic/story/page"

        const val TOPIC_LIST_ACTIVITY = "/activity/topic/list"
        const val TOPIC_LIST_FRAGMENT = "/fragment/topic/list"

        /**
         * A single activity path appears here next to two list fragment paths. The fragment paths
         * extend /fragment/order, not the activity value.
         */
        const val ORDER_ACTIVITY = "/activity/order"
        const val ORDER_BOUGHT_LIST_FRAGMENT = "/fragment/order/bought/list"
        const val ORDER_SOLD_LIST_FRAGMENT = "/fragment/order/sold/list"

        /**
         * NEW_ORDER_BOUGHT_FRAGMENT is a string prefix of NEW_ORDER_BOUGHT_LIST_FRAGMENT. The same
         * holds for the sold pair, whose constant names are spelled NEW_OORDER.
         */
        const val NEW_ORDER_BOUGHT_FRAGMENT = "/fragment/order/new/bought"
        const val NEW_ORDER_BOUGHT_LIST_FRAGMENT = "/fragment/order/new/bought/list"
        const val NEW_OORDER_SOLD_FRAGMENT = "/fragment/order/new/sold"
        const val NEW_OORDER_SOLD_LIST_FRAGMENT = "/fragment/order/new/sold/list"

        const val ORDER_DETAIL_FRAGMENT = "/fragment/order/detail"
        /**
         * Here new comes before order ("/fragment/new/order/detail"), while the new order list
         * paths place it after ("/fragment/order/new/..."), so the two groups share no common
         * prefix beyond /fragment/.
         */
        const val NEW_ORDER_DETAIL_FRAGMENT = "/fragment/new/order/detail"

        /**
         * The path segment is logical, so a text search for a logistic segment will not find these
         * values.
         */
        const val ORDER_LOGISTIC_DETAIL_ACTIVITY = "/activity/order/logical"
        const val ORDER_LOGISTIC_DETAIL_FRAGMENT = "/fragment/order/logical"

        const val ORDER_APPRAISE_RESULT_ACTIVITY = "/activity/offline/appraisal/detail"
        const val ORDER_APPRAISE_RESULT_FRAGMENT = "/fragment/offline/appraisal/detail"

        const val PRODUCT_ORDER_CANCEL_ACTIVITY = "/product/order/cancel"
        const val PRODUCT_ORDER_CANCEL_FRAGMENT = "/product/order/cancel/page"

        const val MY_TRADE_PRODUCT_LIST_FRAGMENT = "/fragment/my/trade/product"
        const val BUSINESS_MANAGER_ACTIVITY = "/activity/user/business/product"

        /**
         * The two create-comment fragment paths differ only in the create and createv2 segments,
         * and both end in /page.
         */
        const val PRODUCT_CREATE_COMMENT = "/product/order/comment/create/page"

        const val PRODUCT_CREATE_COMMENTV2 = "/product/order/comment/createv2/page"

        const val PRODUCT_CREATE_COMMENT_ACTIVITY = "/product/order/comment/create"

        const val PRODUCT_COMMENT_DETAIL = "/fragment/comment/detail"
        const val PRODUCT_COMMENT_DETAIL_ACTIVITY = "/product/order/comment/create"

        const val BUSINESS_PRODUCT_IMAGE_ACTIVITY = "/activity/product/image"
        const val BUSINESS_PRODUCT_IMAGE_FRAGMENT = "/fragment/product/image"
        const val BUSINESS_PRODUCT_FRAGMENT_LIST = "/fragment/business/manager/product/list"
        const val BUSINESS_VERIFY_PRODUCT_FRAGMENT_LIST = "/fragment/business/verify/product/list"
        const val BUSINESS_PRODUCT_DETAIL_FRAGMENT = "/fragment/business/product/detail"
        /**
         * This fragment path pairs by prefix swap with BUSINESS_MANAGER_ACTIVITY
         * "/activity/user/business/product", which is declared beside the trade list constant
         * rather than here.
         */
        const val BUSINESS_PRODUCT_MANAGER_FRAGMENT = "/fragment/user/business/product"
        const val PRODUCT_MANAGER_ACTIVITY = "/activity/user/product/manager"
        const val PRODUCT_MANAGER_FRAGMENT = "/fragment/user/product/manager"

        //Feed社区故事
        const val FEED_LIKE_USERS_ACTIVITY = "/feed"
        const val FEED_LIKE_USERS_FRAGMENT = "/feed/link"

        const val FEED_ADD_COMMENT_FRAGMENT = "/feed/add/comment/page"
        const val AUCTION_ADD_COMMENT_FRAGMENT = "/fragment/auction/add/comment"

        /**
         * One activity path sits next to many fragments under /fragment/share/.
         * SHARE_USER_FRAGMENT is a prefix of the v2 and mine user values, and
         * SHARE_PRODUCT_FRAGMENT is a prefix of the product group value.
         */
        const val SHARE_ACTIVITY = "/activity/share"
        const val SHARE_PRODUCT_FRAGMENT = "/fragment/share/product"
        const val SHARE_STORY_FRAGMENT = "/fragment/share/story"
        const val SHARE_USER_FRAGMENT = "/fragment/share/user"
        const val SHARE_USER_V2_FRAGMENT = "/fragment/share/user/v2"
        const val SHARE_USER_MINE_FRAGMENT = "/fragment/share/user/mine"
        const val SHARE_TOPIC_FRAGMENT = "/fragment/share/topic"
        const val PRODUCT_GROUP_SHOPPING_ACTIVITY = "/activity/product/group/shopping"
        const val PRODUCT_GROUP_SHOPPING_FRAGMENT = "/fragment/product/group/shopping"

        const val SHARE_PRODUCT_GROUP_FRAGMENT = "/fragment/share/product/group"
        const val SHARE_BUSINESS_PRODUCT_FRAGMENT = "/fragment/share/business/product"

        const val SHARE_COMMON_FRAGMENT = "/fragment/share/common"

        const val FEED_FORWARD_ACTIVITY = "/feed/forward"
        const val FEED_FORWARD_FRAGMENT = "/feed/forward/page"
        /**
         * REPORT_ACTIVITY and REPORT_FRAGMENT are sibling paths under /report: "/report/activity"
         * and "/report/page". Neither is a prefix of the other.
         */
        const val REPORT_ACTIVITY = "/report/activity"
        const val REPORT_FRAGMENT = "/report/page"

        /**
         * Both live paths use the delivery segment. The replay product pair below does not share a
         * stem, since its activity ends in /live/product while its fragment adds /detail.
         */
        const val LIVE_BROADCAST_DETAIL_ACTIVITY = "/activity/live/delivery"
        const val LIVE_BROADCAST_DETAIL_FRAGMENT = "/fragment/live/delivery"

        //直播回看商品
        const val LIVE_PRODUCT_DETAIL_FRAGMENT = "/fragment/live/product/detail"
        const val LIVE_PRODUCT_DETAIL_ACTIVITY = "/activity/live/product"

        /**
         * "/activity/product" is a string prefix of other activity values, such as
         * "/activity/product/image", "/activity/product/group/detail", "/activity/product/state"
         * and "/activity/product/coupons".
         */
        const val PRODUCT_DETAIL_ACTIVITY = "/activity/product"
        const val PRODUCT_DETAIL_FRAGMENT = "/fragment/product/detail"

        //发货
        const val DELIVER_PRODUCT_ACTIVITY = "/deliver/product"
        const val DELIVER_PRODUCT_FRAGMENT = "/deliver/product/page"

        /**
         * The v2 segment comes right after /deliver, so these values do not start with
         * DELIVER_PRODUCT_ACTIVITY "/deliver/product".
         */
        const val DELIVER_PRODUCT_V2_ACTIVITY = "/deliver/v2/product"
        const val DELIVER_PRODUCT_V2_FRAGMENT = "/deliver/v2/product/page"

        //编辑用户信息
        const val EDIT_USERINFO_ACTIVITY = "/edit/userinfo"
        const val EDIT_USERINFO_FRAGMENT = "/edit/userinfo/page"
        /**
         * The classify paths use the segment searchNavigation with a capital N. Case-sensitive
         * matching needs that casing, while CLASSIFY_MORE_BRAND_FRAGMENT instead sits under
         * /fragment/classify.
         */
        const val CLASSIFY_FRAGMENT = "/fragment/searchNavigation/main"
        const val CLASSIFY_MORE_FRAGMENT = "/fragment/searchNavigation/main/more"
        const val CLASSIFY_ACTIVITY = "/activity/searchNavigation/main"
        const val CLASSIFY_MORE_BRAND_FRAGMENT = "/fragment/classify/brand/more"

        const val PRODUCT_GROUP_CHILDREN_ACTIVITY = "/activity/product/group/children"
        const val PRODUCT_GROUP_CHILDREN_FRAGMENT = "/fragment/product/group/children"
        const val PRODUCT_GROUP_DETAIL_ACTIVITY = "/activity/product/group/detail"
        const val PRODUCT_GROUP_DETAIL_FRAGMENT = "/fragment/product/group/detail"

        const val STORY_PUBLISH_ACTIVITY = "/activity/publish/story"
        const val STORY_PUBLISH_FRAGMENT = "/fragment/publish/story"
        const val STORY_GUID_FRAGMENT = "/fragment/story/guid"
        const val STORY_GET_PERMISSION_FRAGMENT = "/fragment/story/get/permission"
        const val STORY_IMAGE_CROP_FRAGMENT = "/fragment/story/image/crop"
        const val STORY_IMAGE_CROP_ACTIVITY = "/activity/story/image/crop"
        const val STORY_EDIT_CUSTOM_LABEL_FRAGMENT = "/fragment/edit/custom/label"
        const val STORY_EDIT_CUSTOM_LABEL_ACTIVITY = "/activity/edit/custom/label"
        const val STORY_OR_PUBLISH_ACTIVITY = "/activity/publish/entry"
        const val STORY_OR_PUBLISH_FRAGMENT = "/fragment/publish/entry"
        /**
         * Both the fragment and activity values use the segments /story/tag/brand/list. The
         * constant names say TAG_USER, so go by the string when matching.
         */
        const val STORY_TAG_USER_LIST_FRAGMENT = "/fragment/story/tag/brand/list"
        const val STORY_TAG_USER_LIST_ACTIVITY = "/activity/story/tag/brand/list"
        const val STORY_BRAND_LIST_FRAGMENT = "/fragment/story/brand/list"
        const val STORY_BRAND_LIST_ACTIVITY = "/activity/story/brand/list"
        const val STORY_PRODUCT_LIST_FRAGMENT = "/fragment/story/product/list"
        const val STORY_PRODUCT_LIST_ACTIVITY = "/activity/story/product/list"
        const val STORY_AT_USER_LIST_FRAGMENT = "/fragment/story/at/user/list"
        const val STORY_AT_USER_LIST_ACTIVITY = "/activity/story/at/user/list"
        const val STORY_DETAIL_FRAGMENT = "/fragment/story/detail"
        /**
         * "/activity/story" is a string prefix of each other /activity/story/... value in this
         * group, such as the image crop and brand list activity paths.
         */
        const val STORY_DETAIL_ACTIVITY = "/activity/story"
        const val STORY_PUBLISH_TOPIC_LIST_FRAGMENT = "/fragment/story/publish/topic/list"
        const val STORY_PUBLISH_TOPIC_LIST_ACTIVITY = "/activity/story/publish/topic/list"

        /**
         * MINE_PREFERENCE_TAB_FRAGMENT is a prefix of both the size and classify tab fragment
         * values.
         */
        const val MINE_PREFERENCE_TAB_FRAGMENT = "/fragment/mine/preference/tab"
        const val MINE_PREFERENCE_TAB_SIZE_FRAGMENT = "/fragment/mine/preference/tab/size"
        const val MINE_PREFERENCE_TAB_CLASSIFY_FRAGMENT = "/fragment/mine/preference/tab/classify"
        const val MINE_PREFERENCE_TAB_ACTIVITY = "/activity/mine/preference/tab"

        /**
         * PRODUCT_FILTER_FRAGMENT "/fragment/product/filter" is a string prefix of the brand more,
         * brand search and category more values above it.
         */
        const val PRODUCT_FILTER_BRAND_MORE_FRAGMENT = "/fragment/product/filter/brand/more"
        const val PRODUCT_FILTER_BRAND_SEARCH_FRAGMENT = "/fragment/product/filter/brand/search"
        const val PRODUCT_FILTER_CATEGORY_MORE_FRAGMENT = "/fragment/product/filter/category/more"
        const val PRODUCT_FILTER_FRAGMENT = "/fragment/product/filter"

        /**
         * "/user/account" prefixes the account page, detail and alipay values.
         * "/user/account/detail" also prefixes ACCOUNT_TRADE_RECORD_FRAGMENT.
         */
        const val ACCOUNT_ACTIVITY = "/user/account"
        const val ACCOUNT_FRAGMENT = "/user/account/page"
        const val ACCOUNT_TRADE_RECORD_ACTIVITY = "/user/account/detail"
        const val ACCOUNT_TRADE_RECORD_FRAGMENT = "/user/account/detail/page"

        const val ADDRESS_LIST_ACTIVITY = "/address/list"
        const val ADDRESS_LIST_FRAGMENT = "/address/list/page"
        const val ADDRESS_MANAGER_ACTIVITY = "/address/manager"
        const val ADDRESS_MANAGER_FRAGMENT = "/address/manager/page"

        const val ACTIVITY_PROXY_DIALOG = "/activity/dialog"
        const val ACTIVITY_PROXY_TRANSLUCENT = "/dialog/translucent"

        /**
         * The webview pair shares no stem. The fragment adds an open segment that the activity
         * path lacks.
         */
        const val WEBVIEW_FRAGMENT = "/fragment/open/webview"
        const val WEBVIEW_ACTIVITY = "/activity/webview"

        const val APPRAISALS_HOME_FRAGMENT = "/fragment/appraisal/main"
        const val APPRAISALS_HOME_ACTIVITY = "/activity/appraisal"
        const val APPRAISALS_BANNER_LIST_ACTIVITY = "/user/appraisals/banner"
        const val APPRAISALS_BANNER_LIST_FRAGMENT = "/user/appraisals/banner/page"
        const val APPRAISALS_LIST_ACTIVITY = "/user/appraisals/list"
        const val APPRAISALS_LIST_FRAGMENT = "/user/appraisals/list/page"
        const val APPRAISALS_PUBLISH_FRAGMENT = "/user/appraisals/publish/page"
        const val APPRAISALS_ADD_IMAGE_FRAGMENT = "/user/appraisals/image/add/page"
        const val APPRAISALS_ADD_IMAGE_ACTIVITY = "/user/appraisals/image/add"
        const val APPRAISALS_DETAIL_FRAGMENT = "/fragment/appraisal/detail"
        const val APPRAISALS_DETAIL_ACTIVITY = "/activity/appraisal"
        const val APPRAISALS_PUBLISH_ACTIVITY = "/user/appraisals/publish"
        const val APPRAISALS_ORDER_LIST_FRAGMENT = "/user/appraisals/order/list/page"
        const val APPRAISALS_ORDER_LIST_ACTIVITY = "/user/appraisals/order/list"
        /**
         * The payment fragment path sits under /user/appraisals/, so it begins with the same
         * characters as the other appraisal list and publish values.
         */
        const val PAYMENT_FRAGMENT = "/user/appraisals/payment/page"

        /**
         * This value joins reportingsystem into one segment. The other reporting values split it
         * into /reporting/system/, so a prefix test on "/fragment/reporting/" skips this one.
         */
        const val REPORTING_SYSTEM_FRAGMENT = "/fragment/reportingsystem/main"
        const val REPORTING_SYSTEM_ACTIVITY = "/activity/reporting/system"
        const val REPORTING_SYSTEM_LIST_FRAGMENT = "/fragment/reporting/system/list"
        const val REPORTING_SYSTEM_ADD_PRODUCT_FRAGMENT = "/fragment/reporting/system/add/product"
        const val REPORTING_SYSTEM_ADD_PRODUCT_ACTIVITY = "/activity/reporting/system/add/product"
        const val REPORTING_SYSTEM_MANAGER_PRODUCT_FRAGMENT = "/fragment/reporting/system/manager/product"
        const val REPORTING_SYSTEM_MANAGER_PRODUCT_ACTIVITY = "/activity/reporting/system/manager/product"
        const val REPORTING_SYSTEM_PRODUCT_HISTORY_FRAGMENT = "/fragment/reporting/system/product/history"
        const val REPORTING_SYSTEM_PRODUCT_HISTORY_ACTIVITY = "/activity/reporting/system/product/history"

        const val PRODUCT_STATE_FRAGMENT = "/fragment/product/state"
        const val PRODUCT_STATE_ACTIVITY = "/activity/product/state"

        const val MINE_SIZE_PREFERENCE_LIST_FRAGMENT = "/fragment/mine/size/preference/list"
        const val MINE_SIZE_PREFERENCE_LIST_ACTIVITY = "/activity/mine/size/preference/list"

        const val MINE_SIZE_PREFERENCE_EDIT_FRAGMENT = "/fragment/mine/size/preference/edit"
        const val MINE_SIZE_PREFERENCE_EDIT_ACTIVITY = "/activity/mine/size/preference/edit"

        /**
         * The banner-named paths use the segments /brand/list. The activity name adds LIST where
         * the fragment name does not.
         */
        const val MINE_SIZE_PREFERENCE_BANNER_FRAGMENT = "/fragment/mine/size/preference/brand/list"
        const val MINE_SIZE_PREFERENCE_BANNER_LIST_ACTIVITY = "/activity/mine/size/preference/brand/list"

        const val HOME_ATTENTION_BRANDS_FRAGMENT = "/fragment/main/select/attention/brands"
        const val HOME_ATTENTION_BRANDS_ACTIVITY = "/activity/main/select/attention/brands"

        /**
         * This fragment path ends in /entry/detail, while its activity ends at /entry.
         */
        const val SUBSCRIPTION_FRAGMENT = "/fragment/follow/brands/entry/detail"
        const val SUBSCRIPTION_ACTIVITY = "/activity/follow/brands/entry"

        const val IMAGE_TAG_EDIT_FRAGMENT = "/fragment/image/tag/edit"
        const val IMAGE_TAG_EDIT_ACTIVITY = "/activity/image/tag/edit"

        const val BRAND_LIST_FRAGMENT = "/brand/list/page"
        const val BRAND_LIST_ACTIVITY = "/brand/list"

        //个人中心
        const val ACCOUNT_ALIPAY_BIND_FRAGMENT = "/user/account/alipay/bind/page"
        const val ACCOUNT_ALIPAY_BIND_ACTIVITY = "/user/account/alipay/bind"
        const val ACCOUNT_ALIPAY_DRAWAL_FRAGMENT = "/user/account/alipay/drawal/page"
        const val ACCOUNT_ALIPAY_DRAWAL_ACTIVITY = "/user/account/alipay/drawal"

        // 竞拍
        const val AUCTION_LIST_FRAGMENT = "/fragment/auction/main"
        const val AUCTION_LIST_ACTIVITY = "/activity/auction/main"
        const val AUCTION_DETAIL_FRAGMENT = "/fragment/auction/detail"
        const val AUCTION_DETAIL_ACTIVITY = "/activity/auction/detail"
        /**
         * The native hall paths use /auction/hall/native, while the order and collection paths use
         * /auction/native/..., so no one prefix covers all four native pairs.
         */
        const val AUCTION_NATIVE_DETAIL_FRAGMENT = "/fragment/auction/hall/native"
        const val AUCTION_NATIVE_DETAIL_ACTIVITY = "/activity/auction/hall/native"
        const val AUCTION_NATIVE_ORDER_FRAGMENT = "/fragment/auction/native/order"
        const val AUCTION_NATIVE_ORDER_ACTIVITY = "/activity/auction/native/order"
        const val AUCTION_NATIVE_COLLECTION_FRAGMENT = "/fragment/auction/native/collection"
        const val AUCTION_NATIVE_COLLECTION_ACTIVITY = "/activity/auction/native/collection"
        const val AUCTION_PRODUCT_FRAGMENT = "/fragment/auction/product"
        const val AUCTION_PRODUCT_ACTIVITY = "/activity/auction/product"
        // 竞拍-报缺系统
        const val AUCTION_REPORTING_SYSTEM_LIST_FRAGMENT = "/fragment/auction/apply"
        const val AUCTION_REPORTING_SYSTEM_LIST_ACTIVITY = "/activity/auction/apply"
        const val AUCTION_REPORTING_SYSTEM_MANAGER_FRAGMENT = "/fragment/auction/reporting/system/edit"
        const val AUCTION_REPORTING_SYSTEM_MANAGER_ACTIVITY = "/activity/auction/reporting/system/edit"
        const val AUCTION_REPORTING_SYSTEM_ADD_PRODUCT_FRAGMENT = "/fragment/auction/applyproduct"
        const val AUCTION_REPORTING_SYSTEM_ADD_PRODUCT_ACTIVITY = "/activity/auction/applyproduct"


        const val RECOMMEND_ACTIVITY_FRAGMENT = "/fragment/recommends/activity"
        const val RECOMMEND_PAY_FINISH_FRAGMENT = "/fragment/recommends/pay/finish"

        /**
         * The segment nativePage carries a capital P. The seller offer fragment sits under
         * /fragment/systemMessage, not under this activity path.
         */
        const val SYS_MESSAGE_LIST_FRAGMENT = "/fragment/nativePage/systemMessage"
        const val SYS_MESSAGE_ACTIVITY = "/activity/nativePage"
        const val SYS_SELLER_OFFER_FRAGMENT = "/fragment/systemMessage/seller/offer"

        /**
         * TRADE_MESSAGE_FRAGMENT is a string prefix of TRADE_MESSAGE_MASTER_FRAGMENT.
         */
        const val TRADE_MESSAGE_FRAGMENT = "/fragment/trade/message"
        const val TRADE_MESSAGE_ACTIVITY = "/activity/trade/message"
        const val TRADE_MESSAGE_MASTER_FRAGMENT = "/fragment/trade/message/master"

        const val INTERACT_MESSAGE_FRAGMENT = "/fragment/message/interaction"
        const val INTERACT_MESSAGE_ACTIVITY = "/activity/message/interaction"

        const val ACTIVITY_MESSAGE_FRAGMENT = "/fragment/activity/message"
        /**
         * The value repeats activity as both the prefix and the first segment, giving
         * "/activity/activity/message".
         */
        const val ACTIVITY_MESSAGE_ACTIVITY = "/activity/activity/message"

        const val TASK_ACTIVITY = "/activity/task"
        const val TASK_FRAGMENT = "/fragment/task/main"

        //购券中心
        const val CREATE_COUPONS_FRAGMENT="/fragment/create/coupon"
        //成功购券
        const val CREATE_FINISH_COUPONS_FRAGMENT="/fragment/create/finish/coupon"
        //填写地址
        const val FILL_IN_COUPONS_FRAGMENT="/fragment/fill/in/coupon"
        //转增码
        const val CREATED_COUPONS_FRAGMENT="/fragment/created/coupon"

        //推荐商品上架
        const val GOODS_RECOMMEND_FRAGMENT = "/fragment/me/goods/promotionList"
        //推荐商品下架
        const val GOODS_RECOMMEND_OVER_FRAGMENT = "/fragment/goods/over/recommends"
        //未推荐商品下架
        const val GOODS_RECOMMEND_NOT_FRAGMENT = "/fragment/goods/not/recommends"

        /**
         * PRODUCT_COUPONS_FRAGMENT "/fragment/me/shop/coupon" is a string prefix of this value,
         * since "/fragment/me/shop/couponlist".startsWith("/fragment/me/shop/coupon") is true.
         */
        const val SELECT_COUPONS_IN_GOODS_FRAGMENT = "/fragment/me/shop/couponlist"

        /**
         * "/fragment/product/drop/price" and the one-click value
         * "/fragment/product/one/click/drop/price" share only /fragment/product/ at their start.
         */
        const val PRODUCT_DROP_PRICE_FRAGMENT = "/fragment/product/drop/price"
        const val PRODUCT_ONE_CLICK_DROP_PRICE_FRAGMENT = "/fragment/product/one/click/drop/price"


        const val FORGET_PASSWORD_ACTIVITY =  "/activity/forgetpassword"
        const val FORGET_PASSWORD_FRAGMENT =  "/fragment/forgetpassword"
        /**
         * The constant name, not the path prefix, marks this value as the fragment of its pair: it
         * begins with /activity/ and ends with /page. The same holds for
         * IDENTITY_VERIFICATION_FRAGMENT.
         */
        const val ACCOUNT_SECURITY_FRAGMENT =  "/activity/account/security/page"
        const val ACCOUNT_SECURITY_ACTIVITY =  "/activity/account/security"
        /**
         * These mobile pairs follow the prefix swap scheme, unlike the security and identity pairs
         * next to them.
         */
        const val ACCOUNT_BIND_MOBILE_FRAGMENT =  "/fragment/account/bind/mobile"
        const val ACCOUNT_BIND_MOBILE_ACTIVITY =  "/activity/account/bind/mobile"
        const val ACCOUNT_VALIDATE_MOBILE_FRAGMENT =  "/fragment/account/validate/mobile"
        const val ACCOUNT_VALIDATE_MOBILE_ACTIVITY =  "/activity/account/validate/mobile"
        const val IDENTITY_VERIFICATION_FRAGMENT = "/activity/identity/verification/page"
        const val IDENTITY_VERIFICATION_ACTIVITY = "/activity/identity/verification"

        const val SQUARE_FRAGMENT = "/fragment/square/list"

        //B类型商品
        const val B_TYPES_GOODS_DETAIL_ACTIVITY = "/activity/btypes/goods/detail"
        const val B_TYPES_GOODS_DETAILS_FRAGMENT = "/fragment/btypes/goods/details"

        //店铺商品搜索
        const val B_TYPES_GOODS_SEARCH_ACTIVITY = "/activity/btypes/goods/search"
        const val B_TYPES_GOODS_SEARCH_FRAGMENT = "/fragment/btypes/goods/search"

        //店铺验货入口
        const val B_TYPES_GOODS_SELLS_INFO_FRAGMENT = "/fragment/btypes/goods/sells/info"
        const val B_TYPES_GOODS_SELLS_INFO_ACTIVITY = "/activity/btypes/goods/sells/info"


        //验证要发布商品
        const val BUSINESS_VERIFY_PRODUCT_FRAGMENT = "/fragment/business/verify/product"

        const val PERSONA_IMAGE_FRAGMENT = "/fragment/user/persona_img"

        /**
         * The channel value "/fragment/b2c/market/channel" and B2C_MARKET_FRAGMENT
         * "/fragment/b2c/market/tab" are siblings. Neither is a prefix of the other.
         */
        const val B2C_MARKET_CHANNEL_FRAGMENT = "/fragment/b2c/market/channel"

        //c2c市场
        const val C2C_MARKET_FRAGMENT = "/fragment/c2c/market/tab"

        //b2c市场
        const val B2C_MARKET_FRAGMENT = "/fragment/b2c/market/tab"

        //绿洲（原创故事类）
        const val GAIN_PUBLISH_STORY_FRAGMENT = "fragment/gain/publish/story"

        //上架价格预估
        const val PRODUCT_NEW_PRODUCT_INFO_FRAGMENT = "/fragment/new/product/info"
        /**
         * The new product info pair follows the prefix swap scheme.
         */
        const val PRODUCT_NEW_PRODUCT_INFO_ACTIVITY = "/activity/new/product/info"

        //商品筛选选品
        const val PRODUCT_PUBLISH_FILTER_FRAGMENT = "/fragment/product/publish/filter"

        //优惠券列表
        const val PRODUCT_COUPONS_FRAGMENT = "/fragment/me/shop/coupon"
        //商品详情页的优惠券
        const val PRODUCT_COUPONS_LIST_FRAGMENT = "/fragment/product/coupons/list"
        //商品详情页的优惠券（ACTIVITY）
        const val PRODUCT_COUPONS_ACTIVITY = "/activity/product/coupons"



        /**
         * The collection pair shares no stem: the activity path ends at /collection, while the
         * fragment adds /detail.
         */
        const val COLLECTION_FRAGMENT = "/fragment/collection/detail"
        const val COLLECTION_ACTIVITY = "/activity/collection"


        /**
         * This value lacks the me segment found in PRODUCT_COUPONS_FRAGMENT
         * "/fragment/me/shop/coupon", so the two are distinct strings and neither is a prefix of
         * the other.
         */
        const val SELLER_COUPONS_FRAGMENT = "/fragment/shop/coupon"
    }
}
