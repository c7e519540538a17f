/*
 * Shows a story moderation menu to users whose account info allows it, and sends the chosen action
 * to the server. bindView must run first: it stores the activity and inflater that the menu needs,
 * and shows or hides the trigger view. Tapping the trigger opens a bottom sheet whose rows each
 * appear according to a user-info flag. Each row calls loadLimitingStory with a type code and then
 * closes the sheet. On a 200 response a toast is shown and a StoryWhitelistEvent carrying the
 * returned story is posted; every other outcome is only logged.
 */
package com.zalnolix.android.app.viewcontrol

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.APIService
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Story
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response
import com.zalnolix.android.extensions.destroy as destroyed

class StoryWhitelistOperationViewModel(private  val lifecycleRegistry: LifecycleRegistry,private  val viewModeImpl: BaseViewModeImpl): BaseViewModel(lifecycleRegistry,viewModeImpl) {
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Set by bindView or updateStory and read when the trigger is tapped, so calling updateStory
     * changes which story a later tap acts on.
     */
    var storyDetail: Story? = null
    private lateinit var activity: Activity
    fun updateStory(storyDetail: Story?) {
        this.storyDetail = storyDetail
    }

    @JvmField
    @BindView(R.id.story_action_refining)
    var storyActionRefining: HSTextView? = null

    /**
     * Must run before any tap reaches onStoryOperate, because activity and layoutInflater are
     * lateinit and reading them earlier throws UninitializedPropertyAccessException.
     */
    fun bindView(view: View, storyDetail: Story?, activity: Activity) {
        super.bindView(view)
        this.activity = activity
        layoutInflater = LayoutInflater.from(view.context)
        this.storyDetail = storyDetail
        // The trigger shows only when a user is signed in and their info has isShowStoryOperate;
        // otherwise it is GONE, so it takes no layout space. Each visibility change is paired with
        // a VdsAgent call that reports it.
        if (UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().isShowStoryOperate) {
            storyActionRefining?.let {
                it.setVisibility(View.VISIBLE)
                VdsAgent.onSetViewVisibility(it, View.VISIBLE)
            }
        } else {
            storyActionRefining?.let {
                it.setVisibility(View.GONE)
                VdsAgent.onSetViewVisibility(it, View.GONE)
            }
        }
    }

    @OnClick(R.id.story_action_refining)
    fun onStoryOperate() {
        // Uses the story held at tap time, not necessarily the one passed to bindView.
        showStoryOperateBottomSheetDialog(storyDetail)
    }

    private fun showStoryOperateBottomSheetDialog(storyDetail: Story?) {
        // No dialog is built on a destroyed activity.
        if (activity.destroyed()) {
            return
        }
        val dialog = BottomSheetDialog(activity)
        // Inflated with no parent; the sheet supplies its container when setContentView is called
        // below.
        val view = layoutInflater.inflate(R.layout.story_refining_bottom_sheet, null)
        val storyRefining = view.findViewById<HSTextView>(R.id.story_refining)
        val storyNoRecommendLine = view.findViewById<View>(R.id.story_no_recommend_line)
        val storyNoRecommend = view.findViewById<HSTextView>(R.id.story_no_recommend)
        val storyLimitingLine = view.findViewById<View>(R.id.story_limiting_line)
        val storyLimiting = view.findViewById<HSTextView>(R.id.story_limiting)
        val storyCancel = view.findViewById<HSTextView>(R.id.story_cancel)
        // Each row's flag is read from the current user info when the sheet opens, not at bind
        // time. The no-recommend and limiting rows hide their divider lines with them; the
        // refining row has no divider.
        if (UserAccountManager.getUserInfo().isShowStoryIncr) {
            storyRefining.setVisibility(View.VISIBLE)
            VdsAgent.onSetViewVisibility(storyRefining, View.VISIBLE)
        } else {
            storyRefining.setVisibility(View.GONE)
            VdsAgent.onSetViewVisibility(storyRefining, View.GONE)
        }
        if (UserAccountManager.getUserInfo().isShowStoryUnRecommend) {
            storyNoRecommendLine.setVisibility(View.VISIBLE)
            VdsAgent.onSetViewVisibility(storyNoRecommendLine, View.VISIBLE)
            storyNoRecommend.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(storyNoRecommend, View.VISIBLE)
        } else {
            storyNoRecommendLine.visibility = View.GONE
            VdsAgent.onSetViewVisibility(storyNoRecommendLine, View.GONE)
            storyNoRecommend.visibility = View.GONE
            VdsAgent.onSetViewVisibility(storyNoRecommend, View.GONE)
        }
        if (UserAccountManager.getUserInfo().isShowStoryDecr) {
            storyLimitingLine.setVisibility(View.VISIBLE)
            VdsAgent.onSetViewVisibility(storyLimitingLine, View.VISIBLE)
            storyLimiting.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(storyLimiting, View.VISIBLE)
        } else {
            storyLimitingLine.visibility = View.GONE
            VdsAgent.onSetViewVisibility(storyLimitingLine, View.GONE)
            storyLimiting.visibility = View.GONE
            VdsAgent.onSetViewVisibility(storyLimiting, View.GONE)
        }

        // With a null story the request is skipped but the sheet still closes. Refining sends type
        // "2" with unrecommended false.
        storyRefining.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                VdsAgent.onClick(this, p0)
                storyDetail?.let {
                    loadLimitingStory(
                        it.id,
                        "2",false
                    )
                }
                dialog.dismiss()
            }

        })
        // Only this row passes true, and loadLimitingStory reads that flag only for type "3".
        storyNoRecommend.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                VdsAgent.onClick(this, p0)
                storyDetail?.let {
                    loadLimitingStory(
                        it.id,
                        "3",true
                    )
                }
                dialog.dismiss()
            }

        })
        storyLimiting.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                VdsAgent.onClick(this, p0)
                storyDetail?.let {
                    loadLimitingStory(
                        it.id,
                        "0",false
                    )
                }
                dialog.dismiss()
            }

        })
        // Cancel only closes the sheet and sends no request.
        storyCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                VdsAgent.onClick(this, p0)
                dialog.dismiss()
            }

        })
        // The listeners capture dialog through their closures, so they can dismiss the same sheet
        // shown here.
        dialog.setContentView(view)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    // type "0" limits the story, "2" refines it, "3" marks it as not recommended
    private fun loadLimitingStory(
        storyId: String,
        type: String,
        unrecommended: Boolean
    ) {
        val apiService: APIService = WebService.getAPIService()
        val jsonBody = RequestJsonBody()
        // The body field depends on type: "0" or "2" send boost with the type string, and "3"
        // sends unrecommended with the flag. Any other type sends an empty body. For example, the
        // limiting row sends boost "0".
        if (type == "0" || type == "2") {
            jsonBody.add("boost", type)
        } else if (type == "3") {
            jsonBody.add("unrecommended", unrecommended)
        }
        // The request runs through toSubscribe at the end of this method.
        val observable = apiService.limitStory(storyId, jsonBody.build())
        val callback = object : RxHttpCallback<Response<Story>> {

            override fun onSuccess(response: Response<Story>) {
                // Any code other than 200, including other 2xx codes, goes to onFailure with a
                // default error. That handler only logs, so the user sees no message.
                if (response.code() != 200) {
                    onFailure(HttpError.getDefault())
                    return
                }
                // The body can be null; the event below is still posted with it.
                val story = response.body()
                if (TextUtils.equals(type, "0")) {
                    toastMessage("该笔记限流成功")
                } else if (type == "2") {
                    toastMessage("该笔记加精成功")
                } else if (type == "3") {
                    toastMessage("不推荐该笔记成功")
                }
                // Posted after the toast so that listeners can pick up the updated story.
                EventBusUtils.sendEvent(StoryWhitelistEvent(story))
                LoggerManager.verbose("TAG", "onsuccess")
            }

            // Failures and connection errors are only logged at verbose level, with no toast.
            override fun onFailure(error: HttpError) {
                LoggerManager.verbose("TAG", "onFailure")
            }

            override fun onConnectError(msg: String) {
                LoggerManager.verbose("TAG", "onConnectError")
            }
        }
        toSubscribe(observable, BaseObserver(callback))
    }
}
