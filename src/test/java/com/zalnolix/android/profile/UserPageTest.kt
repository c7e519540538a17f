package com.zalnolix.android.profile

import com.zalnolix.android.JobTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.record
import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.StartSupport.route
import com.zalnolix.android.StartSupport.tap
import com.zalnolix.android.StartSupport.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Another user's homepage: shown, follow, block (and the blacklist); signed out, follow asks for login. */
@RunWith(RobolectricTestRunner::class)
class UserPageTest : JobTest() {
    private fun user(id: Int) = record(backend, "users", id)

    private fun ids(u: JsonObject, key: String) = u.getAsJsonArray(key)?.map { it.asInt } ?: emptyList()

    /** The homepage of user [id], as a product list's seller logo opens it. */
    private fun openUser(id: Int) = route("/activity/user", "/fragment/user/main") {
        withString("switch_tab", "products").withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserBean(id = id))
    }

    @Test
    fun followThenBlock() {
        StartSupport.signIn("13800000004", "chen123456")
        val page = openUser(2)
        StartSupport.until { texts(page).contains("王先生") }
        assertTrue(texts(page).toString(), texts(page).contains("王先生"))
        // Its 商品 tab lists 王先生's listings, not the reader's own.
        val (his, mine) = listOf(listOf(111, 113), listOf(108, 109)).map { ids -> ids.map { record(backend, "products", it)["title"].asString } }
        assertTrue(texts(page).toString(), StartSupport.until { texts(page).containsAll(his) } && mine.none { it in texts(page) })
        // The viewer's own rows (shown on 我的 only) are not on another user's page.
        assertTrue(texts(page).toString(), texts(page).none { it in listOf("我的交易", "店铺优惠券", "商品推广") })
        // the header's + 关注 (the small follow bar shows only once the header has scrolled away)
        tap(page, "+ 关注")
        StartSupport.until { ids(user(4), "following").contains(2) }
        assertTrue(ids(user(4), "following").contains(2))
        // The button shows each change (unfollow asks first), as the backend's following does.
        val button = page.findViewById<android.widget.TextView>(R.id.mine_edit_info_text)
        assertTrue(StartSupport.until { button.text.toString() == "已关注" } && button.isShown && button.width > 0)
        tap(button)
        StartSupport.until { "是否确定不再关注该用户" in texts(StartSupport.dialog()!!.window!!.decorView) }
        tap(StartSupport.dialog()!!.window!!.decorView, "确认")
        assertTrue(StartSupport.until { button.text.toString() == "+ 关注" && !ids(user(4), "following").contains(2) })
        tap(button)
        assertTrue(StartSupport.until { button.text.toString() == "已关注" && ids(user(4), "following").contains(2) })

        // more menu → block → confirm
        tap(page.findViewById(R.id.seller_more_menu))
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "加入黑名单")
        StartSupport.acceptConsent()
        StartSupport.settle(3)
        StartSupport.until { ids(user(4), "blocked").contains(2) }
        assertTrue(ids(user(4), "blocked").contains(2))
        assertFalse(ids(user(4), "following").contains(2))
        // the blacklist (Settings' 黑名单) lists the user
        val blacklist = route("/activity/user/account/detail", "/fragment/user/blacklist")
        StartSupport.until { texts(blacklist).contains("王先生") }
        assertTrue(texts(blacklist).toString(), texts(blacklist).contains("王先生"))
    }

    @Test
    fun recommendedUsersOpenFollowAndFold() {
        StartSupport.signIn("13800000004", "chen123456")
        val page = openUser(2)
        val pull = page.findViewById<android.view.View>(R.id.un_followed_icon)
        StartSupport.until { texts(page).contains("王先生") && pull.isShown }
        tap(pull)
        // The users 陈同学 does not follow yet, as the backend recommends them beside 王先生.
        assertTrue(texts(page).toString(), StartSupport.until { texts(page).containsAll(listOf("推荐关注", "社区编辑部", "赵女士")) })
        val card = { StartSupport.row(page.window.decorView, "赵女士") }
        tap(card(), "关注")
        assertTrue(StartSupport.until { ids(user(4), "following").contains(5) && "已关注" in texts(card()) })
        tap(pull)
        assertTrue(texts(page).toString(), StartSupport.until { texts(page).none { it in listOf("推荐关注", "赵女士") } })
    }

    @Test
    fun favouritesTabListsTheirs() {
        StartSupport.signIn("13800000001", "lin123456")
        val page = openUser(4)
        // 收藏 lists 陈同学's own favourites (商品·3), not the reader's among 陈同学's listings
        val tab = page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mine_tabs).let { t -> { t.getTabAt(2)?.view } }
        StartSupport.until { tab()?.let { it.isShown && it.height > 0 && "收藏" in texts(it).joinToString() } == true }
        tap(tab())
        val theirs = listOf(101, 102, 112).map { record(backend, "products", it)["title"].asString }
        assertTrue(texts(page).toString(), StartSupport.until { theirs.all { t -> texts(page).any { t in it } } })
    }

    @Test
    fun signedOutFollowAsksForLogin() {
        val page = openUser(2)
        tap(page, "+ 关注")
        val next = StartSupport.started()
        assertEquals("/activity/login/main", next?.getStringExtra("com.zalnolix.android.app.IntentExtra.ACTIVITY_ROUTER"))
    }
}
