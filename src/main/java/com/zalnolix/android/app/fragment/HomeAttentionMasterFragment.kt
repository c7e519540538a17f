/*
 * Hosts a fragment, looked up by router path, in a child container and shows a status bar with
 * dark text. The child is loaded during initComponent, after the base class has done its own
 * setup.
 */
package com.zalnolix.android.app.fragment

import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.loadRouterFragment
import com.zalnolix.android.fragment.BaseFragment

class HomeAttentionMasterFragment: BaseFragment()  {

    override fun getLayoutId(): Int {
        return R.layout.fragment_attention_master
    }

    override fun initComponent() {
        super.initComponent()
        // The child fragment is placed inside fragment_child_page, so this layout must contain
        // that container.
        loadRouterFragment("/fragment/feed/list", R.id.fragment_child_page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initImmersionBar() {
        // Applies a dark status-bar font; used because immersionBarEnabled returns true.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }
}
