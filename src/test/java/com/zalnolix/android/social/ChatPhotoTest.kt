package com.zalnolix.android.social

import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Photos in a chat: picked from the album, uploaded, checked by the server, sent through the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatPhotoTest : JobTest() {
    /** The chat about 101, which has no order yet: the server refuses the photo and the chat shows its reason. */
    @Test
    fun photoRefusedBeforeTheOrderShips() {
        ChatScreens.sendPhoto(ChatScreens.chatFromStart("13800000002", "wang123456", "林小姐的衣橱"))
        StartSupport.until { "图片功能将于订单发货后激活" == StartSupport.toast() }
        assertEquals("图片功能将于订单发货后激活", StartSupport.toast())
    }

    /**
     * 王先生 asks about 112, which he bought (order done): sold, its page's 询问购买 is disabled, so he opens the chat
     * from the order (联系卖家 on his bought list's Kelly); the photo shows in the chat and in the seller's.
     */
    @Test
    fun photoAboutADoneOrderReachesTheSeller() {
        StartSupport.signIn("13800000002", "wang123456")
        WhaleRouter.build("/activity/order").withInt("OrderListType", 0)
            .withString(StartSupport.FRAGMENT_ROUTER, "/fragment/order/new/bought").navigate(StartSupport.app)
        val bought = StartSupport.next()!!.window.decorView
        StartSupport.swipedTexts(bought) { shown -> shown.any { it.contains("Kelly") } }
        StartSupport.tapRow(bought, "Kelly")
        val order = StartSupport.next()!!
        StartSupport.tap(order, "联系卖家")
        val chat = StartSupport.next(order, cls = "ConversationDetailActivity")!!
        StartSupport.until { ChatScreens.ready(chat) }
        ChatScreens.sendPhoto(chat)
        assertTrue(StartSupport.until { ChatScreens.shows(chat, R.id.chat_mine_image) })
        assertTrue(StartSupport.until { backend.dump().contains("\"last_msg\":\"[图片]\"") })

        // the seller signs in: her message tab lists the chat, which shows the picture
        StartSupport.closeAll()
        UserAccountManager.logout()
        val sellerChat = ChatScreens.chatFromStart("13800000001", "lin123456", "[图片]")
        assertTrue(StartSupport.until { ChatScreens.shows(sellerChat, R.id.chat_other_image) })
    }
}
