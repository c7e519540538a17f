/*
 * Serializable config whose sentence list Gson reads from the JSON key chat_common_sentences.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveModuleConfig(
    @SerializedName("chat_common_sentences")
    val chatCommonSentences: List<String>
) : Serializable
