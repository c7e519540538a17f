/*
 * Carries a selected brand list, an optional single brand and a status string; the description
 * stays private.
 */
package com.zalnolix.android.app.fragment

import com.zalnolix.android.data.Brand

class FollowBrandsEvent(private val description:String,
                        val selectBrandList:ArrayList<Brand>, val brand: Brand?,
                         val statues:String) {
}
