/*
 * Builds every tab page by resolving the same router path to a fragment. All pages are therefore
 * instances of one fragment type that differ only in their audit-status argument. titles sets both
 * the page count and the tab labels. currents must be at least as long as titles, because both are
 * indexed by the same position.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalnolix.android.app.HSApplication
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class BusinessManagerPageAdapter(private val fragmentManager: FragmentManager, private val routers: String, private val titles : List<String>, private var currents : List<String>) :
    FragmentStatePagerAdapter(fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        // A new fragment is resolved on each call; the non-null assertion throws if the route
        // yields no fragment.
        val fragment = WhaleRouter.instance(
            HSApplication.instance,
            RouterRequest(routers)
        ).fragment!!
        val bundle = Bundle()
        // The status string at this position, e.g. currents[1] for the second tab, is the only
        // argument the page receives.
        bundle.putString("CurrentProductAuditstatus",currents[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }
}
