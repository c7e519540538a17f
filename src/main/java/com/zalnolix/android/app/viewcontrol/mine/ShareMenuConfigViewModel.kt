/*
 * bindView applies the stored flag after the base class has run, and the close handler writes the
 * flag and hides the hint at once.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.OnClick
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.widget.HSTextView

/**
 * The hint next to the profile's share menu. It shows until the user closes it once; closing is
 * remembered across launches.
 */
class ShareMenuConfigViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.share_menu_config_text)
    var shareMenuConfigText: HSTextView? = null

    @JvmField
    @BindView(R.id.share_menu_config_view)
    var shareMenuConfigView: LinearLayout? = null

    /**
     * Read and written through PreferenceDelegate under this key; it stays false until the close
     * button has been tapped.
     */
    private var shareMenuConfigClosed: Boolean by PreferenceDelegate("share_menu_config_closed", false)

    override fun bindView(view: View) {
        super.bindView(view)
        // The flag is applied after super.bindView; when shareMenuConfigView is null, the ?. call
        // does nothing.
        shareMenuConfigView?.visibility = if (shareMenuConfigClosed) View.GONE else View.VISIBLE
    }

    @OnClick(R.id.close_share_menu_config)
    fun closeShareMenuConfigView() {
        // The flag is written before the hint is hidden, so a later bindView keeps it hidden even
        // if the view is null now.
        shareMenuConfigClosed = true
        shareMenuConfigView?.visibility = View.GONE
    }
}
