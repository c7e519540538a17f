/*
 * Creates one fragment per order tab label. getItem turns the label's router path into a fragment
 * through WhaleRouter and passes the adapter's single tabType as "OrderListType", so every page
 * gets the same type. Only the current page is resumed.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.data.OrderTabLabel
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class OrderTabViewPageAdapter(
    private val fragmentManager: FragmentManager,
    private val userTabLabels: List<OrderTabLabel>,
    private var tabType: Int = 0
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        // A label whose router is null is passed as an empty path. Each path must resolve to a
        // fragment, because the result is force-unwrapped before its arguments are set.
        val item = WhaleRouter.instance(
            HSApplication.instance,
            RouterRequest(userTabLabels[position].router ?: "")
        ).fragment
        args.putInt("OrderListType", tabType)
        item!!.arguments = args
        return item
    }

    override fun getCount(): Int {
        return userTabLabels.size
    }
}
