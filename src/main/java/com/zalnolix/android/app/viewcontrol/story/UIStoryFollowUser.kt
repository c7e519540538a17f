/*
 * Holds an optional user for a diffable list, with defaults of '#', empty pinyin and layoutId -1.
 */
package com.zalnolix.android.app.viewcontrol.story

import com.zalnolix.android.data.UserBean
import com.zalnolix.android.widget.adapter.DiffDataCallback

class UIStoryFollowUser(val data: UserBean? = null): DiffDataCallback {
    var letters: Char = '#'
    var pinyin: String = ""

    var layoutId: Int = -1
}
