/*
 * Builds one pager page per MineLabel. Each page's fragment is resolved through WhaleRouter from
 * the label's router path, and the label is attached as the fragment's argument under the key
 * "MineLabel". Only the current page's fragment is resumed.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.data.MineLabel
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class MineTabViewPageAdapter(private val fragmentManager: FragmentManager, private val categories: List<MineLabel>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(position: Int): Fragment{
        val bundle = Bundle()
        // A null router becomes an empty path. The !! on the next line then throws if navigation
        // yields no fragment for that path.
        val router = categories.get(position).router?:""
        val tmpFragment: Fragment = WhaleRouter.navigation(HSApplication.getApplication(), RouterRequest(router)).getFragment()!!
        bundle.putSerializable("MineLabel", categories.get(position))
        tmpFragment.arguments = bundle
        return tmpFragment
    }

}
