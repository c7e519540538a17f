package com.zalnolix.android.order

import com.zalnolix.android.JobTest
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.FRAGMENT_ROUTER as ROUTER
import com.zalnolix.android.StartSupport.app
import com.zalnolix.android.StartSupport.settle
import com.zalnolix.android.StartSupport.texts
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.order.fragment.ProductNewOrderListFragment
import com.zalnolix.android.app.order.fragment.ProductOrderListFragment
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.Product
import com.zalnolix.android.social.ChatScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Orders and payment through the order screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest : JobTest() {
    /** Closes the pages: the app's page list and event bus outlive a test (the router starts animated pages from the top one). */
    @After
    fun closePages() {
        pages.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        com.zalnolix.android.ActivityManager.clear()
    }

    /** The pages opened, the one on top last; a page under another is paused and stopped, as on a phone. */
    private val pages = ArrayList<ActivityController<out Activity>>()

    /** Starts the activity the app asked for last (from the app or from [from]) and lets it load. */
    @Suppress("UNCHECKED_CAST")
    private fun next(from: Activity? = null): Activity {
        val intent = StartSupport.started()!!
        pages.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        pages.add(c)
        settle(20)
        return c.get()
    }

    /** Returns to the page under the finished ones on top. */
    private fun back(): Activity {
        while (pages.last().get().isFinishing) pages.removeAt(pages.size - 1).pause().stop().destroy()
        val c = pages.last().restart().resume()
        settle(10)
        return c.get()
    }

    private fun click(a: Activity, id: Int) {
        StartSupport.tap(a.findViewById<View>(id))
        settle(10)
    }

    /** Taps OK on the dialog on top. */
    private fun ok() {
        StartSupport.until { (ShadowDialog.getLatestDialog() as Dialog?)?.isShowing == true }
        val d = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(d.isShowing)
        settle(12)
        StartSupport.tap(d.findViewById<View>(R.id.dialog_ok))
        settle(10)
    }

    private fun data(): JsonObject = StartSupport.data(backend)

    private fun order(productId: Int, buyer: Int): JsonObject =
        data().getAsJsonArray("orders").map { it.asJsonObject }.last { it["product_id"].asInt == productId && it["buyer_id"].asInt == buyer }

    private fun balance(user: Int): Double =
        data().getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asInt == user }["balance"].asDouble

    /** The confirm-order page for a product, opened as the product page opens it. */
    private fun orderPage(productId: Int): Activity {
        val product = WebService.aPIService.getProductDetail(productId.toString()).blockingFirst().body()!!
        WhaleRouter.build("/activity/order").withString(ROUTER, "/fragment/order/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product).navigate(app)
        return next()
    }

    /** The order detail page for an order id, as a trade notice or a link opens it. */
    private fun detailPage(id: String): Activity {
        WhaleRouter.build("/activity/order").withString(ROUTER, "/fragment/order/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", Order(id)).navigate(app)
        return next()
    }

    /** The confirm-order page for a C2C item, reached as a buyer reaches it: its page's 询问购买, the chat's 立即购买, 确定. */
    private fun buyPage(productId: Int): Activity {
        WhaleRouter.build("/activity/product").withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(productId)).navigate(app)
        val chat = next(next().also { StartSupport.tap(it, "询问购买") })
        StartSupport.until { texts(chat).contains("立即购买") }
        StartSupport.tap(chat, "立即购买")
        StartSupport.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        return next(chat)
    }

    /** The new order system's detail page for an order id, as a trade notice or a link opens it. */
    private fun newDetailPage(id: String): Activity {
        WhaleRouter.build("/activity/order").withString(ROUTER, "/fragment/new/order/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.ORDER", NewOrder(id, id)).navigate(app)
        return next()
    }

    /** My latest bought (0) or sold (1) orders, as Mine opens them. */
    private fun listPage(type: Int): Activity {
        WhaleRouter.build("/activity/order").withInt("OrderListType", type)
            .withString(ROUTER, if (type == 0) "/fragment/order/new/bought" else "/fragment/order/new/sold").navigate(app)
        return next()
    }

    /** The bought list's 历史订单 tab (the first order system's list, where appraisals are confirmed), as a user taps it. */
    private fun historyList(): View {
        val a = listPage(0).also { StartSupport.tap(it, "历史订单") }
        val list = StartSupport.frags(a).first { it is ProductOrderListFragment }.requireView()
        StartSupport.slidIn { list }
        return list
    }

    /** Taps [word] in the row of [list] that shows [rowText], the list laid out as the screen has it and swiped to that row. */
    private fun tapInRow(list: View, rowText: String, word: String) {
        val rv = StartSupport.find(list) { it is RecyclerView } as RecyclerView
        rv.requestLayout() // back to the screen's size after row()'s tall layout
        settle(2)
        var hit: View? = null
        StartSupport.until { StartSupport.find(rv) { it is TextView && it.text.contains(rowText) }.also { hit = it } != null || run { rv.scrollBy(0, rv.height / 2); false } }
        StartSupport.tap(generateSequence(hit!!) { it.parent as? View }.first { it.parent === rv }, word)
    }

    private fun row(root: View, text: String): View {
        val list = StartSupport.find(root) { it is RecyclerView } as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.top + 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { it.contains(text) } }
    }

    /** The view [id] of [a] is shown with a size within the window (a button of the bar the page keeps at its bottom). */
    private fun inView(a: Activity, id: Int): Boolean = a.findViewById<View>(id).let { v ->
        v.isShown && v.width > 0 && v.height > 0 && IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height <= a.window.decorView.height
    }

    private fun switchTo(phone: String, password: String) {
        assertEquals(phone, StartSupport.switchTo(phone, password).mobile)
    }

    @Test
    fun buyPayWithBalanceShipAndConfirmReceipt() {
        // 王先生 orders 林小姐's bag from its chat with his default address and pays with his balance.
        switchTo("13800000002", "wang123456")
        val before = balance(2)
        val page = buyPage(102)
        assertTrue(texts(page.window.decorView).toString(), texts(page.window.decorView).any { it.contains("Neverfull") })
        click(page, R.id.pay_yue)
        assertTrue(texts(page).toString(), texts(page).none { it in listOf("Operation", "Operate", "Pay") })
        StartSupport.tap(page, "提交订单")
        StartSupport.until { order(102, 2)["status"].asString == "pending_ship" }
        val o = order(102, 2)
        StartSupport.until { "pending_ship" == o["status"].asString }
        assertEquals(ShadowToast.getTextOfLatestToast(), "pending_ship", o["status"].asString)
        StartSupport.until { "point" == o.getAsJsonObject("payment")["pay_method"].asString }
        assertEquals("point", o.getAsJsonObject("payment")["pay_method"].asString)
        assertEquals(before - o["final_price"].asDouble, balance(2), 0.001) // less the coupon the page takes by itself
        val id = o["id"].asString

        // the order is in his bought orders as waiting for shipping.
        val bought = listPage(0)
        StartSupport.until { texts(bought.window.decorView).let { boughtTexts -> boughtTexts.any { it.contains("Neverfull") } && boughtTexts.contains("待发货") } }
        val boughtTexts = texts(bought.window.decorView)
        assertTrue(boughtTexts.toString(), boughtTexts.any { it.contains("Neverfull") } && boughtTexts.contains("待发货"))
        // 历史订单 shows what he paid (the price less the coupon).
        val paid = o["final_price"].asInt.toString()
        val history = historyList()
        assertTrue(StartSupport.until { runCatching { "¥$paid" in texts(row(history, "Neverfull")) }.getOrDefault(false) })

        // the seller finds it in her sold orders and ships it with a tracking number.
        switchTo("13800000001", "lin123456")
        val sold = listPage(1)
        StartSupport.tap(StartSupport.row(sold.window.decorView, "Neverfull").findViewById<View>(R.id.product_order_right_operation))
        settle(10)
        val deliver = next()
        deliver.findViewById<EditText>(R.id.deliver_product_logistic_no).setText("SF1234509876")
        click(deliver, R.id.deliver_btn)
        StartSupport.until { "pending_receive" == order(102, 2)["status"].asString }
        val shipped = order(102, 2)
        assertEquals(ShadowToast.getTextOfLatestToast(), "pending_receive", shipped["status"].asString)
        StartSupport.until { "SF1234509876" == shipped.getAsJsonObject("delivery").getAsJsonObject("forward")["carrier_num"].asString }
        assertEquals("SF1234509876", shipped.getAsJsonObject("delivery").getAsJsonObject("forward")["carrier_num"].asString)
        // 联系买家 on her order page opens her chat with him, where she sends him a photo.
        val chat = next(detailPage(id).also { StartSupport.tap(it, "联系买家") })
        assertTrue(StartSupport.until { ChatScreens.ready(chat) && "王先生" in texts(chat) })
        ChatScreens.sendPhoto(chat)
        assertTrue(StartSupport.until { ChatScreens.shows(chat, R.id.chat_mine_image) })

        // the buyer opens the order from its id, sees it shipped and confirms receipt.
        switchTo("13800000002", "wang123456")
        val total = detailPage(id)
        assertTrue(texts(total).toString(), StartSupport.until { paid in texts(total) })
        val mine = newDetailPage(id)
        assertTrue(texts(mine.window.decorView).toString(), StartSupport.until { texts(mine.window.decorView).any { it.contains("待收货") || it.contains("已发货") } })
        assertTrue(StartSupport.until { inView(mine, R.id.order_right_operation_btn) && "确认收货" == mine.findViewById<TextView>(R.id.order_right_operation_btn).text.toString() })
        click(mine, R.id.order_right_operation_btn)
        ok()
        StartSupport.until { "done_received" == order(102, 2)["status"].asString }
        assertEquals(ShadowToast.getTextOfLatestToast(), "done_received", order(102, 2)["status"].asString)
        // Her photo is in his chat.
        val his = ChatScreens.chatOnMessageTab(ChatScreens.homeOnMessageTab(), "[图片]")
        assertTrue(StartSupport.until { ChatScreens.shows(his, R.id.chat_other_image) })
    }

    @Test
    fun payCancelledThenCancelOrderAndRefundPaidOrder() {
        // with Ping++: the payment stand-in answers "cancel", so the order waits unpaid.
        switchTo("13800000002", "wang123456")
        val page = buyPage(108)
        assertTrue(StartSupport.until { inView(page, R.id.order_right_operation_btn) })
        click(page, R.id.order_right_operation_btn)
        next()
        StartSupport.until { "支付取消" == ShadowToast.getTextOfLatestToast() }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        back()
        StartSupport.until { "pending_pay" == order(108, 2)["status"].asString }
        assertEquals("pending_pay", order(108, 2)["status"].asString)

        // the buyer cancels the unpaid order; a reason must be chosen first.
        click(page, R.id.order_left_operation_btn)
        val cancel = next()
        click(cancel, R.id.cancel_order_btn)
        StartSupport.until { "请选择取消原因" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast())
        StartSupport.tapRow(cancel.window.decorView, "拍错")
        click(cancel, R.id.cancel_order_btn)
        back()
        StartSupport.until { "closed_not_paid" == order(108, 2)["status"].asString }
        assertEquals("closed_not_paid", order(108, 2)["status"].asString)
        StartSupport.until { 1 == data().getAsJsonArray("products").map { it.asJsonObject }.first { it["id"].asInt == 108 }["stock"].asInt }
        assertEquals(1, data().getAsJsonArray("products").map { it.asJsonObject }.first { it["id"].asInt == 108 }["stock"].asInt)

        // a paid order: remind the seller, then ask for the refund, which the seller accepts.
        val before = balance(2)
        val paid = buyPage(109)
        click(paid, R.id.pay_yue)
        click(paid, R.id.order_right_operation_btn)
        // The new order page takes the best coupon of his by itself.
        StartSupport.until { balance(2) < before }
        assertEquals(before - order(109, 2)["final_price"].asDouble, balance(2), 0.001)
        // The new order page's reminder is its toast (OrderListButtonOperationHelper asks nothing of the server).
        assertTrue(StartSupport.until { inView(paid, R.id.order_right_operation_btn) })
        click(paid, R.id.order_right_operation_btn)
        StartSupport.until { "已提醒" == ShadowToast.getTextOfLatestToast() }
        assertEquals("已提醒", ShadowToast.getTextOfLatestToast())
        // Before shipping, the refund is asked from the order's 取消订单 page with a reason.
        StartSupport.until { texts(paid).contains("取消订单") }
        assertTrue(texts(paid).toString(), texts(paid).contains("取消订单"))
        click(paid, R.id.order_left_operation_btn)
        val ask = next()
        StartSupport.tapRow(ask.window.decorView, "拍错")
        click(ask, R.id.cancel_order_btn)
        val id = order(109, 2)["id"].asString
        StartSupport.until { "pending_accept" == order(109, 2).getAsJsonObject("dispute")["status"].asString }
        assertEquals("pending_accept", order(109, 2).getAsJsonObject("dispute")["status"].asString)
        switchTo("13800000004", "chen123456")
        val seller = newDetailPage(id)
        StartSupport.until { texts(seller).contains("接受申请") }
        assertTrue(texts(seller).toString(), texts(seller).contains("接受申请"))
        assertTrue(inView(seller, R.id.order_right_operation_btn))
        assertTrue(texts(seller).toString(), "立即支付" !in texts(seller)) // nothing on the order page handles one
        click(seller, R.id.order_right_operation_btn)
        StartSupport.until { order(109, 2)["status"].asString == "settled_refunded" }
        assertEquals("settled_refunded", order(109, 2)["status"].asString)
        assertEquals(before, balance(2), 0.001)
    }

    @Test
    fun trackLogisticsReadAndWriteReviews() {
        // 王先生's finished order (seed 1001) shows its carrier and tracking number.
        switchTo("13800000002", "wang123456")
        val detail = detailPage("1001")
        StartSupport.tap(detail, "查看详情")
        val logistics = next()
        StartSupport.until { texts(logistics).any { it.contains("SF1234567890") } }
        assertTrue(texts(logistics).toString(), texts(logistics).any { it.contains("SF1234567890") })

        // he has reviewed it, and reads his review from the order.
        back()
        click(detail, R.id.order_right_operation_btn)
        val read = next()
        StartSupport.until { texts(read).contains("卖家很靠谱，包和描述一致，发货快") }
        assertTrue(texts(read).toString(), texts(read).contains("卖家很靠谱，包和描述一致，发货快"))

        // The seller reviews the buyer; the stars and the length of the text are checked first.
        switchTo("13800000001", "lin123456")
        click(detailPage("1001"), R.id.order_right_operation_btn)
        val review = next()
        click(review, R.id.save_btn)
        StartSupport.until { "给TA评分最少一颗星欧" == ShadowToast.getTextOfLatestToast() }
        assertEquals("给TA评分最少一颗星欧", ShadowToast.getTextOfLatestToast())
        review.findViewById<android.widget.RatingBar>(R.id.comment_product_rating).rating = 5f
        review.findViewById<EditText>(R.id.comment_content).setText("好")
        click(review, R.id.save_btn)
        StartSupport.until { "评论最少5个字" == ShadowToast.getTextOfLatestToast() }
        assertEquals("评论最少5个字", ShadowToast.getTextOfLatestToast())
        review.findViewById<EditText>(R.id.comment_content).setText("买家爽快，付款及时")
        click(review, R.id.save_btn)
        assertTrue(ShadowToast.getTextOfLatestToast(), StartSupport.until { data().getAsJsonArray("order_comments").map { it.asJsonObject }
            .any { it["order_id"].asInt == 1001 && it["commentator"].asInt == 1 && it["comments"].asString == "买家爽快，付款及时" } })
        // 联系买家 on the order opens a chat with him about it (made, as they have none).
        val chat = next(detailPage("1001").also { StartSupport.tap(it, "联系买家") })
        assertTrue(StartSupport.until { ChatScreens.ready(chat) && "王先生" in texts(chat) })
    }

    @Test
    fun addressGoesOnTheWonAuctionOrderWhenPaying() {
        // 陈同学's won auction order (seed 1003) has no address yet; paying puts her chosen address on it.
        switchTo("13800000004", "chen123456")
        val page = detailPage("1003")
        click(page, R.id.order_right_operation_btn)
        StartSupport.until { data().getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asInt == 1003 }.let { o -> "人民南路四段11号" == o.getAsJsonObject("address")["detail"].asString && "pending_pay" == o["status"].asString } }
        val o = data().getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asInt == 1003 }
        assertEquals("人民南路四段11号", o.getAsJsonObject("address")["detail"].asString)
        // Her balance is short, so Ping++ was asked and the order waits.
        assertEquals("pending_pay", o["status"].asString)
        StartSupport.until { data().getAsJsonArray("charges").any { it.asJsonObject["order_id"].asInt == 1003 } }
        assertTrue(data().getAsJsonArray("charges").any { it.asJsonObject["order_id"].asInt == 1003 })
    }

    @Test
    fun orderingNeedsAnAddressAndAnAccountAllowedToTrade() {
        // A user without an address is asked for one.
        switchTo("13800000006", "edit123456")
        click(orderPage(102), R.id.order_right_operation_btn)
        StartSupport.until { "请输入收货地址" == ShadowToast.getTextOfLatestToast() }
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast())
        // A restricted account may not order at all.
        switchTo("13800000005", "zhao123456")
        click(orderPage(102), R.id.order_right_operation_btn)
        StartSupport.until { "您的账号已被禁用订单功能，如有疑问请联系edge客服" == ShadowToast.getTextOfLatestToast() }
        assertEquals("您的账号已被禁用订单功能，如有疑问请联系edge客服", ShadowToast.getTextOfLatestToast())
        StartSupport.until { data().getAsJsonArray("orders").none { it.asJsonObject["product_id"].asInt == 102 && it.asJsonObject["buyer_id"].asInt in listOf(5, 6) } }
        assertTrue(data().getAsJsonArray("orders").none { it.asJsonObject["product_id"].asInt == 102 && it.asJsonObject["buyer_id"].asInt in listOf(5, 6) })
    }

    @Test
    fun tradeSummaryAndLatestSoldOrders() {
        // the merchant's trade page counts his sold orders of both order systems (1002 is of the new one).
        switchTo("13800000003", "shop123456")
        WhaleRouter.build("/activity/my/trade").withString(ROUTER, "/fragment/my/trade")
            .withBoolean("com.zalnolix.android.app.IntentExtra.SCHEME", true).navigate(app)
        val trade = next()
        val sold = data().getAsJsonArray("orders").count { it.asJsonObject["seller_id"].asInt == 3 }
        StartSupport.until { sold.toString() == trade.findViewById<android.widget.TextView>(R.id.mine_mc_value).text.toString() }
        assertEquals(sold.toString(), trade.findViewById<android.widget.TextView>(R.id.mine_mc_value).text.toString())
        StartSupport.until { "0" == trade.findViewById<android.widget.TextView>(R.id.mine_mr_value).text.toString() }
        assertEquals("0", trade.findViewById<android.widget.TextView>(R.id.mine_mr_value).text.toString())

        // new lists: the latest sold orders start with his newest one (those awaiting an appraisal's answer are in 历史订单).
        StartSupport.tap(trade, "卖出")
        val latest = next()
        assertTrue(StartSupport.until { latest.findViewById<android.widget.TextView>(R.id.common_toolbar_title).text.toString() == "我卖出的" })
        val newest = data().getAsJsonArray("orders").map { it.asJsonObject }.filter { it["seller_id"].asInt == 3 && it["status"].asString != "pending_appraisal" }.maxByOrNull { it["created_at"].asString }!!
        val title = data().getAsJsonArray("products").map { it.asJsonObject }.first { it["id"] == newest["product_id"] }["title"].asString
        StartSupport.until { texts(latest).contains(title) }
        assertTrue(texts(latest).toString(), texts(latest).contains(title))
    }

    @Test
    fun chatsFromNewOrdersStartWithTheOtherSide() {
        // 林小姐 buys the 商城's LOVE 手镯 from its page and pays from her balance; she and its seller have no chat yet.
        switchTo("13800000001", "lin123456")
        WhaleRouter.build("/activity/product").withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", true)
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(107)).navigate(app)
        click(next(), R.id.product_buy)
        StartSupport.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.live_product_to_buy) != null }
        StartSupport.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.live_product_to_buy))
        val page = next()
        click(page, R.id.pay_yue)
        click(page, R.id.order_right_operation_btn)
        assertTrue(StartSupport.until { order(107, 1)["status"].asString == "pending_ship" })
        // The seller's 联系买家 on it, from his latest sold orders: what he writes is in her chat list, from him.
        switchTo("13800000003", "shop123456")
        StartSupport.tapRow(listPage(1).window.decorView, "LOVE")
        val chat = next(next().also { StartSupport.tap(it, "联系买家") })
        assertTrue(StartSupport.until { ChatScreens.ready(chat) })
        chat.findViewById<EditText>(R.id.chat_send_edit).setText("今天给您发货")
        StartSupport.tap(chat.findViewById<View>(R.id.chat_send_text))
        assertTrue(StartSupport.until { "今天给您发货" in texts(chat) })
        switchTo("13800000001", "lin123456")
        val list = ChatScreens.homeOnMessageTab().window.decorView
        assertTrue(texts(list).toString(), StartSupport.until { "今天给您发货" in texts(list) })
        assertTrue(texts(StartSupport.row(list, "今天给您发货")).contains("奢品汇官方店"))
        // 王先生's 联系卖家 on his Kelly order (seed 1001, no chat about it yet), from his latest bought orders: the
        // chat's header shows the item's 原价.
        switchTo("13800000002", "wang123456")
        val bought = listPage(0).window.decorView
        StartSupport.swipedTexts(bought) { shown -> shown.any { it.contains("Kelly") } }
        StartSupport.tapRow(bought, "Kelly")
        val his = next(next().also { StartSupport.tap(it, "联系卖家") })
        assertTrue(texts(his).toString(), StartSupport.until { "原价：¥23000" in texts(his) })
    }

    @Test
    fun acceptOfflineAppraisalResultMovesTheOrderOn() {
        // the appraisal of 王先生's order (seed 1004) could not decide; his bought list asks him 去确认, and 寄给我 accepts it.
        switchTo("13800000002", "wang123456")
        // 最新订单 has no state for it (it would read 交易关闭) and leaves it out.
        val latest = StartSupport.frags(listPage(0)).first { it is ProductNewOrderListFragment }.requireView()
        assertTrue(StartSupport.until { runCatching { row(latest, "Kelly") }.isSuccess })
        assertTrue(texts(latest).toString(), runCatching { row(latest, "卡地亚 LOVE") }.isFailure)
        val list = historyList()
        StartSupport.until { runCatching { texts(row(list, "卡地亚 LOVE")).contains("去确认") }.getOrDefault(false) }
        assertTrue(texts(row(list, "卡地亚 LOVE")).toString(), texts(row(list, "卡地亚 LOVE")).contains("去确认"))
        tapInRow(list, "卡地亚 LOVE", "去确认")
        val page = next()
        StartSupport.until { texts(page).contains("无法鉴定") }
        assertTrue(texts(page).toString(), texts(page).contains("无法鉴定"))
        click(page, R.id.order_appraisals_right_btn)
        ok()
        StartSupport.until { data().getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asInt == 1004 }.let { o -> "appraisaled_rejected" == o.getAsJsonObject("offline_appraisal")["status"].asString && "closed_appraisal_reject_receive" == o["status"].asString } }
        val o = data().getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asInt == 1004 }
        assertEquals("appraisaled_unable_judge_accepted", o.getAsJsonObject("offline_appraisal")["examine_result"].asString)
        // the page, queried again, offers 申请退货 and 寄给我 no more
        assertTrue(texts(page).toString(), StartSupport.until { "寄给我" !in texts(page) && "申请退货" !in texts(page) })
        // the list now shows it appraised (验货完成), with nothing left to confirm
        val again = historyList()
        assertTrue(texts(row(again, "卡地亚 LOVE")).toString(), StartSupport.until { texts(row(again, "卡地亚 LOVE")).let { "验货完成" in it && "去确认" !in it } })
    }

    @Test
    fun rejectOfflineAppraisalResultReturnsTheMoney() {
        // the appraisal of 王先生's order (seed 1005) could not decide either; from 去确认 he taps 申请退货 and is refunded.
        switchTo("13800000002", "wang123456")
        val before = balance(2)
        val list = historyList()
        StartSupport.until { runCatching { texts(row(list, "Clic H")).contains("去确认") }.getOrDefault(false) }
        tapInRow(list, "Clic H", "去确认")
        val page = next()
        assertTrue(texts(page).toString(), StartSupport.until { texts(page).contains("无法鉴定") })
        StartSupport.tap(page, "申请退货")
        ok()
        val o = { data().getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asInt == 1005 } }
        assertTrue(o().toString(), StartSupport.until { o()["status"].asString == "closed_appraisal_reject_receive" })
        assertEquals("appraisaled_rejected", o().getAsJsonObject("offline_appraisal")["status"].asString)
        assertEquals(before + 28000, balance(2), 0.001)
    }

    @Test
    fun shipFromTheLatestSoldList() {
        // new order system: the merchant ships seed order 1002 from his latest sold orders.
        switchTo("13800000003", "shop123456")
        WhaleRouter.build("/activity/order").withInt("OrderListType", 1).withString(ROUTER, "/fragment/order/new/sold").navigate(app)
        val list = next()
        StartSupport.swipedTexts(list.window.decorView) { shown -> shown.any { it.contains("蓝气球") } }
        StartSupport.tap(StartSupport.row(list.window.decorView, "蓝气球").findViewById<View>(R.id.product_order_right_operation))
        settle(10)
        val deliver = next()
        deliver.findViewById<EditText>(R.id.deliver_product_logistic_no).setText("YT20240601")
        click(deliver, R.id.deliver_btn)
        StartSupport.until { data().getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asInt == 1002 }.let { o -> "pending_receive" == o["status"].asString && "YT20240601" == o.getAsJsonObject("delivery").getAsJsonObject("forward")["carrier_num"].asString } }
        val o = data().getAsJsonArray("orders").map { it.asJsonObject }.first { it["id"].asInt == 1002 }
        assertEquals(ShadowToast.getTextOfLatestToast(), "pending_receive", o["status"].asString)
        assertEquals("YT20240601", o.getAsJsonObject("delivery").getAsJsonObject("forward")["carrier_num"].asString)
    }
}
