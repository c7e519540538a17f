/*
 * Creates one fragment per router path and passes each fragment the flag at the same index of
 * currents under "Current". currents must be at least as long as routers, since getCount uses only
 * routers.size.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class ReportingSystemPageAdapter(
    private val fragmentManager: FragmentManager,
    private val routers: List<String>,
    private var currents: List<Boolean>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // Each path must resolve to a fragment, because the result is force-unwrapped before its
        // arguments are set.
        val item =
            WhaleRouter.instance(HSApplication.instance, RouterRequest(routers[position])).fragment
        val argument = Bundle()
        argument.putBoolean("Current", currents[position])
        item!!.arguments = argument
        return item
    }

    override fun getCount(): Int {
        return routers.size
    }
}
