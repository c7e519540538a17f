/*
 * Serializable holder for a push extra's type and type_content. Both can only be set inside the
 * class.
 */
package com.zalnolix.android.ui

import java.io.Serializable

class Extra : Serializable {
    /**
     * "extra": {"type": "storevery", "type_content":"office"}
     */
    var type: String? = null
        private set
    var type_content: String? = null
        private set
}
