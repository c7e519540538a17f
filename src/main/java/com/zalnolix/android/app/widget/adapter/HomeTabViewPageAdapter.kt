/*
 * Builds one fragment for each home category through the router, picking the route from the
 * category's name. Each fragment receives its category under "Category", and only the current page
 * is resumed.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.data.Category
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class HomeTabViewPageAdapter(private val fragmentManager: FragmentManager, private var categories: List<Category>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val category = categories[position]
        val bundle = Bundle()
        bundle.putSerializable("Category", category)
        var router = "/home/tab/category"
        // Only an exact, case-sensitive name match switches to the fixed-category route. Every
        // other name, including null, keeps the generic route.
        if (TextUtils.equals(category.name, "推荐")) {
            router = "/home/tab/fixed/category"
        }
        // The !! throws if the router cannot produce a fragment for the chosen path.
        val fragment =
            WhaleRouter.instance(
                HSApplication.getInstance(),
                RouterRequest(router)
            ).fragment!!
        fragment.arguments = bundle
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return categories.size
    }
}
