/*
 * Lets the user create one custom label for a story image attachment, picked by position from a
 * list passed in as extras. initComponent shows a right-side toolbar text button and wires its
 * click to several steps: check the name and jump target, add the new label to the existing label
 * list, tag the attachment, post a StoryCustomLabelChooseEvent over the event bus and finish the
 * activity. The attachment is looked up at the end of initComponent. This happens before any click
 * can run, which matters because the click handler reads it.
 */
package com.zalnolix.android.app.story

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatEditText

import butterknife.BindView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.StoryUIHelper
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.CustomLabelData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.ui.BaseActivity

import java.util.ArrayList

class StoryEditCustomLabelFragment : BaseFragment() {

    private val storyImageAttachListExtra: ArrayList<AttachFileBean>? by extraDelegate("AttachFileBeanList")
    private val storyImageAttachPositionExtra: Int? by extraDelegate("AttachFilePosition")
    private val storyCustomLabelListExtra: ArrayList<CustomLabelData>? by extraDelegate("customLabelList")

    @BindView(R.id.label_name)
    lateinit var labelNameEditText: AppCompatEditText

    @BindView(R.id.label_jump_url)
    lateinit var labelJumpUrlEditText: AppCompatEditText

    @BindView(R.id.check_login)
    lateinit var checkLogin: CheckBox

    private lateinit var currentStoryImageAttach: AttachFileBean

    private fun addAttachCustomTag(attachFileBean: AttachFileBean, customLabelData: CustomLabelData) {
        StoryUIHelper.addAttachCustomLabelTag(attachFileBean, customLabelData)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_story_edit_custom_label
    }

    override fun initComponent() {
        super.initComponent()
        (activity as BaseActivity).showToolbarRightText(View.VISIBLE)
        (activity as BaseActivity).setToolbarRightTitle("完成")
        (activity as BaseActivity).getRightText()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                val labelName = labelNameEditText.text.toString()
                val labelJumUrl = labelJumpUrlEditText.text.toString()
                if (TextUtils.isEmpty(labelName)) {
                    toastMessage("标记名称不能为空")
                    return
                }
                // The name must exactly match an existing label's name to count as a repeat; if
                // there is no label list extra, no check is made. For example, with existing
                // labels A and B, entering A shows the repeat toast and stops.
                var customNameRepeat = false
                storyCustomLabelListExtra?.forEach {
                    if (TextUtils.equals(it.name, labelName)) {
                        customNameRepeat = true
                    }
                }
                if (customNameRepeat) {
                    toastMessage("标记名字不能重复")
                    return
                }
                if (TextUtils.isEmpty(labelJumUrl)) {
                    toastMessage("跳转地址不能为空")
                    return
                }
                // The jump target must start with one of three accepted prefixes; anything else is
                // rejected with a toast, and no event is sent.
                if (!labelJumUrl.startsWith("heishiapp") && !labelJumUrl.startsWith("http://") && !labelJumUrl.startsWith("https://")) {
                    toastMessage("跳转地址只能以heishiapp,http://或者https://这三种开头")
                    return
                }
                val checked = checkLogin.isChecked

                // The passed labels are copied into a new list, so the extra list itself is not
                // added to. With A and B passed and C entered, the event carries A, B, C in that
                // order.
                val brandList = ArrayList<CustomLabelData>()
                storyCustomLabelListExtra?.let {
                    brandList.addAll(it)
                }
                //重新发起选中事件
                val customLabelData = CustomLabelData().apply {
                    this.auth_required = checked
                    this.jump_target = labelJumUrl
                    this.name = labelName
                }
                // The attachment is tagged before the event is sent, so anything receiving the
                // event finds the new label already on the attachment.
                addAttachCustomTag(currentStoryImageAttach, customLabelData)
                brandList.add(customLabelData)
                EventBusUtils.sendEvent(StoryCustomLabelChooseEvent("笔记自定义标记", brandList, currentStoryImageAttach))
                activity?.finish()
            }
        })
        val targetList = storyImageAttachListExtra ?: emptyList()
        currentStoryImageAttach = targetList[storyImageAttachPositionExtra ?: 0]
    }
}
