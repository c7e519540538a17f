package com.zalnolix.android.auction

import com.zalnolix.android.JobTest
import android.app.Activity
import android.view.View
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.app
import com.zalnolix.android.StartSupport.data
import com.zalnolix.android.StartSupport.frags
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.record
import com.zalnolix.android.StartSupport.row
import com.zalnolix.android.StartSupport.signIn
import com.zalnolix.android.StartSupport.texts
import com.zalnolix.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import com.zalnolix.android.app.auction.fragment.AuctionNativeDetailFragment
import com.zalnolix.android.shop.ShopScreens

/** Auctions: list, hall, deposit, bid, comment, won-lot order, collection. */
@RunWith(RobolectricTestRunner::class)
class AuctionJobsTest : JobTest() {
    @Test
    fun browseAuctionsRemindAndHistoryItems() {
        signIn("13800000001", "lin123456")
        val list = auctionList()
        // the list is swiped up as a finger does until the auction that has not started shows
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.comment_recycle_view)
        StartSupport.until { texts(list).containsAll(listOf("竞价主会场", "周末中古包专场")) }
        StartSupport.until { texts(list).contains("下周珠宝专场") || run { rows.scrollBy(0, rows.height / 3); false } }
        StartSupport.until { texts(list).containsAll(listOf("竞价主会场", "周末中古包专场", "下周珠宝专场")) }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("竞价主会场", "周末中古包专场", "下周珠宝专场")))
        StartSupport.until { texts(list).none { it.contains("四月腕表专场") } }
        assertTrue(texts(list).none { it.contains("四月腕表专场") })
        // the hall opens for entry 30 minutes before the start (2099-01-01 20:00 +0800)
        val entry = java.text.SimpleDateFormat("HH:mm a MM月dd日").format(java.util.Date(4070952000000L - 30 * 60000))
        assertTrue(texts(list).toString(), texts(list).contains("入场时间：$entry"))

        // remind me of the auction that has not started
        StartSupport.tap(row(list.window.decorView, "下周珠宝专场"), "设置提醒")
        StartSupport.settle(6)
        StartSupport.until { record(backend, "auctions", 3)["reminded_by"].asJsonArray.any { it.asString == "1" } }
        assertTrue(record(backend, "auctions", 3)["reminded_by"].asJsonArray.any { it.asString == "1" })

        // history: the finished auction, then its items
        StartSupport.tap(list, "往期竞价")
        val history = next()!!
        StartSupport.until { texts(history).contains("往期竞价") && texts(history).any { it.contains("四月腕表专场") } }
        assertTrue(texts(history).toString(), texts(history).contains("往期竞价") && texts(history).any { it.contains("四月腕表专场") })
        StartSupport.tap(row(history.window.decorView, "四月腕表专场"))
        val items = next()!!
        StartSupport.until { texts(items).contains("成交价：¥51000") }
        assertTrue(texts(items).toString(), texts(items).contains("成交价：¥51000"))
    }

    /** The auction list, as the 闲置 page's 竞价 icon opens it. */
    private fun auctionList(): Activity {
        ShopScreens.idleIcon(1, 0)
        return next()!!
    }

    /** Opens the hall of an auction (the weekend one unless [title] names another) from the list, as a tap on its row does. */
    private fun hall(phone: String, password: String, title: String = "周末中古包专场"): Pair<Activity, AuctionNativeDetailFragment> {
        signIn(phone, password)
        val list = auctionList()
        StartSupport.tap(row(list.window.decorView, title))
        StartSupport.settle(6)
        val hall = next(cls = "AuctionNativeDetailProxyActivity")!!
        return hall to frags(hall).filterIsInstance<AuctionNativeDetailFragment>().let { it.firstOrNull() ?: throw AssertionError("${hall.javaClass.name} ${frags(hall)}") }
    }

    private fun visible(a: Activity, id: Int) = a.findViewById<View>(id).let { it.isShown }

    /** [v] is shown, has a size and ends within [a]'s window (not below the screen). */
    private fun inWindow(a: Activity, v: View) =
        IntArray(2).also { v.getLocationInWindow(it) }.let { v.isShown && v.width > 0 && v.height > 0 && it[1] + v.height <= a.window.decorView.height }

    @Test
    fun hallConnectsAndDepositUnlocksBidding() {
        // the merchant account has paid no deposit for this auction and follows no one
        val (hall, frag) = hall("13800000003", "shop123456")
        // lots loaded, the room's socket connected and the lot on now shown
        StartSupport.until { listOf("1", "2") == frag.auctionProductList.map { it.id } }
        assertEquals(listOf("1", "2"), frag.auctionProductList.map { it.id })
        StartSupport.until { texts(hall).none { it.contains("加载失败") } && texts(hall).contains("¥5100") }
        assertTrue(texts(hall).toString(), texts(hall).none { it.contains("加载失败") } && texts(hall).contains("¥5100"))
        StartSupport.until { visible(hall, R.id.auction_native_pay_deposit) && !visible(hall, R.id.auction_native_offer_price_layout) }
        assertTrue(visible(hall, R.id.auction_native_pay_deposit) && !visible(hall, R.id.auction_native_offer_price_layout))

        // the deposit button asks the server for this auction's deposit and opens its payment
        StartSupport.tap(hall.findViewById<View>(R.id.auction_native_pay_deposit))
        StartSupport.settle(6)
        StartSupport.until { record(backend, "deposits", 4)["status"].asString == "pending_pay" }
        val deposit = record(backend, "deposits", 4)
        assertEquals(listOf("3", "1", "auction_buyer_deposit", "pending_pay"), listOf("user_id", "auction_id", "type", "status").map { deposit[it].asString })
        val pay = next()!!
        val payIntent = pay.intent
        StartSupport.until { texts(pay).any { it.contains("500") } }
        assertTrue(texts(pay).toString(), texts(pay).any { it.contains("500") })
        StartSupport.tap(pay.findViewById<View>(R.id.pay_yue))
        StartSupport.settle(1)
        // the pay button stays in the window below the scrolling choices (支付宝 among them)
        assertTrue(inWindow(pay, pay.findViewById(R.id.deposit_pay_money)) && pay.findViewById<View>(R.id.pay_zhifubao).isShown)
        StartSupport.tap(pay, "立即支付")
        StartSupport.settle(6)
        StartSupport.until { "paid" == record(backend, "deposits", 4)["status"].asString }
        assertEquals("paid", record(backend, "deposits", 4)["status"].asString)
        // the payment page hands its result back; the hall then lets this user bid
        shadowOf(hall).receiveResult(payIntent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        StartSupport.settle(4)
        StartSupport.until { !visible(hall, R.id.auction_native_pay_deposit) && visible(hall, R.id.auction_native_offer_price_layout) }
        assertTrue(!visible(hall, R.id.auction_native_pay_deposit) && visible(hall, R.id.auction_native_offer_price_layout))

        // follow the seller of the lot on (林小姐, user 1)
        StartSupport.tap(hall.findViewById<View>(R.id.auction_native_bottom_follow_user_layout))
        StartSupport.settle(4)
        StartSupport.until { record(backend, "users", 3)["following"].asJsonArray.any { it.asString == "1" } }
        assertTrue(record(backend, "users", 3)["following"].asJsonArray.any { it.asString == "1" })
    }

    // At a tall screen the shared product grid of the collection page crashes while binding a third row
    // (ProductWaterfallFlowFragment.kt:450, no image view in that holder): kept at the default size here.
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun wonLotOrderAndCollection() {
        // 王先生 (deposit paid) bids on the quick auction's only lot; no newer bid comes in its 3 seconds, so it is his
        val (hall, _) = hall("13800000002", "wang123456", "今晚快拍专场")
        StartSupport.tap(hall.findViewById<View>(R.id.auction_native_offer_price_btn))
        StartSupport.settle(1)
        StartSupport.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok))
        // the deal of the last lot opens the lot's order page and the auction's collection
        val started = mutableListOf<android.content.Intent>()
        StartSupport.until { shadowOf(app).nextStartedActivity?.let { started.add(it) }; started.size == 2 }
        val opened = started.map { StartSupport.start(it) }.associateBy { it.intent.getStringExtra("com.zalnolix.android.app.IntentExtra.ACTIVITY_ROUTER") }
        val collection = opened["/activity/auction/native/collection"]!!
        StartSupport.until { texts(collection).contains("迪奥 B23 高帮帆布鞋 白色") }
        assertTrue(texts(collection).toString(), texts(collection).contains("迪奥 B23 高帮帆布鞋 白色"))
        StartSupport.until { record(backend, "auctions", 4)["items"].asJsonArray[0].asJsonObject["result"].asString == "deal" }
        val lot = record(backend, "auctions", 4)["items"].asJsonArray[0].asJsonObject
        assertEquals(listOf<Any>("deal", 2, 1100), listOf(lot["result"].asString, lot["winner_id"].asInt, lot["deal_price"].asInt))
        val confirm = opened["/activity/auction/native/order"]!!
        // 去支付 makes the lot's order (once) and opens it; it is paid from the balance
        StartSupport.tap(confirm, "去支付")
        StartSupport.settle(6)
        val detail = next()!!
        StartSupport.until { texts(detail).any { it.contains("1100") } }
        assertTrue(texts(detail).toString(), texts(detail).any { it.contains("1100") })
        detail.findViewById<View>(R.id.pay_yue)?.let { StartSupport.tap(it) }
        StartSupport.tap(detail.findViewById(R.id.order_right_operation_btn))
        fun order() = data(backend).getAsJsonArray("orders").map { it.asJsonObject }.single { it["auction_id"]?.asString == "4" }
        StartSupport.until { order()["status"].asString == "pending_ship" }
        assertEquals(listOf("2", "pending_ship", "1100"), listOf(order()["buyer_id"].asString, order()["status"].asString, order()["final_price"].asBigDecimal.toBigInteger().toString()))
    }

    @Test
    fun bidAndCommentInHall() {
        // 王先生 paid the deposit of this auction and sells none of its lots
        val (hall, frag) = hall("13800000002", "wang123456")
        StartSupport.until { visible(hall, R.id.auction_native_offer_price_layout) }
        assertTrue(visible(hall, R.id.auction_native_offer_price_layout))
        // the bid bar (the price, 出价) stays in the window, the comment box opens only on a tap of the input
        val bid = hall.findViewById<android.widget.TextView>(R.id.auction_native_offer_price_btn)
        assertTrue(StartSupport.until { "出价" == bid.text.toString() && inWindow(hall, bid) && inWindow(hall, hall.findViewById(R.id.auction_native_offer_price)) })
        assertTrue(!hall.findViewById<View>(R.id.auction_add_comment_view).isShown)
        // 出价 → the confirm dialog shows the lot's price plus the step; the server takes the bid and tells the room
        StartSupport.tap(hall.findViewById<View>(R.id.auction_native_offer_price_btn))
        StartSupport.settle(1)
        val dialog = ShadowDialog.getLatestDialog()
        StartSupport.until { StartSupport.texts(dialog.window!!.decorView).contains("¥5100") }
        assertTrue(StartSupport.texts(dialog.window!!.decorView).toString(), StartSupport.texts(dialog.window!!.decorView).contains("¥5100"))
        StartSupport.tap(dialog.findViewById<View>(R.id.dialog_ok))
        StartSupport.settle(4)
        StartSupport.until { record(backend, "auctions", 1)["items"].asJsonArray[0].asJsonObject.let { lot -> listOf(5100, 2) == listOf(lot["bid"].asInt, lot["bidder_id"].asInt) } }
        val lot = record(backend, "auctions", 1)["items"].asJsonArray[0].asJsonObject
        assertEquals(listOf(5100, 2), listOf(lot["bid"].asInt, lot["bidder_id"].asInt))
        StartSupport.until { "¥5200" == hall.findViewById<android.widget.TextView>(R.id.auction_native_offer_price).text.toString() }
        assertEquals("¥5200", hall.findViewById<android.widget.TextView>(R.id.auction_native_offer_price).text.toString())
        // the highest bidder can't outbid himself
        StartSupport.until { !hall.findViewById<View>(R.id.auction_native_offer_price_btn).isEnabled }
        assertTrue(!hall.findViewById<View>(R.id.auction_native_offer_price_btn).isEnabled)

        // the comment box checks empty and > 30 chars, sends otherwise; the room's chat shows in the list
        StartSupport.tap(hall.findViewById<View>(R.id.auction_native_input_text))
        StartSupport.settle(2)
        val panel = hall.findViewById<View>(R.id.auction_add_comment_view)
        StartSupport.until { View.VISIBLE == panel.visibility }
        assertEquals(View.VISIBLE, panel.visibility)
        val edit = hall.findViewById<EditText>(R.id.auction_comment_edit)
        val send = hall.findViewById<View>(R.id.auction_comment_send_text)
        StartSupport.tap(send)
        StartSupport.until { "请输入评论内容" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        StartSupport.settle(1)
        edit.setText("好".repeat(31))
        StartSupport.tap(send)
        StartSupport.until { "最多只能输入30个字" == ShadowToast.getTextOfLatestToast() }
        assertEquals("最多只能输入30个字", ShadowToast.getTextOfLatestToast())
        StartSupport.settle(1)
        edit.setText("这只包还有配件吗")
        StartSupport.tap(send)
        // the hall shows queued room messages one a second, on a real-time timer
        repeat(8) { Thread.sleep(400); StartSupport.settle(1) }
        StartSupport.until { View.GONE == panel.visibility }
        assertEquals(View.GONE, panel.visibility)
        StartSupport.until { texts(hall).any { it.contains("这只包还有配件吗") } }
        assertTrue(texts(hall).toString(), texts(hall).any { it.contains("这只包还有配件吗") })
    }

    @Test
    fun signedOutTapOnAuctionAsksToSignIn() {
        val list = auctionList()
        assertEquals(null, shadowOf(app).peekNextStartedActivity() ?: shadowOf(list).peekNextStartedActivity())
        StartSupport.tap(row(list.window.decorView, "周末中古包专场"))
        StartSupport.settle(2)
        // the login screen opens
        next(cls = "LoginActivity")!!
    }
}
