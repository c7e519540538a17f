/*
 * Hosts a user's two story tabs, public and favourited, inside fragment_child_page, and switches
 * between them when the view model reports a tab click. Each child is created once through
 * WhaleRouter, given the same user label argument and cached in fragmentMap by router path. Later
 * clicks hide the current child and show the cached one, and fragmentSelect or fragmentUnSelect
 * tells each child whether it is visible. The view model loads the user's statistic summary at
 * start and again on a matching refresh event.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.app.viewcontrol.mine.OnTabClickListener
import com.zalnolix.android.app.viewcontrol.mine.UserStoryTagViewModel
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserStoryTagFragment : BaseFragment(), OnTabClickListener {

    /**
     * Stays -1 when the label or its user is missing.
     */
    private var userId = -1

    private var currentShowFragment: BaseFragment? = null

    private var tabIndex = 0

    /**
     * Tab positions index this list: 0 is public stories, 1 is favourites. Any other position
     * throws.
     */
    private val fragmentRouterArrays =
        arrayListOf("/mine/tab/public_story", "/mine/tab/favourite_story")

    // Child fragments already created, keyed by router path
    private val fragmentMap = HashMap<String, BaseFragment>()

    private val userTabLabel: UserTabLabel? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")

    override fun getLayoutId() = R.layout.fragment_user_story_tag

    override fun isRegisterEventBus() = true

    private val userStoryTagModel: UserStoryTagViewModel by lazy {
        getViewModel(UserStoryTagViewModel::class.java)
    }

    override fun initComponent() {
        super.initComponent()
        userStoryTagModel.bindView(requireView())
        // Registered before tvTextClick(0) selects the first tab.
        userStoryTagModel.onTabClickListener = this
        userId = userTabLabel?.user?.id ?: -1
        userStoryTagModel.tvTextClick(0)
        userStoryTagModel.getUserStatisticSummary(userId)
    }

    override fun onTabClick(position: Int) {
        tabIndex = position
        val router = fragmentRouterArrays[position]
        // The route is resolved on every click, but its fragment is used only when nothing is
        // cached for that path.
        val routerRes = WhaleRouter.instance(requireContext(), RouterRequest(router))

        // The outgoing child is hidden and told it is unselected before the next one is shown.
        currentShowFragment?.let { lastShowFragment ->
            hideFragment(lastShowFragment)
        }
        if (!fragmentMap.containsKey(router)) {
            // A new child is added without a fragmentSelect call; UserStoryFavouriteFragment
            // already starts with its selected flag set.
            currentShowFragment = routerRes.fragment as BaseFragment
            addFragment(currentShowFragment!!)
            fragmentMap[router] = currentShowFragment!!
            return
        }
        currentShowFragment = (fragmentMap[router] as BaseFragment)
        showFragment(currentShowFragment!!)
    }

    private fun addFragment(fragment: BaseFragment) {
        val bundle = Bundle()
        // Children read this key, as UserStoryFavouriteFragment does, to learn which user to load.
        bundle.putSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL", userTabLabel)
        fragment.arguments = bundle
        // commitAllowingStateLoss lets a tab switch after the state is saved without throwing,
        // though the change may be lost when the state is restored.
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_child_page, fragment)
            .commitAllowingStateLoss()
    }

    private fun showFragment(fragment: BaseFragment) {
        childFragmentManager.beginTransaction()
            .show(fragment)
            .commitAllowingStateLoss()
        // The child is told it is selected right after the commit, before the transaction has run.
        currentShowFragment?.fragmentSelect()
    }

    private fun hideFragment(fragment: BaseFragment) {
        childFragmentManager.beginTransaction()
            .hide(fragment)
            .commitAllowingStateLoss()
        fragment.fragmentUnSelect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        if (event.userId != userTabLabel?.user?.id) {
            return
        }
        // Outer tab 1 refreshes only the statistics here; the favourites child reacts to tab 2
        // instead.
        if (event.outTabPosition == 1) {
            userStoryTagModel.getUserStatisticSummary(userId)
        }
    }

    override fun onDestroyView() {
        // Clears the listener so the view model cannot call onTabClick after the view is gone.
        userStoryTagModel.onTabClickListener = null
        super.onDestroyView()
    }
}
