/*
 * Shows a banner asking the user to enable notifications whenever NotificationUtils reports them
 * disabled for the app, and hides it otherwise. The check runs after super.bindView, before which
 * the lateinit layout field must not be read, and changePushSetting can run it again. The open
 * button goes to the app's notification settings, while the close icon hides the banner only until
 * the next check.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.util.NotificationUtils

class B2CPushSettingViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseImageViewModel(lifecycleRegistry, viewModeImpl) {
    @BindView(R.id.layout_b2c_push_setting)
    lateinit var layoutB2CPushSetting: View

    override fun bindView(view: View) {
        super.bindView(view)
        changePushSetting()
    }

    @OnClick(R.id.b2c_push_setting_open)
    fun clickB2CPushSetting() {
        NotificationUtils.gotoSetAppNotificationSetting(HSApplication.getInstance())
    }

    @OnClick(R.id.icon_delete_push_setting)
    fun clickDeletePushSetting() {
        goneB2CPushSettingLayout()
    }

    fun changePushSetting() {
        if (NotificationUtils.isNotificationEnabled(HSApplication.getInstance())) {
            goneB2CPushSettingLayout()
        } else {
            showB2CPushSettingLayout()
        }
    }

    private fun showB2CPushSettingLayout() {
        layoutB2CPushSetting.visibility = View.VISIBLE
    }

    fun goneB2CPushSettingLayout() {
        layoutB2CPushSetting.visibility = View.GONE
    }
}
