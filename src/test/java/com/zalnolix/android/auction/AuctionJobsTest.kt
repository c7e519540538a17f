package com.zalnolix.android.auction

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import backend.StandInBackend
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.content.Intent
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.zalnolix.android.app.auction.fragment.AuctionNativeDetailFragment

/** Auctions (AU1–AU7): list, hall, deposit, bid, comment, won-lot order, collection. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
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

    /** Click guards the app keeps in static fields would otherwise carry one test's click times into the next. */
    @Before
    fun clearClicks() = com.zalnolix.android.app.utils.ViewUtils.clearClick()

    /** Runs what the last clicks posted (ButterKnife re-enables clicks from a posted task that must not be dropped). */
    @After
    fun idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // closes the screens (and so their room sockets) before the next test's app starts
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private val started = mutableListOf<Activity>()
    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<Activity>>()
    private var lastIntent = Intent()

    /** Starts the activity the app started last (from the application or one of the screens opened so far), skipping others than [cls]. */
    private fun follow(cls: String = ""): Activity {
        var next: Intent?
        val skipped = mutableListOf<String>()
        do {
            next = shadowOf(app).nextStartedActivity ?: started.asReversed().firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
            next?.let { skipped += it.component!!.className }
        } while (next != null && !next.component!!.className.endsWith(cls))
        lastIntent = next ?: throw AssertionError("no $cls started; others: $skipped; toast: ${ShadowToast.getTextOfLatestToast()}")
        val controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        controllers += controller
        val a = controller.get()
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
        repeat(3) { if (StartSupport.signIn(phone, password)?.mobile == phone) return }
        throw AssertionError("sign-in of $phone failed")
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
        // the merchant account has paid no deposit for this auction and follows no one
        val (hall, frag) = hall("13800000003", "shop123456")
        // AU2: lots loaded, the room's socket connected and the lot on now shown
        assertEquals(listOf("1", "2"), frag.auctionProductList.map { it.id })
        assertTrue(texts(hall).toString(), texts(hall).none { it.contains("加载失败") } && texts(hall).contains("¥5100"))
        assertTrue(visible(hall, R.id.auction_native_pay_deposit) && !visible(hall, R.id.auction_native_offer_price_layout))

        // AU3: the deposit button asks the server for this auction's deposit and opens its payment
        hall.findViewById<View>(R.id.auction_native_pay_deposit).performClick()
        StartSupport.settle(6)
        val deposit = data("deposits", "3")
        assertEquals(listOf("3", "1", "auction_buyer_deposit", "pending_pay"), listOf("user_id", "auction_id", "type", "status").map { deposit[it].asString })
        val pay = follow()
        val payIntent = lastIntent
        assertTrue(texts(pay).toString(), texts(pay).any { it.contains("500") })
        pay.findViewById<View>(R.id.pay_yue).performClick()
        StartSupport.settle(1)
        pay.findViewById<View>(R.id.deposit_pay_money).performClick()
        StartSupport.settle(6)
        assertEquals("paid", data("deposits", "3")["status"].asString)
        // the payment page hands its result back; the hall then lets this user bid
        shadowOf(hall).receiveResult(payIntent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        StartSupport.settle(4)
        assertTrue(!visible(hall, R.id.auction_native_pay_deposit) && visible(hall, R.id.auction_native_offer_price_layout))

        // AU7: follow the seller of the lot on (林小姐, user 1)
        hall.findViewById<View>(R.id.auction_native_bottom_follow_user_layout).performClick()
        StartSupport.settle(4)
        assertTrue(data("users", "3")["following"].asJsonArray.any { it.asString == "1" })
    }

    // At a tall screen the shared product grid of the collection page crashes while binding a third row
    // (ProductWaterfallFlowFragment.kt:450, no image view in that holder): kept at the default size here.
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun wonLotOrderAndCollection() {
        // 陈同学 won lot 1 of the finished April auction (¥51000); the hall opens this page on the deal
        signIn("13800000004", "chen123456")
        val april = WebService.auctionsService.queryAuctionDetail("2").blockingFirst().body()!!
        val lot = WebService.auctionsService.getAuctionProductsWithStatus("2").blockingFirst().body()!!.data.first()
        val confirm = open("/activity/auction/native/order", "/fragment/auction/native/order") {
            withBoolean("isLastProduct", true)
            withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", april)
            withSerializable("AuctionProduct", lot)
        }
        // AU6: 去支付 makes the lot's order (once) and opens it for payment
        confirm.findViewById<View>(R.id.to_pay_order).performClick()
        StartSupport.settle(6)
        val order = com.google.gson.JsonParser().parse(backend.dump()).asJsonObject.getAsJsonArray("orders").map { it.asJsonObject }
                .single { it["auction_id"]?.asString == "2" && it["auction_item_id"]?.asString == "1" }
        assertEquals(listOf("4", "pending_pay", "51000"), listOf(order["buyer_id"].asString, order["status"].asString, order["final_price"].asBigDecimal.toBigInteger().toString()))
        val detail = follow()
        assertTrue(texts(detail).toString(), texts(detail).any { it.contains("51000") })

        // AU7: the auction's collection page lists its lots' products
        val weekend = WebService.auctionsService.queryAuctionDetail("1").blockingFirst().body()!!
        val collection = open("/activity/auction/native/collection", "/fragment/auction/native/collection") {
            withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", weekend)
        }
        assertTrue(texts(collection).toString(), texts(collection).containsAll(listOf("路易威登 Neverfull 中号 老花", "普拉达 尼龙双肩包 黑色")))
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
        StartSupport.settle(1)
        edit.setText("好".repeat(31))
        send.performClick()
        assertEquals("最多只能输入30个字", ShadowToast.getTextOfLatestToast())
        StartSupport.settle(1)
        edit.setText("这只包还有配件吗")
        send.performClick()
        // the hall shows queued room messages one a second, on a real-time timer
        repeat(8) { Thread.sleep(400); StartSupport.settle(1) }
        assertEquals(View.GONE, panel.visibility)
        assertTrue(texts(hall).toString(), texts(hall).any { it.contains("这只包还有配件吗") })
    }

    @Test
    fun signedOutTapOnAuctionAsksToSignIn() {
        // the account object outlives a test's Application, so sign out as the app does
        com.zalnolix.android.UserAccountManager.logout()
        val list = open("/activity/auction/main", "/fragment/auction/main")
        assertEquals(null, shadowOf(app).peekNextStartedActivity() ?: shadowOf(list).peekNextStartedActivity())
        row(list.window.decorView, "周末中古包专场").performClick()
        StartSupport.settle(2)
        // the login screen opens (follow fails when it doesn't)
        follow("LoginActivity")
    }
}
