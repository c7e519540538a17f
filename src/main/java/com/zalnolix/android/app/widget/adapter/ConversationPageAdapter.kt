/*
 * Supplies one pager page per MessageType: each page's fragment is resolved through WhaleRouter
 * from that type's router path and receives the MessageType as its argument. Only the current
 * page's fragment is resumed, and the others are held at STARTED.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.conversation.fragment.MessageType
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class ConversationPageAdapter(private val fragmentManager: FragmentManager, private val messageTypeList: List<MessageType>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return messageTypeList.size
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle().apply {
            putSerializable("MessageType", messageTypeList[position])
        }
        // The !! makes this throw a NullPointerException when a router path yields no fragment.
        // The Bundle is attached before returning, so the pager always receives a fragment that
        // carries its MessageType under the key "MessageType".
        return WhaleRouter.navigation(HSApplication.getApplication(), RouterRequest(messageTypeList[position].router)).getFragment()!!.apply {
            arguments = bundle
        }
    }

}
