/*
 * Exposes a count that other code can read but cannot set.
 */
package com.zalnolix.android.socket

class LivebcShoppingCart {

    var count: Int = 0
        private set

}
