/*
 * Interface through which a seller's label row reports a tap, passing along its label list.
 */
package com.zalnolix.android.app.viewcontrol.product

import com.zalnolix.android.data.Tag

interface ClickUserLabelCallback {
    fun clickUserLabel(labelList: MutableList<Tag>?)
}
