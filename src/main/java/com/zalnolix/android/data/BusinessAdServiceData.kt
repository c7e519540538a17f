/*
 * Serializable wrapper whose data list starts empty, never null.
 */
package com.zalnolix.android.data

import java.io.Serializable
import java.util.ArrayList

class BusinessAdServiceData : Serializable {
    val data: MutableList<BusinessAd> = ArrayList()
}
