/*
 * Shows a small popup with transparent background that offers three story actions: share, edit and
 * delete. The overridden getters supply the layout, a fixed size and the background. onCreateView
 * binds the three labels and their click handlers. Every click dismisses the popup first. Share
 * and delete are handed to clickEditListener, while edit opens the publish screen itself through
 * WhaleRouter, carrying the story and, when present, the scene.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.zalnolix.android.app.R
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.data.Story
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.window.CustomPopupWindow
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class StoryDetailEditPopupWindow(private val mContext: Context, private val storyScene: StoryScene?, private val storyDetail: Story?) : CustomPopupWindow(mContext) {
    private lateinit var storyShare : HSTextView
    private lateinit var storyEdit : HSTextView
    private lateinit var storyDelete : HSTextView
    var clickEditListener : OnStoryDetailEditClickListener? = null
    override fun onCreateView(contentView: View) {
        storyShare = contentView.findViewById(R.id.story_share)
        storyEdit = contentView.findViewById(R.id.story_edit)
        storyDelete = contentView.findViewById(R.id.story_delete)
        storyDelete.text = "删除"
        storyShare.text = "分享"
        // An archived story gets a different label on the edit action; a null story is treated as
        // not archived.
        if (storyDetail != null && storyDetail.archived) {
            storyEdit.text = "重新发布"
        } else {
            storyEdit.text = "编辑"
        }
        storyShare.setOnClickListener {
            dismiss()
            clickEditListener?.onClickStoryShareBack()
        }
        storyEdit.setOnClickListener {
            dismiss()
            // With no story, an edit click only dismisses the popup and nothing is navigated.
            storyDetail?.also {
                WhaleRouter.build("/activity/publish/story")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/story")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", it)
                    .apply {
                        // The scene extra is added only when a scene was given, so otherwise the
                        // publish screen receives no StoryScene key.
                        storyScene?.also {
                            withSerializable("StoryScene", it)
                        }
                    }
                    .navigate()
            }
        }
        storyDelete.setOnClickListener {
            dismiss()
            // The story is forwarded as it is, which may be null.
            clickEditListener?.onClickDeleteStoryDialog(storyDetail)
        }
    }

    override fun onDestroyView() {
    }

    override fun getBackGround(): ColorDrawable {
        return ColorDrawable(Color.parseColor("#00000000"))
    }

    /**
     * The popup size is fixed at 156 dp high by 142 dp wide, converted to pixels for the device
     * density.
     */
    override fun getPopupWindowHeight(context: Context): Int {
        return dip2px(context, 156f)
    }

    override fun getPopupWindowWidth(context: Context): Int {
        return dip2px(context, 142f)
    }

    override fun getLayoutId(): Int {
        return R.layout.story_edit_pop
    }
}
