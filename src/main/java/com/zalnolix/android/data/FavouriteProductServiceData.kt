/*
 * Wraps a FavouriteProduct list, empty by default, and a total that only this class can assign.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class FavouriteProductServiceData :DiffDataCallback,Serializable {
    var total:Int =0
        private set
    var data: List<FavouriteProduct> = ArrayList()
}
