/*
 * Callback that receives a clicked comment tag together with its index.
 */
package com.zalnolix.android.app.viewcontrol.mine

import com.zalnolix.android.data.CommentTag

interface ClickCommentTagsCallback {
    fun clickUserCommentLabel(commentTag: CommentTag, index: Int)
}
