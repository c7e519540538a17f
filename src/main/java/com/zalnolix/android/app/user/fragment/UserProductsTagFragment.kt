/*
 * Builds a two-tab user products screen. A view model bound to this fragment's view reports tab
 * clicks back through OnTabClickListener. onTabClick opens a separate comments screen through the
 * router for tab 1, and for tab 0 it swaps child fragments resolved from router paths. Each child
 * is created once per path, cached in fragmentMap, and afterwards only hidden and shown. The
 * publish filter view is refreshed from a per-user count map when tab 0 is shown, when the user
 * becomes authenticated, or when a count-change event for the current user arrives.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.mine.OnTabClickListener
import com.zalnolix.android.app.viewcontrol.mine.UserProductTagViewModel
import com.zalnolix.android.app.viewcontrol.mine.UserStatisticSummaryRequest
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.UserTagNumberChangeEvent
import com.zalnolix.android.util.FilterConfigManager
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserProductsTagFragment : BaseFragment(), OnTabClickListener {

    @BindView(R.id.product_comment)
    lateinit var productCommentTv: HSTextView

    @BindView(R.id.product_publish)
    lateinit var productPublish: HSTextView

    @BindView(R.id.publish_product_filter)
    lateinit var publishProductFilterView: View

    /**
     * Last clicked position; authenticatedChanged and the event handler reuse it, so the filter
     * refresh only acts while tab 0 was the last click.
     */
    private var tabIndex = 0

    private val userTabLabel by extraDelegate<UserTabLabel?>("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")
    private val secondTab by extraDelegate<String?>("second_tab")
    private var currentShowFragment: BaseFragment? = null
    /**
     * Stays -1 when the label or its user is missing, and the count lookup then uses the key "-1".
     */
    private var currentUserId = -1

    private val userProduceTagModel: UserProductTagViewModel by lazy {
        getViewModel(UserProductTagViewModel::class.java)
    }

    /**
     * Router paths indexed by tab position in onTabClick; each path string also serves as the
     * fragmentMap key.
     */
    private val fragmentRouterArrays = arrayListOf("/mine/tab/seller", "/mine/tab/comments/manager")

    override fun getLayoutId() = R.layout.fragment_user_product_tag

    override fun initComponent() {
        super.initComponent()
        // requireView throws if the fragment's view does not exist yet, so this must run after
        // view creation.
        userProduceTagModel.bindView(requireView())
        userProduceTagModel.apply {
            userTabLabel = this@UserProductsTagFragment.userTabLabel
            onTabClickListener = this@UserProductsTagFragment
            currentUserId = this@UserProductsTagFragment.userTabLabel?.user?.id ?: -1
            LoggerManager.error("currentUserId", "currentUserId==$currentUserId")
            updateView(currentUserId)
            // secondTab is honoured only on a seller-center page: "comment" selects index 1, and
            // any other value, including null, selects index 0, as every other page does.
            when {
                this@UserProductsTagFragment.userTabLabel?.isSellerCenterPage == true ->
                    when (secondTab) {
                        "publish" -> tvTextClick(0)
                        "comment" -> tvTextClick(1)
                        else -> tvTextClick(0)
                    }
                else -> tvTextClick(0)
            }
        }

        LoggerManager.error("UserProductsTagFragment", "userTabLabel --id--" + userTabLabel?.user?.id)
    }

    private val fragmentMap: HashMap<String, BaseFragment> = hashMapOf()
    override fun onTabClick(position: Int) {
        tabIndex = position
        // Tab 1 opens its own screen with the comments manager path and a title instead of
        // swapping children, so no child change or filter refresh happens, yet tabIndex still
        // becomes 1.
        if (position == 1) {
            val request = WhaleRouter.build("activity/mine/tab/comments")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/mine/tab/comments/manager")
            userTabLabel?.let {
                request.withSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL", it)
            }
            request.withString("title", "买家评价")
            request.navigate()
        } else {
            val router = fragmentRouterArrays[position]
            // The router is asked for a response on every click, but its fragment is used only
            // when the path is not cached yet.
            val response = WhaleRouter.instance(requireContext(),
                RouterRequest(router)
            )
            // The previous child is hidden first; on the first click nothing is shown yet, so this
            // is skipped.
            currentShowFragment?.let {
                hideFragment(it)
            }

            if(!fragmentMap.containsKey(router)) {
                val fragment = response.fragment as BaseFragment
                currentShowFragment = fragment
                addFragment(fragment)
                fragmentMap[router] = fragment
            } else {
                fragmentMap[router]?.let {
                    // Assigned before showFragment because showFragment calls fragmentSelect on
                    // currentShowFragment rather than on its argument.
                    currentShowFragment = it
                    showFragment(it)
                }
            }

            refreshProductManagerState(position)
        }
    }

    /*
    ** 刷新发布宝贝管理Tips状态
    */
    private fun refreshProductManagerState(position: Int) {
        // Only tab 0 carries the filter view. With a count of 3 the button state is updated, with
        // 0 the view is hidden, and with no entry for the user the view is left as it is.
        if (position == 0) {
            val countNumber =
                UserStatisticSummaryRequest.userTagNumberMap["$currentUserId"] as UserTagNumber?
            countNumber?.let {
                if (it.product_publish_count > 0) {
                    FilterConfigManager.updateButtonState(publishProductFilterView)
                } else {
                    publishProductFilterView.visibility = View.GONE
                }
            }
        }
    }

    private fun addFragment(fragment: BaseFragment) {
        // Each new child receives the same user tab label as its arguments, set before it is
        // added.
        Bundle().apply {
            putSerializable("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL", userTabLabel)
        }.also {
            fragment.arguments = it
        }

        // commitAllowingStateLoss lets the transaction commit even after state has been saved, at
        // the price of it possibly not being restored.
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_child_page, (fragment as Fragment))
            .commitAllowingStateLoss()
    }

    private fun showFragment(fragment: BaseFragment) {
        childFragmentManager.beginTransaction()
            .show(fragment as Fragment)
            .commitAllowingStateLoss()
        currentShowFragment?.fragmentSelect()
    }

    private fun hideFragment(fragment: BaseFragment) {
        childFragmentManager.beginTransaction()
            .hide(fragment as Fragment)
            .commitAllowingStateLoss()
        fragment.fragmentUnSelect()
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // The refresh runs only when the user becomes authenticated, not when authentication is
        // lost.
        if (isAuthenticated) {
            refreshProductManagerState(tabIndex)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserTagNumberChangeEvent(event: UserTagNumberChangeEvent) {
        // The id is compared as a string; TextUtils.equals returns false for a null event userId.
        if (TextUtils.equals(currentUserId.toString(), event.userId)) {
            userProduceTagModel.updateView(currentUserId)
            refreshProductManagerState(tabIndex)
        }
    }

    override fun onDestroyView() {
        // Clearing the cache makes a recreated view build fresh children, and detaching the
        // listener stops the view model from calling back into this fragment.
        fragmentMap.clear()
        userProduceTagModel.onTabClickListener = null
        super.onDestroyView()
    }
}
