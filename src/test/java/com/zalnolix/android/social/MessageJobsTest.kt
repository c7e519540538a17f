package com.zalnolix.android.social

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.StartSupport.settle
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SplashActivity
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.user.LoginActivity
import com.zalnolix.android.data.Product
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.ui.BaseActivity
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.social.ChatScreens.homeOnMessageTab
import com.zalnolix.android.social.ChatScreens.openChat
import com.zalnolix.android.social.ChatScreens.chatFromStart
import com.zalnolix.android.social.ChatScreens.chatOnMessageTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Messages: buying inside a chat, system messages, interactions and activity messages, read all, customer service. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest : JobTest() {

    /** The orders of the backend for [productId] bought by [buyer]. */
    private fun orders(productId: Int, buyer: Int) = StartSupport.data(backend)["orders"].asJsonArray.map { it.asJsonObject }
        .filter { it["product_id"].asInt == productId && it["buyer_id"].asInt == buyer }

    @Test
    fun buyInsideTheChat() {
        // from the start, signed in: the chat's 立即购买 asks to check size and stock first; cancelling stays in the chat.
        val chat = chatFromStart("13800000002", "wang123456", "林小姐的衣橱")
        StartSupport.until { StartSupport.texts(chat).contains("立即购买") }
        shadowOf(StartSupport.app).clearNextStartedActivities()
        StartSupport.tap(chat, "立即购买")
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(StartSupport.texts(ask.window!!.decorView).contains("下单前请和卖家确认尺码和库存"))
        StartSupport.tap(ask.window!!.decorView, "取消")
        assertNull(shadowOf(StartSupport.app).nextStartedActivity)
        StartSupport.tap(chat, "立即购买")
        StartSupport.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // The order page shows the bag; its order button places the order.
        val page = StartSupport.next(chat)!!
        assertTrue(StartSupport.texts(page).toString(), StartSupport.texts(page).containsAll(listOf("确认订单", "香奈儿 CF 中号 黑色羊皮金扣")))
        val place = page.findViewById<View>(R.id.order_right_operation_btn)
        assertTrue(place.isShown)
        StartSupport.tap(place)
        assertTrue(StartSupport.until { orders(101, 2).size == 1 })
        val order = orders(101, 2).single()
        assertEquals("pending_pay", order["status"].asString)

        // The chat's order header now acts on the order (ChatOrderOperationHelper): its 立即支付 opens the order.
        val chatAgain = chatOnMessageTab(homeOnMessageTab(), "林小姐的衣橱")
        StartSupport.until { StartSupport.texts(chatAgain).containsAll(listOf("取消订单", "立即支付")) }
        assertTrue(StartSupport.texts(chatAgain).toString(), StartSupport.texts(chatAgain).containsAll(listOf("取消订单", "立即支付")))
        StartSupport.tap(chatAgain, "立即支付")
        val toPay = StartSupport.texts(StartSupport.next(chatAgain)!!)
        assertTrue(toPay.toString(), toPay.containsAll(listOf("待付款", order["order_no"].asString)))

        // the seller hears of it in her system messages, and the message leads to the order.
        StartSupport.switchTo("13800000001", "lin123456")
        val main = homeOnMessageTab()
        val badge = main.findViewById<TextView>(R.id.home_message_type_3_unread_view)
        StartSupport.until { badge.isShown && badge.text.toString() == "1" }
        assertTrue(badge.isShown && badge.text.toString() == "1")
        StartSupport.tap(main, "系统消息")
        val sys = StartSupport.next(main)!!
        StartSupport.until { StartSupport.texts(sys).contains("买家已拍下你的「香奈儿 CF 中号 黑色羊皮金扣」，等待买家付款") }
        val shown = StartSupport.texts(sys)
        assertTrue(shown.toString(), shown.containsAll(listOf("系统通知", "商品已被拍下", "买家已拍下你的「香奈儿 CF 中号 黑色羊皮金扣」，等待买家付款")))
        StartSupport.tapRow(sys.window.decorView, "商品已被拍下")
        val detail = StartSupport.next(sys)!!
        StartSupport.until { StartSupport.texts(detail).containsAll(listOf("香奈儿 CF 中号 黑色羊皮金扣", "待付款")) }
        assertTrue(StartSupport.texts(detail).containsAll(listOf("香奈儿 CF 中号 黑色羊皮金扣", "待付款")))
    }

    @Test
    fun interactionAndActivityMessages() {
        // 陈同学 opens the interaction messages from the message tab; the likes tab lists 林小姐's like.
        StartSupport.signIn("13800000004", "chen123456")
        val main = homeOnMessageTab()
        StartSupport.tap(main, "互动消息")
        val page = StartSupport.next(main)!!
        StartSupport.until { StartSupport.texts(page).containsAll(listOf("林小姐的衣橱  赞了你的动态", "通勤包怎么选")) }
        val shown = StartSupport.texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("互动消息", "赞和收藏", "评论和@", "新增关注", "转发", "林小姐的衣橱  赞了你的动态", "通勤包怎么选")))
        // The row leads to the liked story.
        StartSupport.tapRow(page.window.decorView, "通勤包怎么选")
        val storyPage = StartSupport.next(page)!!
        StartSupport.until { StartSupport.texts(storyPage).contains("通勤包怎么选") }
        val story = StartSupport.texts(storyPage)
        assertTrue(story.toString(), story.contains("通勤包怎么选"))

        // The activity messages page (no entry in this tab) shows its empty state.
        WhaleRouter.build("/activity/activity/message").withString(StartSupport.FRAGMENT_ROUTER, "/fragment/activity/message").navigate()
        val activitiesPage = StartSupport.next()!!
        StartSupport.until { StartSupport.texts(activitiesPage).contains("暂无任何消息") }
        val activities = StartSupport.texts(activitiesPage)
        assertTrue(activities.toString(), activities.containsAll(listOf("活动消息", "暂无任何消息")))
    }

    @Test
    fun markAllReadAndContactCustomerService() {
        // the app started as a user does (consent, IM set up); 王先生 asks 林小姐 about her Neverfull from its
        // page (a new chat); she then clears all red dots from Settings.
        StartSupport.run(Intent(StartSupport.app, SplashActivity::class.java))
        StartSupport.signIn("13800000002", "wang123456")
        WhaleRouter.build("/activity/product").withString(StartSupport.FRAGMENT_ROUTER, "/fragment/product/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(102)).navigate()
        val detail = StartSupport.next()!!
        shadowOf(StartSupport.app).clearNextStartedActivities()
        StartSupport.tap(detail, "询问购买")
        val chat = StartSupport.next(detail, cls = "ConversationDetailActivity")!!
        StartSupport.until { ChatScreens.ready(chat) }
        ChatScreens.send(chat, "今天能发货吗")
        StartSupport.until { StartSupport.texts(chat).contains("今天能发货吗") }
        StartSupport.closeAll()
        UserAccountManager.logout()
        StartSupport.signIn("13800000001", "lin123456")
        StartSupport.until { LeanCloudChatKit.getTotalUnReadCount() == 1 }
        assertEquals(1, LeanCloudChatKit.getTotalUnReadCount())
        WhaleRouter.build("/dialog/translucent").withString(StartSupport.FRAGMENT_ROUTER, "/setting")
            .withInt("com.zalnolix.android.app.IntentExtra.layoutId", R.layout.activity_setting).navigate()
        val settings = StartSupport.next()!!
        StartSupport.tapRow(settings.window.decorView, "清除红点")
        StartSupport.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        StartSupport.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok))
        StartSupport.until { ShadowToast.getTextOfLatestToast()?.startsWith("未读消息") == true }
        assertEquals("未读消息已全部已读", ShadowToast.getTextOfLatestToast())
        assertEquals(0, LeanCloudChatKit.getTotalUnReadCount())
        // The IM itself keeps them read: signing in again finds nothing unread.
        UserAccountManager.logout()
        StartSupport.signIn("13800000001", "lin123456")
        settle(1) // the IM opened with the sign-in; what it finds unread reaches the app through the main looper
        assertEquals(0, LeanCloudChatKit.getTotalUnReadCount())

        // Customer service: Settings' 联系edge opens the service H5 page in the app's web view.
        StartSupport.tap(settings, "联系edge") // the list scrolled down to it
        val web = StartSupport.started()
        assertEquals(AppEnvironmentConfig.kefuUrl, web?.getStringExtra("url"))
        // The chat menu's help item shows the WeChat service dialog, whose button copies the account.
        val sellerChat = openChat(homeOnMessageTab(), 0)
        StartSupport.tap((sellerChat as BaseActivity).getRightIconView())
        StartSupport.tap(shadowOf(StartSupport.app).latestPopupWindow.contentView.findViewById<View>(R.id.chat_menu_help))
        settle(1) // the dialog's show listener sets its buttons
        StartSupport.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        StartSupport.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok))
        StartSupport.until { ShadowToast.getTextOfLatestToast() == "微信公众号已复制" }
        assertEquals("微信公众号已复制", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signedOutMessageLinksAskForLogin() {
        // Interaction and system message pages need a signed-in user: their links open the login screen instead.
        if (UserAccountManager.isAuthenticated()) UserAccountManager.logout()
        for (link in listOf("heishiapp://message/interaction", "heishiapp://nativePage/systemMessage")) {
            AppSchemeActionHelper.doSchemeUrlAction(link)
            assertEquals(link, LoginActivity::class.java.name, shadowOf(StartSupport.app).nextStartedActivity.component!!.className)
        }
    }
}
