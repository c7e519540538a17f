/*
 * Maps content_id, content_text and content_type JSON keys to clearer property names, with USER
 * and IMAGE string constants.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AtObject(
    @SerializedName("content_id")
    val id: String,
    @SerializedName("content_text")
    val nickName: String,
    @SerializedName("content_type")
    val contentType: String
) : Serializable {
    companion object {
        const val USER = "User"
        const val IMAGE = "Image"
    }

    /**
     * Gson skips this field both ways only when built to honor Expose annotations.
     */
    @Expose(serialize = false, deserialize = false)
    var afterTextChangedLive: Boolean = false
}
