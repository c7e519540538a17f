/*
 * Drives a two-tab strip for a user's stories, with index 0 for publish and 1 for favorite.
 * getUserStatisticSummary records the user id and asks UserTagNumberStore for that user's summary.
 * The result arrives later as a UserTagNumberChangeEvent on the main thread, and its counts are
 * appended to both tab labels. Clicking a tab, or calling tvTextClick, greys both tabs, highlights
 * the chosen one and passes its index to onTabClickListener.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.UserTagNumberChangeEvent
import com.zalnolix.android.widget.HSTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserStoryTagViewModel: BaseViewModel {

    @BindView(R.id.story_favorite)
    lateinit var storyFavorite: HSTextView
    @BindView(R.id.story_publish)
    lateinit var storyPublish: HSTextView

    var currentUserTagNumber: UserTagNumber? = null

    /**
     * Stays -1 until getUserStatisticSummary runs, and incoming events are matched against this
     * value.
     */
    var userId: Int = -1
    var onTabClickListener: OnTabClickListener? = null
    private val lifecycleRegistry: LifecycleRegistry
    private val viewModeImpl: BaseViewModeImpl

    constructor(lifecycleRegistry: LifecycleRegistry, viewModeImpl: BaseViewModeImpl) : super(lifecycleRegistry, viewModeImpl) {
        this.lifecycleRegistry = lifecycleRegistry
        this.viewModeImpl = viewModeImpl
    }

    override fun bindView(view: View) {
        super.bindView(view)
        storyPublish.text = "发布"
        storyFavorite.text = "收藏"
    }

    /**
     * The id is stored before the request goes out, so the reply event can be matched to this
     * user.
     */
    fun getUserStatisticSummary(userId: Int) {
        this.userId = userId
        UserTagNumberStore.getUserStatisticSummary(userId)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The click is bound to R.id.tv_publish, but the view that gets styled is storyPublish.
     */
    @OnClick(R.id.tv_publish)
    fun tvPublishClick() {
        resetTvTextStatus()
        storyPublish.setTextColor(Color.parseColor("#333333"))
        storyPublish.isSelected = true
        onTabClickListener?.onTabClick(0)
    }

    @OnClick(R.id.tv_favorite)
    fun tvFavoriteClick() {
        resetTvTextStatus()
        storyFavorite.setTextColor(Color.parseColor("#333333"))
        storyFavorite.isSelected = true
        onTabClickListener?.onTabClick(1)
    }

    /**
     * Selects a tab from code using the same path as a click. Any index other than 0 or 1 does
     * nothing.
     */
    fun tvTextClick(position: Int) {
        when (position) {
            0 -> {
                tvPublishClick()
            }
            1 -> {
                tvFavoriteClick()
            }
        }
    }

    /**
     * Both tabs are cleared first, so only the tab styled afterwards is left highlighted.
     */
    private fun resetTvTextStatus() {
        storyPublish.setTextColor(Color.parseColor("#999999"))
        storyPublish.isSelected = false
        storyFavorite.setTextColor(Color.parseColor("#999999"))
        storyFavorite.isSelected = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserTagNumberChangeEvent(event: UserTagNumberChangeEvent) {
        // The Int id is compared as text with the event's id. For example, userId 42 matches
        // event.userId "42", and a null event id never matches.
        if (TextUtils.equals(userId.toString(), event.userId)) {
            val userTagNumber = event.userTagNumber
            currentUserTagNumber = userTagNumber
            // A null tag number is still stored in currentUserTagNumber, but the labels are left
            // unchanged.
            userTagNumber?.let {
                storyPublish.text = "发布·${userTagNumber.story_publish_count}"
                storyFavorite.text = "收藏·${userTagNumber.story_favourite_count}"
            }
        }
    }
}
