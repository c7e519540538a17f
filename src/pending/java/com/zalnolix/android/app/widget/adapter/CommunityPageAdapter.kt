package com.zalnolix.android.app.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class CommunityPageAdapter protected constructor() : FragmentStatePagerAdapter(null) {

    private lateinit var routers: List<String>

    /**
     * Reading routers before it is assigned throws, because it is lateinit.
     */
    override fun getCount(): Int {
        return routers.size
    }

    override fun getItem(i: Int): Fragment {
        // The !! throws when the route yields no fragment; i must stay below routers.size.
        return WhaleRouter.navigate(HSApplication.getInstance(), RouterRequest(routers[i])).getFragment()!!
    }
}
