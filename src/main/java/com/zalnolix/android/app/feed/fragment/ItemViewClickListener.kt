/*
 * Forwards clicks on another view to itemView's own click handling.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View

internal class ItemViewClickListener(private val itemView: View) : View.OnClickListener {

  override fun onClick(v: View?) {
    itemView.performClick()
  }
}
