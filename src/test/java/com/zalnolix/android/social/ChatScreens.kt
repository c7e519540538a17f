package com.zalnolix.android.social

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.PhoneAlbum
import com.zalnolix.android.StartSupport
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SplashActivity
import com.zalnolix.android.app.conversation.fragment.BaseConversationChatFragment
import org.robolectric.Shadows.shadowOf

/** Screen helpers of the chat and message tests: the message tab, a chat opened from its list. */
object ChatScreens {
    /** The home screen opened on the message tab, as the chat's back button opens it. */
    fun homeOnMessageTab() = StartSupport.homeOn("/fragment/message/list", 4)

    /** Opens row [index] of the message tab's conversation list; returns the chat screen it starts. */
    fun openChat(main: Activity, index: Int): Activity {
        val tab = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("/fragment/message/list")!!
        val list = tab.requireView().findViewById<RecyclerView>(R.id.comment_recycle_view)
        StartSupport.until { list.findViewHolderForAdapterPosition(index) != null }
        shadowOf(main.application).clearNextStartedActivities()
        StartSupport.tap(list.findViewHolderForAdapterPosition(index)!!.itemView)
        return StartSupport.next(main, 10)!!.also { chat -> StartSupport.until { ready(chat) } }
    }

    /** Signed in as [phone], the app started as the launcher starts it; taps the message tab, then the chat with [name]. */
    fun chatFromStart(phone: String, password: String, name: String): Activity {
        StartSupport.signIn(phone, password)
        val main = StartSupport.run(Intent(StartSupport.app, SplashActivity::class.java))
        StartSupport.tap(main, main.getString(R.string.bottom_menu_message))
        return chatOnMessageTab(main, name)
    }

    /** Taps the chat with [name] in the message tab of [main]; returns the chat screen, its header loaded. */
    fun chatOnMessageTab(main: Activity, name: String): Activity {
        StartSupport.tapRow(main.window.decorView, name)
        val chat = StartSupport.next(main, cls = "ConversationDetailActivity")!!
        StartSupport.until { chat.findViewById<TextView>(R.id.conversation_product_name).text.isNotEmpty() && ready(chat) }
        return chat
    }

    /** Whether [chat] has its IM conversation, so that what is typed is sent (sendChatText drops it before). */
    fun ready(chat: Activity) = StartSupport.frags(chat).any { it is BaseConversationChatFragment && it.conversationChatModel.imConversation != null }

    /** Taps the chat's picture button, picks the album's picture and hands it back to [chat]. */
    fun sendPhoto(chat: Activity) {
        PhoneAlbum.fill(PhoneAlbum.picture("bag.jpg", Color.MAGENTA))
        StartSupport.tap(chat.findViewById<View>(R.id.chat_send_picture))
        val request = shadowOf(chat).nextStartedActivityForResult
        shadowOf(StartSupport.app).clearNextStartedActivities() // the album's intent, started here instead
        val album = StartSupport.start(request.intent)
        val corners = StartSupport.all(album.window.decorView, R.id.file_select_view)
        StartSupport.until { corners.isNotEmpty() }
        StartSupport.tap(corners[0])
        StartSupport.tap(album.findViewById<View>(R.id.select_file_finish_view))
        StartSupport.until { album.isFinishing }
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(album).resultIntent)
    }

    /** Types [text] into [chat]'s input and taps its 发送, which shows once there is text. */
    fun send(chat: Activity, text: String) {
        chat.findViewById<android.widget.EditText>(R.id.chat_send_edit).setText(text)
        StartSupport.tap(chat.findViewById<View>(R.id.chat_send_text))
    }

    fun shows(chat: Activity, image: Int) = StartSupport.find(chat.window.decorView) { it.id == image && it.isShown } != null
}
