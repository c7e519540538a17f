/*
 * Stateless callback for mention spans in comment text: each tapped AtObject is passed to
 * AtObjectHelper.clickSpanAtObject, and the view is ignored.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View

import com.zalnolix.android.app.helper.AtObjectHelper
import com.zalnolix.android.app.widget.SpanAtObjectCallBack
import com.zalnolix.android.data.AtObject

internal object FeedCommentAtObjectClickListener : SpanAtObjectCallBack {

    override fun onClick(view: View?, atObject: AtObject) {
        AtObjectHelper.clickSpanAtObject(atObject)
    }

}
