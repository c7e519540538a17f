/*
 * Callback receiving the Brand that was clicked.
 */
package com.zalnolix.android.app.viewcontrol.home

import com.zalnolix.android.data.Brand

interface UserFollowBrandsClickListener {
    fun onBrandClick(brand: Brand)
}
