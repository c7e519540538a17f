/*
 * Serializable page of interaction messages: a total count plus the list, empty by default.
 */
package com.zalnolix.android.data

import java.io.Serializable
import java.util.ArrayList

class InteractContentMessageServiceData : Serializable {
    val total = 0
    val data: List<InteractContentMessage> =
        ArrayList()
}
