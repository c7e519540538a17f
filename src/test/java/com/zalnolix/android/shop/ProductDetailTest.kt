/*
 * Robolectric tests that drive the product detail screen from the buyer's side and check both what
 * is shown and what lands in the inherited `backend` records. Each test signs in or stays signed
 * out, opens a detail either through the router by product id or by tapping a row on the 商城 page,
 * then acts on it. Loading is asynchronous, so each assertion is preceded by `StartSupport.until`
 * with the same condition. Effects such as favourites, follows, reports, claimed coupons and
 * orders are read back from the backend's JSON records by user or product id.
 */
package com.zalnolix.android.shop

import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport.frags
import android.view.View
import android.widget.EditText
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.settle
import com.zalnolix.android.app.conversation.ConversationDetailActivity
import com.zalnolix.android.data.Product
import com.zalnolix.android.StartSupport.dialog
import com.zalnolix.android.StartSupport.id
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.record
import com.zalnolix.android.StartSupport.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Product detail, buyer side: favourite, follow, ask the seller, report, coupons, buying a B2C item by SKU. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : JobTest() {
    /**
     * Window-relative y of a view's top edge: `getLocationInWindow` fills x at index 0 and y at
     * index 1. Comparing these values checks that bars sit below the content and inside the
     * window.
     */
    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /**
     * Passes a `Product` carrying only its id, so the detail screen must load everything else by
     * that id. The screen it opens is picked up with `next()`.
     */
    private fun open(productId: Int) = WhaleRouter.build("/activity/product")
        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(id = productId)).navigate().let { next()!! }

    /** Detail, favourite, follow and ask, on a C2C item of another user. */
    @Test
    fun buyerFavouritesFollowsAndAsksTheSeller() {
        // The later checks look up this account as user 1 in the backend records. Product 113's
        // seller appears as user 2.
        StartSupport.signIn("13800000001", "lin123456")
        val d = open(113)
        StartSupport.until { StartSupport.texts(d).let { shown -> shown.contains("¥9800") && shown.any { it.startsWith("卡地亚 钉子戒指 12号") } && shown.contains("询问购买") } }
        val shown = StartSupport.texts(d)
        assertTrue(shown.toString(), shown.contains("¥9800") && shown.any { it.startsWith("卡地亚 钉子戒指 12号") } && shown.contains("询问购买"))
        // The recommended cards carry no 置顶 (the seller's long-press on an own listing shows it).
        StartSupport.until { StartSupport.texts(d).contains("卡地亚 蓝气球 33mm 石英") }
        // Recommended cards must hold neither the English nor the Chinese pin label, in either
        // exact spelling.
        assertTrue(StartSupport.texts(d).toString(), StartSupport.texts(d).contains("卡地亚 蓝气球 33mm 石英") && StartSupport.texts(d).none { it == "Top" || it == "置顶" })
        // the content gets the page between the top and bottom bars: its pictures and the recommended cards are scrolled to
        assertTrue(d.findViewById<View>(id("consecutive_scroller_layout")).height > d.window.decorView.height / 2)
        // Both the picture pager and a recommended card must be reachable within the scrolling
        // content, not hidden behind the fixed bars.
        StartSupport.reach(d.findViewById(id("product_image_view_pager")))
        StartSupport.reach(StartSupport.row(d.window.decorView, "卡地亚 蓝气球 33mm 石英"))
        // The middle button is the favourite toggle. It passes only if user 1 joins product 113's
        // `favoured_by` list.
        tap(d.findViewById<View>(id("product_middle_btn_view")))
        settle(5)
        StartSupport.until { record(backend, "products", 113)["favoured_by"].asJsonArray.any { it.asInt == 1 } }
        assertTrue(record(backend, "products", 113)["favoured_by"].asJsonArray.any { it.asInt == 1 })
        // Reads the Robolectric shadow of the icon's drawable to get the resource id it was built
        // from. Matching the selected-collect drawable shows the button changed state, not just
        // the backend.
        fun icon() = org.robolectric.Shadows.shadowOf(d.findViewById<android.widget.ImageView>(id("product_middle_btn_icon")).drawable).createdFromResId
        StartSupport.until { com.zalnolix.android.app.R.drawable.icon_story_collect_selected == icon() }
        assertEquals(com.zalnolix.android.app.R.drawable.icon_story_collect_selected, icon())
        // Following the seller must add user 2 to user 1's `following` list.
        tap(d.findViewById<View>(id("product_user_follow_btn")))
        settle(5)
        StartSupport.until { record(backend, "users", 1)["following"].asJsonArray.any { it.asInt == 2 } }
        assertTrue(record(backend, "users", 1)["following"].asJsonArray.any { it.asInt == 2 })
        // The right button (询问购买) must open a conversation whose screen names the seller.
        tap(d.findViewById<View>(id("product_right_btn")))
        settle(5)
        val chat = next(d)!!
        StartSupport.until { chat is ConversationDetailActivity }
        assertTrue(chat is ConversationDetailActivity)
        StartSupport.until { StartSupport.texts(chat).contains("王先生") }
        assertTrue(StartSupport.texts(chat).contains("王先生"))
    }

    /** Signed out, the buyer buttons lead to login and change nothing. */
    @Test
    fun signedOutFavouriteAsksForLogin() {
        val d = open(101)
        // The raw JSON element is kept so the later equality check shows the favourite list is
        // unchanged, whatever it held.
        val before = record(backend, "products", 101)["favoured_by"]
        tap(d.findViewById<View>(id("product_middle_btn_view")))
        settle(3)
        val routes = mutableListOf<String?>()
        StartSupport.until {
            // Drains both the activity's and the application's started-intent queues, since the
            // login screen could be started from either context. `nextStartedActivity` returns
            // null once a queue is empty, which ends the inner loop. The router extra of each
            // intent is collected, and the list grows across polls.
            for (src in listOf(org.robolectric.Shadows.shadowOf(d), org.robolectric.Shadows.shadowOf(StartSupport.app)))
                while (true) routes.add((src.nextStartedActivity ?: break).getStringExtra("com.zalnolix.android.app.IntentExtra.ACTIVITY_ROUTER"))
            routes.contains("/activity/login/main")
        }
        assertTrue(routes.toString(), routes.contains("/activity/login/main"))
        StartSupport.until { before == record(backend, "products", 101)["favoured_by"] }
        assertEquals(before, record(backend, "products", 101)["favoured_by"])
    }

    /** A reason and a note of 10+ characters are needed; then the report is stored. */
    @Test
    fun reportProduct() {
        StartSupport.signIn("13800000001", "lin123456")
        val d = open(113)
        // The ⋯ menu is opened twice: once to check that 不感兴趣 dismisses the sheet, then again to
        // reach the report entry.
        tap(d.findViewById<View>(id("product_report_menu")))
        settle(3)
        // the ⋯ sheet's 不感兴趣 closes it
        val sheet = dialog()!!
        tap(sheet.window!!.decorView, "不感兴趣")
        assertTrue(StartSupport.until { !sheet.isShowing })
        tap(d.findViewById<View>(id("product_report_menu")))
        settle(3)
        tap(dialog()!!.findViewById<View>(id("product_report_btn")))
        settle(3)
        val rep = next(d)!!
        val root = rep.window.decorView
        // Submitting with no reason chosen must be refused with a toast before any length check.
        tap(root, "提交")
        StartSupport.until { "请选择举报原因" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast())
        tap(root, "图文不符")
        // "图片不对" is 4 characters, below the 10-character minimum, so the next submit is refused
        // too.
        rep.findViewById<EditText>(id("report_reason_supplement_edit")).setText("图片不对")
        tap(root, "提交")
        StartSupport.until { "举报理由不少于10个字" == ShadowToast.getTextOfLatestToast() }
        assertEquals("举报理由不少于10个字", ShadowToast.getTextOfLatestToast())
        // After both refusals the backend must still have no `reports` key at all.
        StartSupport.until { !StartSupport.data(backend).has("reports") }
        assertTrue(!StartSupport.data(backend).has("reports"))
        // This text is 14 characters, which meets the minimum of 10, so the submit goes through.
        rep.findViewById<EditText>(id("report_reason_supplement_edit")).setText("图片和实物明显不是同一件商品")
        tap(root, "提交")
        StartSupport.until { "举报成功，Lumo感谢您的帮助与支持" == ShadowToast.getTextOfLatestToast() }
        assertEquals("举报成功，Lumo感谢您的帮助与支持", ShadowToast.getTextOfLatestToast())
        // Only the last stored report is checked. `entity_id` is compared as the string "113", not
        // as a number.
        StartSupport.until { StartSupport.data(backend)["reports"].asJsonArray.last().asJsonObject.let { r -> "113" == r["entity_id"].asString && "图文不符" == r["reason"].asString } }
        val r = StartSupport.data(backend)["reports"].asJsonArray.last().asJsonObject
        assertEquals("113", r["entity_id"].asString)
        assertEquals("图文不符", r["reason"].asString)
    }

    /** Claim the item's coupon, then pick the SKU and go on to the order confirmation. */
    @Test
    fun b2cCouponAndBuyWithSku() {
        StartSupport.signIn("13800000001", "lin123456")
        // from the 商城 page, as a user taps the item
        val top = ShopScreens.home()
        tap(top.window.decorView, "商城")
        // Re-queried on every call because the channel fragment's view may not exist yet. Only the
        // shown one is taken, in case several channel fragments hold views.
        fun mall() = frags(top).firstOrNull { it is com.zalnolix.android.app.fragment.BusinessMarketChannelFragment && it.view?.isShown == true }?.view
        StartSupport.until { StartSupport.texts(mall()!!).contains("卡地亚 蓝气球 33mm 石英") }
        StartSupport.tapRow(mall()!!, "卡地亚 蓝气球 33mm 石英")
        val d = next(top)!!
        StartSupport.until { StartSupport.texts(d).let { it.contains("¥ 26500") && it.contains("卡地亚 蓝气球 33mm 石英") } }
        val shown = StartSupport.texts(d)
        assertTrue(shown.toString(), shown.contains("¥ 26500") && shown.contains("卡地亚 蓝气球 33mm 石英"))
        // 立即购买 is in the bar at the bottom of the window, below the scrolling content (so not over the back arrow)
        val buy = d.findViewById<View>(id("product_buy"))
        val content = d.findViewById<View>(id("comment_loading_view"))
        // The buy button must start at or below the bottom of the scrolling content and end within
        // the window's height.
        assertTrue(StartSupport.until { buy.isShown && buy.height > 0 && top(buy) >= top(content) + content.height && top(buy) + buy.height <= d.window.decorView.height })
        // the 规格 / 参数 / 服务 rows open their sheets (the item's attribute names, shown above, read 规格 too)
        for ((row, word, title) in listOf(Triple("product_sku_select", "规格", "库存: 2"), Triple("product_params_info", "参数", "商品参数"), Triple("product_service", "服务", "商品服务"))) {
            tap(d.findViewById<View>(id(row)), word)
            assertTrue(word, StartSupport.until { StartSupport.texts(dialog()!!.window!!.decorView).contains(title) })
        }
        tap(d.findViewById<View>(id("tv_get_coupon")))
        settle(3)
        val coupons = dialog()!!.window!!.decorView
        StartSupport.until { StartSupport.texts(coupons).contains("新人专享 满1000减100") }
        assertTrue(StartSupport.texts(coupons).toString(), StartSupport.texts(coupons).contains("新人专享 满1000减100"))
        // the platform's coupon reads 平台券, the seller's 商家券
        assertEquals(listOf("平台券", "商家券"), listOf("新人专享 满1000减100", "奢品汇 腕表满20000减800").map { StartSupport.row(coupons, it).findViewById<android.widget.TextView>(id("coupon_price_type")).text.toString() })
        // Tapping the coupon's status area claims it. Success means some `user_coupons` entry
        // belongs to user 1.
        tap(dialog()!!.findViewById<View>(id("product_coupon_status_space")))
        settle(3)
        StartSupport.until { StartSupport.data(backend)["user_coupons"].asJsonArray.any { it.asJsonObject["user_id"].asInt == 1 } }
        assertTrue(StartSupport.data(backend)["user_coupons"].toString(), StartSupport.data(backend)["user_coupons"].asJsonArray.any { it.asJsonObject["user_id"].asInt == 1 })
        tap(d.findViewById<View>(id("product_buy")))
        settle(3)
        val sheet = dialog()!!
        StartSupport.until { StartSupport.texts(sheet.window!!.decorView).contains("库存: 2") }
        assertTrue(StartSupport.texts(sheet.window!!.decorView).toString(), StartSupport.texts(sheet.window!!.decorView).contains("库存: 2"))
        // From the SKU sheet showing stock 2, buying must start the screen routed as
        // "/activity/order".
        tap(sheet.findViewById<View>(id("live_product_to_buy")))
        settle(3)
        val order = next(d)!!
        assertEquals("/activity/order", order.intent.getStringExtra("com.zalnolix.android.app.IntentExtra.ACTIVITY_ROUTER"))
        // 提交订单 stays in view at the bottom of the confirm page
        val submit = order.findViewById<View>(id("order_right_operation_btn"))
        assertTrue(StartSupport.until { submit.isShown && submit.width > 0 && submit.height > 0 && top(submit) + submit.height <= order.window.decorView.height })
        // paid from the balance
        order.findViewById<View>(id("pay_yue"))?.let { tap(it) }
        tap(order.findViewById<View>(id("order_right_operation_btn")))
        // Takes the latest order of product 105 by buyer 1. A status of pending_ship means the
        // order was paid and awaits shipping.
        fun bought() = StartSupport.data(backend)["orders"].asJsonArray.map { it.asJsonObject }.lastOrNull { it["product_id"].asInt == 105 && it["buyer_id"].asInt == 1 }
        StartSupport.until { bought()?.get("status")?.asString == "pending_ship" }
        assertEquals(bought().toString(), "pending_ship", bought()?.get("status")?.asString)
    }

    /** A quantity too long to be a number, typed on the confirm page, and a tap on + leave the order at one piece. */
    @Test
    fun b2cQuantityTooLongIsNoCount() {
        StartSupport.signIn("13800000001", "lin123456")
        val top = ShopScreens.home()
        tap(top.window.decorView, "商城")
        fun mall() = frags(top).firstOrNull { it is com.zalnolix.android.app.fragment.BusinessMarketChannelFragment && it.view?.isShown == true }?.view
        StartSupport.until { mall()?.let { StartSupport.texts(it).contains("卡地亚 蓝气球 33mm 石英") } == true }
        StartSupport.tapRow(mall()!!, "卡地亚 蓝气球 33mm 石英")
        val d = next(top)!!
        StartSupport.until { d.findViewById<View>(id("product_buy")).isShown }
        tap(d.findViewById<View>(id("product_buy")))
        StartSupport.until { dialog()?.findViewById<View>(id("live_product_to_buy"))?.isShown == true }
        tap(dialog()!!.findViewById<View>(id("live_product_to_buy")))
        val order = next(d)!!
        // 99999,999,999 would overflow an Int (the maximum is 2,147,483,647). After + is tapped,
        // the summary must still read x1.
        order.findViewById<EditText>(id("pay_business_product_buy_number")).setText("99999999999")
        tap(order.findViewById<View>(id("pay_business_add")))
        assertTrue(StartSupport.until { "x1" == order.findViewById<android.widget.TextView>(id("order_business_product_number")).text.toString() })
    }

    /** From the detail, the seller's reviews. */
    @Test
    fun sellerReviews() {
        StartSupport.signIn("13800000002", "wang123456")
        val d = open(101)
        // The seller's comment area opens the reviews screen, which must show a seeded review
        // text.
        tap(d.findViewById<View>(id("user_comment_layout")))
        settle(3)
        val c = next(d)!!
        StartSupport.until { StartSupport.texts(c).let { shown -> shown.contains("卖家很靠谱，包和描述一致，发货快") } }
        val shown = StartSupport.texts(c)
        assertTrue(shown.toString(), shown.contains("卖家很靠谱，包和描述一致，发货快"))
    }

    /** The safety and free-appraisal icons open their pages. */
    @Test
    fun safetyAndFreeAppraisalPages() {
        val d = open(101)
        val urls = mutableListOf<String?>()
        // Each icon must start the webview route. The `url` extras are collected in tap order, so
        // index 0 belongs to the safety icon and index 1 to appraisal.
        for (icon in listOf("hs_100_content_view", "get_appraisal_supported_view")) {
            tap(d.findViewById<View>(id(icon)))
            settle(2)
            val i = StartSupport.started()!!
            assertEquals("/activity/webview", i.getStringExtra("com.zalnolix.android.app.IntentExtra.ACTIVITY_ROUTER"))
            urls.add(i.getStringExtra("url"))
        }
        StartSupport.until { urls[0]!!.endsWith("safeTrade.html") && urls[1]!!.endsWith("get.html") }
        assertTrue(urls.toString(), urls[0]!!.endsWith("safeTrade.html") && urls[1]!!.endsWith("get.html"))
    }

    /** My coupons, by state. */
    @Test
    fun myCoupons() {
        StartSupport.signIn("13800000002", "wang123456")
        // `hideToolBar` is passed as true. The list must hold both a usable coupon and an expired
        // one, so more than one state is shown.
        val a = StartSupport.route("/activity/product/coupons", "/fragment/me/shop/coupon", "com.zalnolix.android.app.IntentExtra.hideToolBar" to true)
        StartSupport.until { StartSupport.texts(a).let { shown -> shown.contains("新人专享 满1000减100") && shown.contains("过期券 满500减50") } }
        val shown = StartSupport.texts(a)
        assertTrue(shown.toString(), shown.contains("新人专享 满1000减100") && shown.contains("过期券 满500减50"))
    }
}
