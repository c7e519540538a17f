package com.zalnolix.android.app.story

import com.zalnolix.android.data.AttachFileBean

/**
 * story 图集的切换tip信息变化
 */
class StoryAttachTransformChangeEvent(
    val description: String,
    val storyImageAttachList: ArrayList<AttachFileBean>
)
