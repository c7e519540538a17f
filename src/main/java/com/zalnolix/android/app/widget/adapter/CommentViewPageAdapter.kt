/*
 * Builds one comment-list page per CommentTag, each resolved from the "/mine/tab/comments/list"
 * route. Every page gets its own tag plus the same shared values: user tab labels, product, API
 * flag and the optional second tab. Pages therefore differ only in their tag.
 */
package com.zalnolix.android.app.widget.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.data.CommentTag
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserTabLabel
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class CommentViewPageAdapter(
    private val fragmentManager: FragmentManager,
    private val userTabLabels: UserTabLabel?,
    private val commentTagList: List<CommentTag>,
    private var childSwitchTab: String? = null,
    private val product: Product? = null,
    private val isNewComment: Boolean? = null,
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        val fragment: Fragment = WhaleRouter.instance(
            HSApplication.instance,
            RouterRequest("/mine/tab/comments/list")
        ).fragment!!

        // A null isNewComment is stored as false, so the fragment always finds a boolean under
        // this key.
        bundle.putBoolean("com.zalnolix.android.app.IntentExtra.USE_NEW_API_SERVICE", isNewComment ?: false)
        bundle.putSerializable("com.zalnolix.android.app.IntentExtra.COMMENT_TAB_LABEL", commentTagList[position])
        // userTabLabels and product may be null and are stored as given, so the fragment must
        // handle a null read for both keys.
        bundle.putSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL", userTabLabels)
        bundle.putSerializable("com.zalnolix.android.app.IntentExtra.B2C_PRODUCT_TAGS", product)
        // second_tab is written only when set, so the fragment can tell "no sub-tab requested"
        // from a value by the key's absence.
        if (childSwitchTab != null) {
            bundle.putString("second_tab", childSwitchTab)
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return commentTagList.size
    }
}
