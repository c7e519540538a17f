/*
 * Routed variant of SimpleProxyActivity that only overrides page styling, setting the status bar
 * to the common page color resource.
 */
package com.zalnolix.android.app.activity

import androidx.core.content.ContextCompat
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.setStatusBarColor
import com.tellalor.android.router.annotation.Router

@Router
class SimpleProxySwipeActivity : SimpleProxyActivity() {
    override fun applyPageStyle() {
        setStatusBarColor(
            ContextCompat.getColor(this, R.color.common_page_color)
        )
    }
}
