/*
 * Shows a quiz-invitation screen whose background image is loaded without cache. The action button
 * sends three tracking events, opens the web-view route with the answer service URL and a
 * StorySubjectUrl flag, and then finishes the host activity. The close button hides the fragment's
 * view and finishes the activity.
 */
package com.zalnolix.android.app.story

import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.app.R
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class StoryGetPermissionFragment : BaseFragment() {

    @BindView(R.id.dialog_image)
    lateinit var dialogImage: HSImageView

    override fun getLayoutId(): Int {
        return R.layout.fragment_story_get_permission
    }

    override fun initComponent() {
        super.initComponent()
        dialogImage.loadImageNoCache("https://documents.example/images/quiz_popup_bg.png")
    }

    @OnClick(R.id.action_btn)
    fun todoStoryTaskBtn() {
        SHTracking("exam_start_test_click").send()
        SHTracking("view_story_quiz_page").send()
        SHTracking("click_start_quiz").send()
        WhaleRouter.build("/activity/webview")
                .withString("url", AppEnvironmentConfig.answerServiceUrl)
                .withBoolean("StorySubjectUrl", true)
                .navigate()
        activity?.finish()
    }

    @OnClick(R.id.close)
    fun close() {
        // view is null when the fragment's view has not been created or has already been
        // destroyed; in that case, only the activity is finished.
        view?.let {
            it.visibility = View.GONE
            // Reports the visibility change to VdsAgent after it has been applied.
            VdsAgent.onSetViewVisibility(it, View.GONE)
        }
        activity?.finish()
    }
}
