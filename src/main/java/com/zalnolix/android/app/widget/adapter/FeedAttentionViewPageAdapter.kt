/*
 * Pager adapter that builds each page from the route at the same index and passes it the matching
 * category as its arguments. The page count comes from categories, so routers must have at least
 * as many entries. Only the current page is resumed.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.data.Category
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class FeedAttentionViewPageAdapter(private val fragmentManager: FragmentManager, private var routers: List<String>, private var categories: List<Category>) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(i: Int): Fragment {
        var category = categories[i]
        var bundle = Bundle()
        // The category is stored under the "Category" key, where the page can read it.
        bundle.putSerializable("Category", category)
        // Throws if the route gives no fragment.
        val fragment = WhaleRouter.navigate(HSApplication.getInstance(), RouterRequest(routers[i])).getFragment()!!
        fragment.arguments = bundle
        return fragment
    }
}
