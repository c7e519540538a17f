/*
 * Image tag with a mutable percentX/percentY position, a direction, data and identifiers.
 */
package com.zalnolix.android.widget.tagview

interface ImageTag {
    var percentX: Float
    var percentY: Float
    var direction: DIRECTION

    fun getData(): Any?
    val uniqueId: String
    val tagName: String
    val viewType: String
}
