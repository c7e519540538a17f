/*
 * Holds a parsed push payload whose properties are settable only inside the class; Gson fills
 * them, and toString joins extra's type and type_content.
 */
package com.zalnolix.android.ui

import java.io.Serializable

class UmengMixPushMessage : Serializable {
    var extra: Extra? = null
        private set
    var msg_id: String? = null
        private set

    var body: Body? = null
        private set
    var random_min: Int? = null
        private set
    var display_type: String? = null
        private set

    override fun toString(): String {
        return "${extra?.type},${extra?.type_content}"
    }

}
