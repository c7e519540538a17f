/*
 * Holds a label name, a jump_target string and an auth_required flag, all of them mutable.
 */
package com.zalnolix.android.data

import java.io.Serializable

class CustomLabelData : Serializable {

    var name: String = ""
    var jump_target: String = ""
    var auth_required: Boolean = false
}
