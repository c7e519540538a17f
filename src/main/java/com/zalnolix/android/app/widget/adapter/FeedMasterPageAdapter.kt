/*
 * Builds one fragment for each category in a pager that keeps fragment state and resumes only the
 * current page. Each fragment comes from the router, using the path that routers maps from the
 * category's key. It gets the category in its arguments under "Category".
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.data.Category
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class FeedMasterPageAdapter(
    private val fragmentManager: FragmentManager,
    private var routers: HashMap<String, String>,
    private var categories: List<Category>
) :
    FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    override fun getItem(position: Int): Fragment {
        val category = categories[position]
        val bundle = Bundle()
        bundle.putSerializable("Category", category)
        // A category key missing from routers falls back to an empty path. The !! then throws if
        // the router returns no fragment.
        val fragment =
            WhaleRouter.instance(
                HSApplication.getInstance(),
                RouterRequest(routers[category.category] ?: "")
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

    /**
     * Returning null hands no saved fragment state back to the pager, so pages are built again
     * through getItem.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
