/*
 * Holds a total and the split options, which are read from the "splits" key.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HuaBeServiceData : Serializable {

    val total: Int = -1
    @SerializedName("splits")
    val huaBeSplits: List<HuaBeSplit> = ArrayList()


}
