/*
 * Holds one strip row, either a brand or the add-more tile with no brand.
 */
package com.zalnolix.android.app.viewcontrol.subscription

import com.zalnolix.android.data.Brand
import java.io.Serializable

class UIFollowerBrand(var followerBrands : Brand? = null, var addMoreIcon : Boolean= false) : Serializable {
}
