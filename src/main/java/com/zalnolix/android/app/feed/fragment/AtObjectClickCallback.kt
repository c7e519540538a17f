/*
 * Passes span clicks on an AtObject to AtObjectHelper and ignores the clicked view; one stateless
 * instance serves every span.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View
import com.zalnolix.android.app.helper.AtObjectHelper
import com.zalnolix.android.app.widget.SpanAtObjectCallBack
import com.zalnolix.android.data.AtObject

internal object AtObjectClickCallback : SpanAtObjectCallBack {

  override fun onClick(view: View?, atObject: AtObject) {
    AtObjectHelper.clickSpanAtObject(atObject)
  }
}
