package com.zalnolix.android.social

import android.app.Activity
import android.content.Intent
import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SplashActivity
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.data.Product
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zalnolix.android.social.ChatScreens.homeOnMessageTab
import com.zalnolix.android.social.ChatScreens.openChat
import com.zalnolix.android.StartSupport.tap

/** Chat: the message tab, opening a conversation, sending a text through the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : JobTest() {
    /** Starts the app as the launcher does (consent, splash, main tabs), then taps the message tab. */
    private fun messageTab(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = StartSupport.run(Intent(app, SplashActivity::class.java))
        tap(main.window.decorView, main.getString(R.string.bottom_menu_message))
        StartSupport.settle(4)
        return main
    }

    @Test
    fun sendTextInConversationReachesTheOtherSide() {
        StartSupport.signIn("13800000002", "wang123456")
        val main = messageTab()
        StartSupport.until { StartSupport.texts(main.window.decorView).contains("林小姐的衣橱") }
        assertTrue(StartSupport.texts(main.window.decorView).contains("林小姐的衣橱"))
        val chat = openChat(main, 0)
        ChatScreens.send(chat, "这个包还在吗")
        StartSupport.settle(4)
        StartSupport.until { StartSupport.texts(chat.window.decorView).contains("这个包还在吗") }
        assertTrue(StartSupport.texts(chat.window.decorView).contains("这个包还在吗"))
        StartSupport.until { backend.dump().contains("\"last_msg\":\"这个包还在吗\"") }
        assertTrue(backend.dump().contains("\"last_msg\":\"这个包还在吗\""))

        // The seller signs in: her list shows the last message, her chat reads it back from the IM.
        UserAccountManager.logout()
        StartSupport.signIn("13800000001", "lin123456")
        val sellerMain = homeOnMessageTab()
        // The seed's chat has her as a member from the start: his message waits for her unread.
        assertTrue(StartSupport.until { listOf("消息", "1") == StartSupport.texts(sellerMain.window.decorView).takeLast(2) })
        StartSupport.until { StartSupport.texts(sellerMain.window.decorView).contains("这个包还在吗") }
        assertTrue(StartSupport.texts(sellerMain.window.decorView).contains("这个包还在吗"))
        val sellerChat = openChat(sellerMain, 0)
        StartSupport.until { StartSupport.texts(sellerChat.window.decorView).let { shown -> shown.contains("王先生") && shown.contains("这个包还在吗") } }
        val shown = StartSupport.texts(sellerChat.window.decorView)
        assertTrue(shown.toString(), shown.contains("王先生") && shown.contains("这个包还在吗"))
    }

    @Test
    fun newChatFromProductMovesTheSellersUnreadCount() {
        StartSupport.signIn("13800000004", "chen123456")
        val main = StartSupport.run(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        WhaleRouter.build("/activity/product")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(101))
            .navigate(main)
        val detail = StartSupport.run(shadowOf(main).nextStartedActivity, 0)
        shadowOf(StartSupport.app).clearNextStartedActivities()
        tap(detail, "询问购买")
        val chat = StartSupport.next(detail, cls = "ConversationDetailActivity")!!
        StartSupport.until { ChatScreens.ready(chat) }
        StartSupport.until { StartSupport.texts(chat.window.decorView).contains("林小姐的衣橱") }
        assertTrue(StartSupport.texts(chat.window.decorView).contains("林小姐的衣橱"))
        assertTrue(StartSupport.texts(chat).toString(), StartSupport.until { "原价：¥68000" in StartSupport.texts(chat) })
        // The new chat's 我要砍价 sits on the solid button: its text reads on it.
        assertTrue(StartSupport.until { "我要砍价" in StartSupport.texts(chat) })
        val bargain = StartSupport.viewWithText(chat.window.decorView, "我要砍价")!! as android.widget.TextView
        val back = (bargain.background.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(bargain.currentTextColor, back) >= 4.5)
        ChatScreens.send(chat, "你好，可以验货吗")
        StartSupport.settle(4)
        StartSupport.until { StartSupport.texts(chat.window.decorView).contains("你好，可以验货吗") }
        assertTrue(StartSupport.texts(chat.window.decorView).contains("你好，可以验货吗"))
        StartSupport.until { backend.dump().contains("\"sender_id\":4,\"receiver_id\":1,\"product_id\":101") }
        assertTrue(backend.dump().contains("\"sender_id\":4,\"receiver_id\":1,\"product_id\":101"))

        // The seller signs in: one unread message on the message tab, gone once she reads it.
        StartSupport.switchTo("13800000001", "lin123456")
        StartSupport.until { 1 == LeanCloudChatKit.getTotalUnReadCount() }
        assertEquals(1, LeanCloudChatKit.getTotalUnReadCount())
        val sellerMain = homeOnMessageTab()
        StartSupport.until { StartSupport.texts(sellerMain.window.decorView).let { tabTexts -> listOf("消息", "1") == tabTexts.takeLast(2) } }
        val tabTexts = StartSupport.texts(sellerMain.window.decorView)
        assertEquals(tabTexts.toString(), listOf("消息", "1"), tabTexts.takeLast(2))
        val sellerChat = openChat(sellerMain, 0)
        StartSupport.until { StartSupport.texts(sellerChat.window.decorView).contains("你好，可以验货吗") }
        assertTrue(StartSupport.texts(sellerChat.window.decorView).contains("你好，可以验货吗"))
        StartSupport.until { 0 == LeanCloudChatKit.getTotalUnReadCount() }
        assertEquals(0, LeanCloudChatKit.getTotalUnReadCount())
    }

    /** The buyer's chat with the 商城 shop, opened again from the message tab: its order buttons show no placeholder. */
    @Test
    fun mallChatOpenedAgainShowsNoPlaceholder() {
        StartSupport.signIn("13800000004", "chen123456")
        val main = messageTab()
        StartSupport.tapRow(main.window.decorView, "奢品汇官方店")
        val chat = StartSupport.next(main, cls = "ConversationDetailActivity")!!
        assertTrue(StartSupport.until { ChatScreens.ready(chat) && "奢品汇官方店" in StartSupport.texts(chat) })
        assertTrue(StartSupport.texts(chat).toString(), "Operation" !in StartSupport.texts(chat))
    }

    /** A 商城 item sent from its 客服 chat still shows on its card when the chat is opened again from the message tab. */
    @Test
    fun mallItemSentToServiceShowsWhenTheChatOpensAgain() {
        StartSupport.signIn("13800000002", "wang123456")
        val top = com.zalnolix.android.shop.ShopScreens.home()
        tap(top.window.decorView, "商城")
        fun mall() = StartSupport.frags(top).firstOrNull { it is com.zalnolix.android.app.fragment.BusinessMarketChannelFragment && it.view?.isShown == true }?.view
        StartSupport.until { mall()?.let { "卡地亚 蓝气球 33mm 石英" in StartSupport.texts(it) } == true }
        StartSupport.tapRow(mall()!!, "卡地亚 蓝气球 33mm 石英")
        val detail = StartSupport.next(top)!!
        StartSupport.until { "卡地亚 蓝气球 33mm 石英" in StartSupport.texts(detail) }
        StartSupport.tap(detail, "客服")
        val chat = StartSupport.next(detail, cls = "ConversationDetailActivity")!!
        val send = chat.findViewById<android.view.View>(R.id.chat_business_product_send)
        assertTrue(StartSupport.until { ChatScreens.ready(chat) && send.isShown })
        StartSupport.tap(send)
        // the titles on the list's item cards (the bar below the list shows the item under the same id)
        fun cards(a: Activity) = StartSupport.all(a.findViewById(R.id.comment_recycle_view), R.id.chat_business_product_title).map { (it as android.widget.TextView).text.toString() }
        assertTrue(StartSupport.until { "卡地亚 蓝气球 33mm 石英" in cards(chat) })
        StartSupport.closeAll()
        val again = ChatScreens.chatOnMessageTab(homeOnMessageTab(), "奢品汇官方店")
        StartSupport.until { "卡地亚 蓝气球 33mm 石英" in cards(again) }
        assertTrue(cards(again).toString(), "卡地亚 蓝气球 33mm 石英" in cards(again))
    }

    /**
     * A long press on a chat row asks to confirm; 取消 keeps it, 确定 deletes it from the list and the backend, so a
     * restart lists it no more, and its unread messages leave the 消息 badge.
     */
    @Test
    fun longPressDeletesAChat() {
        // 林小姐 sends 王先生 two messages in the seed's chat, of which both are members.
        StartSupport.signIn("13800000001", "lin123456")
        val sellerChat = ChatScreens.chatOnMessageTab(homeOnMessageTab(), "王先生")
        for (text in listOf("在的", "可以验货")) {
            ChatScreens.send(sellerChat, text)
            assertTrue(StartSupport.until { text in StartSupport.texts(sellerChat.window.decorView) })
        }
        StartSupport.closeAll()
        UserAccountManager.logout()
        StartSupport.signIn("13800000002", "wang123456")
        var main = homeOnMessageTab()
        fun badge() = StartSupport.texts(main.window.decorView).takeLast(2)
        assertTrue(StartSupport.until { badge() == listOf("消息", "2") })
        for (button in listOf("取消", "确定")) {
            StartSupport.press(StartSupport.row(main.window.decorView, "林小姐的衣橱"))
            StartSupport.until { "确定删除该会话吗？" in StartSupport.texts(StartSupport.dialog()!!.window!!.decorView) }
            StartSupport.tap(StartSupport.dialog()!!.window!!.decorView, button)
            if (button == "取消") assertEquals(listOf("消息", "2"), badge())
        }
        assertTrue(StartSupport.until { "林小姐的衣橱" !in StartSupport.texts(main.window.decorView) })
        assertTrue(StartSupport.until { badge().last() == "消息" } && 0 == LeanCloudChatKit.getTotalUnReadCount())
        StartSupport.closeAll()
        main = homeOnMessageTab()
        assertTrue(StartSupport.until { "暂无任何消息" in StartSupport.texts(main.window.decorView) })
    }
}
