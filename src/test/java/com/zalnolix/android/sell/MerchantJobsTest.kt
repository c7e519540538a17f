/*
 * Walks a merchant account through its selling screens against the test backend. It publishes a
 * catalog item (used or new), checks that a saved draft survives recreation, takes a listing off
 * the shelf and back, creates a goods coupon, and buys a promotion from the balance and then
 * refunds it. Helpers chain activities by taking the one each tap starts, so every helper needs
 * the page it starts from to be showing already. Forms are filled field by field, and each refused
 * submit is checked by its toast text. Outcomes are read back from the backend's products,
 * coupons, promotions and users tables.
 */
package com.zalnolix.android.sell

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zalnolix.android.JobTest
import com.zalnolix.android.PhoneAlbum
import com.zalnolix.android.StartSupport.view
import com.zalnolix.android.StartSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Merchant jobs: list a catalog item, manage B2C listings, create coupons, buy a paid promotion. */
@RunWith(RobolectricTestRunner::class)
class MerchantJobsTest : JobTest() {
    /**
     * Returns the activity started after [from]; the !! fails the test at once when none appears.
     */
    private fun next(from: Activity? = null): Activity = StartSupport.next(from, 6)!!

    /**
     * A table the backend does not hold yields an empty list rather than an error, so calling
     * last() on it would throw NoSuchElementException.
     */
    private fun rows(table: String): List<JsonObject> =
        StartSupport.data(backend)[table]?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

    /** 我的 → 我的交易 → 商品管理, as a merchant taps it: the merchant's 商品管理 (shelf tabs and 审核进度). */
    private fun openProductManager(): Activity {
        val mine = StartSupport.homeOn("/fragment/mine/main")
        StartSupport.tap(mine.view<View>("mine_my_trade"))
        // Each hop passes the previous page to next, so the helper picks up the activity that page
        // started.
        val trade = next(mine)
        StartSupport.tap(trade, "商品管理")
        return next(trade)
    }

    /** 我的 → [word] (店铺优惠券, 商品推广), as a merchant taps it on the mine page. */
    private fun fromMine(word: String): Activity {
        val mine = StartSupport.homeOn("/fragment/mine/main")
        StartSupport.tap(mine, word)
        return next(mine)
    }

    /** Signed in as the merchant, 发布 → 发布商品 opens the catalog search. */
    private fun catalogSearch(): Activity {
        // Signing in before launch makes the home screen open as the merchant.
        StartSupport.signIn("13800000003", "shop123456")
        // Starting from the splash activity runs the normal launch path to the main screen that
        // shows 发布.
        val main = StartSupport.run(Intent(StartSupport.app, com.zalnolix.android.app.activity.SplashActivity::class.java))
        StartSupport.tap(main, "发布")
        val entry = next(main)
        StartSupport.tap(entry.view<View>("iv_publish_product")) // 发布商品 is drawn over it
        return next(entry)
    }

    /** Searches the catalog for Classic Flap and taps the item: its 商品状态 page. */
    private fun itemState(search: Activity): Activity {
        search.view<EditText>("sear_edit").setText("Classic Flap")
        StartSupport.tap(search.view<View>("tVSearch"))
        // Settled so the result rows exist before the item's row is tapped by its title.
        StartSupport.settle(4)
        StartSupport.tapRow(search.window.decorView, "香奈儿 Classic Flap 中号")
        return next(search)
    }

    /** The photo step after 发货与售后: one picture from the album (and a note), then 发布 until 发布成功. */
    private fun photoAndPublish(sells: Activity, picture: String, note: String?) {
        val images = next(sells)
        // Storage permissions are granted first, so tapping the first selector cell goes to the
        // album rather than to a permission request.
        shadowOf(StartSupport.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        StartSupport.tap(images.view<RecyclerView>("product_main_image_selector").getChildAt(0))
        StartSupport.settle(1)
        // The album was started for a result; replying to its own intent with the path of one
        // generated gray picture is what a user's pick returns.
        val album = shadowOf(images).nextStartedActivityForResult
        shadowOf(images).receiveResult(album.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("SelectPhotonFiles", arrayListOf(PhoneAlbum.picture(picture, Color.GRAY).path)))
        // The long settle lets the chosen picture load into the step before publishing.
        StartSupport.settle(10)
        // A null note leaves the supplement field untouched.
        note?.let { images.view<EditText>("publish_product_supplement").setText(it) }
        StartSupport.tap(images.view<View>("publish_story_btn"))
        StartSupport.settle(6)
        StartSupport.until { "发布成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listCatalogItem() {
        // 发布 → 出售 (a merchant) opens the catalog search
        val search = catalogSearch()
        // Searching with an empty field must be refused with a toast before any real search is
        // made.
        StartSupport.tap(search.view<View>("tVSearch"))
        StartSupport.until { "请输入检索内容" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请输入检索内容", ShadowToast.getTextOfLatestToast())
        val state = itemState(search)
        StartSupport.tapRow(state.window.decorView, "闲置")
        val details = next(state)
        // one size (均码), the 成色 asked for, then price and stock
        StartSupport.tapRow(details.window.decorView, "均码")
        StartSupport.tapRow(details.window.decorView, "9成新")
        val price = details.view<EditText>("sear_edit")
        val stock = details.view<EditText>("sear_edit_num")
        val nextStep = details.view<View>("tv_next_step")
        // The field keeps only what fits: 1234567 is cut back to its first five digits, 12345,
        // with a toast, and stock 100000 likewise becomes 10000.
        price.setText("1234567")
        StartSupport.until { "超出最大价格" == ShadowToast.getTextOfLatestToast() }
        assertEquals("超出最大价格", ShadowToast.getTextOfLatestToast())
        StartSupport.until { "12345" == price.text.toString() }
        assertEquals("12345", price.text.toString())
        stock.setText("100000")
        StartSupport.until { "超出最大库存数" == ShadowToast.getTextOfLatestToast() }
        assertEquals("超出最大库存数", ShadowToast.getTextOfLatestToast())
        StartSupport.until { "10000" == stock.text.toString() }
        assertEquals("10000", stock.text.toString())
        // Zero price and zero stock are each refused on 下一步, price first. Stock is set to 0 only
        // after a valid price, so the stock message can show.
        price.setText("0")
        StartSupport.tap(nextStep)
        StartSupport.until { "出价不能为0" == ShadowToast.getTextOfLatestToast() }
        assertEquals("出价不能为0", ShadowToast.getTextOfLatestToast())
        price.setText("26800")
        stock.setText("0")
        StartSupport.tap(nextStep)
        StartSupport.until { "库存数不能为0" == ShadowToast.getTextOfLatestToast() }
        assertEquals("库存数不能为0", ShadowToast.getTextOfLatestToast())
        stock.setText("2")
        // With price 26800 and stock 2 the button becomes enabled, and the test waits for that
        // before tapping.
        StartSupport.until { nextStep.isEnabled }
        assertTrue(nextStep.isEnabled)
        StartSupport.tap(nextStep)
        StartSupport.settle(2)
        // 送达效率, 退换货, 运费 (at most 3 digits)
        val sells = next(details)
        val sellsNext = sells.view<View>("tv_next_step")
        StartSupport.tap(sells, "24小时内发货")
        StartSupport.tap(sells, "支持退货")
        StartSupport.tap(sells, "买家承担运费")
        val freight = sells.view<EditText>("yunfei_num")
        // Freight keeps at most three digits: 1234 becomes 123 with a toast, and then 20 is set as
        // the fee checked on the listing.
        freight.setText("1234")
        StartSupport.until { "超出最高运费价格" == ShadowToast.getTextOfLatestToast() }
        assertEquals("超出最高运费价格", ShadowToast.getTextOfLatestToast())
        StartSupport.until { "123" == freight.text.toString() }
        assertEquals("123", freight.text.toString())
        freight.setText("20")
        StartSupport.until { sellsNext.isEnabled }
        assertTrue(sellsNext.isEnabled)
        StartSupport.tap(sellsNext)
        StartSupport.settle(2)
        // the photos, then 发布
        photoAndPublish(sells, "goods.jpg", "专柜购入，附发票")
        // The last products row is read as the new listing; user_id 3, spu_id 1, price 26800,
        // stock 2 and shipping 20 tie it to what was typed.
        val listed = rows("products").last()
        StartSupport.until { "3" == listed["user_id"].asString }
        assertEquals(listed.toString(), "3", listed["user_id"].asString)
        assertEquals(listed.toString(), 26800.0, listed["price"].asDouble, 0.0)
        StartSupport.until { "1" == listed["spu_id"].asString }
        assertEquals(listed.toString(), "1", listed["spu_id"].asString)
        StartSupport.until { 2 == listed["stock"].asInt }
        assertEquals(listed.toString(), 2, listed["stock"].asInt)
        assertEquals(listed.toString(), 20.0, listed["shipping_price"].asDouble, 0.0)
        // 我的 → 我的交易 → 商品管理 → 审核进度: under review (审核中) with the catalog item's category
        val manager = openProductManager()
        StartSupport.tap(manager, "审核进度")
        val verify = next(manager)
        assertTrue(StartSupport.texts(verify).toString(), StartSupport.until { StartSupport.texts(verify).contains("箱包/女士包袋/单肩包") })
    }

    @Test
    fun listNewCatalogItem() {
        // 新品无瑕疵: 发布 → 发布商品 → the catalog item → 商品状态 → 新品无瑕疵 (尺码 grid, price and stock per size)
        val search = catalogSearch()
        val state = itemState(search)
        StartSupport.tapRow(state.window.decorView, "新品无瑕疵")
        val info = next(state)
        val nextStep = info.view<View>("new_product_next_btn")
        // Tapping 下一步 before any size is chosen is refused, so the size step cannot be skipped.
        StartSupport.tap(nextStep)
        StartSupport.until { "请选择尺码" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请选择尺码", ShadowToast.getTextOfLatestToast())
        StartSupport.tap(info, "均码")
        // The price and stock fields appear only after a size is picked, so the test waits for
        // them before typing.
        StartSupport.until { info.findViewById<EditText>(StartSupport.id("price_edit_num")) != null }
        info.view<EditText>("price_edit_num").setText("26800")
        // 库存 typed last, the field still focused when 下一步 is tapped
        info.view<EditText>("pay_business_product_buy_number").run { requestFocus(); setText("2") }
        StartSupport.tap(nextStep)
        StartSupport.settle(2)
        val sells = next(info)
        StartSupport.tap(sells, "24小时内发货")
        StartSupport.tap(sells, "支持退货")
        StartSupport.tap(sells, "包邮")
        StartSupport.tap(sells.view<View>("tv_next_step"))
        StartSupport.settle(2)
        photoAndPublish(sells, "new.jpg", null)
        val listed = rows("products").last()
        assertEquals(listed.toString(), "new", listed["condition"].asString)
        assertEquals(listed.toString(), "1", listed["spu_id"].asString)
        assertEquals(listed.toString(), 26800.0, listed["price"].asDouble, 0.0)
        // The chosen sizes are stored as a JSON array, here holding only 均码.
        assertEquals(listed.toString(), listOf("均码"), listed["size"].asJsonArray.map { it.asString })
        assertEquals(listed.toString(), 2, listed["stock"].asInt)
    }

    @Test
    fun erasedPriceIsAskedForAgain() {
        // 新品无瑕疵: a price typed, then erased: 下一步 asks for the price instead of keeping the erased one
        val info = next(itemState(catalogSearch()).also { StartSupport.tapRow(it.window.decorView, "新品无瑕疵") })
        StartSupport.tap(info, "均码")
        StartSupport.until { info.findViewById<EditText>(StartSupport.id("price_edit_num")) != null }
        // Both edits reach the field's text watchers, so any value remembered from the first edit
        // would surface on 下一步.
        info.view<EditText>("price_edit_num").run { setText("26800"); setText("") }
        info.view<EditText>("pay_business_product_buy_number").run { requestFocus(); setText("2") }
        StartSupport.tap(info.view<View>("new_product_next_btn"))
        StartSupport.until { "请完善价格信息" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请完善价格信息", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun freeShippingAfterTypedFreightStaysFree() {
        // 发货与售后: 买家承担运费 with 20 typed, then 包邮: the listing ships free
        val info = next(itemState(catalogSearch()).also { StartSupport.tapRow(it.window.decorView, "新品无瑕疵") })
        StartSupport.tap(info, "均码")
        StartSupport.until { info.findViewById<EditText>(StartSupport.id("price_edit_num")) != null }
        info.view<EditText>("price_edit_num").setText("26800")
        info.view<EditText>("pay_business_product_buy_number").run { requestFocus(); setText("2") }
        StartSupport.tap(info.view<View>("new_product_next_btn"))
        StartSupport.settle(2)
        val sells = next(info)
        StartSupport.tap(sells, "24小时内发货")
        StartSupport.tap(sells, "支持退货")
        StartSupport.tap(sells, "买家承担运费")
        sells.view<EditText>("yunfei_num").setText("20")
        // 包邮 is tapped after 20 was typed, so a stored shipping_price of 0 shows that the later
        // choice replaces the typed freight.
        StartSupport.tap(sells, "包邮")
        StartSupport.tap(sells.view<View>("tv_next_step"))
        StartSupport.settle(2)
        photoAndPublish(sells, "new.jpg", null)
        val listed = rows("products").last()
        assertEquals(listed.toString(), 0.0, listed["shipping_price"].asDouble, 0.0)
    }

    @Test
    fun savedDraftKeepsItsItemWhenThePageIsRecreated() {
        // 草稿: the photo step left by 返回 → 保存草稿, then 发布商品 → 使用草稿; turning the phone recreates the page
        StartSupport.signIn("13800000003", "shop123456")
        val main = StartSupport.run(Intent(StartSupport.app, com.zalnolix.android.app.activity.SplashActivity::class.java))
        // Called twice: the first call opens an empty form, and the second must offer the saved
        // draft.
        fun publishProduct() { StartSupport.tap(main, "发布"); StartSupport.tap(next(main).view<View>("iv_publish_product")) }
        publishProduct()
        val state = itemState(next(main))
        StartSupport.tapRow(state.window.decorView, "新品无瑕疵")
        val info = next(state)
        StartSupport.tap(info, "均码")
        StartSupport.until { info.findViewById<EditText>(StartSupport.id("price_edit_num")) != null }
        info.view<EditText>("price_edit_num").setText("26800")
        info.view<EditText>("pay_business_product_buy_number").run { requestFocus(); setText("2") }
        StartSupport.tap(info.view<View>("new_product_next_btn"))
        val sells = next(info)
        listOf("24小时内发货", "支持退货", "包邮").forEach { StartSupport.tap(sells, it) }
        StartSupport.tap(sells.view<View>("tv_next_step"))
        // Leaving the photo step by back and then confirming the dialog is the path that saves the
        // draft.
        next(sells).onBackPressed()
        StartSupport.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        publishProduct()
        StartSupport.until { ShadowDialog.getLatestDialog()?.isShowing == true && "使用草稿" in StartSupport.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        StartSupport.tap(ShadowDialog.getLatestDialog().window!!.decorView, "使用草稿")
        // The draft page is built by hand from the started intent, so the test holds its
        // controller and can call recreate on it.
        val intent = StartSupport.started()!!
        // The unchecked cast is needed because the class is loaded by the name in the intent's
        // component.
        val page = org.robolectric.Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        StartSupport.settle(4)
        // Recreating runs the same teardown and restore as a rotation, and the title must still
        // show the catalog item afterwards.
        page.recreate()
        StartSupport.settle(4)
        val title = page.get().view<android.widget.TextView>("product_title")
        StartSupport.until { "香奈儿 Classic Flap 中号" == title.text.toString() }
        assertEquals("香奈儿 Classic Flap 中号", title.text.toString())
        // Takes the hand-built activity through the rest of its lifecycle so it does not outlive
        // the test.
        page.pause().stop().destroy()
    }

    @Test
    fun manageB2cListings() {
        StartSupport.signIn("13800000003", "shop123456")
        // 我的 → 我的交易 → 商品管理 (a merchant) opens the shelf tabs: 上架中 lists the approved catalog listings
        val manager = openProductManager()
        assertTrue(StartSupport.texts(manager).toString(), StartSupport.until { StartSupport.texts(manager).containsAll(listOf("上架中", "已下架")) })
        val shelf = listOf("CARTIER 卡地亚 蓝气球 33mm 石英", "ROLEX 劳力士 潜航者 116610LN 黑水鬼")
        // The shelf rows may sit below the fold, so texts are gathered while swiping until both
        // titles have been seen.
        val onShelf = StartSupport.swipedTexts(manager.window.decorView) { it.containsAll(shelf) }
        assertTrue(onShelf.toString(), onShelf.containsAll(shelf))
        // one listing → 下架: the stand-in takes it off the shelf
        StartSupport.tap(manager, "ROLEX 劳力士 潜航者 116610LN 黑水鬼")
        val detail = next(manager)
        // The left button toggles: it reads 下架 while the listing is on sale and 上架 once it is
        // removed.
        val left = detail.view<android.widget.TextView>("product_left_btn")
        StartSupport.until { "下架" == left.text.toString() }
        assertEquals("下架", left.text.toString())
        StartSupport.tap(left)
        StartSupport.settle(4)
        // Product 104 is the listing tapped; its available flag is checked in the backend after
        // each toggle.
        StartSupport.until { false == StartSupport.record(backend, "products", 104)["available"].asBoolean }
        assertEquals(false, StartSupport.record(backend, "products", 104)["available"].asBoolean)
        // the page reloads: off the shelf, it offers 上架, which puts it back
        StartSupport.until { "上架" == left.text.toString() }
        assertEquals(StartSupport.texts(detail).toString(), "上架", left.text.toString())
        StartSupport.tap(left)
        StartSupport.settle(4)
        StartSupport.until { "下架" == left.text.toString() }
        assertEquals("下架", left.text.toString())
        StartSupport.until { true == StartSupport.record(backend, "products", 104)["available"].asBoolean }
        assertEquals(true, StartSupport.record(backend, "products", 104)["available"].asBoolean)
        // 审核进度 → 已通过 lists the checked listings
        StartSupport.tap(manager, "审核进度")
        val verify = next(manager)
        StartSupport.tap(verify, "已通过")
        val checked = StartSupport.swipedTexts(verify.window.decorView) { "卡地亚 蓝气球 33mm 石英" in it }
        assertTrue(checked.toString(), "卡地亚 蓝气球 33mm 石英" in checked)
        // a catalog pool link (heishiapp://productpool/?id=1) shows the pool's listings on sale
        com.zalnolix.android.app.helper.AppSchemeActionHelper.doSchemeUrlAction("heishiapp://productpool/?id=1")
        StartSupport.settle(2)
        val pool = next(verify)
        assertTrue(StartSupport.texts(pool).toString(), StartSupport.until { "B类商品池" in StartSupport.texts(pool) })
        val onSale = listOf("卡地亚 蓝气球 33mm 石英", "劳力士 日志型 36mm 蓝盘")
        val inPool = StartSupport.swipedTexts(pool.window.decorView) { it.containsAll(onSale) }
        assertTrue(inPool.toString(), inPool.containsAll(onSale))
    }

    /** Opens the time picker of [layout], moves its year on by [years] as a finger would, and confirms. */
    private fun pickTime(page: Activity, layout: String, years: Int) {
        StartSupport.tap(page.view<View>(layout))
        StartSupport.settle(1)
        val d = ShadowDialog.getLatestDialog()
        // With 0 years the dialog is confirmed on whatever value it opened with.
        if (years > 0) {
            // findPicker returns the first NumberPicker found depth-first, and that is the one
            // moved.
            val year = findPicker(d.window!!.decorView)!!
            val old = year.value
            // Setting value in code does not notify the picker's listener. The private listener is
            // therefore read by reflection and called with the old and new values, as a drag would
            // call it: for years 1, the listener hears old → old + 1.
            year.value = old + years
            val l = android.widget.NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
            (l.get(year) as android.widget.NumberPicker.OnValueChangeListener).onValueChange(year, old, year.value)
        }
        StartSupport.tap(d.window!!.decorView, "确定")
    }

    private fun findPicker(v: View): android.widget.NumberPicker? {
        // Checked before ViewGroup because NumberPicker is itself a ViewGroup, and its inner views
        // are not wanted.
        if (v is android.widget.NumberPicker) return v
        // Children are searched in order and the first hit returns at once; null means no picker
        // exists anywhere below v.
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findPicker(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun createGoodsCoupon() {
        StartSupport.signIn("13800000003", "shop123456")
        // 我的 → 商家优惠券 → 创建优惠券 → 商品优惠券
        val coupons = fromMine("店铺优惠券")
        StartSupport.tap(coupons.view<View>("rl_goods_coupon"))
        StartSupport.settle(2)
        val form = next(coupons)
        val finish = form.view<View>("tv_finish_coupon")
        // Each submit taps the finish button, settles one step and returns the latest toast for
        // the caller to compare.
        fun submit(): String? {
            StartSupport.tap(finish)
            StartSupport.settle(1)
            return ShadowToast.getTextOfLatestToast()
        }
        // the checks the form makes, in order
        assertEquals("请输入优惠券名称", submit())
        form.view<EditText>("sear_coupon_name").setText("腕表满20000减1000")
        assertEquals("请选择优惠类型", submit())
        StartSupport.tap(form.view<View>("layout_coupon_type"))
        StartSupport.settle(1)
        StartSupport.tap(ShadowDialog.getLatestDialog().window!!.decorView, "满减")
        // A discount of 0 is refused; 1000 off with a 20000 minimum is the coupon that gets
        // stored.
        form.view<EditText>("sear_discount_count").setText("0")
        assertEquals("请输入正确的优惠金额", submit())
        form.view<EditText>("sear_discount_count").setText("1000")
        assertEquals("请输入正确的限制金额", submit())
        form.view<EditText>("sear_limit_count").setText("20000")
        assertEquals("请输入正确的发放数量", submit())
        form.view<EditText>("sear_coupon_count").setText("30")
        assertEquals("请选择领取开始时间", submit())
        // Start times stay at the picker's default and end times move one year on, so each end
        // falls after its start.
        pickTime(form, "layout_get_coupon_start_time", 0)
        pickTime(form, "layout_get_coupon_end_time", 1)
        assertEquals("请选择使用开始时间", submit())
        pickTime(form, "layout_use_coupon_start_time", 0)
        pickTime(form, "layout_use_coupon_end_time", 1)
        assertEquals("请选择优惠商品", submit())
        // 选择优惠商品: the merchant's listings, two picked, 确认
        StartSupport.tap(form.view<View>("layout_select_goods"))
        StartSupport.settle(2)
        val picker = next(form)
        StartSupport.tap(picker.window.decorView, "卡地亚 蓝气球 33mm 石英") // rows lower down: scrolled to, as a finger does
        StartSupport.tap(picker.window.decorView, "劳力士 潜航者 116610LN 黑水鬼")
        StartSupport.tap(picker.window.decorView, "确认（2）")
        StartSupport.until { StartSupport.texts(form).contains("2 款") }
        assertTrue(StartSupport.texts(form).toString(), StartSupport.texts(form).contains("2 款"))
        submit()
        assertTrue(ShadowToast.getTextOfLatestToast(), StartSupport.until { "创建成功" == ShadowToast.getTextOfLatestToast() })
        StartSupport.until { form.isFinishing }
        assertTrue(form.isFinishing)
        // The newest coupons row is read back for its title, its 20000 min_price and goods 104 and
        // 105.
        val made = rows("coupons").last()
        StartSupport.until { "腕表满20000减1000" == made["title"].asString }
        assertEquals(made.toString(), "腕表满20000减1000", made["title"].asString)
        assertEquals(made.toString(), 20000.0, made["min_price"].asDouble, 0.0)
        // Compared as sets, so the stored order of the picked goods does not affect the result.
        StartSupport.until { setOf(105, 104) == made["goods_ids"].asJsonArray.map { it.asInt }.toSet() }
        assertEquals(made.toString(), setOf(105, 104), made["goods_ids"].asJsonArray.map { it.asInt }.toSet())
        // back on 商家优惠券 → 已创优惠券: 进行中 counts and lists it
        val again = fromMine("店铺优惠券")
        StartSupport.tap(again, "已创优惠券")
        StartSupport.settle(2)
        assertTrue(StartSupport.texts(again).toString(), StartSupport.until { "进行中·2" in StartSupport.texts(again) })
        val created = StartSupport.swipedTexts(again.window.decorView) { "腕表满20000减1000（商品优惠券）" in it }
        assertTrue(created.toString(), "腕表满20000减1000（商品优惠券）" in created)
    }

    @Test
    fun buyPromotionWithBalance() {
        StartSupport.signIn("13800000003", "shop123456")
        // The balance is read before paying so that both the charge and the refund can be checked
        // against it.
        val balance = StartSupport.record(backend, "users", 3)["balance"].asDouble
        // 我的 → 商品推广 → 推广: the checks the pay button makes, in order
        val page = fromMine("商品推广")
        val pay = page.view<View>("order_right_operation_btn")
        fun submit(): String? {
            StartSupport.tap(pay)
            StartSupport.settle(2)
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请选择推广开始时间", submit())
        pickTime(page, "layout_recommend_start_time", 0) // the picker starts on tomorrow
        // from the first pick on, the pay button waits (greyed, a finger's tap does nothing) for the end time and the goods
        StartSupport.until { !pay.isEnabled }
        assertTrue(!pay.isEnabled)
        pickTime(page, "layout_recommend_end_time", 0)
        StartSupport.settle(2)
        assertTrue(!pay.isEnabled)
        StartSupport.tap(page.view<View>("layout_select_goods"))
        StartSupport.settle(2)
        val picker = next(page)
        StartSupport.tap(picker.window.decorView, "卡地亚 蓝气球 33mm 石英")
        StartSupport.tap(picker.window.decorView, "确认（1）")
        StartSupport.until { StartSupport.texts(page).contains("已选择 1 件商品") }
        assertTrue(StartSupport.texts(page).toString(), StartSupport.texts(page).contains("已选择 1 件商品"))
        StartSupport.until { pay.isEnabled }
        assertTrue(pay.isEnabled)
        // The displayed total is kept for comparison with the amount actually charged.
        val total = page.view<android.widget.TextView>("product_order_total_price").text.toString()
        // paid from the balance (余额)
        StartSupport.tap(page.view<View>("pay_yue"))
        StartSupport.settle(1)
        StartSupport.tap(pay)
        StartSupport.settle(10) // the promotion is created, then paid
        StartSupport.until { "支付成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        val bought = rows("promotions").last()
        StartSupport.until { "paid" == bought["status"].asString }
        assertEquals(bought.toString(), "paid", bought["status"].asString)
        StartSupport.until { listOf(105) == bought["goods_ids"].asJsonArray.map { it.asInt } }
        assertEquals(listOf(105), bought["goods_ids"].asJsonArray.map { it.asInt })
        val cost = bought["amount"].asDouble
        // The stored amount is a double while the form shows a whole number, so for example 300.0
        // is compared as "300".
        assertEquals("the form's total is what is charged", total, cost.toInt().toString())
        // After paying, the balance must be the starting balance minus exactly the charged amount.
        assertEquals(balance - cost, StartSupport.record(backend, "users", 3)["balance"].asDouble, 0.001)
        next(page) // the pay result page
        // 商品推广 again → 已推广 lists it; it has not started, so 退款 (confirmed) gives the money back
        val list = fromMine("商品推广")
        StartSupport.tap(list, "已推广")
        StartSupport.settle(2)
        StartSupport.until { StartSupport.frames(list.window.decorView); StartSupport.viewWithText(list.window.decorView, "退款")?.let { IntArray(2).also { at -> it.getLocationOnScreen(at) }[0] in 0 until list.window.decorView.width } == true } // the pager slides to the tab as the screen draws its frames
        // The list shows the amount as ¥ plus its integer part, for example ¥300 for 300.0.
        StartSupport.until { StartSupport.texts(list).contains("¥" + bought["amount"].asDouble.toInt()) }
        assertTrue(StartSupport.texts(list).toString(), StartSupport.texts(list).contains("¥" + bought["amount"].asDouble.toInt()))
        StartSupport.tap(list, "退款")
        StartSupport.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        StartSupport.settle(3)
        StartSupport.until { "refunded" == StartSupport.record(backend, "promotions", bought["id"].asInt)["status"].asString }
        assertEquals("refunded", StartSupport.record(backend, "promotions", bought["id"].asInt)["status"].asString)
        // After the refund the balance is back to its value before the purchase.
        assertEquals(balance, StartSupport.record(backend, "users", 3)["balance"].asDouble, 0.001)
    }
}
