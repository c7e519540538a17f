/*
 * Drives the seller screens of the app under Robolectric, working through real taps, routes and
 * view lookups by resource name. Each test signs in through StartSupport, or stays signed out, and
 * opens a screen by tapping or through a WhaleRouter route. It then acts on views and checks
 * toasts, shown texts and layout geometry. Results are read back from the backend's stored
 * records, so each test checks both what was shown and what was stored. The private helpers chain
 * the usual navigation paths, and next(activity) picks up the screen started from the given one,
 * so taps must happen in the order shown.
 */
package com.zalnolix.android.sell

import com.zalnolix.android.JobTest
import com.zalnolix.android.PhoneAlbum
import com.zalnolix.android.StartSupport.view
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.FRAGMENT_ROUTER as FR
import com.zalnolix.android.StartSupport.app
import com.zalnolix.android.StartSupport.data
import com.zalnolix.android.StartSupport.dialog
import com.zalnolix.android.StartSupport.id
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.record
import com.zalnolix.android.StartSupport.tap
import com.zalnolix.android.StartSupport.viewWithText
import com.zalnolix.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Selling: publish, edit, price drops, take down, pin, offers, 提报, deposit, credit, tasks. */
@RunWith(RobolectricTestRunner::class)
class SellingTest : JobTest() {
    /**
     * Follows the whole publish path from the splash screen: the entry tiles, the rules notice,
     * the brand list and the form, then the listing as stored and as listed in 商品管理.
     */
    @Test
    fun publishListing() {
        StartSupport.signIn("13800000001", "lin123456")
        // From the start, 发布: the entry opens without a toolbar, each choice a shown tile with its word on it.
        val main = StartSupport.run(Intent(app, com.zalnolix.android.app.activity.SplashActivity::class.java))
        tap(main, "发布")
        val entry = next(main)!!
        // Passes when the back button is absent (null) or not shown, since `!= true` accepts both.
        assertTrue(entry.findViewById<View>(com.zalnolix.android.widget.R.id.common_toolbar_back)?.isShown != true)
        for ((choice, word) in listOf("iv_publish_product" to "发布商品", "iv_publish_story" to "发布笔记", "iv_publish_video" to "视频")) {
            val tile = entry.view<View>(choice)
            val label = viewWithText(entry.window.decorView, word)!!
            // Each label's visible rectangle must lie inside its tile's rectangle; a label drawn
            // outside its tile, or a tile of zero size, fails with both rectangles in the message.
            val box = android.graphics.Rect().also { tile.getGlobalVisibleRect(it) }
            val at = android.graphics.Rect().also { label.getGlobalVisibleRect(it) }
            assertTrue("$word $at in $box", tile.isShown && tile.width > 0 && tile.height > 0 && box.contains(at))
        }
        StartSupport.tap(entry.view<View>("iv_publish_product"))
        StartSupport.settle(6)
        val notice = next(entry)!!
        assertTrue(StartSupport.texts(notice).toString(), "发布规则" in StartSupport.texts(notice))
        // 发布 stays grey until the notice is agreed to: a finger on it opens nothing
        val publish = notice.view<View>("start_publish_btn")
        // The press is sent as raw touch events to the decor view rather than through tap, so it
        // takes the same hit path a finger would and reaches the button even while it is inactive.
        val at = IntArray(2).also { publish.getLocationInWindow(it) }
        val t = android.os.SystemClock.uptimeMillis()
        for (a in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // DOWN then UP at the button's centre in window coordinates; for a button at x 40 with
            // width 200 the finger lands at x 140. Each event is recycled after dispatch.
            android.view.MotionEvent.obtain(t, t, a, at[0] + publish.width / 2f, at[1] + publish.height / 2f, 0).also { notice.window.decorView.dispatchTouchEvent(it) }.recycle()
        // null means no activity was started by that press, which is the evidence that 发布 did
        // nothing before the checkbox was ticked.
        assertEquals(null, StartSupport.started(20))
        tap(notice.view<android.widget.CheckBox>("register_protocol_agree"))
        tap(publish)
        val brands = next(notice)!!
        tap(brands, "CHANEL")
        val page = next(brands)!!
        // The until call and the assertEquals after it test the same value; the assertion gives a
        // readable failure if the brand never arrives.
        StartSupport.until { "CHANEL" == page.view<android.widget.TextView>("publish_brand").text.toString() }
        assertEquals("CHANEL", page.view<android.widget.TextView>("publish_brand").text.toString())
        // a photo from the album: the picker hands back the file chosen
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val images = page.view<RecyclerView>("publish_product_image")
        tap(images.getChildAt(0))
        // The album never runs: its started intent is answered directly with RESULT_OK and a
        // one-item list, under the key SelectPhotonFiles, holding the path of a generated gray
        // picture.
        val album = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("SelectPhotonFiles", arrayListOf(PhoneAlbum.picture("bag.jpg", Color.GRAY).path)))
        StartSupport.settle(10)
        // The photo's tile: its delete icon on the thumbnail's corner, the 封面 label below both.
        assertTrue(StartSupport.until { "封面" in StartSupport.texts(images.getChildAt(0)) })
        // Builds a Rect in screen coordinates from a view's location and size, so views with
        // different parents can be compared.
        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        // The three ids are destructured in order, so the box of image_upload_progress is the one
        // named label.
        val (thumb, delete, label) = listOf(R.id.image, R.id.image_delete, R.id.image_upload_progress).map { box(images.getChildAt(0).findViewById(it)) }
        // The delete icon must be non-empty and inside the thumbnail, and the label must start at
        // or below the thumbnail's bottom edge with a nonzero height.
        assertTrue("$thumb $delete $label", !delete.isEmpty && thumb.contains(delete) && label.top >= thumb.bottom && label.height() > 0)
        tap(page, "箱包")
        tap(page, "女士包袋")
        tap(page, "单肩包")
        tap(page, "均码")
        val des = page.view<EditText>("publish_des")
        // The description gets focus and is appended to, as typing would do, rather than being
        // replaced with setText.
        des.requestFocus()
        des.append("香奈儿 Coco Crush 单肩包\n九成新，附证书")
        page.view<EditText>("publish_product_price").setText("3800")
        tap(page.view<View>("publish_product_btn"))
        StartSupport.settle(8)
        StartSupport.until { "发布成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        StartSupport.until { page.isFinishing }
        assertTrue(page.isFinishing)
        // dump returns the backend's whole store as text, so a plain substring match finds the new
        // description wherever it is stored.
        StartSupport.until { backend.dump().let { data -> data.contains("香奈儿 Coco Crush 单肩包") } }
        val data = backend.dump()
        assertTrue(data, data.contains("香奈儿 Coco Crush 单肩包"))
        // my listings (商品管理 → 在售) shows it
        val mine = openMyListings()
        StartSupport.until { StartSupport.texts(mine.window.decorView).let { shown -> shown.any { it.contains("香奈儿 Coco Crush 单肩包") } } }
        val shown = StartSupport.texts(mine.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("香奈儿 Coco Crush 单肩包") })
    }

    /** 我的 → 我的交易. */
    private fun openMyTrade(): Activity {
        // Opens the home screen on the mine fragment route and returns the activity the trade
        // entry started; if nothing started, the !! turns that into a test failure.
        val mine = StartSupport.homeOn("/fragment/mine/main")
        tap(mine.view<View>("mine_my_trade"))
        return next(mine)!!
    }

    /** 我的 → 我的交易 → 商品管理, as a seller (no merchant) taps it: my listings. */
    private fun openMyListings(): Activity {
        // Builds on openMyTrade, so the listings page is reached in two hops and its opener stays
        // open behind it.
        val trade = openMyTrade()
        tap(trade, "商品管理")
        return next(trade)!!
    }

    /**
     * Reads the product record with this id from the backend's products table on every call, so a
     * read made after an action sees the stored state at that moment.
     */
    private fun product(id: Int) = record(backend, "products", id)

    /**
     * Edits a listing's price, drops another's price with the checks that refuse a higher price,
     * then takes it down, puts it back up and deletes it.
     */
    @Test
    fun editDropPriceAndTakeDown() {
        StartSupport.signIn("13800000001", "lin123456")
        // my listings → the coat → 编辑 → new price → publish
        val mine = openMyListings()
        tap(mine, "香奈儿 粗花呢外套 米白色")
        val detail = next(mine)!!
        tap(detail, "编辑")
        val edit = next(detail)!!
        val price = edit.view<EditText>("publish_product_price")
        // The edit form must first load the stored price, 19800, before it is changed, so the new
        // value is not overwritten by a late load.
        StartSupport.until { "19800" == price.text.toString() }
        assertEquals("19800", price.text.toString())
        price.setText("17800")
        tap(edit.view<View>("publish_product_btn"))
        StartSupport.settle(6)
        StartSupport.until { edit.isFinishing }
        assertTrue(edit.isFinishing)
        assertEquals(17800.0, product(110).get("price").asDouble, 0.0)
        // The stored size list must be exactly ["S"] after the edit, so a price-only edit leaves
        // the size as it was.
        StartSupport.until { listOf("S") == product(110).getAsJsonArray("size").map { it.asString } }
        assertEquals(listOf("S"), product(110).getAsJsonArray("size").map { it.asString })

        // the bag one user favoured → 降价: above the price is refused, then 6800; its favouriter is told of the drop
        tap(mine, "路易威登 Neverfull 中号 老花")
        val bag = next(mine)!!
        tap(bag.view<View>("product_middle_btn_view")) // the 降价 button
        StartSupport.settle(2)
        val drop = next(bag)!!
        // On a phone, 取消 and 确定 are reached by scrolling and read as two words, room between them.
        val (cancel, confirm) = listOf("product_drop_price_cancel", "product_drop_price_confirm").map { drop.view<android.widget.TextView>(it) }
        // Asks the parents to scroll the whole confirm button into view immediately (the true
        // flag), as a finger scroll would on a short screen.
        confirm.requestRectangleOnScreen(android.graphics.Rect(0, 0, confirm.width, confirm.height), true)
        StartSupport.settle(2)
        for (b in listOf(cancel, confirm)) {
            val seen = android.graphics.Rect()
            // A visible height equal to the full height means the button is not clipped by its
            // scroll container.
            assertTrue(b.isShown && b.getGlobalVisibleRect(seen) && seen.height() == b.height && b.width > 0)
        }
        // Returns the left and right x of the first text line as drawn on screen: the view's
        // screen x plus its total left padding, plus the layout's line bounds. The gap is measured
        // between the words, not the view bounds.
        fun ink(t: android.widget.TextView): Pair<Float, Float> {
            val x = IntArray(2).also { t.getLocationOnScreen(it) }[0] + t.totalPaddingLeft
            return x + t.layout.getLineLeft(0) to x + t.layout.getLineRight(0)
        }
        // The words must be at least 16 dp apart; at density 2.0 that is 32 px between the end of
        // 取消's text and the start of 确定's.
        assertTrue(ink(confirm).first - ink(cancel).second >= 16 * drop.resources.displayMetrics.density)
        val to = drop.view<EditText>("product_drop_to_price")
        // 9000 is above the bag's current price, so the confirm is refused with a toast and no
        // price is stored until 6800 is entered.
        to.setText("9000")
        tap(drop.view<View>("product_drop_price_confirm"))
        StartSupport.until { "降价不能高于现价" == ShadowToast.getTextOfLatestToast() }
        assertEquals("降价不能高于现价", ShadowToast.getTextOfLatestToast())
        to.setText("6800")
        tap(drop.view<View>("product_drop_price_confirm"))
        StartSupport.settle(4)
        StartSupport.until { drop.isFinishing }
        assertTrue(drop.isFinishing)
        assertEquals(6800.0, product(102).get("price").asDouble, 0.0)
        // User 4 is the one who favoured the bag, and must get a price_drop notice.
        StartSupport.until { data(backend).getAsJsonArray("notices").map { it.asJsonObject }.let { notices -> notices.any { it.get("user_id").asInt == 4 && it.get("type").asString == "price_drop" } } }
        val notices = data(backend).getAsJsonArray("notices").map { it.asJsonObject }
        assertTrue(notices.toString(), notices.any { it.get("user_id").asInt == 4 && it.get("type").asString == "price_drop" })

        // 下架, then 上架, then 删除 (confirmed) from the owner's menu
        tap(bag, "下架")
        // The second tap is on the item inside the popup menu that the first tap opened, found as
        // the app's latest popup window.
        tap(shadowOf(app).latestPopupWindow.contentView, "下架")
        StartSupport.settle(4)
        StartSupport.until { false == product(102).get("available").asBoolean }
        assertEquals(false, product(102).get("available").asBoolean)
        // 商品管理, the page left open behind: each tab lists its own (the bag alone under 已下架, which was empty before,
        // with no 您暂无… words left over it; the sold-out wallet alone under 已售罄)
        val titles = listOf(101, 102, 103, 110, 112).map { product(it)["title"].asString }
        // Texts of the resumed MyTradeProductListFragment, kept only if they are one of those
        // titles or an empty-state line starting with 您暂无, so a leftover empty message would show
        // up in the result.
        fun shown() = StartSupport.texts(StartSupport.frags(mine).first { it is com.zalnolix.android.app.product.fragment.MyTradeProductListFragment && it.isResumed }.requireView()).filter { it in titles || it.startsWith("您暂无") }
        // slice(1..1) is the bag (102) and slice(4..4) the sold-out 112; 在售 expects 101, 103 and
        // 110. Tab labels carry their counts, as in 已下架·1.
        for ((tab, want) in listOf("已下架·1" to titles.slice(1..1), "已售罄·1" to titles.slice(4..4), "在售·3" to titles.slice(listOf(0, 2, 3)))) {
            tap(mine, tab)
            // Non-empty means the tab shows something, and want.containsAll means it shows nothing
            // else, neither a wrong title nor an empty-state line.
            assertTrue(tab + shown(), StartSupport.until { shown().let { it.isNotEmpty() && want.containsAll(it) } })
        }
        tap(bag, "上架")
        tap(shadowOf(app).latestPopupWindow.contentView, "上架")
        StartSupport.settle(4)
        StartSupport.until { true == product(102).get("available").asBoolean }
        assertEquals(true, product(102).get("available").asBoolean)
        tap(bag, "下架")
        // 删除 is in the same popup that the 下架 button opens, and it needs the dialog's 确认 before
        // anything is stored.
        tap(shadowOf(app).latestPopupWindow.contentView, "删除")
        tap(dialog()!!.window!!.decorView, "确认")
        StartSupport.settle(4)
        // Deletion sets is_delete on the record, so product(102) still finds the product
        // afterwards.
        StartSupport.until { true == product(102).get("is_delete").asBoolean }
        assertEquals(true, product(102).get("is_delete").asBoolean)
        // The page reloads the item, now shown as no longer valid.
        assertTrue(StartSupport.texts(bag).toString(), StartSupport.until { StartSupport.texts(bag).contains("已失效") })
    }

    /**
     * Pins a listing from its long-press menu, then checks the credit level and history pages
     * against the signed-in user.
     */
    @Test
    fun pinListingAndSeeCredit() {
        val me = StartSupport.signIn("13800000001", "lin123456")!!
        // long-press a listing in my listings → 置顶
        val mine = openMyListings()
        // the listing is further down on a phone: the list is swiped to it, as a finger does
        StartSupport.swipedTexts(mine.window.decorView) { "古驰 Marmont 斜挎小包 粉色" in it }
        var row: View? = viewWithText(mine.window.decorView, "古驰 Marmont 斜挎小包 粉色")
        // Climbs from the text view through its parents to the first long-clickable one, the row;
        // if there is none, row ends up null and the !! fails.
        while (row != null && !row.isLongClickable) row = row.parent as? View
        StartSupport.press(row!!)
        tap(mine, "置顶")
        StartSupport.settle(3)
        StartSupport.until { "置顶成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast())
        StartSupport.until { true == product(103).get("toped").asBoolean }
        assertEquals(true, product(103).get("toped").asBoolean)

        // my credit (from 我的交易) → its history
        val trade = openMyTrade()
        tap(trade, "信用")
        val credit = next(trade)!!
        // The expected level comes from the app's own CreditLevelUtils applied to the user's
        // credit, with 0 standing in when credit is null.
        val level = com.zalnolix.android.app.utils.CreditLevelUtils.creditLevel(me.credit ?: 0)
        StartSupport.until { StartSupport.texts(credit.window.decorView).contains(level) }
        assertTrue(StartSupport.texts(credit.window.decorView).toString(), StartSupport.texts(credit.window.decorView).contains(level))
        tap(credit.view<View>("credit_history_view"))
        val history = next(credit)!!
        // Both the gain and the deduction must appear, each with its reason line and its signed
        // amount.
        StartSupport.until { StartSupport.texts(history.window.decorView).let { lines -> lines.containsAll(listOf("交易加分", "新增交易满￥16800", "+10", "仲裁减分", "扣分原因：超时发货", "-5")) } }
        val lines = StartSupport.texts(history.window.decorView)
        assertTrue(lines.toString(), lines.containsAll(listOf("交易加分", "新增交易满￥16800", "+10", "仲裁减分", "扣分原因：超时发货", "-5")))
    }

    /**
     * Pays the seller deposit from the account balance and checks the deposit status and the
     * remaining balance.
     */
    @Test
    fun payDepositFromBalance() {
        StartSupport.signIn("13800000001", "lin123456")
        // the seller deposit the web page asks for, paid from the balance (余额)
        WhaleRouter.build("/activity/common/deposit").withString(FR, "/fragment/common/deposit")
            .withSerializable("com.zalnolix.android.app.IntentExtra.DEPOSIT", com.zalnolix.android.data.Deposit("1")).navigate(app)
        val page = next()!!
        tap(page.view<View>("pay_yue")) // 余额支付
        StartSupport.settle(1)
        tap(page.view<View>("deposit_pay_money"))
        StartSupport.settle(4)
        StartSupport.until { "保证金支付成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("保证金支付成功", ShadowToast.getTextOfLatestToast())
        StartSupport.until { data(backend).let { db -> "paid" == db.getAsJsonArray("deposits")[0].asJsonObject.get("status").asString } }
        val db = data(backend)
        assertEquals("paid", db.getAsJsonArray("deposits")[0].asJsonObject.get("status").asString)
        // Reads the first user's balance after payment, with a tolerance of 0.001 for
        // floating-point amounts.
        assertEquals(51500.0, db.getAsJsonArray("users")[0].asJsonObject.get("balance").asDouble, 0.001)
    }

    /**
     * Checks the login gate on 发布, then the publish button's checks one after another, each seen
     * as the latest toast.
     */
    @Test
    fun publishRules() {
        // signed out, 发布 → 出售 asks to sign in first
        WhaleRouter.build("/activity/publish/entry").withString(FR, "/fragment/publish/entry").navigate(app)
        val entry = next()!!
        tap(entry.view<View>("iv_publish_product"))
        StartSupport.settle(2)
        // Signed out, the started activity must be LoginActivity, compared by class name.
        assertEquals(com.zalnolix.android.app.user.LoginActivity::class.java.name, StartSupport.started()!!.component!!.className)

        // signed in: the checks the publish button makes, in order
        StartSupport.signIn("13800000001", "lin123456")
        // Opens the product form directly with a Brand, so the description starts with that
        // brand's tag.
        WhaleRouter.build("/publish").withString("title", "发布商品").withString(FR, "/fragment/publish/product")
            .withSerializable("Brand", com.zalnolix.android.data.Brand("1", "CHANEL", "香奈儿")).navigate(app)
        val page = next()!!
        // Each call taps once and returns the newest toast text, so each assertion sees the
        // message of the first check that still fails.
        fun publish(): String? {
            tap(page.view<View>("publish_product_btn")) // the button takes one tap a second (wall clock)
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("商品描述不能为空或全为空格", publish())
        // 401 characters is one more than the 400 allowed, so the length check is reached once the
        // field is no longer blank.
        page.view<EditText>("publish_des").append("x".repeat(401))
        assertEquals("商品描述不能超过400个字", publish())
        // "#CHANEL  ".length is 9, so characters 9 to the end are replaced in place in the
        // Editable and the first nine are left.
        page.view<EditText>("publish_des").text.let { it.replace("#CHANEL  ".length, it.length, "香奈儿 耳钉") } // keeps the brand tag
        // With a valid description, the next check reached is the one for a missing picture.
        assertEquals("请选择图片", publish())
    }

    /**
     * Enters a listing into the May activity from the brand page, checks the refusal on an empty
     * choice, then removes the entry again.
     */
    @Test
    fun enterListingsInPlatformActivity() {
        StartSupport.signIn("13800000001", "lin123456")
        // 发布's 选择品牌 page names the open activity → its list: open (报名进行中) in the current tab only → 立即报名
        WhaleRouter.build("/brand/list").withString("title", "选择品牌").withString(FR, "/brand/list/page").navigate(app)
        val brands = next()!!
        assertTrue(StartSupport.until { StartSupport.texts(brands).contains("五月大促") })
        tap(brands, "五月大促")
        val main = next(brands)!!
        // One list of texts per FragmentReportingSystemList, in fragment order.
        fun tabs() = StartSupport.frags(main).filterIsInstance<com.zalnolix.android.app.reportingsystem.FragmentReportingSystemList>().map { StartSupport.texts(it.requireView()) }
        // Exactly two tabs, exactly one of them naming 五月大促, and at least one showing 报名进行中.
        assertTrue(tabs().toString(), StartSupport.until { tabs().let { t -> t.size == 2 && t.count { "五月大促" in it } == 1 && t.any { "报名进行中" in it } } })
        tap(main, "立即报名")
        val add = next(main)!!
        val commit = add.view<View>("reporting_system_product_add_commit")
        // A commit with nothing selected is refused with the toast, and no application is stored.
        tap(commit)
        StartSupport.until { "请至少选择一件商品" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请至少选择一件商品", ShadowToast.getTextOfLatestToast())
        tap(add, "古驰 Marmont 斜挎小包 粉色")
        tap(commit)
        StartSupport.settle(3)
        StartSupport.until { "提报添加商品成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("提报添加商品成功", ShadowToast.getTextOfLatestToast())
        // The stored application must link activity may_sale to product 103.
        StartSupport.until { data(backend).getAsJsonArray("activity_applications").map { it.asJsonObject }.let { apps -> apps.any { it.get("activity").asString == "may_sale" && it.get("product_id").asInt == 103 } } }
        val apps = data(backend).getAsJsonArray("activity_applications").map { it.asJsonObject }
        assertTrue(apps.toString(), apps.any { it.get("activity").asString == "may_sale" && it.get("product_id").asInt == 103 })
        // its 编辑商品 page shows the activity price; 移除 takes the entry out
        val manage = next(add)!!
        // toInt drops the fraction, so a stored 6200.0 is looked for as ¥6200.
        val price = "¥" + product(103).get("price").asDouble.toInt() // as entered: the listing's price
        assertTrue(StartSupport.texts(manage).toString(), StartSupport.until { StartSupport.texts(manage).contains(price) })
        // Finds the row holding that title and taps its own delete button, not the first one on
        // the page.
        tap(StartSupport.row(manage.window.decorView, "古驰 Marmont").findViewById<View>(id("reporting_system_product_delete")))
        val confirm = dialog()!!.window!!.decorView // its words and buttons' listeners are set once it has shown
        assertTrue(StartSupport.until { StartSupport.texts(confirm).contains("是否移除商品") })
        tap(confirm, "确定")
        // The entry is gone once no stored application has product_id 103.
        assertTrue(StartSupport.until { data(backend).getAsJsonArray("activity_applications").none { it.asJsonObject.get("product_id").asInt == 103 } })
    }

    /** 消息 → 系统通知, as the seller opens it; returns the page once the card [title] shows. */
    private fun systemCard(title: String): Activity {
        // Opens home on the message list route and taps home_message_type_3; the assertion fails
        // if the card [title] never shows.
        val main = StartSupport.homeOn("/fragment/message/list", 4)
        tap(main.view<View>("home_message_type_3"))
        val sys = next(main)!!
        assertTrue(StartSupport.texts(sys).toString(), StartSupport.until { StartSupport.texts(sys).contains(title) })
        return sys
    }

    /**
     * Runs as two users: the buyer (user 2) favours the bag, then the seller answers with an
     * offer, and the offer must be stored.
     */
    @Test
    fun offerDiscountToFavouriters() {
        // 王先生 favourites 林小姐's Marmont bag (6200) on its page
        StartSupport.signIn("13800000002", "wang123456")
        WhaleRouter.build("/activity/product").withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", com.zalnolix.android.data.Product(id = 103)).navigate(app)
        // On the buyer's view of the product this button favours it, as the favoured_by check that
        // follows shows.
        tap(next()!!.view<View>("product_middle_btn_view"))
        assertTrue(StartSupport.until { product(103)["favoured_by"].asJsonArray.any { it.asInt == 2 } })
        // The buyer is logged out before the seller signs in, so the card and the offer belong to
        // the seller.
        com.zalnolix.android.UserAccountManager.logout()
        StartSupport.signIn("13800000001", "lin123456")
        // her system card "有人收藏了你的商品" → 立即优惠
        tap(systemCard("有人收藏了你的商品"), "立即优惠")
        val offer = next()!!
        val alert = offer.view<android.widget.TextView>("system_msg_price_alter")
        tap(offer.view<View>("system_msg_seller_offer_confirm"))
        // On this page the refusals show in the alert text view, not as toasts.
        StartSupport.until { "请输入降价金额" == alert.text.toString() }
        assertEquals("请输入降价金额", alert.text.toString())
        offer.view<EditText>("system_msg_input_price").setText("9000")
        tap(offer.view<View>("system_msg_seller_offer_confirm"))
        StartSupport.until { "降价不能高于现价" == alert.text.toString() }
        assertEquals("降价不能高于现价", alert.text.toString())
        offer.view<EditText>("system_msg_input_price").setText("5000")
        tap(offer.view<View>("system_msg_seller_offer_confirm"))
        assertTrue(StartSupport.until { offer.isFinishing })
        // The stored offer must be for product 103, addressed to buyer 2, at 5000.
        StartSupport.until { data(backend).getAsJsonArray("offers").map { it.asJsonObject }.any { it.get("product_id").asInt == 103 && it.get("buyer_id").asInt == 2 && it.get("price").asDouble == 5000.0 } }
        val offers = data(backend).getAsJsonArray("offers").map { it.asJsonObject }
        assertTrue(offers.toString(), offers.any { it.get("product_id").asInt == 103 && it.get("buyer_id").asInt == 2 && it.get("price").asDouble == 5000.0 })
    }

    /**
     * Applies a one-click 20% drop to every listing in the latest favourite report and checks the
     * new prices and the sale notices.
     */
    @Test
    fun oneClickDropPrice() {
        StartSupport.signIn("13800000001", "lin123456")
        // the system card 收藏报告 → 查看报告 (one row a favourited listing) → 一键降价 → 20% → 确认
        tap(systemCard("收藏报告"), "查看报告")
        val report = next()!!
        // The product ids are taken from the last stored favourite report, the one the card links
        // to.
        val ids = data(backend)["favourite_reports"].asJsonArray.last().asJsonObject["product_ids"].asJsonArray.map { it.asInt }
        // Each report row shows one text starting with +, so their count must match the number of
        // ids.
        assertTrue(StartSupport.until { StartSupport.texts(report).count { it.startsWith("+") } == ids.size })
        val before = ids.associateWith { product(it).get("price").asDouble }
        tap(report, "一键降价")
        val drop = next()!!
        // One tap on + must leave the percentage field at 20%.
        tap(drop, "+")
        StartSupport.settle(1)
        StartSupport.until { "20%" == drop.view<EditText>("one_click_percent").text.toString() }
        assertEquals("20%", drop.view<EditText>("one_click_percent").text.toString())
        tap(drop.view<View>("one_click_confirm"))
        assertTrue(StartSupport.until { ShadowToast.getTextOfLatestToast() == "一键降价成功" })
        // Each new price must equal floor(old price × 0.8) exactly: 6200 becomes 4960.0, and 19800
        // becomes 15840.0.
        ids.forEach { assertEquals(Math.floor(before[it]!! * 0.8), product(it).get("price").asDouble, 0.0) }
        // Users 2 and 4 must each get a sale notice.
        StartSupport.until { data(backend).getAsJsonArray("notices").map { it.asJsonObject }.let { notices -> listOf(2, 4).all { u -> notices.any { it.get("user_id").asInt == u && it.get("type").asString == "sale" } } } }
        val notices = data(backend).getAsJsonArray("notices").map { it.asJsonObject }
        assertTrue(notices.toString(), listOf(2, 4).all { u -> notices.any { it.get("user_id").asInt == u && it.get("type").asString == "sale" } })
    }

    @Test
    fun oneClickDropOfMoreThanTheWholePriceIsRefused() {
        StartSupport.signIn("13800000001", "lin123456")
        // with 150% typed: the page refuses it and no price changes
        tap(systemCard("收藏报告"), "查看报告")
        val report = next()!!
        val ids = data(backend)["favourite_reports"].asJsonArray.last().asJsonObject["product_ids"].asJsonArray.map { it.asInt }
        assertTrue(StartSupport.until { StartSupport.texts(report).count { it.startsWith("+") } == ids.size })
        val before = ids.associateWith { product(it).get("price").asDouble }
        tap(report, "一键降价")
        val drop = next()!!
        // 150% is refused with the toast shown below.
        drop.view<EditText>("one_click_percent").setText("150%")
        tap(drop.view<View>("one_click_confirm"))
        StartSupport.until { "降价幅度不能等于100%" == ShadowToast.getTextOfLatestToast() }
        assertEquals("降价幅度不能等于100%", ShadowToast.getTextOfLatestToast())
        // Every price must still equal its value read before the attempt.
        ids.forEach { assertEquals(before[it]!!, product(it).get("price").asDouble, 0.0) }
    }

    @Test
    fun checkInFromTaskList() {
        // Checks in as user 2 from the task list and finds the check-in stored.
        StartSupport.signIn("13800000002", "wang123456")
        WhaleRouter.build("/activity/task").withString(FR, "/fragment/task/main").navigate(app)
        val tasks = next()!!
        StartSupport.until { StartSupport.texts(tasks.window.decorView).let { shown -> shown.containsAll(listOf("每日签到", "完成第一笔订单")) } }
        val shown = StartSupport.texts(tasks.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("每日签到", "完成第一笔订单")))
        tap(tasks, "签到") // the check-in task's button
        StartSupport.settle(4)
        StartSupport.until { "签到成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
        // Searches the raw dumped JSON for a field comment with the exact value 每日签到.
        StartSupport.until { backend.dump().contains("\"comment\":\"每日签到\"") }
        assertTrue(backend.dump().contains("\"comment\":\"每日签到\""))
    }

    /** 我的 → 我的交易 → 活动提报 opens on 当前活动 while the platform runs an activity. */
    @Test
    fun activityEntryOpensOnCurrentActivities() {
        // Walks to the trade page itself, rather than through openMyTrade, so it can wait for that
        // page's text before tapping.
        StartSupport.signIn("13800000001", "lin123456")
        val mine = StartSupport.homeOn("/fragment/mine/main")
        tap(mine.view<View>("mine_my_trade"))
        val trade = next(mine)!!
        StartSupport.until { StartSupport.texts(trade.window.decorView).any { it.contains("52000") } } // the page has loaded
        tap(trade.view<View>("my_trade_activity_layout"))
        val report = next(trade)!!
        // currentItem 0 is the pager's first page; the assertion runs right after the page opens.
        assertEquals(0, report.view<androidx.viewpager.widget.ViewPager>("reporting_system_viewpager").currentItem)
    }
}
