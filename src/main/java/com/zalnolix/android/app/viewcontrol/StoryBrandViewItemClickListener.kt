/*
 * Callback fired with the brand whose row was tapped.
 */
package com.zalnolix.android.app.viewcontrol

import com.zalnolix.android.data.Brand

interface StoryBrandViewItemClickListener {
    fun onStoryBrandViewClick(brand: Brand)
}
