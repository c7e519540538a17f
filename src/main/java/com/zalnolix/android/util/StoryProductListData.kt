/*
 * Serializable pairing of a story id with its product tags and products; both lists start empty
 * when omitted.
 */
package com.zalnolix.android.util

import com.zalnolix.android.data.StoryImageTag
import com.zalnolix.android.data.StoryProduct

import java.io.Serializable
import java.util.ArrayList

data class StoryProductListData(
        val story_id: String = "",
        var product_tags: List<StoryImageTag> = ArrayList(),
        var product_list: List<StoryProduct> = ArrayList(),
) :
    Serializable
