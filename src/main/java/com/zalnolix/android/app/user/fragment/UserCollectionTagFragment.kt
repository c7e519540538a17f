/*
 * Hosts two child pages in R.id.fragment_child_page and switches between them when the view model
 * reports a tab click. initComponent binds the view model to the root view, registers this
 * fragment as its tab listener and passes the user id read from the USER_TAB_LABEL extra.
 * onTabClick resolves a router path to a fragment and hides the current child. It then adds and
 * caches the fragment on first use, or shows the cached one. A button opens a confirm dialog whose
 * positive action sends a tracking event and asks the view model to clean products.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Color
import android.os.Bundle

import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.mine.OnTabClickListener
import com.zalnolix.android.app.viewcontrol.mine.UserCollectionTagViewModel
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.dialog.CommonCornerDialog
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.meta.RouterRequest

class UserCollectionTagFragment : BaseFragment(), OnTabClickListener {
    private val userTabLabel by extraDelegate<UserTabLabel?>(
        "com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL"
    )

    private var tabIndex = 0
    /**
     * Stays -1 when the label or its user is null.
     */
    private var userId = -1
    private var currentShowFragment: BaseFragment? = null
    /**
     * Tab positions index this list: position 0 opens "/mine/tab/favourite_story" and 1 opens
     * "/mine/tab/favourites". Any other position throws IndexOutOfBoundsException.
     */
    private val fragmentRouterArrays = arrayListOf(
        "/mine/tab/favourite_story",
        "/mine/tab/favourites"
    )
    // Child fragments already added, keyed by router path
    private val fragmentMap = HashMap<String, BaseFragment>()

    /**
     * Lazy, so the view model is first fetched in initComponent, after the view exists.
     */
    internal val userCollectionTagModel: UserCollectionTagViewModel by lazy{
        getViewModel(UserCollectionTagViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_collection_tag
    }

    override fun initComponent() {
        super.initComponent()
        userCollectionTagModel.bindView(this.requireView())
        userCollectionTagModel.onTabClickListener = this

        userId = userTabLabel?.user?.id ?: -1
        userCollectionTagModel.updateView(userId)
    }

    override fun onTabClick(position: Int) {
        tabIndex = position
        val path = fragmentRouterArrays[position]
        val routerRequest = RouterRequest(path)
        val routerResponse = WhaleRouter.instance(requireContext(), routerRequest)

        // Hiding first keeps at most one child visible. hideFragment also tells the old child
        // fragmentUnSelect.
        currentShowFragment?.apply {
            hideFragment(this)
        }

        // On the first visit to a path, the router result is cast to BaseFragment, and the cast
        // throws if it is anything else. The fragment is then added and cached, so later clicks
        // reuse that instance instead of adding a duplicate.
        if (!fragmentMap.containsKey(path)) {
            val fragment = routerResponse.fragment as BaseFragment
            currentShowFragment = fragment
            addFragment(fragment)
            fragmentMap[path] = fragment
        } else {
            fragmentMap[path]?.let {
                currentShowFragment = it
                showFragment(it)
            }
        }
    }

    private fun addFragment(fragment: BaseFragment) {
        // Each child gets the same USER_TAB_LABEL extra this fragment received. Arguments are set
        // before the add transaction is committed.
        val bundle = Bundle()
        bundle.putSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL", userTabLabel)
        fragment.arguments = bundle

        val transaction = childFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the add run even after state is saved, but the change may
        // be lost on restore.
        transaction.add(R.id.fragment_child_page,fragment ).commitAllowingStateLoss()
    }

    private fun showFragment(fragment: BaseFragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.show(fragment).commitAllowingStateLoss()
        // onTabClick has already set currentShowFragment to the argument, so this selects the
        // fragment just shown. This call runs only on the show path, not after addFragment.
        currentShowFragment?.fragmentSelect()
    }

    private fun hideFragment(fragment: BaseFragment) {
        childFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
        fragment.fragmentUnSelect()
    }

    @OnClick(R.id.clean_collection_product)
    fun clickClearCollectionProduct() = showPublishProductManagerDialog()
    private fun showPublishProductManagerDialog() {
        val dialog = CommonCornerDialog(requireActivity()).apply {
            // The title, message and buttons are configured in the show listener, so they are
            // applied once the dialog appears.
            setOnShowListener {
                setTitleFont(getString(R.string.medium))
                setMessage("是否清理已失效商品?")
                setMessageFont(getString(R.string.medium))
                setPositiveButton(
                    "确定",
                    { dialog, _ ->
                        dialog.dismiss()
                        SHTracking("personal_center_clean_saveproduct").send()
                        userCollectionTagModel.cleanFlavorUnusedProduct()
                    }, Color.parseColor("#333333")
                )
                setNegativeButton(
                    "取消",
                    { dialog, _ ->
                        dialog.dismiss()
                    }, Color.parseColor("#999999")
                )
            }
            setPositiveButtonFont(getString(R.string.medium))
            show()
        }
    }

    override fun onDestroyView() {
        // Cleared so the view model keeps no reference to this fragment after its view is
        // destroyed.
        userCollectionTagModel.onTabClickListener = null
        super.onDestroyView()
    }
}
