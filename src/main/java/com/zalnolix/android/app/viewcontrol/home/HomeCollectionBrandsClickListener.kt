/*
 * Receives the brand tapped in the home collection's selected-brand list.
 */
package com.zalnolix.android.app.viewcontrol.home

import com.zalnolix.android.data.Brand

interface HomeCollectionBrandsClickListener {
    fun onHomeCollectionBrandClick(brand: Brand)
}
