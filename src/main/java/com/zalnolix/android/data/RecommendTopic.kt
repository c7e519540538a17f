/*
 * Gson reads the JSON key "allTopic" into recommendDynamicTopic; count defaults to 10.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecommendTopic(
    val count:Int=10,
    @SerializedName("allTopic")
    val recommendDynamicTopic: RecommendDynamicTopic?=null
):Serializable {
}
