/*
 * Shows the activity-message screen, which sets its toolbar title and then always displays a fixed
 * empty-state text and image, with no data loaded.
 */
package com.zalnolix.android.app.conversation.fragment

import com.zalnolix.android.app.R
import com.zalnolix.android.fragment.BaseFragment

class ActivityMessageListFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_activity_message

    override fun initComponent() {
        super.initComponent()

        setToolbarTitle("活动消息")

        showMessage("暂无任何消息",R.drawable.conversation_empty)
    }
}
