/*
 * Creates one search result fragment per tab title. The title picks the router path, and every
 * page receives the same searchScene argument. Titles double as the page titles, and saveState is
 * overridden so the adapter saves no state.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.search.SearchScene
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class SearchResultPageAdapter(
    private val fragmentManager: FragmentManager,
    private val searchScene: SearchScene?,
    private val tabTitleArray: Array<String>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        // searchScene may be null, and the same value is passed to every tab.
        args.putSerializable("com.zalnolix.android.app.IntentExtra.searchScene", searchScene)

        // Titles not matched below keep this user path.
        var router = "/search/result/user"
        // "官方" maps to the official seller product path, "商品" to the product path, "用户" to the
        // user path and "笔记" to the story path. A title such as "X" falls through to the default
        // user path.
        when (tabTitleArray[position]) {
            "商品", "官方" -> if (tabTitleArray[position] == "官方") {
                router = "/search/result/office/seller/product"
            } else {
                router = "/search/result/product"
            }
            "用户" -> if (tabTitleArray[position] == "用户") {
                router = "/search/result/user"
            }
            "笔记" -> router = "/search/result/story"
        }

        val item =
            WhaleRouter.instance(
                HSApplication.instance,
                RouterRequest(router)
            ).fragment
        // The resolved route must yield a fragment, since it is force-unwrapped here.
        item!!.arguments = args
        return item
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitleArray[position]
    }

    /**
     * Returning null means this adapter saves no fragment state when the pager's state is saved.
     */
    override fun saveState(): Parcelable? {
        return null
    }
    override fun getCount(): Int {
        return tabTitleArray.size
    }
}
