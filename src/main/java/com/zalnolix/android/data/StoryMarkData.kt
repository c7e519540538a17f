/*
 * Pairs a display text with an arbitrary data object, serializable and typed as DiffDataCallback.
 */
package com.zalnolix.android.data

import android.os.Bundle

import com.zalnolix.android.widget.adapter.DiffDataCallback

import java.io.Serializable

class StoryMarkData(
        val text: String,
        val data: Any
) :
        Serializable, DiffDataCallback {
}
