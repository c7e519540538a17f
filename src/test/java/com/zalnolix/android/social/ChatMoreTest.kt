package com.zalnolix.android.social

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zalnolix.android.social.ChatScreens.homeOnMessageTab
import com.zalnolix.android.social.ChatScreens.openChat
import com.zalnolix.android.social.ChatScreens.chatFromStart
import com.zalnolix.android.social.ChatScreens.chatOnMessageTab
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Chat, more: bargaining and accepting offers inside a chat, blocking, the message centre's lists. */
@RunWith(RobolectricTestRunner::class)
class ChatMoreTest : JobTest() {
    /** Types [price] into the open price dialog and taps its [ok] button. */
    private fun enterPrice(price: String, ok: String) {
        StartSupport.until { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<EditText>(R.id.dialog_input) != null } == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_input).setText(price)
        StartSupport.tap(dialog.window!!.decorView, ok)
    }

    @Test
    fun buyerBargainsInChatAndSellerAcceptsTheOffer() {
        // From the start, signed in: the chat about 林小姐's bag shows the bag and its price in its header.
        val chat = chatFromStart("13800000002", "wang123456", "林小姐的衣橱")
        val header = listOf("香奈儿 CF 中号 黑色羊皮金扣", "¥42800", "原价：¥68000", "立即购买", "我要砍价")
        StartSupport.until { StartSupport.texts(chat).containsAll(header) }
        assertTrue(StartSupport.texts(chat).toString(), StartSupport.texts(chat).containsAll(header))
        assertTrue(StartSupport.viewWithText(chat.window.decorView, "我要砍价")!!.isEnabled)
        // a price above the asking price is refused in the dialog; a lower one becomes an offer.
        StartSupport.tap(chat, "我要砍价")
        enterPrice("999999", "砍砍价")
        StartSupport.until { "输入正确的价格" == ShadowToast.getTextOfLatestToast() }
        assertEquals("输入正确的价格", ShadowToast.getTextOfLatestToast())
        enterPrice("38000", "砍砍价")
        assertTrue(StartSupport.until { backend.dump().contains("\"price\":38000.0,\"status\":\"pending\"") })

        // the seller sees the offer in the same chat and accepts it.
        StartSupport.switchTo("13800000001", "lin123456")
        val sellerChat = chatOnMessageTab(homeOnMessageTab(), "王先生")
        StartSupport.until { StartSupport.texts(sellerChat).containsAll(listOf("¥ 38000", "待处理", "接受")) }
        assertTrue(StartSupport.texts(sellerChat).toString(), StartSupport.texts(sellerChat).containsAll(listOf("¥ 38000", "待处理", "接受")))
        StartSupport.tap(sellerChat, "接受")
        StartSupport.until { StartSupport.texts(sellerChat).contains("已接受报价") }
        StartSupport.until { backend.dump().contains("\"price\":38000.0,\"status\":\"accepted\"") }
        assertTrue(backend.dump().contains("\"price\":38000.0,\"status\":\"accepted\""))
        StartSupport.until { (StartSupport.texts(sellerChat).toString() + messages(sellerChat)).let { after -> listOf("¥38000", "已生效", "已接受报价").all { after.contains(it) } } }
        val after = StartSupport.texts(sellerChat).toString() + messages(sellerChat)
        assertTrue(after, listOf("¥38000", "已生效", "已接受报价").all { after.contains(it) })

        // The buyer's chat, opened again, and the order page its 立即购买 opens are at the accepted price.
        StartSupport.switchTo("13800000002", "wang123456")
        val again = chatOnMessageTab(homeOnMessageTab(), "林小姐的衣橱")
        val price = again.findViewById<android.widget.TextView>(R.id.conversation_product_price)
        assertTrue(price.text.toString(), StartSupport.until { "¥38000" == price.text.toString() })
        StartSupport.tap(again, "立即购买")
        StartSupport.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        val page = StartSupport.next(again)!!
        assertTrue(StartSupport.texts(page).toString(), StartSupport.until { "¥38000" in StartSupport.texts(page) })

        // He orders at that price: the order takes the offer.
        StartSupport.tap(page.findViewById<View>(R.id.pay_yue))
        StartSupport.settle(10)
        StartSupport.tap(page, "提交订单")
        fun offer() = StartSupport.data(backend)["offers"].asJsonArray.map { it.asJsonObject }.last { it["price"].asDouble == 38000.0 }
        assertTrue(offer().toString(), StartSupport.until { "invalid" == offer()["status"].asString })
        val order = StartSupport.data(backend)["orders"].asJsonArray.map { it.asJsonObject }.last { it["product_id"].asInt == 101 && it["buyer_id"].asInt == 2 }
        assertEquals(offer()["id"].asString, order["offer_id"].asString)

        // The seller's chat shows the card's state as 已失效 (not blank), its 接受 disabled.
        StartSupport.switchTo("13800000001", "lin123456")
        val sold = chatOnMessageTab(homeOnMessageTab(), "王先生")
        assertTrue(messages(sold), StartSupport.until { offerCard(sold, "¥ 38000")?.let { it.findViewById<android.widget.TextView>(R.id.offer_status).text.toString() == "已失效" } == true })
        assertTrue(!offerCard(sold, "¥ 38000")!!.findViewById<View>(R.id.other_offer_btn).isEnabled)

        // The buyer cancels that order through the app's order service, so the class's other chats find the bag on sale again.
        StartSupport.switchTo("13800000002", "wang123456")
        com.zalnolix.android.api.WebService.getOrderService()
            .closeOrder(order["id"].asString, com.zalnolix.android.http.RequestJsonBody().add("reason", "不想要了").build()).blockingFirst()
        assertTrue(StartSupport.until { 1 == StartSupport.record(backend, "products", 101)["stock"].asInt })
    }

    /** The offer card of [chat] showing [price], its list scrolled as a finger does until one is bound. */
    private fun offerCard(chat: Activity, price: String): View? {
        val list = chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.comment_recycle_view)
        fun card() = StartSupport.find(list) { it.id == R.id.offer_price && (it as android.widget.TextView).text.toString() == price }?.parent as View?
        list.scrollBy(0, -1_000_000)
        while (card() == null && list.canScrollVertically(1)) list.scrollBy(0, list.height / 2)
        return card()
    }

    /** What the messages of [chat] show, its list scrolled from the first to the last as a finger does. */
    private fun messages(chat: Activity): String {
        val list = chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.comment_recycle_view)
        list.scrollBy(0, -1_000_000)
        val seen = StringBuilder(StartSupport.texts(list).toString())
        while (list.canScrollVertically(1)) { list.scrollBy(0, list.height / 2); seen.append(StartSupport.texts(list)) }
        return seen.toString()
    }

    /** Opens the chat's more menu from the toolbar and taps its block item, confirming the dialog. */
    private fun blockItem(chat: Activity): String {
        StartSupport.tap((chat as com.zalnolix.android.ui.BaseActivity).getRightIconView())
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val label = menu.findViewById<android.widget.TextView>(R.id.chat_menu_block_text).text.toString()
        StartSupport.tap(menu.findViewById<View>(R.id.chat_menu_block))
        StartSupport.settle(1)
        StartSupport.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok))
        StartSupport.settle(4)
        return label
    }

    @Test
    fun sellerGivesTheBuyerHerOwnPriceInTheChat() {
        StartSupport.signIn("13800000001", "lin123456")
        val chat = chatOnMessageTab(homeOnMessageTab(), "王先生")
        StartSupport.tap(chat, "专属报价")
        enterPrice("36000", "确认")
        assertTrue(StartSupport.until { backend.dump().contains("\"buyer_id\":2,\"seller_id\":1,\"product_id\":101,\"price\":36000.0,\"status\":\"pending\"") })
    }

    @Test
    fun tradeNoticesOpenFromTheMessageTab() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = homeOnMessageTab()
        StartSupport.tap(main, "交易消息")
        val next = StartSupport.started()!!
        val trade = StartSupport.run(next, 0)
        StartSupport.settle(6)
        // newer notices (an order of this class's other tests) may come first: the list is swiped down as a finger does
        val shown = StartSupport.swipedTexts(trade.window.decorView) { it.containsAll(listOf("交易通知", "已完成", "爱马仕 Kelly 钱包 黑色", "订单号 202405020001")) }
        assertTrue(shown.toString(), shown.containsAll(listOf("交易通知", "已完成", "爱马仕 Kelly 钱包 黑色", "订单号 202405020001")))
    }

    /** The "blocked" lists of all users in the backend. */
    private fun blockLists() = Regex("\"blocked\":\\[[^]]*]").findAll(backend.dump()).map { it.value }.toList()

    @Test
    fun blockAndUnblockFromTheChatMenu() {
        StartSupport.signIn("13800000002", "wang123456")
        val chat = openChat(homeOnMessageTab(), 0)
        StartSupport.until { listOf("\"blocked\":[1]") == blockLists() }
        assertEquals(listOf("\"blocked\":[1]"), blockLists())
        assertEquals("加入黑名单", blockItem(chat))
        StartSupport.until { listOf("\"blocked\":[1]", "\"blocked\":[1]") == blockLists() }
        assertEquals(listOf("\"blocked\":[1]", "\"blocked\":[1]"), blockLists())
        // 林小姐, blocked by him, is told so when she writes in the same chat.
        chat.finish()
        StartSupport.settle(1)
        UserAccountManager.logout()
        StartSupport.signIn("13800000001", "lin123456")
        val hers = openChat(homeOnMessageTab(), 0)
        ChatScreens.send(hers, "还在吗")
        StartSupport.until { "由于对方设置，你无法与ta进行对话、交易" == ShadowToast.getTextOfLatestToast() }
        assertEquals("由于对方设置，你无法与ta进行对话、交易", ShadowToast.getTextOfLatestToast())
        hers.finish()
        StartSupport.settle(1)
        UserAccountManager.logout()
        StartSupport.signIn("13800000002", "wang123456")
        // The menu now offers the way back, and taking it empties his list again.
        assertEquals("解除黑名单", blockItem(openChat(homeOnMessageTab(), 0)))
        StartSupport.until { listOf("\"blocked\":[]", "\"blocked\":[1]") == blockLists() }
        assertEquals(listOf("\"blocked\":[]", "\"blocked\":[1]"), blockLists())
    }
}
