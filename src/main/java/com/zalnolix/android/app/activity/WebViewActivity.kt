package com.zalnolix.android.app.activity

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.zalnolix.android.app.databinding.ActivityWebviewBinding
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.ui.BaseActivity

/**
 * Hosts an H5 page: the fragment named by the FRAGMENT_ROUTER extra, by default WebViewFragment
 * ("/fragment/open/webview"), which reads "url" and "title" from the same extras.
 */
class WebViewActivity : BaseActivity() {

    private val router: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")

    private var fragment: Fragment? = null

    override fun initComponent() {
        val binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(Color.WHITE)
        super.initComponent()
        fragment = addRouterFragment(router ?: "/fragment/open/webview", binding.fragmentPage.id, extraTitle)
    }

    /** The page goes back in its own history first; the activity closes once the fragment allows it. */
    override fun onBackPressed() {
        if ((fragment as? BaseFragment)?.onBackPressed() != false) {
            super.onBackPressed()
        }
    }

    override fun onNavigationClick() {
        onBackPressed()
    }
}
