/*
 * A newer home tab adapter that chooses the route from the category's type key instead of its
 * display name. It defaults to the fixed-category route and sends the story type to a separate
 * list route. Each fragment still receives its category under "Category".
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
import com.zalnolix.android.data.CategoryType
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class HomeTabViewPageAdapterV2(private val fragmentManager: FragmentManager, private var categories: List<Category>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val category = categories[position]
        val bundle = Bundle()
        bundle.putSerializable("Category", category)
        var router = "/home/tab/fixed/category"
        // The comparison uses the category field, not the name, so renaming a tab does not change
        // its route. Only an exact match with the STORY type's value picks the square list.
        if (TextUtils.equals(category.category, CategoryType.STORY.type)) {
            router = "/fragment/square/list"
        }
        // The !! throws if the router resolves no fragment for either path.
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
