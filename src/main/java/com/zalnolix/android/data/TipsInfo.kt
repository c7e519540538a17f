/*
 * Serializable holder for a tip message, a button label and the button's link.
 */
package com.zalnolix.android.data

import java.io.Serializable

class TipsInfo : Serializable {

    /**
     * Every field starts as an empty string, not null.
     */
    var content: String = ""
    var button: String = ""
    var button_url: String = ""
}
