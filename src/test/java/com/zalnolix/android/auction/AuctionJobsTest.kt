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

    /** Starts the activity the app started last (from [from] or the application). */
    private fun follow(from: Activity? = null): Activity {
        val next = (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity)!!
        val a = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        StartSupport.settle()
        return a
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

    private fun texts(a: Activity) = StartSupport.texts(a.window.decorView)

    private fun data(table: String, id: String) = com.google.gson.JsonParser().parse(backend.dump()).asJsonObject
            .getAsJsonArray(table).map { it.asJsonObject }.first { it["id"].asString == id }

    @Test
    fun browseAuctionsRemindAndHistoryItems() {
        StartSupport.signIn("13800000001", "lin123456")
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
}
