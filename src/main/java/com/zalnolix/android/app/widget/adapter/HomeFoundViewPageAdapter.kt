/*
 * Pager adapter that chooses each page's route from its category type and passes the category to
 * the page under the "Category" key. Types that match nothing, and product lists, both get the
 * general category page. Only the current page is resumed.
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

class HomeFoundViewPageAdapter(private val fragmentManager: FragmentManager, private var categories: List<Category>): FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(i: Int): Fragment {
        var category = categories[i]
        var bundle = Bundle()
        bundle.putSerializable("Category", category)
        // This default route is kept when none of the types below match.
        var router = "/home/tab/category"
        if (TextUtils.equals(category.category, CategoryType.RECOMMEND.type)) {
            router = "/fragment/home/main/recommend"
        } else if (TextUtils.equals(category.category, CategoryType.STORY.type)) {
            router = "/fragment/square/list"
        } else if (TextUtils.equals(category.category, CategoryType.PRODUCT.type)) {
            // Overwrites the type on the same Category object held by both the list and the
            // bundle, so the page reads this fixed label instead of the product type.
            category.category = "推荐"
            router = "/home/tab/fixed/category"
        } else if (TextUtils.equals(category.category, CategoryType.PRODUCTLIST.type)) {
            router = "/home/tab/category"
        }
        // Throws if the chosen route gives no fragment.
        val fragment = WhaleRouter.navigate(HSApplication.getInstance(), RouterRequest(router)).getFragment()!!
        fragment.arguments = bundle
        return fragment
    }
}
