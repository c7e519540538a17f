/*
 * Supplies a ViewPager with one InteractMessageListFragment per InteractMessage, in list order,
 * and tracks which fragment is on screen. The state-pager base class calls getItem only when it
 * holds no fragment for a position. With the resume-only-current behavior, only the primary page
 * reaches the resumed state. setPrimaryItem refreshes currentFragment each time the pager settles,
 * so it stays null until a page has been set as primary.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.conversation.fragment.InteractMessageListFragment
import com.zalnolix.android.data.InteractMessage

class InteractMessagePagerAdapter(private val fragmentManager: FragmentManager, private var interactMessages: List<InteractMessage>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var currentFragment: InteractMessageListFragment? = null
    private set

    override fun getItem(position: Int): Fragment {
        // The value is the whole InteractMessage, serialized into the fragment's arguments under
        // the key "InteractMessage" for the fragment to read back.
        val interactMessageId = interactMessages[position]
        val interactFragmentBundle = Bundle()
        interactFragmentBundle.putSerializable("InteractMessage", interactMessageId)
        val interactMessageListFragment = InteractMessageListFragment()
        interactMessageListFragment.arguments = interactFragmentBundle
        return interactMessageListFragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return interactMessages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): InteractMessageListFragment {
        return super.instantiateItem(container, position) as InteractMessageListFragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        currentFragment = obj as InteractMessageListFragment
        super.setPrimaryItem(container, position, obj)
    }
}
