/*
 * Builds each tab page by asking WhaleRouter for a fragment from the router URL of its
 * UserTabLabel. It then attaches the label and, when given, childSwitchTab as arguments. The page
 * count is the size of the label list.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.data.UserTabLabel
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class UserTabViewPageAdapter(
        private val fragmentManager: FragmentManager,
        private val userTabLabels: List<UserTabLabel>,
        private var childSwitchTab: String? = null
): FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()

        // A null router becomes an empty string before the RouterRequest is built.
        val routerUrl = userTabLabels[position].router ?: ""
        val fragment = WhaleRouter.instance(HSApplication.instance, RouterRequest(routerUrl)).fragment!!

        bundle.putSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL", userTabLabels[position])

        // "second_tab" is added only when childSwitchTab is set, and every page gets the same
        // value.
        if (childSwitchTab != null) {
            bundle.putString("second_tab", childSwitchTab)
        }

        // setArguments replaces any bundle the routed fragment already carried, so only the label
        // and second_tab remain.
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return userTabLabels.size
    }
}
