/*
 * Adjusts navigation requests before WhaleRouter acts on them. init registers the single
 * HSRouterManager object in three roles, so every route passes through intercept(chain). That
 * method matches the exact route path and then does several things: it adds display extras and
 * animation calls, and it cuts serializable payloads down to a few identifying fields. It also
 * moves bulky publish data into IntentLargeDataCache behind a key, and for the two publish routes
 * it may swap the request for a login, permission, mobile-binding or identity-verification route.
 * The resulting request goes to chain.proceed, while the context interceptor picks which Context
 * starts the page.
 */
package com.zalnolix.android.app.router

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.WindowManager
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.IntentLargeDataCache
import com.zalnolix.android.app.pendingintent.HSPendingIntent
import com.zalnolix.android.app.pendingintent.HSPendingIntentManager
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.database.PublishProductDraft
import com.zalnolix.android.database.StoryDraft
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.impl.RouterAuthenticator
import com.tellalor.android.router.interceptor.ContextInterceptor
import com.tellalor.android.router.interceptor.RouterInterceptor
import com.tellalor.android.router.meta.RouterRequest
import com.tellalor.android.router.meta.RouterResponse

/**
 * An object, so one shared instance with no fields of its own; the state it changes lives
 * elsewhere, in HSPendingIntentManager's login pending intent and HSApplication's
 * showPublishNoticePage flag.
 */
object HSRouterManager : RouterInterceptor, RouterAuthenticator, ContextInterceptor {

    /**
     * Must run before any navigation that should be rewritten, since until the three registrations
     * below happen WhaleRouter does not call back into this object.
     */
    fun init(application: Application) {
        WhaleRouter.init(application, "heishiapp")
        WhaleRouter.addRouteInterceptor(this)
        WhaleRouter.routerAuthenticator(this)
        WhaleRouter.bindContextInterceptor(this)
    }

    /**
     * Every branch edits the request in place or replaces it, and all of them fall through to the
     * single chain.proceed at the end; a path with no matching branch goes on with only the
     * activity-router extra added.
     */
    override fun intercept(chain: RouterInterceptor.Chain): RouterResponse {
        // A var because the publish branches build a fresh request with WhaleRouter.build and
        // assign it here, and the new request is the one passed to proceed.
        var request = chain.request()

        // Read before any branch runs, so it holds the caller's fragment route, not the one put
        // on a request rebuilt there.
        val srcRouterPath = request.extra.getString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")
        // Defaults to false when the extra is absent; only the "/publish" branch reads it, to
        // choose between the notice page and the brand list.
        val fromScheme = request.extra.getBoolean("com.zalnolix.android.app.IntentExtra.SCHEME", false)

        //记录实际的activity页面路径
        request.extra.putString("com.zalnolix.android.app.IntentExtra.ACTIVITY_ROUTER", request.routerPath)

        // Matching is on the exact path string, so a path with a trailing slash or extra segment
        // falls to the empty else branch.
        when (request.routerPath) {

            "/activity/auction/native/collection" -> {
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                activitySlideBottomInAnimal(request)
            }

            "/activity/auction/main" -> {
                activitySlideRightInAnimal(request)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.darkTheme", true)
            }

            "/activity/auction/native/order" -> {
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                activitySlideBottomInAnimal(request)
            }

            "/activity/auction/product" -> {
                activitySlideRightInAnimal(request)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.darkTheme", true)
            }

            "/activity/auction/detail" -> {
                activitySlideRightInAnimal(request)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.darkTheme", true)
            }

            "/activity/auction/hall/native" -> {
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.darkTheme", true)
                // The two soft-input flags are combined with a bitwise or, so the target gets both
                // the pan adjustment and the always-visible keyboard state in one int.
                request.withInt(
                    "windowSoftInputMode",
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
                activitySlideBottomInAnimal(request)
            }

            "/brand/list" -> {
                activitySlideBottomInAnimal(request)
            }

            "/hsConversation/detail" -> {
                activitySlideRightInAnimal(request)

                (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.HSCONVERSATION") as? HSConversation)?.let { srcHsConversation ->
                    if (srcHsConversation.id != -1) {
                        val hsConversation = HSConversation().apply {
                            id = srcHsConversation.id
                            receiver_id = srcHsConversation.receiver_id
                            sender_id = srcHsConversation.sender_id
                        }
                        // Written back under the same key it was read from, so the page reads the
                        // cut-down copy in place of the full conversation.
                        request.withSerializable(
                            "com.zalnolix.android.app.IntentExtra.HSCONVERSATION",
                            hsConversation
                        )
                    }
                }

                //聊天传递的商品数据
                (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT") as? Product)?.let { srcProduct ->
                    val product = Product().apply {
                        id = srcProduct.id
                        user_id = srcProduct.user_id
                    }
                    request.withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                }

                //聊天传递的订单数据
                (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.ORDER") as? Order)?.let { srcOrderData ->
                    val orderData = Order(srcOrderData.id).apply {
                        buyer_id = srcOrderData.buyer_id
                        seller_id = srcOrderData.seller_id
                        product_id = srcOrderData.product_id
                    }
                    val product = Product().apply {
                        id = srcOrderData.product_id
                        // Falls back to -1 when the source order carries no nested product, e.g.
                        // an order with product_id 7 and product null yields Product(id = 7,
                        // user_id = -1).
                        user_id = srcOrderData.product?.user_id ?: -1
                    }
                    orderData.product = product
                    request.withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", orderData)
                }
            }

            "/feed" -> {
                activitySlideRightInAnimal(request)
                (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.FEED") as? UserBean)?.let { srcUser ->
                    if (srcUser.id != -1) {
                        val user = UserBean()
                        user.id = srcUser.id
                        request.withSerializable("com.zalnolix.android.app.IntentExtra.FEED", user)
                    } else null
                } ?: RouterResponse(request, null)
            }

            "/activity/forgetpassword" -> {
                request.withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#ffffff")
                request.withInt("com.zalnolix.android.app.IntentExtra.toolbarColor", Color.WHITE)
            }

            "/improve_user_info" -> {
                activitySlideBottomInAnimal(request)
                request.withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#ffffff")
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            }

            "/activity/login/main" -> {
                (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.LoginPendingIntent"))?.let {
                    // The value is stored with HSPendingIntentManager before the login page opens;
                    // if the extra is present but not an HSPendingIntent, the safe cast hands null
                    // to setLoginPendingIntent.
                    HSPendingIntentManager.setLoginPendingIntent(it as? HSPendingIntent)
                }
                activitySlideBottomInAnimal(request)
            }

            "/activity/order" -> {
                activitySlideRightInAnimal(request)
                // The title depends on which order fragment is requested; the key reads as "" when
                // absent, which matches no case and lands in else.
                when (request.extra.getString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "")) {
                    "/fragment/order/new/bought/list" -> {
                        request.withString("title", "我买到的")
                    }
                    "/fragment/order/new/sold/list" -> {
                        request.withString("title", "我卖出的")
                    }
                    "/fragment/order/new/bought" -> {
                        request.withString("title", "我买到的")
                    }
                    "/fragment/order/new/sold" -> {
                        request.withString("title", "我卖出的")
                    }

                    "/fragment/order/bought/list" -> {
                        request.withString("title", "我买到的")
                    }
                    "/fragment/order/sold/list" -> {
                        request.withString("title", "我卖出的")
                    }

                    "/fragment/order/detail" -> {
                        (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.ORDER") as? Order)?.let { srcOrderData ->
                            if (!TextUtils.isEmpty(srcOrderData.id)) {
                                val orderData = Order(srcOrderData.id).apply {
                                    buyer_id = srcOrderData.buyer_id
                                    seller_id = srcOrderData.seller_id
                                    product_id = srcOrderData.product_id
                                }
                                // Here the rebuilt product gets only product_id, with no user_id,
                                // which differs from the conversation branch's order handling.
                                Product().apply {
                                    id = srcOrderData.product_id
                                    orderData.product = this
                                }
                                request.withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", orderData)
                            }
                        }
                    }

                    else -> {
                        RouterResponse(request, null)
                    }
                }
            }

            "/activity/product" -> {
                activitySlideRightInAnimal(request)
                (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT") as? Product)?.let { srcProduct ->
                    if (srcProduct.id != -1) {
                        // Any product with an id other than -1 is replaced by one holding only
                        // that id.
                        val product = Product().apply { id = srcProduct.id }
                        request.withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                    } else null
                } ?: RouterResponse(request, null)
            }

            "/activity/publish/story" -> {
                // An unauthenticated user is sent to login instead, and the story and draft extras
                // below are never read.
                if (!UserAccountManager.isAuthenticated()) {
                    //判断登录状态
                    request = WhaleRouter.build("/activity/login/main")
                } else {
                    // Reads false when the extra is missing, so only callers that set it
                    // explicitly skip the permission check.
                    val isFromGainStoryAuth = request.extra.getBoolean("isFromGainStoryAuth")

                    // Publishing needs either the app config switch or the isFromGainStoryAuth
                    // flag; with neither, the request becomes the translucent dialog showing the
                    // permission fragment.
                    if (!AppConfigManager.enablePublishStory() && !isFromGainStoryAuth) {
                        //用户权限
                        request =
                            WhaleRouter.build("/dialog/translucent")
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/story/get/permission"
                                )
                    } else {
                        val srcStory = request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.STORY") as? Story
                        // TextUtils.isEmpty treats a null id like an empty one, so a story without
                        // an id falls through to the draft path.
                        if (srcStory != null && !TextUtils.isEmpty(srcStory.id)) {
                            val story = Story().apply {
                                id = srcStory.id
                            }
                            // The full story goes into IntentLargeDataCache and the extras carry
                            // only its key and an id-only Story; e.g. id "42" gives a key of the
                            // form "story_42_<currentTimeMillis>", and the timestamp keeps keys
                            // from repeated launches of the same story apart.
                            val cacheKey = "story_${story.id}_${System.currentTimeMillis()}"
                            IntentLargeDataCache.cacheLargeData(cacheKey, srcStory)
                            request.withString("com.zalnolix.android.app.IntentExtra.LARGE_CACHE_KEY", cacheKey)
                            request.withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
                        } else {
                            //恢复发布文章草稿
                            (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.STORY_DRAFT") as? StoryDraft)?.let { srcStoryDraft ->
                                val cacheKey = "storyDraft_${System.currentTimeMillis()}"
                                // Only a StoryDraft is cached; with neither a story id nor a
                                // draft, no cache key is added at all.
                                IntentLargeDataCache.cacheLargeData(cacheKey, srcStoryDraft)
                                request.withString("com.zalnolix.android.app.IntentExtra.LARGE_CACHE_KEY", cacheKey)
                            }
                        }
                    }
                }
            }

            "/publish" -> {
                // Same login redirect as the story branch; none of the publish extras are read for
                // a user who is not signed in.
                if (!UserAccountManager.isAuthenticated()) {
                    request = WhaleRouter.build("/activity/login/main")
                } else {
                    // The checks run in order: real-name verified users go on to publish,
                    // unverified users without a mobile number go to mobile binding, and the rest
                    // go to identity verification.
                    if (UserAccountManager.getUserInfo().realNameVerified()) {
                        //判断是否需要重新展示发布规则页
                        if (HSApplication.getInstance().showPublishNoticePage && fromScheme) {
                            // Cleared before the rebuild, so the notice page appears for only one
                            // scheme launch each time the flag is set, and later scheme launches
                            // take the brand-list case below.
                            HSApplication.getInstance().showPublishNoticePage = false
                            // The rebuilt request is read by the product and draft steps below, so
                            // those steps see the new request's extras rather than the caller's.
                            request = WhaleRouter.build("/publish")
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/publish/notice"
                                )
                            request.withString("title", "发布规则")
                        } else if (fromScheme) {
                            //设置自定义的启动参数
                            request = WhaleRouter.build("/publish")
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/brand/list/page"
                                )
                            request.withString("title", "选择品牌")
                            // The brand list fragment receives BaseBrandListFragment.ModeView
                            // under "BrandMode".
                            request.withSerializable(
                                "BrandMode",
                                BaseBrandListFragment.ModeView
                            )

                        }

                        //封装发布的商品
                        val srcProduct = request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT")
                        // The is check covers both the type and null; a Product with id -1 is
                        // treated as absent and the draft path runs.
                        if (srcProduct is Product && srcProduct.id != -1) {
                            val product = Product().apply { id = srcProduct.id }
                            // As with stories, the whole product is cached and only the key and an
                            // id-only Product travel in the extras, e.g.
                            // "product_15_<currentTimeMillis>" for id 15.
                            val cacheKey = "product_${product.id}_${System.currentTimeMillis()}"
                            IntentLargeDataCache.cacheLargeData(cacheKey, srcProduct)
                            request.withString("com.zalnolix.android.app.IntentExtra.LARGE_CACHE_KEY", cacheKey)
                            request.withSerializable(
                                "com.zalnolix.android.app.IntentExtra.PRODUCT",
                                product
                            )
                        } else {
                            val productDraft =
                                request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT_DRAFT")
                            // A PublishProductDraft is cached under a "productDraft_" key.
                            if (productDraft is PublishProductDraft) {
                                //恢复发布商品草稿
                                val cacheKey = "productDraft_${System.currentTimeMillis()}"
                                IntentLargeDataCache.cacheLargeData(cacheKey, productDraft)
                                request.withString("com.zalnolix.android.app.IntentExtra.LARGE_CACHE_KEY", cacheKey)
                            } else {
                                // Any other draft type is cached under a "bTypeGoodsDraft_" key,
                                // but the key is added to the request even when productDraft is
                                // null and nothing was cached under it.
                                val cacheKey = "bTypeGoodsDraft_${System.currentTimeMillis()}"
                                if (productDraft != null) {
                                    IntentLargeDataCache.cacheLargeData(cacheKey, productDraft)
                                }
                                request.withString("com.zalnolix.android.app.IntentExtra.LARGE_CACHE_KEY", cacheKey)
                            }
                        }
                    } else if (UserAccountManager.getUserInfo().mobileIsEmpty()) {
                        //先判断用户是否绑定了手机号
                        //未绑定手机号，先打开绑定手机号界面。
                        request =
                            WhaleRouter.build("/activity/account/validate/mobile")
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/account/validate/mobile"
                                )
                    } else {
                        //需要进行实名认证
                        request =
                            WhaleRouter.build("/activity/identity/verification")
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/activity/identity/verification/page"
                                )
                        request.withString("title", "实名认证")
                    }
                }

                // For example, a request rebuilt above with "/publish/notice" slides in from the
                // bottom.
                val nextFragmentRouter = request.extra.getString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")
                // The animation is chosen from the final request's fragment route, so only the
                // notice and brand-list rebuilds get a bottom slide, while the login, mobile and
                // verification replacements get no animation call here.
                if (TextUtils.equals(nextFragmentRouter, "/publish/notice")) {
                    activitySlideBottomInAnimal(request)
                } else if (TextUtils.equals(nextFragmentRouter, "/brand/list/page")
                ) {
                    activitySlideBottomInAnimal(request)
                }
            }

            "/activity/search" -> {
                activitySlideBottomInAnimal(request)
                // Search sets both fitsSystemWindow and hideToolBar, while "/activity/search/main"
                // below sets only hideToolBar and makes no animation call.
                request.withBoolean("com.zalnolix.android.app.IntentExtra.fitsSystemWindow", true)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            }

            "/activity/search/main" -> {
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            }

            "/activity/story" -> {
                activitySlideRightInAnimal(request)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.STORY") as? Story)?.let { srcStory ->
                    if (!TextUtils.isEmpty(srcStory.id)) {
                        val story = Story()
                        story.id = srcStory.id
                        story.user_id = srcStory.user_id
                        request.withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
                    } else null
                } ?: RouterResponse(request, null)
            }

            "/activity/story/at/user/list" -> {
                activitySlideBottomInAnimal(request)
            }

            "/activity/story/brand/list" -> {
                activitySlideBottomInAnimal(request)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            }

            "/activity/story/image/crop" -> {
                activitySlideRightInAnimal(request)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            }

            "/activity/story/tag/brand/list" -> {
                activitySlideBottomInAnimal(request)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            }

            "/activity/topic/detail" -> {
                activitySlideRightInAnimal(request)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.fitsSystemWindow", true)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.TOPIC") as? Topic)?.let { srcTopic ->
                    if (!TextUtils.isEmpty(srcTopic.id)) {
                        val topic = Topic()
                        topic.id = srcTopic.id
                        request.withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", topic)
                    } else null
                } ?: RouterResponse(request, null)
            }

            "/activity/user" -> {
                activitySlideRightInAnimal(request)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.USER") as? UserBean)?.let { srcUser ->
                    if (srcUser.id != -1) {
                        val user = UserBean()
                        user.id = srcUser.id
                        user.nickname = srcUser.nickname
                        request.withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                    } else null
                } ?: RouterResponse(request, null)
            }

            "/activity/discussion" -> {
                activitySlideRightInAnimal(request)
                request.withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                (request.extra.getSerializable("com.zalnolix.android.app.IntentExtra.DISCUSSION") as? DiscussionData)?.let { discussionData ->
                    if (!TextUtils.isEmpty(discussionData.id)) {
                        val discussion = DiscussionData()
                        discussion.id = discussionData.id
                        discussion.user_id = discussionData.user_id
                        discussion.title = discussionData.title
                        request.withSerializable("com.zalnolix.android.app.IntentExtra.DISCUSSION", discussion)
                    } else null
                } ?: RouterResponse(request, null)
            }

            "/activity/collection" -> {
                activitySlideRightInAnimal(request)
            }

            else -> {

            }
        }

        // Hands on the request held at this point, which may be a different object from
        // chain.request() after the publish branches.
        return chain.proceed(request)
    }

    /**
     * Returns the response's own request unchanged, so this authenticator never redirects; login
     * gating is done in intercept(chain) instead.
     */
    override fun authenticate(response: RouterResponse): RouterRequest {
        return response.request
    }

    override fun intercept(
        context: Context?,
        routerRequest: RouterRequest,
        routerResponse: RouterResponse
    ): Context? {

        // Both animation ids are compared to -1 below, where -1 is read as "not set".
        val enterAnim = routerRequest.enterAnim
        val exitAnim = routerRequest.exitAnim

        // 带进出场动画且不需要返回结果时，使用栈顶的activity启动页面
        return when {
            // Checked first, so a positive requestCode keeps the default context from super even
            // when both animations are set.
            routerRequest.requestCode > 0 -> {
                super.intercept(context, routerRequest, routerResponse)
            }

            // With both animations set and no positive requestCode, the top activity from
            // ActivityManager starts the page in place of the passed context.
            enterAnim != -1 && exitAnim != -1 -> {
                ActivityManager.getTopActivity()
            }

            else -> {
                // Any other request, including one with only one of the two animations set, uses
                // the default context from super.
                super.intercept(context, routerRequest, routerResponse)
            }
        }

    }
}
