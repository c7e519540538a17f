/*
 * Supplies an item count and one View for each position.
 */
package com.zalnolix.android.widget

import android.view.View

interface FlexBoxAdapter {
  fun getItemCount():Int
  fun getView(position:Int):View
}
