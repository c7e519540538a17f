/*
 * Holds one cancel-reason text as a Serializable item for the diff-based adapter.
 */
package com.zalnolix.android.app.order.fragment

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class CancelOrderReason(val text: String): DiffDataCallback,
    Serializable{

}
