package com.zalnolix.android.social

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.StartSupport
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.conversation.ConversationDetailActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Screen helpers of the chat and message tests: the message tab, a chat opened from its list, a tap by label. */
object ChatScreens {
    /** The home screen opened on the message tab, as the chat's back button opens it. */
    fun homeOnMessageTab(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val home = Intent(app, MainActivity::class.java).putExtra("tabRouter", "/fragment/message/list")
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        StartSupport.settle(4)
        return main
    }

    /** Clicks the clickable view that holds the text [label]. */
    fun tap(root: View, label: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        var v: View? = found.first()
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** Opens row [index] of the message tab's conversation list; returns the chat screen it starts. */
    fun openChat(main: Activity, index: Int): Activity {
        val tab = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("/fragment/message/list")!!
        val list = tab.requireView().findViewById<RecyclerView>(R.id.comment_recycle_view)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val next = shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity
        val chat = Robolectric.buildActivity(ConversationDetailActivity::class.java, next).setup().get()
        StartSupport.settle(10)
        return chat
    }
}
