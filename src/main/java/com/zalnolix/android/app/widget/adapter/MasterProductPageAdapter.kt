/*
 * Builds tab fragments from (title, route) pairs: getPageTitle shows the first value, and getItem
 * resolves the second through WhaleRouter into a fragment.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class MasterProductPageAdapter(private val fragmentManager: FragmentManager,
                               private var routers : List<Pair<String, String>>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence {
        return routers[position].first
    }

    override fun getItem(position: Int): Fragment {
        // Throws if the router yields no fragment for the route.
        return WhaleRouter.instance(HSApplication.instance, RouterRequest(routers[position].second)).fragment!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return routers.count()
    }

    /**
     * Returning null saves no fragment state, so after recreation the pages are rebuilt through
     * getItem instead of being restored.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
