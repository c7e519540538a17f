/*
 * Serializable holder of a time string and a mutable count.
 */
package com.zalnolix.android.app.viewcontrol.mine

import java.io.Serializable

class ShareMenuConfig(val time: String, var count: Int) : Serializable {
}
