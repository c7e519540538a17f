/*
 * One row item for the topic-publishing adapter. type selects one of the three companion
 * constants, and layout supplies the row's layout resource. The optional topic, title and drawable
 * fill the row. It is Serializable and implements DiffDataCallback.
 */
package com.zalnolix.android.app.story

import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.zalnolix.android.data.Topic
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * 设置对应的Adapter中的Data和ViewType
 */
class PublishStoryTopicUI(val topic: Topic? = null, val type: String, val title: String? = null,
                          @DrawableRes val topic_title_drawable_id: Int? = null, @LayoutRes val layout: Int, val isShowLine: Boolean = true) : Serializable, DiffDataCallback {
    /**
     * 是否是文本标题，而且是推荐话题的标题
     */
    fun isRecommendTopicViewType(): Boolean {
        // True only for a text-title row whose title equals 推荐; a null title fails
        // TextUtils.equals.
        return type == TOPIC_TEXT_TITLE_TYPE && TextUtils.equals(title, "推荐")
    }

    companion object {
        /**
         * 话题列表
         */
        const val TOPIC_LIST_TYPE = "topic_list"
        /**
         * 文本标题
         */
        const val TOPIC_TEXT_TITLE_TYPE = "topic_text_title"
        /**
         * 无数据
         */
        const val TOPIC_EMPTY_TYPE = "topic_empty"
    }
}
