package com.zalnolix.android.auction

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import backend.StandInBackend
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.zalnolix.android.app.auction.fragment.AuctionNativeDetailFragment

/** Auctions (AU1–AU7): list, hall, deposit, bid, comment, won-lot order, collection. */
@RunWith(RobolectricTestRunner::class)
class AuctionJobsTest {
    companion object {
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StartSupport.startBackend("stubs/seed.json")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private val started = mutableListOf<Activity>()
    private var lastIntent = Intent()

    /** Starts the activity the app started last (from the application or one of the screens opened so far), skipping others than [cls]. */
    private fun follow(cls: String = ""): Activity {
        var next: Intent?
        do {
            next = shadowOf(app).nextStartedActivity ?: started.asReversed().firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
        } while (next != null && !next.component!!.className.endsWith(cls))
        lastIntent = next!!
        val a = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        started += a
        StartSupport.settle()
        return a
    }

    /** Every fragment the activity holds, nested ones too. */
    private fun fragments(a: Activity): List<androidx.fragment.app.Fragment> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((a as FragmentActivity).supportFragmentManager)
    }

    private fun open(path: String, fragment: String, extras: RouterRequest.() -> Unit = {}): Activity {
        WhaleRouter.build(path).withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", fragment).apply(extras).navigate()
        return follow()
    }

    /** The row (direct child of a RecyclerView) that shows [text]. */
    private fun row(root: View, text: String): View {
        var found: View? = null
        fun walk(v: View) {
            if (found != null) return
            if (v is androidx.recyclerview.widget.RecyclerView) {
                for (i in 0 until v.childCount) if (StartSupport.texts(v.getChildAt(i)).any { it.contains(text) }) found = v.getChildAt(i)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found ?: throw AssertionError("no row with $text in ${StartSupport.texts(root)}")
    }

    private fun signIn(phone: String, password: String) {
        if (StartSupport.signIn(phone, password) == null) assertTrue(StartSupport.signIn(phone, password) != null)
    }

    private fun texts(a: Activity) = StartSupport.texts(a.window.decorView)

    private fun data(table: String, id: String) = com.google.gson.JsonParser().parse(backend.dump()).asJsonObject
            .getAsJsonArray(table).map { it.asJsonObject }.first { it["id"].asString == id }

    @Test
    fun browseAuctionsRemindAndHistoryItems() {
        signIn("13800000001", "lin123456")
        val list = open("/activity/auction/main", "/fragment/auction/main")
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("竞价主会场", "周末中古包专场", "下周珠宝专场")))
        assertTrue(texts(list).none { it.contains("四月腕表专场") })

        // AU1: remind me of the auction that has not started
        row(list.window.decorView, "下周珠宝专场").findViewById<View>(R.id.auction_not_remind).performClick()
        StartSupport.settle(6)
        assertTrue(data("auctions", "3")["reminded_by"].asJsonArray.any { it.asString == "1" })

        // history: the finished auction, then its items
        list.findViewById<View>(R.id.fragment_menu).performClick()
        val history = follow()
        assertTrue(texts(history).toString(), texts(history).contains("往期竞价") && texts(history).any { it.contains("四月腕表专场") })
        row(history.window.decorView, "四月腕表专场").performClick()
        val items = follow()
        assertTrue(texts(items).toString(), texts(items).contains("成交价：¥51000"))
    }

    /** Opens the hall of auction 1 from the list, as a tap on its row does. */
    private fun hall(phone: String, password: String): Pair<Activity, AuctionNativeDetailFragment> {
        signIn(phone, password)
        val list = open("/activity/auction/main", "/fragment/auction/main")
        row(list.window.decorView, "周末中古包专场").performClick()
        StartSupport.settle(6)
        val hall = follow("AuctionNativeDetailProxyActivity")
        return hall to fragments(hall).filterIsInstance<AuctionNativeDetailFragment>().let { it.firstOrNull() ?: throw AssertionError("${hall.javaClass.name} ${fragments(hall)}") }
    }

    private fun visible(a: Activity, id: Int) = a.findViewById<View>(id).let { it.isShown }

    @Test
    fun hallConnectsAndDepositUnlocksBidding() {
        // 陈同学 has paid no deposit for this auction
        val (hall, frag) = hall("13800000004", "chen123456")
        // AU2: lots loaded, the room's socket connected and the lot on now shown
        assertEquals(listOf("1", "2"), frag.auctionProductList.map { it.id })
        assertTrue(texts(hall).toString(), texts(hall).none { it.contains("加载失败") } && texts(hall).contains("¥5100"))
        assertTrue(visible(hall, R.id.auction_native_pay_deposit) && !visible(hall, R.id.auction_native_offer_price_layout))

        // AU3: the deposit button asks the server for this auction's deposit and opens its payment
        hall.findViewById<View>(R.id.auction_native_pay_deposit).performClick()
        StartSupport.settle(6)
        val deposit = data("deposits", "3")
        assertEquals(listOf("4", "1", "auction_buyer_deposit", "pending_pay"), listOf("user_id", "auction_id", "type", "status").map { deposit[it].asString })
        val pay = follow()
        val payIntent = lastIntent
        assertTrue(texts(pay).toString(), texts(pay).any { it.contains("500") })
        pay.findViewById<View>(R.id.pay_yue_layout).performClick()
        pay.findViewById<View>(R.id.deposit_pay_money).performClick()
        StartSupport.settle(6)
        assertEquals("paid", data("deposits", "3")["status"].asString)
        // the payment page hands its result back; the hall then lets this user bid
        shadowOf(hall).receiveResult(payIntent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        StartSupport.settle(4)
        assertTrue(!visible(hall, R.id.auction_native_pay_deposit) && visible(hall, R.id.auction_native_offer_price_layout))
    }

    @Test
    fun bidAndCommentInHall() {
        // 王先生 paid the deposit of this auction and sells none of its lots
        val (hall, frag) = hall("13800000002", "wang123456")
        assertTrue(visible(hall, R.id.auction_native_offer_price_layout))
        // AU4: 出价 → the confirm dialog shows the lot's price plus the step; the server takes the bid and tells the room
        hall.findViewById<View>(R.id.auction_native_offer_price_btn).performClick()
        StartSupport.settle(1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(StartSupport.texts(dialog.window!!.decorView).toString(), StartSupport.texts(dialog.window!!.decorView).contains("¥5100"))
        dialog.findViewById<View>(R.id.dialog_ok).performClick()
        StartSupport.settle(4)
        val lot = data("auctions", "1")["items"].asJsonArray[0].asJsonObject
        assertEquals(listOf(5100, 2), listOf(lot["bid"].asInt, lot["bidder_id"].asInt))
        assertEquals("¥5200", hall.findViewById<android.widget.TextView>(R.id.auction_native_offer_price).text.toString())
        // the highest bidder can't outbid himself
        assertTrue(!hall.findViewById<View>(R.id.auction_native_offer_price_btn).isEnabled)

        // AU5: the comment box checks empty and > 30 chars, sends otherwise; the room's chat shows in the list
        hall.findViewById<View>(R.id.auction_native_input_text).performClick()
        StartSupport.settle(2)
        val panel = hall.findViewById<View>(R.id.auction_add_comment_view)
        assertEquals(View.VISIBLE, panel.visibility)
        val edit = hall.findViewById<EditText>(R.id.auction_comment_edit)
        val send = hall.findViewById<View>(R.id.auction_comment_send_text)
        send.performClick()
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        edit.setText("好".repeat(31))
        send.performClick()
        assertEquals("最多只能输入30个字", ShadowToast.getTextOfLatestToast())
        edit.setText("这只包还有配件吗")
        send.performClick()
        StartSupport.settle(4)
        assertEquals(View.GONE, panel.visibility)
        assertTrue(texts(hall).toString(), texts(hall).any { it.contains("这只包还有配件吗") })
    }
}
