/*
 * Immutable event holding a description string and a list of strings.
 */
package com.zalnolix.android.event

class SelectGoodsId(val description : String, val list: List<String>)
