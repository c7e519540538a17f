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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Selling (jobs SP1-SP7, SP12, SP14-SP16): publish, edit, price drops, take down, pin, offers, 提报, deposit, credit, tasks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SellingTest : JobTest() {
    @Test
    fun publishListing() {
        StartSupport.signIn("13800000001", "lin123456")
        WhaleRouter.build("/activity/publish/entry").withString(FR, "/fragment/publish/entry").navigate(app)
        val entry = next()!!
        entry.view<View>("iv_publish_product").performClick()
        StartSupport.settle(6)
        val notice = next(entry)!!
        notice.view<android.widget.CheckBox>("register_protocol_agree").performClick()
        notice.view<View>("start_publish").performClick()
        val brands = next(notice)!!
        tap(brands, "CHANEL")
        val page = next(brands)!!
        assertEquals("CHANEL", page.view<android.widget.TextView>("publish_brand").text.toString())
        // a photo from the album: the picker hands back the file chosen
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val images = page.view<RecyclerView>("publish_product_image")
        images.getChildAt(0).performClick()
        val album = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("SelectPhotonFiles", arrayListOf(PhoneAlbum.picture("bag.jpg", Color.GRAY).path)))
        StartSupport.settle(10)
        tap(page, "珠宝首饰")
        tap(page, "戒指")
        tap(page, "12号")
        val des = page.view<EditText>("publish_des")
        des.requestFocus()
        des.append("香奈儿 Coco Crush 戒指\n九成新，附证书")
        page.view<EditText>("publish_product_price").setText("3800")
        page.view<View>("publish_product_btn").performClick()
        StartSupport.settle(8)
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        val data = backend.dump()
        assertTrue(data, data.contains("香奈儿 Coco Crush 戒指"))
        // my listings (商品管理 → 在售) shows it
        val mine = openMyListings()
        val shown = StartSupport.texts(mine.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("香奈儿 Coco Crush 戒指") })
    }

    private fun openMyListings(): Activity {
        WhaleRouter.build("/activity/user/product/manager").withString("title", "商品管理")
            .withString(FR, "/fragment/user/product/manager").navigate(app)
        return next()!!
    }

    private fun product(id: Int) = record(backend, "products", id)

    @Test
    fun editDropPriceAndTakeDown() {
        StartSupport.signIn("13800000001", "lin123456")
        // SP2: my listings → the coat → 编辑 → new price → publish
        val mine = openMyListings()
        tap(mine, "香奈儿 粗花呢外套 米白色")
        val detail = next(mine)!!
        tap(detail, "编辑")
        val edit = next(detail)!!
        val price = edit.view<EditText>("publish_product_price")
        assertEquals("19800", price.text.toString())
        price.setText("17800")
        edit.view<View>("publish_product_btn").performClick()
        StartSupport.settle(6)
        assertTrue(edit.isFinishing)
        assertEquals(17800.0, product(110).get("price").asDouble, 0.0)
        assertEquals(listOf("S"), product(110).getAsJsonArray("size").map { it.asString })

        // SP4: the bag one user favoured → 降价: above the price is refused, then 6800 and tell the favouriters
        tap(mine, "路易威登 Neverfull 中号 老花")
        val bag = next(mine)!!
        bag.view<View>("product_middle_btn_view").performClick() // the 降价 button
        StartSupport.settle(2)
        val drop = next(bag)!!
        val to = drop.view<EditText>("product_drop_to_price")
        to.setText("9000")
        drop.view<View>("product_drop_price_confirm").performClick()
        assertEquals("降价不能高于现价", ShadowToast.getTextOfLatestToast())
        to.setText("6800")
        drop.view<View>("product_drop_price_confirm").performClick()
        StartSupport.settle(4)
        drop.view<View>("product_is_notify_user").performClick() // 通知收藏的用户
        StartSupport.settle(4)
        assertTrue(drop.isFinishing)
        assertEquals(6800.0, product(102).get("price").asDouble, 0.0)
        val notices = data(backend).getAsJsonArray("notices").map { it.asJsonObject }
        assertTrue(notices.toString(), notices.any { it.get("user_id").asInt == 4 && it.get("type").asString == "price_drop" })
        assertTrue(notices.toString(), notices.any { it.get("user_id").asInt == 4 && it.get("type").asString == "sale" })

        // SP3: 下架, then 上架, then 删除 (confirmed) from the owner's menu
        tap(bag, "下架")
        tap(shadowOf(app).latestPopupWindow.contentView, "下架")
        StartSupport.settle(4)
        assertEquals(false, product(102).get("available").asBoolean)
        tap(bag, "上架")
        tap(shadowOf(app).latestPopupWindow.contentView, "上架")
        StartSupport.settle(4)
        assertEquals(true, product(102).get("available").asBoolean)
        tap(bag, "下架")
        tap(shadowOf(app).latestPopupWindow.contentView, "删除")
        tap(dialog()!!.window!!.decorView, "确认")
        StartSupport.settle(4)
        assertEquals(true, product(102).get("is_delete").asBoolean)
        assertTrue(bag.isFinishing)
    }

    @Test
    fun pinListingAndSeeCredit() {
        val me = StartSupport.signIn("13800000001", "lin123456")!!
        // SP7: long-press a listing in my listings → 置顶
        val mine = openMyListings()
        StartSupport.settle(1)
        var row: View? = viewWithText(mine.window.decorView, "古驰 Marmont 斜挎小包 粉色")
        while (row != null && !row.isLongClickable) row = row.parent as? View
        row!!.performLongClick()
        tap(mine, "置顶")
        StartSupport.settle(3)
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast())
        assertEquals(true, product(103).get("toped").asBoolean)

        // SP15: my credit (from 我的交易) → its history
        WhaleRouter.build("/user/credits").withString("title", "edge信用").withString(FR, "/user/credits/")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", me).navigate(app)
        val credit = next()!!
        val level = com.zalnolix.android.app.utils.CreditLevelUtils.creditLevel(me.credit ?: 0)
        assertTrue(StartSupport.texts(credit.window.decorView).toString(), StartSupport.texts(credit.window.decorView).contains(level))
        credit.view<View>("credit_history_view").performClick()
        val history = next(credit)!!
        val lines = StartSupport.texts(history.window.decorView)
        assertTrue(lines.toString(), lines.containsAll(listOf("交易加分", "新增交易满￥16800", "+10", "仲裁减分", "扣分原因：超时发货", "-5")))
    }

    @Test
    fun payDepositFromBalance() {
        StartSupport.signIn("13800000001", "lin123456")
        // SP14: the seller deposit the web page asks for, paid from the balance (余额)
        WhaleRouter.build("/activity/common/deposit").withString(FR, "/fragment/common/deposit")
            .withSerializable("com.zalnolix.android.app.IntentExtra.DEPOSIT", com.zalnolix.android.data.Deposit("1")).navigate(app)
        val page = next()!!
        page.view<View>("pay_yue").performClick() // 余额支付
        StartSupport.settle(1)
        page.view<View>("deposit_pay_money").performClick()
        StartSupport.settle(4)
        assertEquals("保证金支付成功", ShadowToast.getTextOfLatestToast())
        val db = data(backend)
        assertEquals("paid", db.getAsJsonArray("deposits")[0].asJsonObject.get("status").asString)
        assertEquals(51500.0, db.getAsJsonArray("users")[0].asJsonObject.get("balance").asDouble, 0.001)
    }

    @Test
    fun publishRules() {
        // signed out, 发布 → 出售 asks to sign in first
        WhaleRouter.build("/activity/publish/entry").withString(FR, "/fragment/publish/entry").navigate(app)
        val entry = next()!!
        entry.view<View>("iv_publish_product").performClick()
        StartSupport.settle(2)
        assertEquals(com.zalnolix.android.app.user.LoginActivity::class.java.name, shadowOf(entry).nextStartedActivity.component!!.className)

        // signed in: the checks the publish button makes, in order
        StartSupport.signIn("13800000001", "lin123456")
        WhaleRouter.build("/publish").withString("title", "发布商品").withString(FR, "/fragment/publish/product")
            .withSerializable("Brand", com.zalnolix.android.data.Brand("1", "CHANEL", "香奈儿")).navigate(app)
        val page = next()!!
        fun publish(): String? {
            tap(page.view<View>("publish_product_btn")) // the button takes one tap a second (wall clock)
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("商品描述不能为空或全为空格", publish())
        page.view<EditText>("publish_des").append("x".repeat(401))
        assertEquals("商品描述不能超过400个字", publish())
        page.view<EditText>("publish_des").text.let { it.replace("#CHANEL  ".length, it.length, "香奈儿 耳钉") } // keeps the brand tag
        assertEquals("请选择图片", publish())
    }

    @Test
    fun enterListingsInPlatformActivity() {
        StartSupport.signIn("13800000001", "lin123456")
        // SP12: 五月大促 (as the activity list hands it on) → 提报 → pick a listing → 确认
        val activity = com.zalnolix.android.http.GsonManager.getGson().fromJson("{\"name\":\"may_sale\",\"title\":\"五月大促\",\"enabled\":true,\"applicable\":true}",
            com.zalnolix.android.data.ReportSystem::class.java)
        WhaleRouter.build("/activity/reporting/system/add/product").withString(FR, "/fragment/reporting/system/add/product")
            .withString("FromPageRouter", "/fragment/reporting/system/list").withSerializable("com.zalnolix.android.app.ReportSystem", activity)
            .withBoolean("Current", true).navigate(app)
        val add = next()!!
        val commit = add.view<View>("reporting_system_product_add_commit")
        commit.performClick()
        assertEquals("请至少选择一件商品", ShadowToast.getTextOfLatestToast())
        tap(add, "古驰 Marmont 斜挎小包 粉色")
        commit.performClick()
        StartSupport.settle(3)
        assertEquals("提报添加商品成功", ShadowToast.getTextOfLatestToast())
        val apps = data(backend).getAsJsonArray("activity_applications").map { it.asJsonObject }
        assertTrue(apps.toString(), apps.any { it.get("activity").asString == "may_sale" && it.get("product_id").asInt == 103 })
    }

    @Test
    fun offerDiscountToFavouriters() {
        StartSupport.signIn("13800000001", "lin123456")
        // SP6: the system-message card "有人收藏了你的商品" → 立即查看 hands on its message
        val message = com.zalnolix.android.http.GsonManager.getGson().fromJson(
            "{\"type\":\"seller_system\",\"product\":{\"id\":\"101\",\"title\":\"香奈儿 CF 中号 黑色羊皮金扣\",\"price\":42800},\"user\":{\"id\":\"4\"}}",
            com.zalnolix.android.data.HSCustomIMMessage::class.java)
        WhaleRouter.build("/activity/dialog").withString(FR, "/fragment/systemMessage/seller/offer")
            .withSerializable("com.zalnolix.android.app.IntentExtra.HSCustomIMMessage", message).navigate(app)
        val offer = next()!!
        val alert = offer.view<android.widget.TextView>("system_msg_price_alter")
        offer.view<View>("system_msg_seller_offer_confirm").performClick()
        assertEquals("请输入降价金额", alert.text.toString())
        offer.view<EditText>("system_msg_input_price").setText("50000")
        offer.view<View>("system_msg_seller_offer_confirm").performClick()
        assertEquals("降价不能高于现价", alert.text.toString())
        offer.view<EditText>("system_msg_input_price").setText("30000")
        offer.view<View>("system_msg_seller_offer_confirm").performClick()
        StartSupport.settle(3)
        assertTrue(offer.isFinishing)
        val offers = data(backend).getAsJsonArray("offers").map { it.asJsonObject }
        assertTrue(offers.toString(), listOf(2, 4).all { b -> offers.any { it.get("product_id").asInt == 101 && it.get("buyer_id").asInt == b && it.get("price").asDouble == 30000.0 } })
    }

    @Test
    fun oneClickDropPrice() {
        StartSupport.signIn("13800000001", "lin123456")
        // SP5: the favourite report's 一键降价 hands on the favourited listings → 20% → 确认
        val listed = com.zalnolix.android.http.GsonManager.getGson().fromJson(
            "{\"data\":[{\"id\":\"1\",\"created_at\":\"\",\"product\":{\"id\":\"101\",\"price\":42800}}]}",
            com.zalnolix.android.data.FavouriteProductServiceData::class.java)
        WhaleRouter.build("/activity/dialog").withString(FR, "/fragment/product/one/click/drop/price")
            .withSerializable("productList", listed).navigate(app)
        val drop = next()!!
        drop.view<View>("one_click_plus").performClick()
        StartSupport.settle(1)
        assertEquals("20%", drop.view<EditText>("one_click_percent").text.toString())
        drop.view<View>("one_click_confirm").performClick()
        StartSupport.settle(4)
        assertEquals("一键降价成功", ShadowToast.getTextOfLatestToast())
        assertEquals(34240.0, product(101).get("price").asDouble, 0.0)
        val notices = data(backend).getAsJsonArray("notices").map { it.asJsonObject }
        assertTrue(notices.toString(), listOf(2, 4).all { u -> notices.any { it.get("user_id").asInt == u && it.get("type").asString == "sale" } })
    }

    @Test
    fun checkInFromTaskList() {
        StartSupport.signIn("13800000002", "wang123456")
        WhaleRouter.build("/activity/task").withString(FR, "/fragment/task/main").navigate(app)
        val tasks = next()!!
        val shown = StartSupport.texts(tasks.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("每日签到", "完成第一笔订单")))
        tasks.view<View>("task_jump_btn").performClick() // the check-in task's button
        StartSupport.settle(4)
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.dump().contains("\"comment\":\"每日签到\""))
    }

    /** SP12: 我的 → 我的交易 → 活动提报 opens on 当前活动 while the platform runs an activity. */
    @Test
    fun activityEntryOpensOnCurrentActivities() {
        StartSupport.signIn("13800000001", "lin123456")
        val mine = StartSupport.homeOn("/fragment/mine/main")
        tap(mine.view<View>("mine_my_trade"))
        val trade = next(mine)!!
        StartSupport.until { StartSupport.texts(trade.window.decorView).any { it.contains("52000") } } // the page has loaded
        tap(trade.view<View>("my_trade_activity_layout"))
        val report = next(trade)!!
        assertEquals(0, report.view<androidx.viewpager.widget.ViewPager>("reporting_system_viewpager").currentItem)
    }
}
