/*
 * Lets lint restrict annotated Int values to the three companion constants, 0 to 2, which mark
 * story page items as recommendation, notice or group label.
 */
package com.zalnolix.android.app.square.fragment

import androidx.annotation.IntDef

@IntDef(RecommendStoryPageDataType.STORY_RECOMMEND, RecommendStoryPageDataType.STORY_NOTICE, RecommendStoryPageDataType.STORY_GROUP_LABEL)
annotation class RecommendStoryPageDataType {
    companion object {
        const val STORY_RECOMMEND: Int = 0
        const val STORY_NOTICE: Int = 1
        const val STORY_GROUP_LABEL: Int = 2
    }
}
