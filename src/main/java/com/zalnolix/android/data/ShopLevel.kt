/*
 * Serializable value type holding one credit string, used by ShoppingChannel.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ShopLevel(val credit: String) : Serializable
