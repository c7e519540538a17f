/*
 * Hosts the profile-completion fragment, added by route path into R.id.fragment_page with the
 * launching intent's extras. The back key is held back while that fragment says its page is
 * unfinished.
 */
package com.zalnolix.android.app.user

import android.os.Bundle
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.addFragmentPage
import com.zalnolix.android.extensions.setStatusBar
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.ui.BaseActivity
import com.tellalor.android.router.annotation.Router

/**
 * Route target; this page loads its fragment by the path passed to addFragmentPage in initComponent.
 */
@Router
class ImproveUserInfoActivity : BaseActivity() {
    private var pageFragment: BaseFragment? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_improve_userinfo
    }

    override fun initComponent() {
        super.initComponent()
        pageFragment = addFragmentPage(
            "/improve_user_info/improve_user_info",
            R.id.fragment_page,
            intent.extras) as? BaseFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBar(-1, true)
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        val fragment = pageFragment
        // Back proceeds normally when pageFragment is null (the cast failed or initComponent has
        // not run). Otherwise nothing happens until isPageFinished returns true, which the
        // fragment sets after its view model reports -1.
        if (fragment != null && !fragment.isPageFinished()) {
            return
        }
        super.onBackPressed()
    }
}
