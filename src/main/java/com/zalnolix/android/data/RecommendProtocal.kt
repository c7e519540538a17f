/*
 * Pairs a link url with its display text, both defaulting empty.
 */
package com.zalnolix.android.data

import java.io.Serializable

class RecommendProtocal:Serializable {
    var url :String=""
    var text:String=""
}
