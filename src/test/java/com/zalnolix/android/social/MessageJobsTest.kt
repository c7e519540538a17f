package com.zalnolix.android.social

import android.view.View
import backend.StandInBackend
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.settle
import com.zalnolix.android.app.R
import com.zalnolix.android.shop.ShopScreens
import com.zalnolix.android.social.ChatScreens.homeOnMessageTab
import com.zalnolix.android.social.ChatScreens.openChat
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Messages: buying inside a chat, system messages, interactions and activity messages, read all, customer service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MessageJobsTest {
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

    /** The orders of the backend for [productId] bought by [buyer]. */
    private fun orders(productId: Int, buyer: Int) = ShopScreens.data(backend)["orders"].asJsonArray.map { it.asJsonObject }
        .filter { it["product_id"].asInt == productId && it["buyer_id"].asInt == buyer }

    @Test
    fun buyInsideTheChat() {
        // M6: the chat's buy button belongs to the "refactor" group B (goods and new-style orders).
        ABTestFeatureManager.setFeatureGroup("refactor", "B")
        ShopScreens.signIn("13800000002", "wang123456")
        val chat = openChat(homeOnMessageTab(), 0)
        chat.findViewById<View>(R.id.product_order_left_operation).performClick()
        settle(2)
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(StartSupport.texts(ask.window!!.decorView).contains("下单前请和卖家确认尺码和库存"))
        ask.findViewById<View>(R.id.dialog_ok).performClick()
        settle(2)
        val page = ShopScreens.next(chat)!!
        assertTrue(ShopScreens.texts(page).toString(), ShopScreens.texts(page).contains("确认订单"))
        page.findViewById<View>(R.id.order_right_operation_btn).performClick()
        settle(10)
        assertEquals("pending_pay", orders(101, 2).single()["status"].asString)
    }
}
