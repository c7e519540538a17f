package com.zalnolix.android.auction

import com.zalnolix.android.JobTest
import android.app.Activity
import android.view.View
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.app
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.record
import com.zalnolix.android.StartSupport.route
import com.zalnolix.android.StartSupport.row
import com.zalnolix.android.StartSupport.signIn
import com.zalnolix.android.StartSupport.tap
import com.zalnolix.android.StartSupport.texts
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.zalnolix.android.ui.BaseActivity

/** Live broadcast and the appraisal service. */
@RunWith(RobolectricTestRunner::class)
class LiveAndAppraisalJobsTest : JobTest() {
    /** [views] are shown, each with a size, and none is drawn over another. */
    private fun apart(vararg views: View): Boolean {
        val boxes = views.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        return views.all { it.isShown && it.width > 0 && it.height > 0 } && boxes.indices.all { i -> (i + 1 until boxes.size).none { j -> android.graphics.Rect.intersects(boxes[i], boxes[j]) } }
    }

    @Test
    fun liveRoomChatAndBuy() {
        signIn("13800000002", "wang123456")
        // the home's live badge opens the current room (what GET live/streams/current returned)
        val room = WebService.livebcService.getCurrentLivebcRoom().blockingFirst().body()!!
        val live = route("/activity/live/delivery", "/fragment/live/delivery") { withSerializable("com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM", room) }
        StartSupport.until { texts(live).contains("奢品汇官方店") && texts(live).contains("1 人在观看") }
        assertTrue(texts(live).toString(), texts(live).contains("奢品汇官方店") && texts(live).contains("1 人在观看"))
        // the top bar (1 人在观看, 关闭), 载入中, the send bar and the cart each in its own place; no product is on yet, so no 购买
        val bar = listOf(R.id.livebc_number, R.id.activity_close_button, R.id.surface_status_view, R.id.auction_native_input_text, R.id.shopping_card_layout).map { live.findViewById<View>(it) }
        assertTrue(!live.findViewById<View>(R.id.livebc_simple_buy_btn_view).isShown)
        assertTrue(texts(live).toString(), StartSupport.until { apart(*bar.toTypedArray()) })
        // chat in the room; the server passes it to everyone in it
        StartSupport.tap(live.findViewById<View>(R.id.auction_native_input_text))
        StartSupport.settle(2)
        val edit = live.findViewById<android.widget.EditText>(R.id.auction_comment_edit)
        val send = live.findViewById<View>(R.id.auction_comment_send_text)
        // the comment box opens with its 发送 off the host's name
        assertTrue(StartSupport.until { apart(send, live.findViewById(R.id.seller_nickname)) })
        StartSupport.tap(send)
        StartSupport.settle(1)
        StartSupport.until { "请输入评论内容" == org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
        assertEquals("请输入评论内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        edit.setText("这个包有几个色")
        StartSupport.tap(send)
        StartSupport.settle(4)
        StartSupport.until { texts(live).any { it.contains("这个包有几个色") } }
        assertTrue(texts(live).toString(), texts(live).any { it.contains("这个包有几个色") })

        // the cart opens the room's products; a tap on one opens its page (GET live/spus/{id})
        tap(live.findViewById(R.id.shopping_card_layout))
        StartSupport.settle(4)
        tap(ShadowDialog.getLatestDialog()!!.window!!.decorView, "卡地亚 蓝气球 33mm 石英")
        StartSupport.settle(4)
        val detail = next()!!
        StartSupport.until { texts(detail).containsAll(listOf("¥ 26500", "卡地亚 蓝气球 33mm 石英")) }
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("¥ 26500", "卡地亚 蓝气球 33mm 石英")))
        // buy → pick the SKU → the order page for it → pay from the balance
        StartSupport.tap(detail.findViewById<View>(R.id.live_product_buy))
        StartSupport.settle(6)
        StartSupport.until { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.live_product_to_buy) != null }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        StartSupport.tap(dialog.findViewById<View>(R.id.live_product_to_buy))
        StartSupport.settle(6)
        val order = next()!!
        StartSupport.until { texts(order).any { it.contains("蓝气球") } }
        assertTrue(texts(order).toString(), texts(order).any { it.contains("蓝气球") })
        StartSupport.tap(order.findViewById<View>(R.id.pay_yue))
        StartSupport.settle(2)
        StartSupport.tap(order.findViewById<View>(R.id.order_right_operation_btn))
        fun bought() = StartSupport.data(backend)["orders"].asJsonArray.map { it.asJsonObject }.lastOrNull { it["product_id"].asInt == 105 && it["buyer_id"].asInt == 2 }
        StartSupport.until { "pending_ship" == bought()?.get("status")?.asString }
        assertEquals(ShadowToast.getTextOfLatestToast(), "pending_ship", bought()?.get("status")?.asString)
        assertEquals(30000.0 - bought()!!["final_price"].asDouble, record(backend, "users", 2)["balance"].asDouble, 0.001)
        // A link to the live product page of an item without sizes (a C2C one): its sheet's 规格 reads 标准, not "[]".
        val item = route("/activity/live/product", "/fragment/live/product/detail") {
            withSerializable("com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM_PRODUCT", com.zalnolix.android.data.LivebcProduct().apply { id = "102" })
        }
        StartSupport.tap(item.findViewById<View>(R.id.live_product_buy))
        val sheet = { ShadowDialog.getLatestDialog().takeIf { it !== dialog }?.window!!.decorView }
        StartSupport.until { "标准" in texts(sheet()) }
        assertTrue(texts(sheet()).toString(), "标准" in texts(sheet()))
    }

    @Test
    fun appraisalHomeListAndResult() {
        signIn("13800000002", "wang123456")
        // the 闲置 page's 鉴定 icon opens the home; it shows how many of my appraisals have unread news
        val home = appraisalHome()
        StartSupport.settle(4)
        StartSupport.until { View.VISIBLE == home.findViewById<View>(R.id.appraisals_unread_message).visibility }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.appraisals_unread_message).visibility)
        StartSupport.until { "1" == home.findViewById<android.widget.TextView>(R.id.appraisals_unread_message).text.toString() }
        assertEquals("1", home.findViewById<android.widget.TextView>(R.id.appraisals_unread_message).text.toString())
        // my appraisals
        StartSupport.tap(home.findViewById<View>(R.id.my_zalnolix_appraisals))
        val list = next()!!
        StartSupport.until { texts(list).containsAll(listOf("日志型 36mm", "Kelly 28")) }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("日志型 36mm", "Kelly 28")))
        // the result and the appraiser's comment
        StartSupport.tap(row(list.window.decorView, "日志型 36mm"))
        val detail = next()!!
        StartSupport.until { texts(detail).contains("鉴定为真") && texts(detail).any { it.contains("经鉴定为正品") } }
        assertTrue(texts(detail).toString(), texts(detail).contains("鉴定为真") && texts(detail).any { it.contains("经鉴定为正品") })
    }

    @Test
    fun appraisalPayAndCancel() {
        signIn("13800000001", "lin123456")
        // the payment page the publish form opens for a new appraisal (CF 中号, bags: ¥199)
        val ap = WebService.appraisalsService.queryAppraisals("2").blockingFirst().body()!!
        val cost = WebService.appraisalsService.queryAppraisalsCost(ap.type).blockingFirst().body()!!
        val pay = route("/activity/dialog", "/user/appraisals/payment/page") {
            withSerializable("AppraisalsCost", cost)
            withSerializable("com.zalnolix.android.app.IntentExtra.APPRAISALS", ap)
        }
        StartSupport.until { texts(pay).contains("199.00") }
        assertTrue(texts(pay).toString(), texts(pay).contains("199.00"))
        StartSupport.tap(pay.findViewById<View>(R.id.pay_yue))
        StartSupport.settle(1)
        tap(pay, "去支付")
        StartSupport.until { "waiting" == record(backend, "appraisals", 2)["status"].asString }
        assertEquals("waiting", record(backend, "appraisals", 2)["status"].asString)
        assertEquals(52000.0 - 199, record(backend, "users", 1)["balance"].asDouble, 0.001)
        // the detail opens once, waiting for the appraiser; it is opened in the step that closes the payment page
        StartSupport.until { pay.isFinishing }
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.getStringExtra(StartSupport.FRAGMENT_ROUTER) == "/fragment/appraisal/detail" }.toList()
        assertEquals(1, opened.size)
        val detail = StartSupport.start(opened[0])
        StartSupport.until { texts(detail).contains("等待鉴定") }
        assertTrue(texts(detail).toString(), texts(detail).contains("等待鉴定"))
        // cancel it from the toolbar; the fee comes back
        StartSupport.tap((detail as BaseActivity).getRightText()!!)
        StartSupport.settle(1)
        StartSupport.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok))
        StartSupport.settle(4)
        StartSupport.until { "cancel" == record(backend, "appraisals", 2)["status"].asString }
        assertEquals("cancel", record(backend, "appraisals", 2)["status"].asString)
        assertEquals(52000.0, record(backend, "users", 1)["balance"].asDouble, 0.001)
    }

    @Test
    fun appraisalAddPhotosAsked() {
        signIn("13800000002", "wang123456")
        // the appraiser asked for more photos of Kelly 28: its detail (home → my appraisals) offers adding them
        val home = appraisalHome()
        StartSupport.tap(home.findViewById<View>(R.id.my_zalnolix_appraisals))
        val list = next()!!
        StartSupport.tap(row(list.window.decorView, "Kelly 28"))
        val detail = next()!!
        StartSupport.until { texts(detail).contains("待补图") && texts(detail).any { it.contains("请补充五金刻印照片") } }
        assertTrue(texts(detail).toString(), texts(detail).contains("待补图") && texts(detail).any { it.contains("请补充五金刻印照片") })
        StartSupport.until { detail.findViewById<View>(R.id.appraisals_add_image_layout).isShown }
        assertTrue(detail.findViewById<View>(R.id.appraisals_add_image_layout).isShown)
        StartSupport.tap(detail.findViewById<View>(R.id.appraisals_add_image))
        StartSupport.settle(2)
        val add = next()!!
        StartSupport.tap(add.findViewById<View>(R.id.appraisals_add_image_btn))
        StartSupport.until { "请至少上传1～9张图片" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请至少上传1～9张图片", ShadowToast.getTextOfLatestToast())
        StartSupport.settle(1)
        // the add cell opens the album; the picked photo uploads and is sent to the appraiser
        pickPhotos(add, firstCell(add), 1)
        StartSupport.tap(add.findViewById<View>(R.id.appraisals_add_image_btn))
        StartSupport.settle(6)
        StartSupport.until { record(backend, "appraisals", 3).let { ap3 -> "waiting" == ap3["status"].asString && 2 == ap3["comments"].asJsonArray.size() } }
        val ap3 = record(backend, "appraisals", 3)
        assertEquals("waiting", ap3["status"].asString)
        assertEquals(2, ap3["comments"].asJsonArray.size())
        // the added photo keeps its uploaded key
        val added = ap3["comments"].asJsonArray[1].asJsonObject["images"].asJsonArray[0].asJsonObject
        assertTrue(added.toString(), added["origin_url"].asString.contains("/files/"))
    }

    /** The appraisal home, as the 闲置 page's 鉴定 icon opens it. */
    private fun appraisalHome(): Activity {
        com.zalnolix.android.shop.ShopScreens.idleIcon(1, 1)
        return next()!!
    }

    /** The first cell of the first list on the screen. */
    private fun firstCell(a: Activity): View =
        (StartSupport.find(a.window.decorView) { it is androidx.recyclerview.widget.RecyclerView } as android.view.ViewGroup).getChildAt(0)

    /** Taps [cell], answers the album the app opens with [count] photo files, and waits for their upload. */
    private fun pickPhotos(a: Activity, cell: View, count: Int) {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        StartSupport.tap(cell)
        StartSupport.settle(1)
        val album = shadowOf(a).nextStartedActivityForResult ?: throw AssertionError("no album; toast: ${ShadowToast.getTextOfLatestToast()}")
        val photos = ArrayList((1..count).map { java.io.File.createTempFile("appraisal", ".jpg").apply { writeBytes(ByteArray(2048) { i -> i.toByte() }) }.path })
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, android.content.Intent().putStringArrayListExtra("SelectPhotonFiles", photos))
        repeat(10) { Thread.sleep(200); StartSupport.settle(1) }
    }

    @Test
    fun appraisalPublishChecks() {
        signIn("13800000001", "lin123456")
        // start from the home: brand first, then the form
        val home = appraisalHome()
        StartSupport.tap(home.findViewById<View>(R.id.to_appraisals_btn))
        val brands = next()!!
        StartSupport.until { texts(brands).containsAll(listOf("CHANEL", "HERMES")) }
        assertTrue(texts(brands).toString(), texts(brands).containsAll(listOf("CHANEL", "HERMES")))
        // swiped up as a finger does, ROLEX follows; swiped back, CHANEL is picked
        val brandRows = StartSupport.find(brands.window.decorView) { it is androidx.recyclerview.widget.RecyclerView && it.isShown } as androidx.recyclerview.widget.RecyclerView
        StartSupport.until { texts(brands).contains("ROLEX") || run { brandRows.scrollBy(0, brandRows.height / 3); false } }
        assertTrue(texts(brands).toString(), texts(brands).contains("ROLEX"))
        StartSupport.until { texts(brands).contains("CHANEL") || run { brandRows.scrollBy(0, -brandRows.height / 3); false } }
        StartSupport.tap(row(brands.window.decorView, "CHANEL"))
        val publish = next()!!
        val submit = publish.findViewById<View>(R.id.publish_appraisals_btn)
        tap(publish, "提交鉴定单")
        StartSupport.until { "请填写商品名称" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请填写商品名称", ShadowToast.getTextOfLatestToast())
        publish.findViewById<android.widget.EditText>(R.id.appraisals_publish_product_name).setText("CF 中号")
        StartSupport.settle(1)
        StartSupport.tap(submit)
        StartSupport.until { "请选择分类" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast())
        tap(publish.window.decorView, "箱包")
        StartSupport.settle(1)
        StartSupport.tap(submit)
        StartSupport.until { "请选择图片" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())

        // three photos picked in the album come back to the form and are uploaded
        pickPhotos(publish, row(publish.window.decorView, "整体正面"), 3)
        StartSupport.tap(submit)
        StartSupport.settle(6)
        StartSupport.until { record(backend, "appraisals", 4).let { created -> listOf("1", "CHANEL", "CF 中号", "pending_pay") == listOf("user_id", "brand_name", "product_name", "status").map { created[it].asString } && 3 == created["images"].asJsonArray.size() } }
        val created = record(backend, "appraisals", 4)
        assertEquals(listOf("1", "CHANEL", "CF 中号", "pending_pay"), listOf("user_id", "brand_name", "product_name", "status").map { created[it].asString })
        assertEquals(3, created["images"].asJsonArray.size())
        // its payment page follows, with the fee of the category
        val pay = next()!!
        StartSupport.until { texts(pay).any { it.endsWith(".00") } }
        assertTrue(texts(pay).toString(), texts(pay).any { it.endsWith(".00") })
    }

    @Test
    fun appraisalBalanceTooLow() {
        // 赵女士 has ¥100, the bag appraisal costs ¥199: the balance can't be chosen
        signIn("13800000005", "zhao123456")
        val cost = WebService.appraisalsService.queryAppraisalsCost("bags").blockingFirst().body()!!
        val ap = com.zalnolix.android.http.GsonManager.gson.fromJson("{\"id\":\"2\",\"type\":\"bags\"}", com.zalnolix.android.data.Appraisals::class.java)
        val pay = route("/activity/dialog", "/user/appraisals/payment/page") {
            withSerializable("AppraisalsCost", cost)
            withSerializable("com.zalnolix.android.app.IntentExtra.APPRAISALS", ap)
        }
        StartSupport.tap(pay.findViewById<View>(R.id.pay_yue))
        StartSupport.until { "余额不足" == ShadowToast.getTextOfLatestToast() }
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        StartSupport.until { pay.findViewById<View>(R.id.pay_yue_radio)?.isSelected != true }
        assertTrue(pay.findViewById<View>(R.id.pay_yue_radio)?.isSelected != true)
    }
}
