/*
 * Walks a seller's auction application end to end against a backend restarted with a lower
 * per-application item limit. The test signs in, opens the auction hall and accepts the rules
 * notice. In the item picker it checks the empty-pick refusal, picks two items and sees a third
 * refused by the limit. Submitting writes one application to the backend data, which
 * applications() reads back, and a deposit dialog follows. The applications list then withdraws
 * it, and both the backend record and the list text show the cancellation.
 */
package com.zalnolix.android.auction

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.AuctionReportingSystemNoticeDialog
import com.zalnolix.android.app.widget.AuctionReportingSystemToDepositDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A seller puts items forward for an auction (pick, too few / over-the-limit picks, submit with its deposit), then withdraws it. */
@RunWith(RobolectricTestRunner::class)
class AuctionApplyTest : JobTest() {
    companion object {
        /** Runs after JobTest's start: the backend again on the seed with at most two items an application, so that a third pick is over the limit. */
        @JvmStatic
        @BeforeClass
        fun smallerLimit() {
            // The backend started for JobTest is stopped first, and the replacement is then
            // assigned to the same backend reference every test here uses.
            backend.stop()
            val seed = File.createTempFile("auction-apply", ".json").apply { deleteOnExit() }
            // Rewrites the seed text rather than parsing it. The replacement matches only the
            // exact key, colon, space and 10; if the seed spells it any other way, replace changes
            // nothing and the limit stays at 10.
            seed.writeText(File("stubs/seed.json").readText().replace("\"auction_max_products\": 10", "\"auction_max_products\": 2"))
            backend = StartSupport.startBackend(seed.path)
        }
    }

    /**
     * Reads the backend's current data. A state without an auction_applications array yields an
     * empty list, so single() below fails on that rather than on a null.
     */
    private fun applications(): List<JsonObject> = StartSupport.data(backend)
        .getAsJsonArray("auction_applications")?.map { it.asJsonObject } ?: emptyList()

    @Test
    fun applyTwoItemsThenWithdraw() {
        StartSupport.signIn("13800000001", "lin123456")
        val hall = StartSupport.route("/activity/auction/main", "/fragment/auction/main")
        StartSupport.tap(hall.findViewById(R.id.auction_reporting_system))
        StartSupport.settle(1)
        // No application yet: the rules notice, then its "next" button opens the item picker.
        StartSupport.until { ShadowDialog.getLatestDialog() is AuctionReportingSystemNoticeDialog }
        val notice = ShadowDialog.getLatestDialog() as AuctionReportingSystemNoticeDialog
        // The agreement is ticked by tapping its text before the positive button, which opens the
        // picker that next(hall, 8) then returns.
        StartSupport.tap(notice.window!!.decorView, "已阅读并同意")
        StartSupport.tap(notice.positiveBtn!!)
        val pick = StartSupport.next(hall, 8)!!
        val commit = pick.findViewById<TextView>(R.id.reporting_system_product_add_commit)
        // Nothing picked yet: the commit is refused with the minimum.
        StartSupport.tap(commit)
        StartSupport.settle(1)
        StartSupport.until { StartSupport.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("最少选择1件商品才可以进行专场活动提报哦！") }
        assertTrue(StartSupport.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("最少选择1件商品才可以进行专场活动提报哦！"))
        // The refusal keeps the picker running, so the same commit view is used again after the
        // dialog is dismissed.
        StartSupport.until { !pick.isFinishing }
        assertTrue(!pick.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        StartSupport.tap(StartSupport.row(pick.window.decorView, "香奈儿 CF 中号 黑色羊皮金扣"))
        StartSupport.tap(StartSupport.row(pick.window.decorView, "路易威登 Neverfull 中号 老花"))
        // Example: with the seed limit lowered to 2, two picked rows give the counter 2/2 on the
        // commit button.
        StartSupport.until { "确认 (2/2)" == commit.text.toString() }
        assertEquals("确认 (2/2)", commit.text.toString())
        // A third item is over the limit the backend sets (the list swiped up as a finger does until it shows).
        val rows = StartSupport.find(pick.window.decorView) { it is androidx.recyclerview.widget.RecyclerView && it.isShown } as androidx.recyclerview.widget.RecyclerView
        // Each poll either finds the third item's text, or scrolls the visible list by a third of
        // its height and returns false, so polling goes on until the row is on screen.
        StartSupport.until { StartSupport.texts(pick).contains("古驰 Marmont 斜挎小包 粉色") || run { rows.scrollBy(0, rows.height / 3); false } }
        StartSupport.tap(StartSupport.row(pick.window.decorView, "古驰 Marmont 斜挎小包 粉色"))
        StartSupport.until { "每次最多选择2个商品" == StartSupport.toast() }
        assertEquals("每次最多选择2个商品", StartSupport.toast())
        // The counter still reading 2/2 shows that the third tap was refused rather than added.
        StartSupport.until { "确认 (2/2)" == commit.text.toString() }
        assertEquals("确认 (2/2)", commit.text.toString())

        StartSupport.tap(commit)
        StartSupport.until { pick.isFinishing }
        assertTrue(pick.isFinishing)
        // Submitting finishes the picker and opens the edit screen, taken from the picker with
        // next(pick, 6), whose label repeats the 2/2 count.
        val edit = StartSupport.next(pick, 6)!!
        StartSupport.until { "选择提报拍品（已选2/2）" == edit.findViewById<TextView>(R.id.reporting_system_product_label).text.toString() }
        assertEquals("选择提报拍品（已选2/2）", edit.findViewById<TextView>(R.id.reporting_system_product_label).text.toString())
        StartSupport.tap(edit.findViewById(R.id.reporting_system_done))
        StartSupport.settle(4)
        // single() expects exactly one application, with the two picked ids stored as the strings
        // 101 and 102 and a review status of pending_review.
        StartSupport.until { applications().single().let { app -> listOf("101", "102") == app["product_ids"].asJsonArray.map { it.asString } && "pending_review" == app["review_status"].asString } }
        val app = applications().single()
        assertEquals(listOf("101", "102"), app["product_ids"].asJsonArray.map { it.asString })
        assertEquals("pending_review", app["review_status"].asString)
        // The deposit for two items waits to be paid.
        StartSupport.until { ShadowDialog.getLatestDialog() is AuctionReportingSystemToDepositDialog && ShadowDialog.getLatestDialog().isShowing }
        assertTrue(ShadowDialog.getLatestDialog() is AuctionReportingSystemToDepositDialog && ShadowDialog.getLatestDialog().isShowing)
        // The check searches the raw dump text, so it matches only the compact form with no space
        // after the colon; the message argument prints the whole dump on failure.
        StartSupport.until { backend.dump().contains("\"total_amount_as_fen\":20000") }
        assertTrue(backend.dump(), backend.dump().contains("\"total_amount_as_fen\":20000"))

        // The applications list: withdraw the one under review.
        val list = StartSupport.route("/activity/auction/apply", "/fragment/auction/apply")
        // The row is found by its under-review status text, and its right button must read
        // withdraw before it is tapped.
        val item = StartSupport.row(list.window.decorView, "审核中")
        StartSupport.until { "撤销提报" == item.findViewById<TextView>(R.id.reporting_system_right_btn).text.toString() }
        assertEquals("撤销提报", item.findViewById<TextView>(R.id.reporting_system_right_btn).text.toString())
        StartSupport.tap(item.findViewById(R.id.reporting_system_right_btn))
        StartSupport.settle(1)
        // The dialog's texts are read only to build the failure message; the tap goes to the first
        // view with id dialog_ok in the latest dialog.
        StartSupport.tap(StartSupport.texts(ShadowDialog.getLatestDialog().window!!.decorView).let { t ->
            StartSupport.all(ShadowDialog.getLatestDialog().window!!.decorView, StartSupport.id("dialog_ok")).firstOrNull()
                ?: throw AssertionError("no ok in $t")
        })
        StartSupport.settle(4)
        // Withdrawal turns the status of that same single application into canceled, and the list
        // then shows the withdrawn text.
        StartSupport.until { "canceled" == applications().single()["review_status"].asString }
        assertEquals("canceled", applications().single()["review_status"].asString)
        StartSupport.until { StartSupport.texts(list).contains("已撤销") }
        assertTrue(StartSupport.texts(list).toString(), StartSupport.texts(list).contains("已撤销"))
    }
}
