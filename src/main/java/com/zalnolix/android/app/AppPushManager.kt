/*
 * Turns incoming LeanCloud IM messages and push payloads into tappable system notifications, and
 * opens the matching screen when a push is acted on. showConversationNotification splits system
 * messages from chat messages. A system message maps a custom type and content id to a router path
 * plus a Bundle of extras. A chat message becomes an HSConversationNotification built from the
 * conversation's member ids. Both paths, and showPushMessageNotification, end in showNotification,
 * which resolves the router path to an activity class, wraps it in an Intent and hands an
 * LCNotificationConfiguration to LCIMNotificationUtils. donPushMessageAction and
 * donPushMessageNotificationClick handle the tap side, navigating through WhaleRouter using the
 * same type names and mostly the same extras.
 */
package com.zalnolix.android.app

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMMessage
import cn.leancloud.im.v2.LCIMTypedMessage

import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.data.Appraisals
import com.zalnolix.android.data.BaseIMMessage
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.HSConversationNotification
import com.zalnolix.android.data.HSPushIMMessage
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.leancloud.AndroidPushCallBack
import com.zalnolix.android.leancloud.LCIMNotificationUtils
import com.zalnolix.android.leancloud.LCNotificationConfiguration
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.log.LoggerManager
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest

/**
 * Singleton callback that holds no state of its own: every call builds a fresh Bundle or router
 * request, so calls from different messages do not interfere with each other.
 */
object AppPushManager : AndroidPushCallBack {

    /**
     * Entry point for each received IM message. A system message first tries its contentId as a
     * scheme URL, and only if that fails switches on its custom type. A chat message needs a push
     * payload with a title, category "conversation" and a resolvable conversation notification.
     * Any branch that finds its data missing simply returns without showing anything.
     */
    override fun showConversationNotification(
        imTypedMessage: LCIMTypedMessage,
        imConversation: LCIMConversation
    ) {
        // Any exception in the whole method is printed and swallowed, so a malformed message
        // yields no notification instead of crashing the push callback. This includes
        // NumberFormatException from the toInt calls on ids, or from
        // getHSConversationNotification.
        try {
            // BaseIMMessage exposes the fields used below: isSystemMessage, the system title and
            // content, hsCustomIMMessage, the push data and the sender's avatar and nickname.
            val message = BaseIMMessage(imTypedMessage as LCIMMessage)
            Log.e(
                "AppPushManager",
                "showConversationNotificationsss---message.from==${message.isSystemMessage}"
            )
            if (message.isSystemMessage) {
                Log.e("AppPushManager", "showConversationNotificationsss03")
                // system message, 根据message解析出notification并且展示
                if (message.hsCustomIMMessage != null) {
                    // A null contentId becomes an empty string before parsing. The scheme-URL
                    // route takes priority, and when it yields a request its router path and extra
                    // bundle are used as they are, so the type switch below is never reached.
                    val path = message.hsCustomIMMessage?.contentId ?: ""
                    val routerRequest = AppSchemeActionHelper.parseSchemeUrlToRouter(path)
                    if (routerRequest != null) {
                        showNotification(
                            message.systemMessageTitle,
                            message.systemMessageContent,
                            routerRequest.routerPath,
                            routerRequest.extra
                        )
                        return
                    }

                    // The same contentId is reused here as the type's parameter, such as an order
                    // id or search content, when it did not parse as a scheme URL.
                    val type = message.hsCustomIMMessage?.type
                    val type_content = message.hsCustomIMMessage?.contentId ?: ""
                    // A message with a null or empty type and no parsable scheme URL produces no
                    // notification at all.
                    if (TextUtils.isEmpty(message.hsCustomIMMessage?.type)) {
                        return
                    }
                    // Each branch builds the extras its target activity reads and then calls
                    // showNotification. A type that matches no branch falls through and shows
                    // nothing. Branches that need an id also skip silently when type_content is
                    // empty.
                    if (type != null) {
                        when (type) {
                            "profile" -> {
                                // 跳转个人主页
                                if (type == "profile") {
                                    // profile and homepage both open /activity/home and differ
                                    // only in the tabRouter value, which picks the tab fragment to
                                    // show.
                                    val args = Bundle()
                                    args.putString(
                                        "tabRouter",
                                        "/fragment/mine/main"
                                    )
                                    showNotification(
                                        message.systemMessageTitle,
                                        message.systemMessageContent,
                                        "/activity/home",
                                        args
                                    )
                                }
                            }
                            "homepage" -> {
                                // 跳到首页
                                if (type == "homepage") {
                                    val args = Bundle()
                                    args.putString(
                                        "tabRouter",
                                        "/fragment/home/main"
                                    )
                                    showNotification(
                                        message.systemMessageTitle,
                                        message.systemMessageContent,
                                        "/activity/home",
                                        args
                                    )
                                }
                            }
                            "orders_bought" -> {
                                // 我买到的成交订单
                                if (type == "orders_bought") {
                                    // OrderListType 0 selects the bought list and 1 the sold list.
                                    // The fragment router key names the list fragment that the
                                    // order activity hosts.
                                    val args = Bundle()
                                    args.putInt(
                                        "OrderListType",
                                        0
                                    )
                                    args.putString("title", "我买入的")
                                    args.putString(
                                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                        "/fragment/order/bought/list"
                                    )
                                    showNotification(
                                        message.systemMessageTitle,
                                        message.systemMessageContent,
                                        "/activity/order",
                                        args
                                    )
                                }
                            }
                            "orders_sold" -> {
                                // 我卖出的成交订单
                                if (type == "orders_sold") {
                                    val args = Bundle()
                                    args.putInt(
                                        "OrderListType",
                                        1
                                    )
                                    args.putString("title", "我卖出的")
                                    args.putString(
                                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                        "/fragment/order/sold/list"
                                    )
                                    showNotification(
                                        message.systemMessageTitle,
                                        message.systemMessageContent,
                                        "/activity/order",
                                        args
                                    )
                                }
                            }
                            "search" -> {
                                // 搜索结果
                                if (type == "search") {
                                    // The search branch needs non-empty content; with "" nothing
                                    // is shown.
                                    if (!TextUtils.isEmpty(type_content)) {
                                        val args = Bundle()
                                        args.putString(
                                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/search/result"
                                        )
                                        // The search scene is built with the fixed source
                                        // "system_push" and the raw content string. It is stored
                                        // as a Serializable, so SearchScene must stay Serializable
                                        // for the bundle to carry it.
                                        args.putSerializable(
                                            "com.zalnolix.android.app.IntentExtra.searchScene",
                                            SearchScene.fromSystemPush(
                                                "system_push",
                                                type_content
                                            )
                                        )
                                        showNotification(
                                            message.systemMessageTitle,
                                            message.systemMessageContent,
                                            "/activity/search",
                                            args
                                        )
                                    }
                                }
                            }
                            "appraisal_detail" -> {
                                // 鉴定详情
                                if (type == "appraisal_detail") {
                                    if (!TextUtils.isEmpty(type_content)) {
                                        val args = Bundle()
                                        // Only the id is filled in on a fresh Appraisals object.
                                        // The detail fragment is expected to work from that id
                                        // alone.
                                        val appraisals = Appraisals()
                                        appraisals.id = type_content
                                        args.putSerializable("com.zalnolix.android.app.IntentExtra.APPRAISALS", appraisals)
                                        args.putString(
                                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                            "/fragment/appraisal/detail"
                                        )
                                        showNotification(
                                            message.systemMessageTitle,
                                            message.systemMessageContent,
                                            "/activity/appraisal",
                                            args
                                        )
                                    }
                                }
                            }
                            "others_profile" -> {
                                // 跳转个人主页,传用户ID
                                if (type == "others_profile") {
                                    if (!TextUtils.isEmpty(type_content)) {
                                        val args = Bundle()
                                        val user = UserBean()
                                        // User ids must be numeric strings: "42" becomes id 42,
                                        // while "abc" throws NumberFormatException and is
                                        // swallowed by the catch, so no notification appears.
                                        user.id = type_content.toInt()
                                        args.putString(
                                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                            "/fragment/user/main"
                                        )
                                        args.putSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                                        showNotification(
                                            message.systemMessageTitle,
                                            message.systemMessageContent,
                                            "/activity/user",
                                            args
                                        )
                                    }
                                }
                            }

                            "review" -> {
                                // 跳转商品详情
                                if (type == "review") {
                                    if (!TextUtils.isEmpty(type_content)) {
                                        val args = Bundle()
                                        val product = Product()
                                        // Product ids are parsed to Int the same way as user ids.
                                        // This branch sets no fragment router key, only the
                                        // product itself.
                                        product.id = type_content.toInt()
                                        args.putSerializable(
                                            "com.zalnolix.android.app.IntentExtra.PRODUCT",
                                            product
                                        )
                                        showNotification(
                                            message.systemMessageTitle,
                                            message.systemMessageContent,
                                            "/activity/product",
                                            args
                                        )
                                    }
                                }
                            }
                            "story_detail" -> {
                                // 跳转到故事详情，参数故事ID
                                if (type == "story_detail") {
                                    if (!TextUtils.isEmpty(type_content)) {
                                        val story = Story()
                                        // Story, collection and discussion ids stay strings, so no
                                        // parsing failure is possible in those branches.
                                        story.id = (type_content)
                                        val args = Bundle()
                                        args.putSerializable(
                                            "com.zalnolix.android.app.IntentExtra.STORY",
                                            story
                                        )
                                        args.putString(
                                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                            "/fragment/story/detail"
                                        )
                                        showNotification(
                                            message.systemMessageTitle,
                                            message.systemMessageContent,
                                            "/activity/story",
                                            args
                                        )
                                    }
                                }
                            }
                            "collection_detail" -> {
                                // 跳到专题详情，参数专题ID。
                                if (type == "collection_detail") {
                                    if (!TextUtils.isEmpty(type_content)) {
                                        val collection = Collection()
                                        collection.id = (type_content)
                                        val args = Bundle()
                                        args.putSerializable(
                                            "com.zalnolix.android.app.IntentExtra.COLLECTION",
                                            collection
                                        )
                                        args.putString(
                                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                            "/fragment/collection/detail"
                                        )
                                        showNotification(
                                            message.systemMessageTitle,
                                            message.systemMessageContent,
                                            "/activity/collection",
                                            args
                                        )
                                    }
                                }
                            }
                            "order" -> {
                                // 跳到订单详情，参数订单ID。
                                if (type == "order") {
                                    if (!TextUtils.isEmpty(type_content)) {
                                        // Order takes its id through the constructor rather than
                                        // through a property.
                                        val order =
                                            Order(type_content)
                                        val args = Bundle()
                                        // The order detail screen gets a fixed title here, while
                                        // the list branches above pass their own titles.
                                        args.putString("title", "订单详情")
                                        args.putSerializable(
                                            "com.zalnolix.android.app.IntentExtra.ORDER",
                                            order
                                        )
                                        args.putString(
                                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                            "/fragment/order/detail"
                                        )
                                        showNotification(
                                            message.systemMessageTitle,
                                            message.systemMessageContent,
                                            "/activity/order",
                                            args
                                        )
                                    }
                                }
                            }
                            "discussion_detail" -> {
                                // 跳转讨论详情，参数讨论ID
                                if (type == "discussion_detail") {
                                    if (!TextUtils.isEmpty(type_content)) {
                                        // discussion_detail has a branch only on this notification
                                        // side; the click handler below has no discussion branch
                                        // and passes it to its else case.
                                        val dData = DiscussionData()
                                        dData.id = (type_content)
                                        val args = Bundle()
                                        args.putSerializable(
                                            "com.zalnolix.android.app.IntentExtra.DISCUSSION",
                                            dData
                                        )
                                        args.putString(
                                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                            "/fragment/discussion/detail"
                                        )
                                        showNotification(
                                            message.systemMessageTitle,
                                            message.systemMessageContent,
                                            "/activity/discussion",
                                            args
                                        )
                                    }
                                }
                            }
                        }

                    }
                }
            } else {
                // A non-system message is treated as chat. The conversation's members, id and
                // creator are what identify the product and the two users involved.
                val memberIds =
                    imConversation.members
                val conversationId = imConversation.conversationId
                val owner = imConversation.creator
                // This returns null when no user is signed in, or when the member list does not
                // identify the current user together with a product or another user; in either
                // case no notification is shown.
                val notification = getHSConversationNotification(
                    memberIds,
                    conversationId,
                    owner,
                )
                // The push data carries the display title, the alert text and a category. A
                // missing payload or a null title stops the chat path here.
                val pushMessage = message.parsePushDataExt()

                val title =
                    pushMessage?.getNotificationTitle()
                if (title != null) {
                    // Only the "conversation" category leads to a notification; any other category
                    // is dropped without a message.
                    if (TextUtils.equals(
                            pushMessage?.category,
                            "conversation"
                        )
                    ) {
                        Log.e("AppPushManager", "showConversationNotificationsss04")
                        if (notification != null) {
                            val args = Bundle()
                            // The resolved notification travels in the intent under the key
                            // "HSConversationNotification". The fragment router key selects the
                            // conversation detail page inside /hsConversation/detail.
                            args.putSerializable(
                                "HSConversationNotification",
                                notification
                            )
                            args.putString("title", title)
                            args.putString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
                            Log.e("AppPushManager", "showConversationNotificationsss05")

                            // A chat notification is the only caller that passes true for the chat
                            // flag. It also passes the sender's avatar and nickname, with "" when
                            // absent, and the conversation id, which end up on the configuration.
                            showNotification(
                                title,
                                pushMessage?.getNotificationAlert(),
                                "/hsConversation/detail",
                                args,
                                true,
                                message.avatarUrl ?: "",
                                message.nickName ?: "",
                                imConversation.conversationId
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is only printed, so the only visible sign of a failure is the missing
            // notification.
            e.printStackTrace()
        }
    }

    /**
     * Members are expected as "product-<n>" and "user-<n>". For example, members ["user-7",
     * "user-12", "product-99"] with current user id "7" give toUserId 7, otherUserId 12 and
     * productId 99, and the result is HSConversationNotification(99, 7, 12, conversationId). If
     * several non-self users appear, the last one in the list wins.
     */
    private fun getHSConversationNotification(
        memberIds: List<String>,
        conversationId: String,
        owner: String
    ): HSConversationNotification? {
        // Without a signed-in user there is no id to tell self from other, so the method gives up
        // at once.
        if (!UserAccountManager.isAuthenticated) {
            return null
        }
        var conversationNotification: HSConversationNotification? = null
        // -1 marks an id that was not found; every branch below compares against it.
        var toUserId = -1
        var otherUserId = -1
        var productId = -1
        for (memberId in memberIds) {
            // replace removes every occurrence of the prefix, not only the leading one; for
            // "product-99" the remaining "99" is parsed to 99. A non-numeric remainder throws
            // NumberFormatException back to the caller's catch.
            if (!TextUtils.isEmpty(memberId) && memberId.startsWith("product-")) {
                productId = (memberId.replace("product-", "")).toInt()
            }
            if (!TextUtils.isEmpty(memberId) && memberId.startsWith("user-")) {
                val userId = memberId.replace("user-", "")
                // Self is detected by string equality with the signed-in user's id, so the member
                // id text must match getUserId exactly for toUserId to be set.
                if (TextUtils.equals(userId, UserAccountManager.getUserId())) {
                    toUserId = (userId).toInt()
                } else {
                    otherUserId = (userId).toInt()
                }
            }
        }
        // For a product conversation where only the current user appears among the user members,
        // the other party is taken from the creator. For example, owner "user-12" gives
        // otherUserId 12. This branch does not check that conversationId is non-empty.
        if (productId != -1 && toUserId != -1) {
            if (otherUserId == -1) {
                otherUserId = owner.replace("user-", "").toInt()
            }

            conversationNotification = HSConversationNotification(
                productId,
                toUserId,
                otherUserId,
                conversationId
            )
        } else if ((toUserId != -1) && (otherUserId != -1)) {
            // A plain user-to-user chat, with no product member, keeps productId at -1 and needs a
            // non-empty conversation id. Every other combination, such as the current user not
            // being a member, leaves the result null.
            if (!TextUtils.isEmpty(conversationId)) {
                conversationNotification =
                    HSConversationNotification(
                        productId,
                        toUserId,
                        otherUserId,
                        conversationId
                    )
            }
        }

        return conversationNotification
    }

    /**
     * Shows a generic push message. A null router makes showNotification fall back to the chat
     * kit's push activity. The whole message is serialized under "PushMessage", and its image URL
     * is passed along. The chat flag stays false, so the notification is typed as a system
     * notification.
     */
    override fun showPushMessageNotification(pushMessage: HSPushIMMessage) {
        val content = pushMessage.getNotificationTitle()
        val notificationContent = pushMessage.getNotificationAlert()
        val args = Bundle()
        args.putSerializable("PushMessage", pushMessage)
        showNotification(
            content,
            notificationContent,
            null,
            args,
            false,
            "",
            "",
            "",
            pushMessage.imageUrl
        )
    }

    /**
     * Shared by all notification paths. It resolves the target activity, builds the launch Intent
     * from extra, and fills an LCNotificationConfiguration. When no activity can be resolved it
     * does nothing, so a router path missing from the router table silently drops the
     * notification.
     */
    private fun showNotification(
        notificationTitle: String?,
        notificationContent: String?,
        router: String?,
        extra: Bundle = Bundle(),
        isChartNotification: Boolean = false,
        chartUserPhoto: String = "",
        chartUserNickName: String = "",
        conversationId: String = "",
        imageUrl: String? = ""
    ) {
        var activity: Class<*>? = null
        // A null or empty router means the LeanCloud chat kit's configured push activity should
        // handle the tap.
        if (TextUtils.isEmpty(router)) {
            activity = LeanCloudChatKit.pushActivity
        } else {
            // The non-null assertion holds here because isEmpty returned false, which rules out
            // null. The router mapping's destination is the activity class registered for that
            // path, or null when the path is unknown.
            val routerMapping =
                WhaleRouter.instance(HSApplication.instance, RouterRequest(router!!)).routerMapping
            activity = routerMapping?.destination
        }
        if (activity != null) {
            Log.e("AppPushManager", "showConversationNotificationsss06")
            val intent = Intent()
            // The intent targets the application context rather than an activity. Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
            intent.setClass(BaseApplication.instance, activity)
            // All extras built by the callers are copied onto the intent, so the opened activity
            // reads the same keys the callers used.
            intent.putExtras(extra)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // A null title or content becomes "", so the configuration always receives non-null
            // strings.
            val configuration =
                LCNotificationConfiguration(
                    notificationTitle.orEmpty(),
                    notificationContent.orEmpty(),
                    intent
                )
            // All optional fields are copied even when empty; callers rely on the defaults "" for
            // chat photo, nickname and conversation id on non-chat notifications.
            configuration.imageUrl = imageUrl
            configuration.conversationId = conversationId
            configuration.chartUserPhoto = chartUserPhoto
            configuration.chartUserNickName = chartUserNickName
            // The type string is the only difference between chat and system notifications that
            // this method passes on; how each type is drawn is decided in LCIMNotificationUtils.
            if (isChartNotification) {
                configuration.lcNotificationType =
                    "ChartNotification"
            } else {
                configuration.lcNotificationType =
                    "SystemNotification"
            }
            LCIMNotificationUtils.showNotification(
                HSApplication.instance,
                configuration
            )
        }
    }

    /**
     * Handles a push that has been opened. A conversation push navigates straight to the
     * conversation detail, identified only by its room id. Any other push is forwarded to
     * donPushMessageNotificationClick, with a null type or content replaced by "".
     */
    fun donPushMessageAction(pushMessage: HSPushIMMessage) {
        if (pushMessage.isConversationMessage()) {
            //聊天推送
            Log.e("com.avoscloud.Data--", "通知内容appLaunched33")

            // Only the id is set on a fresh HSConversation; the detail page is expected to load
            // the rest from that id.
            val conversation = HSConversation()
            conversation.id = (pushMessage.getConversationRoomId())
            // This navigation adds no FLAG_ACTIVITY_NEW_TASK, unlike most branches of the click
            // handler.
            WhaleRouter.build("/hsConversation/detail")
                .withString(
                    "title",
                    pushMessage.title ?: ""
                )
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/hsConversation/detail/page")
                .withSerializable("com.zalnolix.android.app.IntentExtra.HSCONVERSATION", conversation)
                .navigate()
        } else {
            //系统消息
            Log.e(
                "com.avoscloud.Data--",
                "通知内容appLaunched44----==${pushMessage.type}----pushMessage.type_conten==${pushMessage.type_content}"
            )
            // Forwarding with "" means a push without a type reaches the else branch of the click
            // handler with an empty type.
            donPushMessageNotificationClick(
                pushMessage.type ?: "",
                pushMessage.type_content ?: ""
            )
        }
    }

    /**
     * Navigates at once for a tapped system push, using the same type names as the notification
     * branches. This side has no discussion_detail branch but adds product_review, which does
     * nothing. Any other type, including an empty one, is handed to
     * AppSchemeActionHelper.doConfigAction.
     */
    override fun donPushMessageNotificationClick(type: String, type_content: String) {
        // As in showConversationNotification, parsing or navigation errors are printed and
        // swallowed, so a bad push simply opens nothing.
        try {
            LoggerManager.verbose(
                "LeanCloud",
                "donPushMessageAction: type=${type}," + " type_content=${type_content}"
            )
            when (type) {
                "profile" -> {
                    // 跳转个人主页
                    if (type == "profile") {
                        // profile navigation adds no NEW_TASK flag, while homepage and the order
                        // lists do; the search branch also omits it.
                        WhaleRouter.build("/activity/home")
                            .withString("tabRouter", "/fragment/mine/main")
                            .navigate()
                    }
                }
                "homepage" -> {
                    // 跳到首页
                    if (type == "homepage") {
                        WhaleRouter.build("/activity/home")
                            .withString("tabRouter", "/fragment/home/main")
                            .addFlag(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                            .navigate()
                    }
                }
                "orders_bought" -> {
                    // 我买到的成交订单
                    if (type == "orders_bought") {
                        // The extras match the orders_bought notification branch: OrderListType 0,
                        // the bought-list fragment and the title, plus FLAG_ACTIVITY_NEW_TASK.
                        WhaleRouter.build("/activity/order")
                            .withInt(
                                "OrderListType",
                                0
                            )
                            .withString(
                                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                "/fragment/order/bought/list"
                            )
                            .addFlag(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                            .withString("title", "我买入的")
                            .navigate()
                    }
                }
                "orders_sold" -> {
                    // 我卖出的成交订单
                    if (type == "orders_sold") {
                        // Same as the bought list but with OrderListType 1 and the sold-list
                        // fragment.
                        WhaleRouter.build("/activity/order")
                            .withInt(
                                "OrderListType",
                                1
                            )
                            .withString(
                                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                "/fragment/order/sold/list"
                            )
                            .addFlag(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                            .withString("title", "我卖出的")
                            .navigate()
                    }
                }
                "search" -> {
                    // 搜索结果
                    if (type == "search") {
                        // Empty content opens nothing for search, and the same holds for every
                        // id-based branch below.
                        if (!TextUtils.isEmpty(type_content)) {
                            WhaleRouter.build("/activity/search")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/search/result")
                                .withSerializable(
                                    "com.zalnolix.android.app.IntentExtra.searchScene",
                                    SearchScene.fromSystemPush(
                                        "system_push",
                                        type_content
                                    )
                                )
                                .navigate()
                        }
                    }
                }
                "appraisal_detail" -> {
                    // 鉴定详情
                    if (type == "appraisal_detail") {
                        if (!TextUtils.isEmpty(type_content)) {
                            // The appraisal detail screen receives only an Appraisals object with
                            // its id set, as on the notification side.
                            val appraisals = Appraisals()
                            appraisals.id = type_content
                            WhaleRouter.build("/activity/appraisal")
                                .addFlag(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/appraisal/detail"
                                )
                                .withSerializable("com.zalnolix.android.app.IntentExtra.APPRAISALS", appraisals)
                                .navigate()
                        }
                    }
                }
                "others_profile" -> {
                    // 跳转个人主页,传用户ID
                    if (type == "others_profile") {
                        if (!TextUtils.isEmpty(type_content)) {
                            val user = UserBean()
                            // "42" becomes user id 42; non-numeric content throws here and is
                            // swallowed by the catch, so no screen opens.
                            user.id = (type_content).toInt()

                            WhaleRouter.build("/activity/user")
                                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/user/main"
                                )
                                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                                .navigate()
                        }
                    }
                }

                "review" -> {
                    // 跳转商品详情
                    if (type == "review") {
                        if (!TextUtils.isEmpty(type_content)) {
                            val product =
                                Product()
                            // Product ids are parsed to Int as well, and as on the notification
                            // side no fragment router key is added.
                            product.id = (type_content).toInt()
                            WhaleRouter.build("/activity/product")
                                .addFlag(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                                .navigate()
                        }
                    }
                }

                "story_detail" -> {
                    // 跳转到故事详情，参数故事ID
                    if (type == "story_detail") {
                        if (!TextUtils.isEmpty(type_content)) {
                            // Story and collection ids are passed on as strings without parsing.
                            val story = Story()
                            story.id =
                                (type_content)
                            WhaleRouter.build("/activity/story")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/story/detail"
                                )
                                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigate()
                        }
                    }
                }
                "collection_detail" -> {
                    // 跳到专题详情，参数专题ID。
                    if (type == "collection_detail") {
                        if (!TextUtils.isEmpty(type_content)) {
                            val collection = Collection()
                            collection.id =
                                (type_content)
                            WhaleRouter.build("/activity/collection")
                                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/collection/detail"
                                )
                                .withSerializable("com.zalnolix.android.app.IntentExtra.COLLECTION", collection)
                                .navigate()
                        }
                    }
                }
                "order" -> {
                    // 跳到订单详情，参数订单ID。
                    if (type == "order") {
                        if (!TextUtils.isEmpty(type_content)) {
                            // The order detail gets the same fixed title and fragment as the
                            // notification branch, with the Order built from the id string.
                            val order = Order(type_content)
                            WhaleRouter.build("/activity/order")
                                .addFlag(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", order)
                                .withString(
                                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/order/detail"
                                )
                                .withString("title", "订单详情")
                                .navigate()
                        }
                    }
                }
                "product_review" -> {
                    //商品审核
                }
                else -> {
                    // Types without a branch here are handed to AppSchemeActionHelper with an
                    // empty first argument and the raw type and content, so new push types can be
                    // handled there without changing this when.
                    AppSchemeActionHelper.doConfigAction("", type, type_content)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
