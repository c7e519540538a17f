/*
 * Receives the Brand tied to a clicked brand view.
 */
package com.zalnolix.android.app.viewcontrol.filter

import com.zalnolix.android.data.Brand

interface FilterBrandViewItemClickListener {
    fun onBrandViewClick(brand: Brand)
}
