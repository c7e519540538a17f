/*
 * A favourite entry's id and creation time wrapping an HSProductMessage, typed as a
 * DiffDataCallback.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class FavouriteProduct(
    val id: String,
    val created_at: String,
    val product: HSProductMessage
):Serializable,DiffDataCallback{

}
