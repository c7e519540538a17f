package com.zalnolix.android.shop

import com.zalnolix.android.JobTest
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.texts
import com.zalnolix.android.app.fragment.filter.ProductFilterBrandMoreFragment
import com.zalnolix.android.app.fragment.filter.ProductFilterCategoryMoreFragment
import com.zalnolix.android.app.product.ProductDetailActivity
import com.zalnolix.android.StartSupport.frags
import com.zalnolix.android.StartSupport.id
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.route
import com.zalnolix.android.StartSupport.tap
import com.zalnolix.android.StartSupport.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Discover products: the 闲置 home, keyword search and its tabs, collections, the SPU page, followed sellers. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest : JobTest() {
    private fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /** A finger put down on [a]'s window at ([x], [from]) and lifted at ([x], [to]), moving in ten steps. */
    private fun drag(a: android.app.Activity, x: Float, from: Float, to: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        for (i in 0..11) MotionEvent.obtain(t, t + 20L * i, if (i == 0) MotionEvent.ACTION_DOWN else if (i == 11) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE,
            x, from + (to - from) * i.coerceAtMost(10) / 10, 0).also { a.window.decorView.dispatchTouchEvent(it) }.recycle()
        StartSupport.settle(1)
    }

    /** The 闲置 home lists the seed's 推荐 items; tapping one opens its detail. */
    @Test
    fun idleHomeListsSeedProductsAndOpensDetail() {
        val (top, list) = ShopScreens.idleHome()
        StartSupport.until { texts(list).let { shown -> shown.contains("香奈儿 CF 中号 黑色羊皮金扣") && shown.contains("路易威登 Neverfull 中号 老花") } }
        val shown = texts(list)
        assertTrue(shown.toString(), shown.contains("香奈儿 CF 中号 黑色羊皮金扣") && shown.contains("路易威登 Neverfull 中号 老花"))
        assertFalse(shown.toString(), shown.contains("普拉达 尼龙双肩包 黑色"))
        // the cards are drawn: the list and its rows have a height, and the page's 推荐 tabs lie below 首页's tab row
        val rows = list.findViewById<View>(id("comment_recycle_view"))
        assertTrue(rows.height > 0 && StartSupport.row(list, "香奈儿 CF 中号 黑色羊皮金扣").let { it.isShown && it.height > 0 })
        val tabRow = top.findViewById<View>(id("master_master_tab"))
        val c2c = frags(top).first { it is com.zalnolix.android.app.fragment.C2CMarketFragment }.requireView()
        assertTrue(y(c2c.findViewById(id("home_category_tabs"))) >= y(tabRow) + tabRow.height)
        // the list gets the page below its header, which scrolls away over it, not a third of it
        assertTrue(c2c.findViewById<View>(id("home_view_pager")).height > top.window.decorView.height / 2)
        // a finger dragging the list up moves the header away with it (the first visit's guide tapped away first): from
        // the list's edge under the header, then from a product row, till only the 推荐 tabs stay
        if (StartSupport.until(20) { StartSupport.find(top.window.decorView) { it.javaClass.simpleName == "MaskView" } != null }) drag(top, 180f, 300f, 300f)
        val appBar = c2c.findViewById<com.google.android.material.appbar.AppBarLayout>(id("app_bar"))
        val pager = c2c.findViewById<View>(id("home_view_pager"))
        drag(top, 180f, y(pager) + 10f, y(pager) - 290f)
        StartSupport.until { appBar.top <= -300 }
        assertTrue("header top ${appBar.top}", appBar.top <= -300)
        drag(top, 180f, y(pager) + 60f, 0f)
        StartSupport.until { appBar.top == -appBar.totalScrollRange }
        assertEquals(-appBar.totalScrollRange, appBar.top)
        tapRow(list, "路易威登 Neverfull 中号 老花")
        val detail = next(top)!!
        StartSupport.until { detail is ProductDetailActivity }
        assertTrue(detail is ProductDetailActivity)
        StartSupport.until { StartSupport.texts(detail).let { d -> d.contains("¥7800") && d.any { it.contains("路易威登 Neverfull 中号 老花") } } }
        val d = StartSupport.texts(detail)
        assertTrue(d.toString(), d.contains("¥7800") && d.any { it.contains("路易威登 Neverfull 中号 老花") })
        // the 腕表 tab lists only the items labelled 腕表
        tap(frags(top).first { it is com.zalnolix.android.app.fragment.C2CMarketFragment }.requireView(), "腕表")
        fun watches() = frags(top).filterIsInstance<com.zalnolix.android.app.fragment.HomeProductListFragment>().mapNotNull { it.view }
            .firstOrNull { it.isShown && texts(it).contains("劳力士 日志型 36mm 蓝盘") }
        StartSupport.until { watches() != null }
        assertFalse(texts(watches()!!).toString(), texts(watches()!!).any { it.contains("路易威登") || it.contains("香奈儿") })
    }

    /** The 商城 page lists B2C items of its tab; with their favourite counts. */
    @Test
    fun mallListsB2cItems() {
        val top = ShopScreens.home()
        tap(top.window.decorView, "商城")
        repeat(10) { if (frags(top).none { it is com.zalnolix.android.app.fragment.BusinessMarketChannelFragment && it.view != null }) StartSupport.settle(5) }
        val mall = frags(top).firstOrNull { it is com.zalnolix.android.app.fragment.BusinessMarketChannelFragment && it.view != null }?.requireView()
            ?: throw AssertionError(frags(top).map { it.javaClass.simpleName }.toString())
        StartSupport.until { texts(mall).let { shown -> shown.contains("卡地亚 蓝气球 33mm 石英") } }
        val shown = texts(mall)
        assertTrue(shown.toString(), shown.contains("卡地亚 蓝气球 33mm 石英"))
        assertFalse(shown.toString(), shown.any { it.contains("路易威登") })
        // the product list gets the page below the label strip, and its first card shows
        assertTrue(mall.findViewById<View>(id("home_product_list_consecutive_scroller_layout")).height > top.window.decorView.height / 2)
        StartSupport.reach(StartSupport.row(mall, "卡地亚 蓝气球 33mm 石英"))
    }

    /** Empty keyword is refused; a brand keyword lists its products, notes and brand header. */
    @Test
    fun keywordSearchListsMatchesAndFollowsBrand() {
        StartSupport.signIn("13800000001", "lin123456")
        val home = ShopScreens.mallSearch()
        val edit = home.findViewById<EditText>(id("search_edit"))
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartSupport.until { "请输入检索内容" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请输入检索内容", ShadowToast.getTextOfLatestToast())
        assertEquals(null, next(home))
        edit.setText("劳力士")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = next(home)!!
        StartSupport.until { StartSupport.texts(result).let { shown -> shown.contains("劳力士 潜航者 116610LN 黑水鬼") && shown.contains("劳力士 日志型 36mm 蓝盘") } }
        val shown = StartSupport.texts(result)
        assertTrue(shown.toString(), shown.contains("劳力士 潜航者 116610LN 黑水鬼") && shown.contains("劳力士 日志型 36mm 蓝盘"))
        assertFalse(shown.toString(), shown.any { it.contains("香奈儿") })
        // the 商品 / 笔记 / 用户 tab words are shown whole within their row
        val notesTab = StartSupport.viewWithText(result.window.decorView, "笔记")!!
        assertTrue(notesTab.isShown && notesTab.height > 0 && notesTab.top + notesTab.height <= (notesTab.parent as View).height)
        tap(result.window.decorView, "笔记")
        StartSupport.until { StartSupport.texts(result).any { it.contains("第一块劳力士") } }
        assertTrue(StartSupport.texts(result).toString(), StartSupport.texts(result).any { it.contains("第一块劳力士") })
        tap(result, "订阅")
        StartSupport.until { StartSupport.record(backend, "users", 1)["followed_brands"].asJsonArray.any { it.asInt == 5 } }
        assertTrue(StartSupport.record(backend, "users", 1)["followed_brands"].toString(), StartSupport.record(backend, "users", 1)["followed_brands"].asJsonArray.any { it.asInt == 5 })
    }

    /** The same keyword searched twice: its history entry is saved again without a crash (on a phone, the app would close). */
    @Test
    fun sameKeywordSearchedTwiceDoesNotCrash() {
        val user = StartSupport.signIn("13800000001", "lin123456")
        val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val home = ShopScreens.mallSearch()
            val edit = home.findViewById<EditText>(id("search_edit"))
            for (keyword in listOf("劳力士", "香奈儿", "劳力士")) {
                edit.setText(keyword)
                edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                next(home)!!.finish()
                StartSupport.settle(6)
            }
            // the third save has run when 劳力士's entry is newer than 香奈儿's, or it crashed
            fun saved(key: String) = com.zalnolix.android.database.ZalnoLixDatabase.getInstance().searchHistory.getAll(user.id.toString()).first { it.searchKey == key }.createDate!!
            StartSupport.until { crashes.isNotEmpty() || saved("劳力士") > saved("香奈儿") }
            assertEquals(emptyList<String>(), crashes.map { it.toString() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    /** A curated collection lists its own products; the SPU page shows the catalog item and its lowest offer. */
    @Test
    fun collectionAndCatalogItem() {
        StartSupport.signIn("13800000002", "wang123456")
        val home = ShopScreens.idleIcon(2, 0)
        val c = next()!!
        val shown = StartSupport.swipedTexts(c.window.decorView) { "普拉达 尼龙双肩包 黑色" in it }
        assertTrue(shown.toString(), shown.contains("中古包精选") && shown.contains("普拉达 尼龙双肩包 黑色"))
        assertFalse(shown.toString(), shown.any { it.contains("劳力士") })
        ShopScreens.idleIcon(2, 1, home)
        val spu = next()!!
        StartSupport.until { StartSupport.texts(spu).contains("¥ 42800") }
        val s = StartSupport.texts(spu)
        assertTrue(s.toString(), s.contains("香奈儿 Classic Flap 中号") && s.contains("¥ 42800"))
        // its price comparison takes the catalog item's size and lists the sellers' offers
        StartSupport.tap(spu.findViewById(id("product_buy")))
        val compare = next(spu)!!
        StartSupport.until { StartSupport.texts(compare).contains("闲置 1") }
        assertTrue(StartSupport.texts(compare).toString(), StartSupport.texts(compare).containsAll(listOf("均码", "全新 1", "闲置 1")))
    }

    /** The sellers a user follows, with their new items. */
    @Test
    fun followedSellersProducts() {
        StartSupport.signIn("13800000002", "wang123456")
        val a = route("/activity/follow/seller/product", "/fragment/follow/seller/product", "title" to "商家上新")
        StartSupport.until { StartSupport.texts(a).let { shown -> shown.contains("林小姐的衣橱") && shown.any { it.startsWith("香奈儿 粗花呢外套 米白色") } } }
        val shown = StartSupport.texts(a)
        assertTrue(shown.toString(), shown.contains("林小姐的衣橱") && shown.any { it.startsWith("香奈儿 粗花呢外套 米白色") })
        assertFalse(shown.toString(), shown.contains("奢品汇官方店"))
    }

    /** Swipe-vote on the seed's crowd-vote items; the vote is stored. */
    @Test
    fun crowdVote() {
        StartSupport.signIn("13800000002", "wang123456")
        val a = route("/activity/crowdvote/main", "/fragment/crowdvote/main")
        StartSupport.until { StartSupport.texts(a).any { it.contains("普拉达 尼龙双肩包 黑色") } }
        assertTrue(StartSupport.texts(a).toString(), StartSupport.texts(a).any { it.contains("普拉达 尼龙双肩包 黑色") })
        tap(a.findViewById<View>(id("positive_btn")))
        StartSupport.settle(5)
        StartSupport.until { StartSupport.data(backend)["crowdvotes"].asJsonArray.map { it.asJsonObject }.let { votes -> votes.any { it["user_id"].asInt == 2 && it["product_id"].asString == "109" } } }
        val votes = StartSupport.data(backend)["crowdvotes"].asJsonArray.map { it.asJsonObject }
        assertTrue(votes.toString(), votes.any { it["user_id"].asInt == 2 && it["product_id"].asString == "109" })
    }

    /** The 订阅 page lists items of the brands the user follows. */
    @Test
    fun followedBrandsProducts() {
        StartSupport.signIn("13800000002", "wang123456")
        val a = route("/activity/follow/brands/entry", "/fragment/follow/brands/entry/detail")
        StartSupport.until { StartSupport.texts(a).let { shown -> (shown.any { it.startsWith("劳力士") || it.startsWith("卡地亚") }) } }
        val shown = StartSupport.texts(a)
        assertTrue(shown.toString(), shown.any { it.startsWith("劳力士") || it.startsWith("卡地亚") })
        assertFalse(shown.toString(), shown.any { it.startsWith("香奈儿") || it.startsWith("路易威登") })
    }

    /** The category navigation; tapping a leaf category searches its items. */
    @Test
    fun categoryNavigationSearchesTheCategory() {
        ShopScreens.idleIcon(1, 2)
        val c = next()!!
        StartSupport.tapRow(c.window.decorView, "单肩包")
        val result = next(c)!!
        StartSupport.until { StartSupport.texts(result).let { shown -> shown.contains("普拉达 尼龙双肩包 黑色") } }
        val shown = StartSupport.texts(result)
        assertTrue(shown.toString(), shown.contains("普拉达 尼龙双肩包 黑色") && "订阅" !in shown)
        assertFalse(shown.toString(), shown.any { it.startsWith("劳力士") })
    }

    /** A price range set in the filter panel narrows the result list. */
    /** Searches [keyword] from the search box and opens the result list's filter panel; returns both screens. */
    private fun filterPanel(keyword: String): Pair<android.app.Activity, android.app.Activity> {
        val home = ShopScreens.mallSearch()
        val edit = home.findViewById<EditText>(id("search_edit"))
        edit.setText(keyword)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = next(home)!!
        tap(result.findViewById<View>(id("category_filter_view")))
        StartSupport.settle(3)
        return result to next(result)!!
    }

    @Test
    fun priceFilterNarrowsResults() {
        val (result, filter) = filterPanel("香奈儿")
        filter.findViewById<EditText>(id("product_filter_price_from")).setText("20000")
        filter.findViewById<EditText>(id("product_filter_price_to")).setText("50000")
        tap(filter.findViewById<View>(id("filter_ok")))
        StartSupport.settle(10)
        // the results, above the similar items the page recommends when they are few
        fun results() = StartSupport.texts(result).takeWhile { it != "搜索结果少?为你推荐相似商品" }
        StartSupport.until { results().let { shown -> shown.contains("香奈儿 CF 中号 黑色羊皮金扣") && !shown.contains("香奈儿 粗花呢外套 米白色") && !shown.contains("香奈儿 CF 中号 黑色羊皮金扣 全新") } }
        val shown = results()
        assertTrue(shown.toString(), shown.contains("香奈儿 CF 中号 黑色羊皮金扣"))
        assertFalse(shown.toString(), shown.contains("香奈儿 粗花呢外套 米白色") || shown.contains("香奈儿 CF 中号 黑色羊皮金扣 全新"))
    }

    /** A brand picked on 更多品牌 narrows the results; the filter's brand search refuses an empty keyword and lists the brands that match. */
    @Test
    fun filterBrandSearch() {
        val (result, filter) = filterPanel("金")
        // 更多品牌 and 更多分类 open the pages of all brands and of all categories over the panel; their 确定 comes back to it
        tap(filter.window.decorView, "更多品牌")
        val brands = frags(filter).first { it is ProductFilterBrandMoreFragment }.requireView()
        tapRow(brands, "CARTIER")
        assertTrue(StartSupport.until { brands.findViewById<TextView>(id("brand_select_number")).text == "(1)" })
        tap(brands.findViewById(id("filter_ok")))
        tap(filter.window.decorView, "更多分类")
        val categories = frags(filter).first { it is ProductFilterCategoryMoreFragment }.requireView()
        assertTrue(StartSupport.until { texts(categories).containsAll(listOf("箱包", "腕表", "鞋履")) })
        tap(categories.findViewById(id("filter_ok")))
        tap(filter.window.decorView, "搜索品牌")
        val search = frags(filter).first { it is com.zalnolix.android.app.fragment.filter.ProductFilterBrandSearchFragment }.requireView()
        val edit = search.findViewById<EditText>(id("search_key_word"))
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartSupport.until { "请输入检索内容" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请输入检索内容", ShadowToast.getTextOfLatestToast())
        edit.setText("GUC")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartSupport.settle(3)
        StartSupport.until { texts(search).let { shown -> shown.contains("搜索“GUC”") && shown.any { it.contains("GUCCI") } } }
        val shown = texts(search)
        assertTrue(shown.toString(), shown.contains("搜索“GUC”") && shown.any { it.contains("GUCCI") })
        assertFalse(shown.toString(), shown.any { it.contains("CHANEL") })
        // back on the panel, its 确定 keeps the CARTIER item alone of the 金 results (the 香奈儿 and 爱马仕 ones go)
        tap(search.findViewById<View>(id("filter_menu_back_button")))
        StartSupport.until { !search.isAttachedToWindow }
        tap(filter.window.decorView, "确定")
        fun results() = texts(result).takeWhile { it != "搜索结果少?为你推荐相似商品" }
        fun narrowed(shown: List<String>) = "卡地亚 LOVE 手镯 18K 玫瑰金" in shown && shown.none { it.startsWith("香奈儿") || it.startsWith("爱马仕") }
        StartSupport.until { narrowed(results()) }.let { assertTrue(results().toString(), it) }
    }

    /** Re-tapping 首页 on the 商城 page reloads its labels (the spinner runs until they come), without an exception. */
    @Test
    fun retapHomeReloadsMall() {
        val top = ShopScreens.home()
        tap(top.window.decorView, "商城")
        val spinner = frags(top).first { it is com.zalnolix.android.app.fragment.B2CMarketFragment }.requireView()
            .findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(id("comment_swipe_refresh"))
        tap((StartSupport.viewWithText(top.window.decorView, "首页")!!.parent as View).findViewById(id("menu_item_icon")))
        assertTrue(spinner.isRefreshing)
        assertTrue(StartSupport.until { !spinner.isRefreshing })
    }

    /** Each 商城 label in the strip can be tapped: 腕表 turns the page to its channel. */
    @Test
    fun mallLabelTurnsPage() {
        val top = ShopScreens.home()
        tap(top.window.decorView, "商城")
        val mall = frags(top).first { it is com.zalnolix.android.app.fragment.B2CMarketFragment }.requireView()
        val strip = mall.findViewById<View>(id("home_category_tabs"))
        tap(strip, "腕表")
        assertEquals(1, mall.findViewById<androidx.viewpager.widget.ViewPager>(id("home_view_pager")).currentItem)
        // the strip still shows both words after its scroll to the tapped one
        StartSupport.frames(strip)
        for (word in listOf("推荐", "腕表")) assertTrue(word, StartSupport.viewWithText(strip, word)?.getGlobalVisibleRect(android.graphics.Rect()) == true)
    }
}
