/*
 * Receives the current selected brand list whenever a brand tile is toggled.
 */
package com.zalnolix.android.app.viewcontrol.subscription

import com.zalnolix.android.data.Brand

interface SelectBrandCallback {

    fun updateSelectBrand(selectBrand : List<Brand>)
}
