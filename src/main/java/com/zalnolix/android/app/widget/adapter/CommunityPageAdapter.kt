/*
 * Pager adapter that builds its pages from route strings, with one page for each entry in routers,
 * in list order.
 */
package com.zalnolix.android.app.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class CommunityPageAdapter(fm: FragmentManager, private val routers: List<String>) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return routers.size
    }

    override fun getItem(i: Int): Fragment {
        // Throws a NullPointerException if the route at index i resolves to no fragment.
        return WhaleRouter.navigate(HSApplication.getInstance(), RouterRequest(routers[i])).getFragment()!!
    }
}
