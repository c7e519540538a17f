/*
 * Holds one name and value pair that describes a product variant attribute.
 */
package com.zalnolix.android.data

import java.io.Serializable

class LivebcProductSkuAttribute : Serializable {

    var name = ""
    var value = ""

}
