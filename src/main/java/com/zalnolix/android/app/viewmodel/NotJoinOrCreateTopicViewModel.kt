/*
 * Switches between two exclusive panels, a not-joined-topic layout and a create-topic layout, and
 * shows a spacer when neither is visible. The @BindView fields are lateinit, so the show and hide
 * methods must not run before those views are populated. bindView calls super first and then
 * selects the not-joined panel. A tap on the create panel passes the displayed topic name to the
 * optional listener.
 */
package com.zalnolix.android.app.viewmodel

import android.view.View
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView

class NotJoinOrCreateTopicViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    @BindView(R.id.layout_not_join_topic)
    lateinit var layoutNotJoinTopic: ConstraintLayout

    @BindView(R.id.layout_create_topic)
    lateinit var layoutCreateTopic: ConstraintLayout

    @BindView(R.id.create_story_topic_name)
    lateinit var createStoryTopicName: HSTextView

    @BindView(R.id.space_view)
    lateinit var spaceView: Space

    var onClickCreateTopicListener: OnClickCreateTopicListener? = null

    override fun bindView(view: View) {
        super.bindView(view)
        showNotJoinTopicLayout()
    }

    fun showNotJoinTopicLayout() {
        layoutNotJoinTopic.visibility = View.VISIBLE
        layoutCreateTopic.visibility = View.GONE
        spaceView.visibility = View.GONE
    }

    fun goneNotJoinAndCreateTopicLayout() {
        spaceView.visibility = View.VISIBLE
        layoutNotJoinTopic.visibility = View.GONE
        layoutCreateTopic.visibility = View.GONE
    }

    fun showCreateTopicLayout(inputKey: String) {
        spaceView.visibility = View.GONE
        layoutNotJoinTopic.visibility = View.GONE
        layoutCreateTopic.visibility = View.VISIBLE
        // For example, the input key abc shows "# abc", and createTopicClick later forwards that
        // same text with the prefix included.
        createStoryTopicName.text = "# $inputKey"
    }

    @OnClick(R.id.layout_create_topic)
    fun createTopicClick() {
        // Does nothing when no listener is set.
        onClickCreateTopicListener?.let {
            it.onClickCreateTopic(createStoryTopicName.text.toString().trim())
        }
    }
}
