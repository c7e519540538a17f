/*
 * Turns app scheme links and plain web links into router requests and launches them.
 * parseSchemeUrlToRouter splits a link into host, path and id, maps host and path to a fragment
 * route, and then picks the target activity and its extras in one large when. doConfigAction calls
 * it and navigates the result; when the result is null, it falls back on a target type. After each
 * case that builds a request, a login check against the route's registered mapping can send the
 * user to the login screen instead. postWebViewTrackEvent separately reads an event name,
 * attribute JSON and channel JSON from a link and sends a tracking event.
 */
package com.zalnolix.android.app.helper

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.data.Appraisals
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.Comment
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.OfflineAppraisal
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.SearchFilterJson
import com.zalnolix.android.data.ShareData
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.TYPE_GOODS_COUPONS_LIST
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.upgrade.CheckAppVersionManager
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.WhaleService
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest
import java.net.URLDecoder

/**
 * 解析AppScheme 跳转
 */
class AppSchemeActionHelper {
    /**
     * Holds only constants and stateless functions, so every entry point is called on the class
     * itself and no call depends on an earlier one.
     */
    companion object {

        /**收货地址*/
        private const val ACTION_ADDRESS_LIST = "/address/list/page"

        /**
         * Reports whether host plus path form a route that keeps its own form instead of getting
         * the /fragment prefix; only ACTION_ADDRESS_LIST qualifies. Example: host "address" and
         * path "/list/page" join to "address/list/page", which lacks a leading slash, so it
         * becomes "/address/list/page" and matches. It must list the same routes as interceptUrl,
         * because parseSchemeUrlToRouter calls interceptUrl only after this returns true.
         */
        fun intercept(host: String, path: String): Boolean {
            var pathFix = host + path
            // host + path can begin with a slash only when the host is empty, for example a link
            // written with three slashes. Otherwise a slash is put in front so the result can
            // equal the constant.
            if (!pathFix.startsWith("/")) {
                pathFix = "/$host$path"
            }
            return when (pathFix) {
                ACTION_ADDRESS_LIST -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Returns the route to use in place of "/fragment/host/path" for an intercepted link,
         * using the same slash rule as intercept. An unlisted route gives an empty string, which
         * parseSchemeUrlToRouter never uses because it checks intercept first.
         */
        fun interceptUrl(host: String, path: String): String {
            var pathFix = host + path
            if (!pathFix.startsWith("/")) {
                pathFix = "/$host$path"
            }
            return when (pathFix) {
                ACTION_ADDRESS_LIST -> {
                    ACTION_ADDRESS_LIST
                }
                else -> {
                    ""
                }
            }
        }

        /**
         *  把 scheme url 解析成路由请求，http/https 链接用 webview 打开
         */
        fun parseSchemeUrlToRouter(url: String, title: String = ""): RouterRequest? {
            // Any exception thrown while parsing or building a request is printed and becomes a
            // null result at the end of the method, so callers only ever get a request or null.
            try {
                // originUrl is the percent-decoded form used for the scheme parse, while the
                // web-link test just below and the webview branch still read the raw url. For
                // example, "product%2Fdetail%3Fid%3D12" decodes to "product/detail?id=12".
                var originUrl = URLDecoder.decode(url)

                // Plain http and https links skip route mapping and the login check entirely. They
                // always open the webview activity with the raw link, and add the title only when
                // one is given.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    //常规的h5跳转
                    return WhaleRouter.build("/activity/webview").withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/fragment/open/webview"
                    ).apply {
                        if (!title.isNullOrEmpty()) {
                            withString("title", title)
                        }
                        withString("url", url)
                    }
                }


                // A link given without the app scheme gets the scheme prefix, so that Uri.parse
                // reads its first segment as the host. Example: "product/detail?id=12" becomes a
                // URI with host "product", path "/detail" and id "12", which maps below to
                // "/fragment/product/detail".
                if (!originUrl.startsWith("heishiapp")) {
                    originUrl = "heishiapp://${originUrl}"
                }
                // The order master id defaults to "0" and is replaced from order_master_id when
                // the link has one; only the new order detail case reads it.
                var master_id = "0"

                val uriOut = Uri.parse(originUrl)

                val host = uriOut.host ?: ""
                val path = uriOut.path ?: ""
                // The id query value is the main identifier for most cases below. It is empty when
                // absent, and many cases then build nothing.
                val param = uriOut.getQueryParameter("id") ?: ""

                val fragmentRouter: String
                // A path after a host is either empty or begins with a slash, so the else branch
                // serves links that have only a host. For example, "productpool?id=5" has an empty
                // path and yields "/fragment/productpool/", the exact string one case below
                // matches. Intercepted routes keep their own form, so the address list case
                // matches ACTION_ADDRESS_LIST rather than a /fragment route.
                if (path.startsWith("/")) {
                    fragmentRouter = if (intercept(host, path)) {
                        interceptUrl(host, path)
                    } else {
                        "/fragment/$host$path"
                    }
                } else {
                    fragmentRouter = "/fragment/$host/$path"
                }

                if (uriOut.getQueryParameter("order_master_id") != null) {
                    master_id = uriOut.getQueryParameter("order_master_id") ?: "0"
                }


                Log.e("parseSchemeUrlToRouter", "fragmentRouter==" + fragmentRouter)
                // The two variables decide the outcome together: a case must set both for the
                // method to return a request. A case that matches but leaves either one unset ends
                // in null, and doConfigAction then uses its fallback.
                var routerRequest: RouterRequest? = null
                var havaRouterResult = false

                // Each branch chooses the target activity route, passes the fragment route as the
                // FRAGMENT_ROUTER extra (mostly through newRouterRequest) and attaches the model
                // objects or flags it needs. A fragment route that matches no branch leaves no
                // request.
                when (fragmentRouter) {
                    "/fragment/open/webview" -> {
                        routerRequest = WhaleRouter.build("/activity/webview").withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/open/webview"
                        )
                        havaRouterResult = true

                        // Hash marks are swapped for a placeholder before reparsing, so that a '#'
                        // inside the embedded url stays in the url query value instead of being
                        // cut off as the URI fragment; the placeholder is swapped back after
                        // lookup. The raw link is parsed too, with the same prefix and swap,
                        // because decoding the whole link first turns an encoded '&' or '?' of the
                        // inner url into a separator of the outer one.
                        val urlWebNew = uriOut.toString().replace("#", "!123!")
                        val fixUri = Uri.parse(urlWebNew)
                        val rawUri = Uri.parse((if (url.startsWith("heishiapp")) url else "heishiapp://$url").replace("#", "!123!"))

                        // The raw parse wins when its url value contains "://", that is, when it
                        // looks like a full link. Otherwise the value from the decoded parse is
                        // used, or an empty string if neither has one. This local url shadows the
                        // method parameter for the rest of the branch.
                        var url = rawUri.getQueryParameter("url")?.takeIf { it.contains("://") } ?: fixUri.getQueryParameter("url") ?: ""
                        url = url.replace("!123!", "#")
                        routerRequest.withString("url", url)
                    }
                    "/fragment/share/common" -> {
                        // The param query value is read as ShareData JSON. When it is missing or
                        // fails to parse, paramToShareData gives null, no request is built and the
                        // method returns null.
                        val param = uriOut.getQueryParameter("param") ?: ""
                        val data = paramToShareData(param)
                        if (data != null) {
                            routerRequest =
                                WhaleRouter.build("/activity/share").withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    fragmentRouter
                                )

                            routerRequest.withSerializable("com.zalnolix.android.app.IntentExtra.SHARE", data)
                            havaRouterResult = true
                        }
                    }
                    "/fragment/home/main" -> {
                        // The five tab routes all open the home activity and pass the same route
                        // both as FRAGMENT_ROUTER and as tabRouter.
                        routerRequest =
                            WhaleRouter.build("/activity/home").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/home/main")
                                .withString("tabRouter", "/fragment/home/main")
                        havaRouterResult = true
                    }
                    "/fragment/feed/list" -> {
                        routerRequest =
                            WhaleRouter.build("/activity/home").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/feed/list")
                                .withString("tabRouter", "/fragment/feed/list")
                        havaRouterResult = true
                    }
                    "/fragment/community/main" -> {
                        routerRequest =
                            WhaleRouter.build("/activity/home").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/community/main")
                                .withString("tabRouter", "/fragment/community/main")
                        havaRouterResult = true
                    }
                    "/fragment/message/list" -> {
                        routerRequest =
                            WhaleRouter.build("/activity/home").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/message/list")
                                .withString("tabRouter", "/fragment/message/list")
                        havaRouterResult = true
                    }
                    "/fragment/mine/main" -> {
                        routerRequest =
                            WhaleRouter.build("/activity/home").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/mine/main")
                                .withString("tabRouter", "/fragment/mine/main")
                        havaRouterResult = true
                    }
                    "/fragment/publish/entry" -> {
                        // Publish entry, product and story each open their own activity route with
                        // the SCHEME flag. The product route shares "/publish" with the goods
                        // search case below, which differs only in its toolbar and status bar
                        // extras.
                        routerRequest = newRouterRequest("/activity/publish/entry", "/fragment/publish/entry")
                            .withBoolean("com.zalnolix.android.app.IntentExtra.SCHEME", true)
                        havaRouterResult = true
                    }
                    "/fragment/publish/product" -> {
                        routerRequest = newRouterRequest("/publish", fragmentRouter)
                            .withBoolean("com.zalnolix.android.app.IntentExtra.SCHEME", true)
                        havaRouterResult = true
                    }
                    "/fragment/publish/story" -> {
                        routerRequest = newRouterRequest("/activity/publish/story", fragmentRouter)
                            .withBoolean("com.zalnolix.android.app.IntentExtra.SCHEME", true)
                        havaRouterResult = true
                    }
                    "/fragment/btypes/goods/search" -> {
                        routerRequest = newRouterRequest("/publish", fragmentRouter)
                            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                            .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
                        havaRouterResult = true
                    }
                    "/fragment/main/tab" -> {
                        // The index query value picks the tab route, and any unlisted value falls
                        // back to the home tab. Example: index=moment gives
                        // "/fragment/community/main".
                        var tabRouter = ""
                        val indexs = uriOut.getQueryParameter("index") ?: ""

                        when (indexs) {
                            "home" -> {
                                //首页
                                tabRouter = "/fragment/home/main"
                                if (indexs == "home") {
                                    tabRouter = "/fragment/home/main"
                                }
                            }
                            "moment" -> {
                                //社区
                                tabRouter = "/fragment/community/main"
                            }
                            "message" -> {
                                //消息
                                tabRouter = "/fragment/message/list"
                            }
                            "mine" -> {
                                //我的
                                tabRouter = "/fragment/mine/main"
                            }
                            "publish" -> {
                                //发布
                                tabRouter = "/fragment/publish/entry"
                            }
                            else -> {
                                tabRouter = "/fragment/home/main"
                            }
                        }

                        //发布按钮不需要切底栏
                        if (!TextUtils.isEmpty(indexs)) {
                            // Reached only for a non-empty index; an empty one leaves no request,
                            // so the method returns null. Example: index=publish opens the publish
                            // entry activity with "/fragment/publish/entry" as the fragment route.
                            // index=mine opens the home activity with "/fragment/main/tab" as the
                            // fragment route and "/fragment/mine/main" as tabRouter.
                            if (TextUtils.equals(indexs, "publish")) {  /// 发布按钮
                                routerRequest = newRouterRequest("/activity/publish/entry", tabRouter)
                            } else {
                                routerRequest =
                                    WhaleRouter.build("/activity/home").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", fragmentRouter)
                                        .withString("tabRouter", tabRouter)
                            }
                            havaRouterResult = true
                        }
                    }
                    "/fragment/searchNavigation/main" -> {
                        routerRequest = newRouterRequest("/activity/searchNavigation/main", fragmentRouter)
                            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                        havaRouterResult = true
                    }
                    "/fragment/offline/appraisal/detail" -> {  //线下鉴定
                        val oid = uriOut.getQueryParameter("oid") ?: ""
                        val aid = uriOut.getQueryParameter("aid") ?: ""
                        // The Order is built from the id query value and the OfflineAppraisal from
                        // aid. Empty values are passed through as they are, and no emptiness check
                        // stops this case.
                        val orderAPITen = Order(param)
                        val offlineAppraisal = OfflineAppraisal(aid)

                        routerRequest = newRouterRequest("/activity/offline/appraisal/detail", fragmentRouter).withSerializable(
                            "com.zalnolix.android.app.IntentExtra.ORDER",
                            orderAPITen
                        ).withSerializable(
                            "com.zalnolix.android.app.IntentExtra.OFFLINEAPPRAISALS",
                            offlineAppraisal
                        )

                        havaRouterResult = true
                    }
                    "/fragment/order/detail" -> {
                        // The Order is built from id even when id is empty; unlike the new order
                        // case below, there is no emptiness check.
                        val orderAPIEight = Order(param)

                        routerRequest =
                            newRouterRequest("/activity/order", fragmentRouter).withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", orderAPIEight)
                        havaRouterResult = true
                    }
                    "/fragment/new/order/detail" -> {
                        // NewOrder takes the id and the order master id read earlier, which is "0"
                        // when the link has none. An empty id builds no request.
                        val orderMaster = NewOrder(param, master_id)
                        if (!TextUtils.isEmpty(param)) {
                            routerRequest =
                                newRouterRequest("/activity/order", fragmentRouter).withString("title", "订单详情").withSerializable(
                                    "com.zalnolix.android.app.IntentExtra.ORDER",
                                    orderMaster
                                )

                            havaRouterResult = true
                        }
                    }
                    "/fragment/product/detail" -> {
                        if (!TextUtils.isEmpty(param)) {
                            val isB2CProductType =
                                uriOut.getQueryParameter("b2cProductType") ?: ""

                            // stringToInt turns a non-numeric id into -1, so "abc" opens the
                            // product screen with id -1 instead of failing.
                            val product = Product(param.stringToInt()
                            )

                            // The B2C flag is true only when b2cProductType is exactly "0". Any
                            // other value, or no value, gives false.
                            routerRequest = newRouterRequest("/activity/product", fragmentRouter).withSerializable(
                                "com.zalnolix.android.app.IntentExtra.PRODUCT",
                                product
                            ).withBoolean(
                                "com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE",
                                TextUtils.equals(isB2CProductType, "0")
                            )
                            havaRouterResult = true
                        }
                    }
                    "/fragment/order/sold/list" -> {
                        // The sold and bought lists share the order activity and differ only in
                        // OrderListType: 1 for the sold route, 0 for the bought route.
                        routerRequest =
                            newRouterRequest("/activity/order", fragmentRouter).withInt(
                                "OrderListType",
                                1
                            )
                        havaRouterResult = true
                    }
                    "/fragment/order/bought/list" -> {
                        routerRequest =
                            newRouterRequest("/activity/order", fragmentRouter).withInt(
                                "OrderListType",
                                0
                            )
                        havaRouterResult = true
                    }
                    "/fragment/my/trade" -> {
                        routerRequest = newRouterRequest("/activity/my/trade", fragmentRouter).withBoolean("com.zalnolix.android.app.IntentExtra.SCHEME", true)
                        havaRouterResult = true
                    }
                    "/fragment/me/goods/promotionList" -> {
                        // The promotion list and shop coupon routes both open the trade activity
                        // with defaultIndex 1; only their FRAGMENT_ROUTER value differs.
                        routerRequest = newRouterRequest("/activity/my/trade", fragmentRouter).withInt("defaultIndex", 1)
                        havaRouterResult = true
                    }
                    "/fragment/shop/coupon" -> {
                        routerRequest = newRouterRequest("/activity/my/trade", fragmentRouter).withInt("defaultIndex", 1)
                        havaRouterResult = true
                    }
                    "/fragment/me/shop/coupon" -> {
                        routerRequest = newRouterRequest("/activity/product/coupons", fragmentRouter)
                            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                        havaRouterResult = true
                    }
                    "/fragment/me/shop/couponlist" -> {
                        var couponId = uriOut.getQueryParameter("coupon_id") ?: ""
                        // The coupon goods list reuses the trade activity, sets the coupon list
                        // goods type and a fixed title, and passes coupon_id, which is empty when
                        // absent.
                        routerRequest = newRouterRequest("/activity/my/trade", fragmentRouter).withString("goods_type", TYPE_GOODS_COUPONS_LIST)
                            .withString("title", "优惠券商品").withString("coupon_id", couponId)
                        havaRouterResult = true
                    }
                    "/fragment/nativePage/systemMessage" -> {
                        routerRequest = newRouterRequest("/activity/nativePage", fragmentRouter)
                        havaRouterResult = true
                    }
                    ACTION_ADDRESS_LIST -> { //收货地址
                        val isSelectedStr = uriOut.getQueryParameter("isSelected") ?: ""
                        // Only the exact text "true" gives AddressMode 1. Anything else, including
                        // "1" or a missing value, gives 0.
                        val isSelected = (isSelectedStr == "true")
                        routerRequest = newRouterRequest("/address/list", fragmentRouter).withInt("AddressMode", if (isSelected) 1 else 0)
                        havaRouterResult = true
                    }
                    "/fragment/task/main" -> {
                        routerRequest = newRouterRequest("/activity/task", fragmentRouter)
                        havaRouterResult = true
                    }
                    "/fragment/message/interaction" -> {
                        routerRequest = newRouterRequest("/activity/message/interaction", fragmentRouter)
                        var interactive_page = uriOut.getQueryParameter("page") ?: ""
                        // The page query value is always passed, as an empty string when absent.
                        routerRequest.withString("page", interactive_page)
                        havaRouterResult = true
                    }
                    "/fragment/trade/message/master" -> {
                        // The toolbar colour is read from the application resources at parse time,
                        // so HSApplication.instance must already be set when this route is parsed.
                        routerRequest = newRouterRequest("/activity/trade/message", fragmentRouter).withString(
                            "com.zalnolix.android.app.IntentExtra.statusBarColor",
                            "#FFFFFF"
                        ).withInt("com.zalnolix.android.app.IntentExtra.toolbarColor", HSApplication.instance.resources.getColor(R.color.colorWhite))

                        val trade_message_page = uriOut.getQueryParameter("page") ?: ""
                        routerRequest.withString("page", trade_message_page)
                        havaRouterResult = true
                    }
                    "/fragment/message/conversation" -> {
                        val conversationOrderId = uriOut.getQueryParameter("orderid") ?: ""

                        // The Order is built from orderid, and the product, seller and buyer ids
                        // are copied into it. A missing or non-numeric id becomes 0 here, not the
                        // -1 that stringToInt would give.
                        var orderAPISeven = Order(conversationOrderId)
                        val productId = uriOut.getQueryParameter("productid")
                        orderAPISeven.product_id = productId?.toIntOrNull() ?: 0
                        val sellerid = uriOut.getQueryParameter("sellerid")
                        orderAPISeven.seller_id = sellerid?.toIntOrNull() ?: 0
                        val buyerid = uriOut.getQueryParameter("buyerid")
                        orderAPISeven.buyer_id = buyerid?.toIntOrNull() ?: 0

                        // newRouterRequest first puts the fragment route in FRAGMENT_ROUTER, and
                        // the chained call then puts "/hsConversation/detail/page" under the same
                        // key. The login check at the end still looks up the fragment route.
                        routerRequest =
                            newRouterRequest("/hsConversation/detail", fragmentRouter).withString(
                                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                "/hsConversation/detail/page"
                            ).withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", orderAPISeven)
                        havaRouterResult = true
                    }
                    "/fragment/follow/brands/entry/detail" -> {
                        routerRequest = newRouterRequest("/activity/follow/brands/entry", fragmentRouter)
                        havaRouterResult = true

                        //订阅品牌的入口
                    }
                    "/fragment/follow/seller/product" -> {
                        routerRequest = newRouterRequest("/activity/follow/seller/product", fragmentRouter).withBoolean(
                            "com.zalnolix.android.app.IntentExtra.hideToolBar",
                            false
                        )

                        routerRequest.withString("title", "商家上新")
                        havaRouterResult = true
                    }
                    "/fragment/comment/detail" -> {

                        // The order_detail_id value is stored twice: as the coupon_id extra and as
                        // order_detail_id on the Comment, which is attached together with the
                        // isNewGoods flag.
                        val coupon_id = uriOut.getQueryParameter("order_detail_id") ?: ""

                        routerRequest = newRouterRequest("/product/order/comment/create", fragmentRouter).withString(
                            "coupon_id", coupon_id
                        )
                        var commentSerialized = Comment().apply {
                            order_detail_id = coupon_id
                        }
                        commentSerialized.let {
                            routerRequest?.withSerializable(
                                "Comment",
                                it
                            )?.withBoolean("com.zalnolix.android.app.IntentExtra.isNewGoods", true)
                        }

                        havaRouterResult = true
                    }
                    "/fragment/order/logical" -> {
                        // The logistics screen gets an Order built from id, and an empty id is
                        // accepted.
                        val orderAPI = Order(param)
                        routerRequest =
                            newRouterRequest("/activity/order/logical", fragmentRouter).withSerializable(
                                "com.zalnolix.android.app.IntentExtra.ORDER",
                                orderAPI
                            )
                        havaRouterResult = true
                    }
                    "/fragment/user/main" -> {
                        try {

                            var params = param
                            val userObj = UserBean()
                            // The id must parse as an Int. A missing or non-numeric id throws
                            // here; the catch prints it, havaRouterResult stays false and the
                            // method returns null.
                            userObj.id = params.toInt()

                            var userSwitchTab = uriOut.getQueryParameter("switch_tab") ?: ""
                            var userSecondTab = uriOut.getQueryParameter("second_tab") ?: ""

                            routerRequest =
                                newRouterRequest("/activity/user", fragmentRouter).withSerializable("com.zalnolix.android.app.IntentExtra.USER", userObj)

                            // switch_tab and second_tab are attached only when present, so the
                            // user screen never receives them as empty strings.
                            if (!TextUtils.isEmpty(userSwitchTab)) {
                                routerRequest.withString(
                                    "switch_tab", userSwitchTab
                                )
                            }

                            if (!TextUtils.isEmpty(userSecondTab)) {
                                routerRequest.withString(
                                    "second_tab", userSecondTab
                                )
                            }

                            havaRouterResult = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "/fragment/user/product/manager" -> {
                        // An unauthenticated user gets null at once, without the login redirect
                        // that the mapping check at the end of the method performs.
                        if (!UserAccountManager.isAuthenticated) {
                            return null
                        } else {
                            routerRequest = newRouterRequest("/activity/user/product/manager", fragmentRouter)
                            havaRouterResult = true
                        }
                    }
                    "/fragment/search/main" -> {
                        routerRequest = newRouterRequest("/activity/search/main", fragmentRouter)
                        havaRouterResult = true
                    }
                    "/fragment/search/result" -> {
                        val pathKeyWord = uriOut.getQueryParameter("keyword") ?: ""
                        val path_filter = uriOut.getQueryParameter("filter") ?: ""

                        var searchFilterJson: SearchFilterJson? = null
                        var tempSearchKey = pathKeyWord
                        // When filter parses to SearchFilterJson, its keyword takes priority over
                        // the keyword query value, and the whole filter is also attached below.
                        // Example: keyword=a with a filter whose parsed keyword is "b" searches
                        // for "b". A filter that fails to parse is printed and ignored, so the
                        // query keyword stays.
                        if (!TextUtils.isEmpty(path_filter)) {
                            try {
                                searchFilterJson =
                                    GsonManager.getGson().fromJson(path_filter, SearchFilterJson::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            //筛选条件里的关键词优先
                            if (!TextUtils.isEmpty(searchFilterJson?.keyword)) {
                                tempSearchKey = searchFilterJson?.keyword ?: ""
                            }
                        }

                        val search_query_id = uriOut.getQueryParameter("search_query_id") ?: ""

                        // search_query_id goes into the SearchScene together with the chosen
                        // keyword; both are empty strings when absent.
                        var searchSearchScene = SearchScene(tempSearchKey, search_query_id)

                        routerRequest =
                            newRouterRequest("/activity/search", fragmentRouter).withSerializable(
                                "com.zalnolix.android.app.IntentExtra.searchScene",
                                searchSearchScene
                            )


                        searchFilterJson?.let {
                            routerRequest?.withSerializable(
                                "SearchFilterJson",
                                it
                            )
                        }
                        havaRouterResult = true
                    }
                    "/fragment/live/product/detail" -> {
                        // Live product and live delivery both need a non-empty id, which is set on
                        // a new LivebcProduct or LivebcRoom respectively.
                        if (!TextUtils.isEmpty(param)) {
                            val product = LivebcProduct()
                            product.id = param
                            routerRequest = newRouterRequest("/activity/live/product", fragmentRouter).withSerializable(
                                "com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM_PRODUCT",
                                product
                            )
                            havaRouterResult = true
                        }
                    }
                    "/fragment/live/delivery" -> {
                        if (!TextUtils.isEmpty(param)) {
                            val room = LivebcRoom()
                            room.id = param
                            routerRequest = newRouterRequest("/activity/live/delivery", fragmentRouter).withSerializable(
                                "com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM",
                                room
                            )
                            havaRouterResult = true
                        }
                    }
                    "/fragment/product/group/detail" -> {

                        val collectionId = uriOut.getQueryParameter("collection_id") ?: ""
                        val groupId = uriOut.getQueryParameter("m_goods_id") ?: ""

                        // Both collection_id and m_goods_id must be present, otherwise nothing is
                        // built. PRODUCT_GROUP_ID is first set from the id parameter and is then
                        // put again with m_goods_id.
                        if (collectionId.isNotEmpty() && groupId.isNotEmpty()) {
                            routerRequest =
                                newRouterRequest("/activity/product/group/detail", fragmentRouter).withString(
                                    "com.zalnolix.android.app.IntentExtra.PRODUCT_GROUP_ID",
                                    param
                                )
                                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                            routerRequest.withString("com.zalnolix.android.app.IntentExtra.PRODUCT_COLLECTION_ID", collectionId)
                                .withString("com.zalnolix.android.app.IntentExtra.PRODUCT_GROUP_ID", groupId)


                            havaRouterResult = true
                        }
                    }
                    "/fragment/product/group/children" -> {
                        // With an empty id the flag is still set but routerRequest stays null. The
                        // final null check then makes the method return null; the product pool
                        // case below behaves the same way.
                        if (!TextUtils.isEmpty(param)) {
                            routerRequest =
                                newRouterRequest("/activity/product/group/children", fragmentRouter)
                                    .withString("GoodsId", param)
                        }
                        havaRouterResult = true
                    }
                    "/fragment/auction/main" -> {
                        routerRequest =
                            newRouterRequest("/activity/auction/main", fragmentRouter)
                        havaRouterResult = true
                    }
                    "/fragment/auction/applyproduct" -> { //拍卖申请products
                        routerRequest = newRouterRequest("/activity/auction/applyproduct", fragmentRouter).withBoolean("com.zalnolix.android.app.IntentExtra.SCHEME", true)
                        havaRouterResult = true
                    }
                    "/fragment/auction/apply" -> { //入场申请
                        routerRequest = newRouterRequest("/activity/auction/apply", fragmentRouter).withBoolean("com.zalnolix.android.app.IntentExtra.SCHEME", true)
                        havaRouterResult = true
                    }
                    "/fragment/auction/hall/native" -> {  //native 拍卖会场
                        // The native auction screen needs an id, which is set on a new Auction.
                        if (!TextUtils.isEmpty(param)) {
                            //h5拍卖跳转到原生页面
                            val taobaoAuction = Auction()
                            taobaoAuction.id = param
                            routerRequest = newRouterRequest(
                                "/activity/auction/hall/native",
                                fragmentRouter
                            ).withSerializable(
                                "com.zalnolix.android.app.IntentExtra.AUCTION",
                                taobaoAuction
                            )
                            havaRouterResult = true
                        }
                    }
                    "/fragment/collection/detail" -> {
                        // Collection, topic, discussion and story details each need a non-empty
                        // id, carried on a new model object of that type.
                        if (!TextUtils.isEmpty(param)) {
                            val collection = Collection()
                            collection.id = param
                            routerRequest =
                                newRouterRequest("/activity/collection", fragmentRouter).withSerializable(
                                    "com.zalnolix.android.app.IntentExtra.COLLECTION",
                                    collection
                                )
                            havaRouterResult = true
                        }
                    }
                    "/fragment/appraisal/main" -> {
                        routerRequest = newRouterRequest("/activity/appraisal", fragmentRouter)
                        havaRouterResult = true
                    }
                    "/fragment/appraisal/detail" -> {
                        // Unlike the other detail cases, Appraisals is built from the id even when
                        // it is empty.
                        routerRequest =
                            newRouterRequest("/activity/appraisal", fragmentRouter).withSerializable(
                                "com.zalnolix.android.app.IntentExtra.APPRAISALS",
                                Appraisals(param)
                            )
                        havaRouterResult = true
                    }
                    "/fragment/topic/list" -> {
                        routerRequest = newRouterRequest("/activity/topic/list", fragmentRouter)
                        havaRouterResult = true
                    }
                    "/fragment/topic/detail" -> {
                        if (!TextUtils.isEmpty(param)) {
                            val topic = Topic()
                            topic.id = param
                            routerRequest =
                                newRouterRequest("/activity/topic/detail", fragmentRouter).withSerializable(
                                    "com.zalnolix.android.app.IntentExtra.TOPIC",
                                    topic
                                )
                            havaRouterResult = true
                        }
                    }
                    "/fragment/discussion/detail" -> {
                        if (!TextUtils.isEmpty(param)) { //话题详情
                            val discussion = DiscussionData()
                            discussion.id = param
                            val comment_id = uriOut.getQueryParameter("comment_id") ?: ""

                            routerRequest =
                                newRouterRequest("/activity/discussion", fragmentRouter).withSerializable(
                                    "com.zalnolix.android.app.IntentExtra.DISCUSSION",
                                    discussion
                                )
                            // comment_id is attached only when present, for both discussion and
                            // story details.
                            if (!TextUtils.isEmpty(comment_id)) {
                                routerRequest.withString("comment_id", comment_id)
                            }

                            havaRouterResult = true
                        }
                    }
                    "/fragment/story/detail" -> {
                        if (!TextUtils.isEmpty(param)) {
                            val Story = Story()
                            Story.id = param


                            val collectionId = uriOut.getQueryParameter("collectionId") ?: ""

                            val comment_id = uriOut.getQueryParameter("comment_id") ?: ""


                            routerRequest =
                                newRouterRequest("/activity/story", fragmentRouter).withSerializable(
                                    "com.zalnolix.android.app.IntentExtra.STORY",
                                    Story
                                )
                            if (!TextUtils.isEmpty(comment_id)) {
                                routerRequest.withString("comment_id", comment_id)
                            }

                            // When collectionId is present, StoryScene.formH5StoryCollection turns
                            // it into a scene that is attached under "StoryScene"; otherwise no
                            // scene is passed.
                            if (!TextUtils.isEmpty(collectionId)) {
                                routerRequest.withSerializable(
                                    "StoryScene",
                                    StoryScene.formH5StoryCollection(collectionId)
                                )
                            }

                            havaRouterResult = true
                        }
                    }
                    "/fragment/reportingsystem/main" -> {
                        routerRequest =
                            newRouterRequest("/activity/reporting/system", fragmentRouter)

                        val tab = uriOut.getQueryParameter("tab") ?: ""

                        var position = 1
                        // tab=current selects position 0; any other tab value, or none, gives 1.
                        if (TextUtils.equals(tab, "current")) {
                            position = 0
                        }

                        routerRequest.withInt("SelectPosition", position)
                        havaRouterResult = true
                    }
                    "/fragment/crowdvote/main" -> {
                        routerRequest =
                            newRouterRequest("/activity/crowdvote/main", fragmentRouter)

                        havaRouterResult = true
                    }
                    "/fragment/user/business/product" -> {
                        // As with the product manager route, an unauthenticated user gets null
                        // with no login redirect. A signed-in user gets white status bar and
                        // toolbar colours, read from resources.
                        if (!UserAccountManager.isAuthenticated) {
                            return null
                        } else {
                            routerRequest =
                                newRouterRequest("/activity/user/business/product", fragmentRouter).withString(
                                    "com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF"
                                )
                                    .withInt(
                                        "com.zalnolix.android.app.IntentExtra.toolbarColor",
                                        HSApplication.instance.resources.getColor(R.color.colorWhite)
                                    )
                            havaRouterResult = true
                        }
                    }
                    "/fragment/business/product/detail" -> {
                        if (!TextUtils.isEmpty(param)) {
                            // Always flags the product as B2C, unlike product detail, which reads
                            // b2cProductType. A non-numeric id becomes -1 through stringToInt.
                            routerRequest =
                                newRouterRequest("/activity/product", fragmentRouter).withBoolean(
                                    "com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE",
                                    true
                                ).withSerializable(
                                    "com.zalnolix.android.app.IntentExtra.PRODUCT",
                                    Product(param.stringToInt())
                                )
                            havaRouterResult = true
                        }
                    }
                    "/fragment/productpool/" -> {
                        // This route is reached by a link with only a host, such as
                        // "productpool?id=5", because an empty path builds
                        // "/fragment/productpool/".
                        if (!TextUtils.isEmpty(param)) {
                            routerRequest =
                                newRouterRequest("/activity/business/product/list", fragmentRouter)
                                    .withString("ProductPoolId", param)
                        }

                        havaRouterResult = true
                    }
                    "/fragment/users/selected" -> {
                        routerRequest =
                            newRouterRequest("/activity/users/selected", fragmentRouter)
                        val labelId = uriOut.getQueryParameter("label_id") ?: ""

                        // label_id is attached only when present.
                        if (!TextUtils.isEmpty(labelId)) {
                            routerRequest.withString("labelId", labelId)
                        }

                        havaRouterResult = true
                    }
                }

                // Login gate: the route's registered mapping is looked up by fragment route. When
                // the mapping requires login and the user is not signed in, the login screen opens
                // and null is returned, so the caller does not navigate the request as well. A
                // route with no mapping passes through.
                if (havaRouterResult && routerRequest != null) {
                    val mapping = WhaleService.query(fragmentRouter)
                    if (mapping != null && mapping.requiredAuthor && !UserAccountManager.isAuthenticated) {
                        //需要登录
                        WhaleRouter.build("/activity/login/main").navigate()
                        return null
                    } else {
                        return routerRequest
                    }
                }

                return null

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Each case that uses this gets the activity route as the navigation target and the
         * fragment route in the FRAGMENT_ROUTER extra. Callers chain further extras onto the
         * returned request.
         */
        private fun newRouterRequest(
            activityRouter: String,
            fragmentRouter: String
        ): RouterRequest {
            return WhaleRouter.build(activityRouter).withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                fragmentRouter
            )
        }

        /**
         * Entry point for a bare link. The Boolean from doSchemeUrlAction is dropped.
         */
        fun handleScheme(url: String) {
            doSchemeUrlAction(url)
        }

        /**
         * Entry point for configured items that pair a link with a fallback target type.
         */
        fun handleScheme(title: String, targetType: String, targetContent: String) = doConfigAction(title, targetType, targetContent)

        /**
         * Always returns true, whether or not the link resolved, because doConfigAction reports
         * nothing back. With the empty target type passed here, any link that resolves to null
         * ends in the version update call of doConfigAction.
         */
        fun doSchemeUrlAction(url: String, title: String = ""): Boolean {

            doConfigAction(title, "", url)

            return true
        }

        /**
         * Tries the content as a link first; target_type chooses a fallback only when that gives
         * null. This includes links that needed login: the parse opens the login screen and the
         * fallback then runs as well. Example: type "user" with content "42" parses as host "42"
         * and route "/fragment/42/", which matches no case, so the user screen opens for id 42.
         */
        fun doConfigAction(title: String, target_type: String, target_content: String) {
            LoggerManager.error("doConfigAction", "target_content==" + target_content)
            val routerRequest = parseSchemeUrlToRouter(target_content, title)   //解析路由
            Log.e("target_type", "routerRequest==" + routerRequest?.routerPath)

            // Fallbacks: search opens the results screen with the raw content as the search key;
            // product and user need integer content; every other type, including the empty type
            // from doSchemeUrlAction, calls the version update manager.
            if (routerRequest == null) {
                //解析错误 或没路由的时候 执行
                when (target_type) {
                    "search" -> {
                        //这里是跳的搜索结果页面的
                        WhaleRouter.build("/activity/search").withString(
                            "searchKey",
                            target_content
                        ).withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/search/result"
                        )
                            .navigate(HSApplication.instance)
                    }

                    "product" -> {
                        // -1 is the failure value of stringToInt, so non-numeric content stops
                        // here without navigating; a literal "-1" is rejected the same way.
                        if (target_content.stringToInt() == -1) {
                            return
                        }
                        WhaleRouter.build("/activity/product")
                            .withSerializable(
                                "com.zalnolix.android.app.IntentExtra.PRODUCT", Product(target_content.stringToInt())
                            ).navigate()
                    }

                    "user" -> {
                        // Same integer check as the product case. The user route then passes the
                        // parsed id on a new UserBean together with its fragment route.
                        if (target_content.stringToInt() == -1) return
                        val userObj = UserBean()
                        userObj.id = target_content.stringToInt()
                        WhaleRouter.build("/activity/user").withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/user/main"
                        ).withSerializable("com.zalnolix.android.app.IntentExtra.USER", userObj)
                            .navigate(HSApplication.instance)
                    }

                    else -> {
                        //其它类型 检查版本更新
                        CheckAppVersionManager.startUpdate(11)
                    }
                }
            } else {
                Log.e("target_type", "target_type222==" + target_type)
                // A parsed request is navigated without an explicit context, while the search and
                // user fallbacks pass the application instance.
                routerRequest.navigate()
            }
        }

        /**
         * Null, or any text that is not a base-10 Int, gives -1. Examples: "12" gives 12; "1.5"
         * and "abc" give -1; "99999999999" overflows Int and also gives -1.
         */
        private fun String?.stringToInt(): Int {
            return try {
                this?.toInt() ?: -1
            } catch (ignore: Exception) {
                -1
            }
        }

        /**
         * Sends one tracking event described by a link's query values. A link without an event
         * sends nothing, and any exception is printed and swallowed.
         */
        fun postWebViewTrackEvent(url: String) {
            try {
                val rawUri = Uri.parse(if (!url.startsWith("heishiapp")) "heishiapp://$url" else url)
                val decodedUrl = URLDecoder.decode(url)
                // The raw link is used when it has an event and its attributes value, after the
                // single decode done by getQueryParameter, does not still begin with '%'.
                // Otherwise the fully decoded link is reparsed. Links whose query was
                // percent-encoded twice therefore take the decoded path.
                val uri = if (rawUri.getQueryParameter("event") != null && rawUri.getQueryParameter("attributes")?.startsWith("%") != true) rawUri else Uri.parse(
                    if (!decodedUrl.startsWith("heishiapp")) "heishiapp://$decodedUrl" else decodedUrl
                )
                val eventName = uri.getQueryParameter("event") ?: ""
                val eventParamsJson = uri.getQueryParameter("attributes") ?: ""
                val channelsJson = uri.getQueryParameter("channels") ?: ""
                // channels is parsed as a JSON string array. Bad or empty JSON gives null, which
                // is treated as no channels.
                val channelList = jsonStringToList(channelsJson)

                if (!TextUtils.isEmpty(eventName)) {
                    // A missing or unparseable attributes value gives an empty map, so the event
                    // is sent without parameters. In both branches, the checked channel name in
                    // the list selects the SHTracking constructor that takes true as its second
                    // argument.
                    var params = jsonStringToMap(eventParamsJson)
                    if (params.isEmpty()) {
                        if (channelList != null && channelList.contains("amplitude")) {
                            SHTracking(eventName, true).send()
                        } else {
                            SHTracking(eventName).send()
                        }
                    } else {
                        if (channelList != null && channelList.contains("amplitude")) {
                            SHTracking(eventName, true).addAll(params).send()
                        } else {
                            SHTracking(eventName).addAll(params).send()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        /**
         * Parses a JSON object with Gson into a raw HashMap and copies its entries with string
         * keys, dropping null values. Gson's untyped parse yields Double for numbers, so an
         * attribute of 3 arrives as 3.0. Empty input makes Gson return null, which gives an empty
         * map, as does invalid JSON.
         */
        private fun jsonStringToMap(eventParamsJson: String): MutableMap<String, Any> {

            return try {
                val params: MutableMap<String, Any> = mutableMapOf()
                val map = Gson().fromJson(eventParamsJson, HashMap::class.java)
                map?.keys?.forEach { key ->
                    map[key]?.let { params[key.toString()] = it }
                }
                params
            } catch (exception: java.lang.Exception) {
                mutableMapOf()
            }
        }

        /**
         * Returns null rather than an empty list for invalid JSON, and Gson also yields null for
         * empty input. Callers must handle both.
         */
        private fun jsonStringToList(paramJson: String): List<String>? {

            return try {
                val type = object : TypeToken<List<String>>() {}.type
                Gson().fromJson(
                    paramJson, type
                )
            } catch (exception: java.lang.Exception) {
                null
            }
        }

        /**
         * Parses share JSON. An empty string gives null from Gson and invalid JSON is caught as
         * null, so the share case then builds no request.
         */
        private fun paramToShareData(params: String): ShareData? {
            return try {
                Gson().fromJson(params, ShareData::class.java)
            } catch (exception: java.lang.Exception) {
                null
            }
        }


    }
}
