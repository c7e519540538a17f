/*
 * Pairs a display text with any payload object, for use as list data.
 */
package com.zalnolix.android.app.viewcontrol.story

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class StoryMarkData(val text: String, val data: Any) : Serializable, DiffDataCallback {
}
