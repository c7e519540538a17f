package com.zalnolix.android.social

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zalnolix.android.social.ChatScreens.homeOnMessageTab
import com.zalnolix.android.social.ChatScreens.openChat
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Chat, more: bargaining and accepting offers inside a chat, blocking, the message centre's lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ChatMoreTest : JobTest() {
    companion object {
        /** Runs after JobTest's start: the backend again on the seed plus the closed order below. */
        @JvmStatic
        @BeforeClass
        fun closedOrderSeed() {
            backend.stop()
            // The seed plus one order of 王先生 for 林小姐's bag (conversation 1) that was closed before shipping,
            // so the chat offers bargaining again.
            val seed = File("stubs/seed.json").readText().replaceFirst("\"orders\": [", "\"orders\": [" + """
                {"id": 1099, "order_no": "C1099", "buyer_id": 2, "seller_id": 1, "product_id": 101, "price": 42000,
                 "status": "closed", "created_at": "2024-05-10T10:00:00+0800", "updated_at": "2024-05-10T12:00:00+0800"},""")
            val file = File.createTempFile("chatmore", ".json").apply { writeText(seed); deleteOnExit() }
            backend = StartSupport.startBackend(file.path)
        }
    }

    /** Types [price] into the open price dialog and confirms it. */
    private fun enterPrice(price: String) {
        StartSupport.until { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<EditText>(R.id.dialog_input) != null } == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_input).setText(price)
        dialog.findViewById<View>(R.id.dialog_ok).performClick()
        StartSupport.settle(4)
    }

    /** The shown views with id [id] on [screen]. */
    private fun shown(screen: Activity, id: Int): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) out.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        return out
    }

    @Test
    fun buyerBargainsInChatAndSellerAcceptsTheOffer() {
        // The chat's order header belongs to the "refactor" test group B (goods and new-style orders).
        ABTestFeatureManager.setFeatureGroup("refactor", "B")
        StartSupport.signIn("13800000002", "wang123456")
        val chat = openChat(homeOnMessageTab(), 0)
        val bargain = chat.findViewById<View>(R.id.product_order_right_operation)
        StartSupport.until { bargain.isShown }
        assertTrue(StartSupport.texts(chat.window.decorView).toString(), bargain.isShown)
        StartSupport.until { StartSupport.texts(chat.window.decorView).contains("我要砍价") }
        assertTrue(StartSupport.texts(chat.window.decorView).contains("我要砍价"))
        bargain.performClick()
        StartSupport.settle(2)
        // A price above the asking price is refused in the dialog; a lower one becomes an offer.
        enterPrice("999999")
        StartSupport.until { "输入正确的价格" == ShadowToast.getTextOfLatestToast() }
        assertEquals("输入正确的价格", ShadowToast.getTextOfLatestToast())
        enterPrice("38000")
        StartSupport.until { backend.dump().contains("\"price\":38000.0,\"status\":\"pending\"") }
        assertTrue(backend.dump().contains("\"price\":38000.0,\"status\":\"pending\""))

        // The seller sees the offer in the same chat and accepts it.
        UserAccountManager.logout()
        StartSupport.signIn("13800000001", "lin123456")
        val sellerChat = openChat(homeOnMessageTab(), 0)
        StartSupport.until { StartSupport.texts(sellerChat.window.decorView).containsAll(listOf("¥ 38000", "待处理", "接受")) }
        assertTrue(StartSupport.texts(sellerChat.window.decorView).containsAll(listOf("¥ 38000", "待处理", "接受")))
        shown(sellerChat, R.id.other_offer_btn).single().performClick()
        StartSupport.settle(4)
        StartSupport.until { StartSupport.texts(sellerChat.window.decorView).toString().let { after -> listOf("¥38000", "已生效", "已接受报价").all { after.contains(it) } } }
        val after = StartSupport.texts(sellerChat.window.decorView).toString()
        assertTrue(after, listOf("¥38000", "已生效", "已接受报价").all { after.contains(it) })
        StartSupport.until { backend.dump().contains("\"price\":38000.0,\"status\":\"accepted\"") }
        assertTrue(backend.dump().contains("\"price\":38000.0,\"status\":\"accepted\""))
        StartSupport.until { backend.dump().contains("\"price\":38000.0,\"status\":\"accepted\"") }
        assertTrue(backend.dump().contains("\"price\":38000.0,\"status\":\"accepted\""))
    }

    /** Opens the chat's more menu from the toolbar and taps its block item, confirming the dialog. */
    private fun blockItem(chat: Activity): String {
        (chat as com.zalnolix.android.ui.BaseActivity).getRightIconView()!!.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val label = menu.findViewById<android.widget.TextView>(R.id.chat_menu_block_text).text.toString()
        menu.findViewById<View>(R.id.chat_menu_block).performClick()
        StartSupport.settle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()
        StartSupport.settle(4)
        return label
    }

    @Test
    fun sellerGivesTheBuyerHerOwnPriceInTheChat() {
        ABTestFeatureManager.setFeatureGroup("refactor", "B")
        StartSupport.signIn("13800000001", "lin123456")
        val chat = openChat(homeOnMessageTab(), 0)
        StartSupport.until { StartSupport.texts(chat.window.decorView).contains("专属报价") }
        assertTrue(StartSupport.texts(chat.window.decorView).contains("专属报价"))
        chat.findViewById<View>(R.id.product_order_right_operation).performClick()
        StartSupport.settle(2)
        enterPrice("36000")
        StartSupport.until { backend.dump().contains("\"buyer_id\":2,\"seller_id\":1,\"product_id\":101,\"price\":36000.0,\"status\":\"pending\"") }
        assertTrue(backend.dump().contains("\"buyer_id\":2,\"seller_id\":1,\"product_id\":101,\"price\":36000.0,\"status\":\"pending\""))
    }

    @Test
    fun tradeNoticesOpenFromTheMessageTab() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = homeOnMessageTab()
        main.findViewById<View>(R.id.home_message_type_1).performClick()
        val next = StartSupport.started()!!
        val trade = StartSupport.run(next, 0)
        StartSupport.settle(6)
        StartSupport.until { StartSupport.texts(trade.window.decorView).let { shown -> shown.containsAll(listOf("交易通知", "已完成", "爱马仕 Kelly 钱包 黑色", "订单号 202405020001")) } }
        val shown = StartSupport.texts(trade.window.decorView)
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
        // The menu now offers the way back, and taking it empties his list again.
        assertEquals("解除黑名单", blockItem(chat))
        StartSupport.until { listOf("\"blocked\":[]", "\"blocked\":[1]") == blockLists() }
        assertEquals(listOf("\"blocked\":[]", "\"blocked\":[1]"), blockLists())
    }
}
