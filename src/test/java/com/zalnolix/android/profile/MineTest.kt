/*
 * Exercises the mine tab of the main activity for signed-in seed users. It covers the following
 * and fans lists, the favourites list with its clear action, the avatar viewer, the settings
 * screens and logout. Each test opens the tab through mineTab and reaches child screens by tapping
 * a view and taking the next started activity. Results are checked both in on-screen texts and in
 * the backend's data. The favourites test keeps a fixed order: wait for the header rows, dismiss
 * the first-visit guide if it shows, drag the header up until the tab strip is on screen, and only
 * then tap the tab.
 */
package com.zalnolix.android.profile

import com.zalnolix.android.JobTest
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.data
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.tapRow
import com.zalnolix.android.StartSupport.tap
import com.zalnolix.android.StartSupport.texts
import com.zalnolix.android.StartSupport.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The 我的 tab, following / followers, favourites, view photo, settings (about, feedback, logout). */
@RunWith(RobolectricTestRunner::class)
class MineTest : JobTest() {
    /**
     * Starts MainActivity on the mine tab through its tabRouter extra. Each test calls this after
     * signIn, so the tab loads for that account.
     */
    private fun mineTab() = StartSupport.run(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("tabRouter", "/fragment/mine/main"), 0)

    @Test
    fun mineTabFollowsAndFans() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = mineTab()
        StartSupport.until { texts(main).contains("林小姐的衣橱") }
        assertTrue(texts(main).toString(), texts(main).contains("林小姐的衣橱"))

        // Both list screens are taken as main's next started activity, one after the other. main
        // stays underneath, so its mine_fs is still reachable after the following list opens.
        tap(main.findViewById(R.id.mine_gz))
        val following = next(main)!!
        StartSupport.until { texts(following).containsAll(listOf("奢品汇官方店", "陈同学爱穿搭")) }
        assertTrue(texts(following).toString(), texts(following).containsAll(listOf("奢品汇官方店", "陈同学爱穿搭")))
        tap(main.findViewById(R.id.mine_fs))
        val fans = next(main)!!
        StartSupport.until { texts(fans).containsAll(listOf("王先生", "社区编辑部")) }
        assertTrue(texts(fans).toString(), texts(fans).containsAll(listOf("王先生", "社区编辑部")))
    }

    @Test
    fun favouritesAndClearInvalid() {
        StartSupport.signIn("13800000004", "chen123456")
        val main = mineTab()
        // a header row's image takes no room while its row is hidden
        StartSupport.until { main.findViewById<View>(R.id.rl_mine_trade).isShown }
        // Each pair is a header image and its row. The image must be shown exactly when its row
        // is, whichever way that falls for this account.
        for ((img, row) in listOf(R.id.img_mine_trade to R.id.rl_mine_trade, R.id.img_mine_coupon to R.id.rl_shop_coupon, R.id.img_goods_recommend to R.id.rl_goods_recommend))
            assertTrue(main.findViewById<View>(img).isShown == main.findViewById<View>(row).isShown)
        // a finger drags the header up; the favourites tab, then on screen, lists the saved products, the sold-out one too
        val favourites = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mine_tabs).getTabAt(2)!!.view
        // the first visit's guide (编辑资料) covers the page until a tap on it
        if (StartSupport.until(20) { StartSupport.find(main.window.decorView) { it.javaClass.simpleName == "MaskView" } != null }) {
            val at = android.os.SystemClock.uptimeMillis()
            for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // A down and an up at the same instant and point (180, 300) in window coordinates;
                // each event is recycled after it is dispatched.
                MotionEvent.obtain(at, at, a, 180f, 300f, 0).also { main.window.decorView.dispatchTouchEvent(it) }.recycle()
            StartSupport.settle(1)
        }
        val appbar = main.findViewById<View>(R.id.mine_appbar)
        // The drag starts 100 px below the app bar's top edge in window coordinates.
        val from = IntArray(2).also { appbar.getLocationInWindow(it) }[1] + 100f
        val t = android.os.SystemClock.uptimeMillis()
        // Twelve events 20 ms apart: a DOWN at i = 0, MOVEs for 1..10 and an UP at 11. y falls 60
        // px per step and is capped at i = 10, so the finger travels 600 px up and the UP lands
        // where the last MOVE did.
        for (i in 0..11) MotionEvent.obtain(t, t + 20L * i, if (i == 0) MotionEvent.ACTION_DOWN else if (i == 11) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE,
            180f, from - 60f * i.coerceAtMost(10), 0).also { main.window.decorView.dispatchTouchEvent(it) }.recycle()
        StartSupport.settle(4)
        val y = IntArray(2).also { favourites.getLocationInWindow(it) }[1]
        // The tab must be shown, have a height and lie fully inside the window before it is
        // tapped.
        assertTrue("tab at $y", favourites.isShown && favourites.height > 0 && y >= 0 && y + favourites.height <= main.window.decorView.height)
        tap(favourites)
        StartSupport.settle(4)
        StartSupport.until { texts(main).any { it.contains("路易威登 Neverfull") } }
        assertTrue(texts(main).toString(), texts(main).any { it.contains("路易威登 Neverfull") })
        // clear the ones no longer on sale, after the confirm
        // collection_clear_product: the first commit's code never shows it (UserCollectionTagViewModel hides it at every
        // turn), so it is reached by id
        main.findViewById<View>(R.id.collection_clear_product).performClick()
        StartSupport.settle(1)
        // The clear action asks for confirmation; acceptConsent answers it after the settle gives
        // the dialog its turn.
        StartSupport.acceptConsent()
        StartSupport.settle(3)
        // Products without a favoured_by array count as not favoured. The wait ends when exactly
        // two products still list user 4.
        StartSupport.until { data(backend).getAsJsonArray("products").count { p -> p.asJsonObject.getAsJsonArray("favoured_by")?.any { it.asInt == 4 } == true } == 2 }
        val favoured = data(backend).getAsJsonArray("products").map { it.asJsonObject }
            .filter { p -> p.getAsJsonArray("favoured_by")?.any { it.asInt == 4 } == true }.map { it.get("id").asInt }
        // Sorted so the order in which the backend keeps products does not matter.
        assertEquals(listOf(101, 102), favoured.sorted())
    }

    @Test
    fun viewAvatar() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = mineTab()
        // the avatar opens in the photo viewer
        tap(main.findViewById(R.id.mine_user_photo))
        val photo = next(main)!!
        // 1/1 is the viewer's page counter for a single image.
        StartSupport.until { texts(photo).contains("1/1") }
        assertTrue(texts(photo).toString(), texts(photo).contains("1/1"))
        StartSupport.until { photo.javaClass.simpleName == "PhotoViewActivity" }
        assertTrue(photo.javaClass.simpleName, photo.javaClass.simpleName == "PhotoViewActivity")
    }

    @Test
    fun settingsAboutFeedbackLogout() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = mineTab()
        // A local helper because settings is opened twice: once for about and feedback, then again
        // for logout.
        fun openSettings(): android.app.Activity {
            tap(main.findViewById(R.id.mine_slide_menu))
            return next(main)!!
        }
        // about: the agreements, each opening its page
        val settings = openSettings()
        tap(settings, "关于edge")
        StartSupport.until { texts(settings).containsAll(listOf("用户协议", "法律声明及隐私权政策")) }
        assertTrue(texts(settings).toString(), texts(settings).containsAll(listOf("用户协议", "法律声明及隐私权政策")))
        tapRow(settings.window.decorView, "用户协议")
        // The agreement row starts a web screen; its intent carries the title and the page address
        // checked next.
        val web = StartSupport.started()!!
        assertEquals("用户协议", web.getStringExtra("title"))
        assertTrue(web.getStringExtra("url")!!.endsWith("user.html"))
        // the arrow in the about page's top bar goes back to the settings list
        tap(settings, "关于edge")
        StartSupport.until { texts(settings).contains("用户协议") }.let { assertTrue(texts(settings).toString(), it) }
        StartSupport.fingerOn(settings.findViewById(R.id.setting_title_back))
        // The wait requires 意见反馈 back and 用户协议 gone, which shows the list replaced the about page
        // within the same activity.
        StartSupport.until { texts(settings).let { "意见反馈" in it && "用户协议" !in it } }.let { assertTrue(texts(settings).toString(), it) }

        // feedback, from that settings list: an empty text is refused, a written one is kept
        tap(settings, "意见反馈")
        // The feedback screen is taken as the next started activity, since it is opened from
        // settings rather than from main.
        val feedback = next()!!
        tap(feedback.findViewById(R.id.feed_back_submit))
        StartSupport.until { "【填写反馈后可提交】" == toast() }
        assertEquals("【填写反馈后可提交】", toast())
        feedback.findViewById<EditText>(R.id.feed_back_dialog_input).setText("希望增加按品牌筛选")
        tap(feedback.findViewById(R.id.feed_back_submit))
        StartSupport.settle(3)
        StartSupport.until { feedback.isFinishing }
        assertTrue(feedback.isFinishing)
        // Matched on user 1 and on a contained suggestion, so other feedback rows in the seed data
        // do not affect the check.
        StartSupport.until { data(backend).getAsJsonArray("feedbacks").map { it.asJsonObject }.let { saved -> saved.any { it.get("user_id").asInt == 1 && it.get("suggestion").asString.contains("希望增加按品牌筛选") } } }
        val saved = data(backend).getAsJsonArray("feedbacks").map { it.asJsonObject }
        assertTrue(saved.toString(), saved.any { it.get("user_id").asInt == 1 && it.get("suggestion").asString.contains("希望增加按品牌筛选") })

        // logout, after the confirm
        tap(openSettings(), "登出账号")
        StartSupport.acceptConsent()
        StartSupport.settle(2)
        // Logout is checked only through the account manager's state, not through any screen.
        assertFalse(UserAccountManager.isAuthenticated())
    }
}
