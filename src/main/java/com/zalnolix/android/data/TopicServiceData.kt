/*
 * Holds a topic list and total, read-only outside the class.
 */
package com.zalnolix.android.data

import java.io.Serializable

class TopicServiceData : Serializable {
    var data: List<Topic>? = null
        private set
    var total = 0
        private set
}
