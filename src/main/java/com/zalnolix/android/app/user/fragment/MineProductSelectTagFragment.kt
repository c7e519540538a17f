/*
 * Hosts three tab pages in one container, creating each child fragment from its router path on
 * first selection and later hiding and showing the cached instance. UserProduceTagModel draws the
 * tab bar and calls back into onTabClick. initComponent must run first: it resolves the user id,
 * queries the tag counts and selects tab 0. A refresh event for the same user on outer tab 0
 * queries the counts again.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.app.viewcontrol.mine.OnTabClickListener
import com.zalnolix.android.app.viewcontrol.mine.UserProduceTagModel
import com.zalnolix.android.data.MineLabel
import com.zalnolix.android.extensions.extra
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTrackingClickEvent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.annotation.Router
import com.tellalor.android.router.meta.RouterRequest
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Router
class MineProductSelectTagFragment : BaseFragment(), OnTabClickListener {
    private val mineLabel by extra<MineLabel>("MineLabel")
    private var userIdText: String? = null;
    /**
     * The index in this list is the tab position given to onTabClick; position 2 is the comments
     * tab, which is tracked below.
     */
    private val fragmentRouterArrays = arrayListOf(
        "/mine/tab/public_products",
        "/mine/tab/favourites",
        "/mine/tab/comments"
    )

    /**
     * Keyed by router path, so each child is added to the container only once and is reused on
     * later clicks.
     */
    private val fragmentCache: HashMap<String, BaseFragment> = HashMap<String, BaseFragment>();
    private val userProduceTagModel by lazy { getViewModel(UserProduceTagModel::class.java) }
    private var currentFragment: BaseFragment? = null
    private var fromUserDetail: Boolean = false

    private fun addChildFragment(fragment: BaseFragment) {
        // Every child receives the same MineLabel that this fragment was given.
        val args = Bundle().apply {
            putSerializable("MineLabel", mineLabel)
        }
        fragment.arguments = args
        childFragmentManager.beginTransaction().add(R.id.fragment_child_page, fragment).commitAllowingStateLoss()
    }

    private fun showChildFragment(fragment: BaseFragment) {
        childFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        // This notifies currentFragment, not the argument, so callers must assign currentFragment
        // before calling, as onTabClick does.
        currentFragment?.fragmentSelect()
    }

    private fun hideChildFragment(fragment: BaseFragment?) {
        childFragmentManager.beginTransaction().hide(fragment!!).commitAllowingStateLoss()
        fragment.fragmentUnSelect()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_product_tag
    }

    override fun initComponent() {
        super.initComponent()
        userProduceTagModel.bindView(view!!)
        userProduceTagModel.onTabClickListener = this
        // Falls back to the logged-in user when the label carries no user id
        userIdText = mineLabel?.userId?.toString() ?: UserAccountManager.userId
        // Falls back to an empty string when neither source has an id.
        userProduceTagModel.queryTagNum(userIdText ?: "")
        userProduceTagModel.tvTextClick(0)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onDestroyView() {
        userProduceTagModel.onTabClickListener = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        // Compares string forms, so events for any other user are dropped.
        if (event.userId?.toString() != userIdText) {
            return
        }

        if (event.outTabPosition == 0) {
            userProduceTagModel.queryTagNum(userIdText ?: "")
        }
    }

    override fun onTabClick(position: Int) {
        val routerPath = fragmentRouterArrays[position]
        // Routing happens on every click, but the response is used only when the path is not yet
        // cached.
        val response = WhaleRouter.route(context!!, RouterRequest(routerPath))
        // The previous page is hidden before the new one is added or shown, so only one child is
        // visible at a time.
        if (currentFragment != null) {
            hideChildFragment(currentFragment)
        }
        if (!fragmentCache.containsKey(routerPath)) {
            currentFragment = response.getFragment() as BaseFragment
            addChildFragment(currentFragment!!);
            fragmentCache[routerPath] = currentFragment!!
        } else {
            fragmentCache[routerPath]?.let {
                currentFragment = it
                showChildFragment(it)
            }
        }
        if (position == 2) {
            // The comments-tab event name depends on fromUserDetail.
            if (fromUserDetail) {
                SHTrackingClickEvent("user_detail_comment_click").track()
            } else {
                SHTrackingClickEvent("personal_center_comment_click").track()
            }
        }
    }
}
