/*
 * Item contract for list diffing: identity and content checks default to equals, with no change
 * payload.
 */
package com.zalnolix.android.widget.adapter

import android.os.Bundle

//兼容Object类型的DiffCallback结构
interface DiffDataCallback {

    fun isTheSame(other: DiffDataCallback): Boolean = this == other

    fun isContentsTheSame(other: DiffDataCallback): Boolean = this == other

    fun getDifferentContent(other: DiffDataCallback): Bundle? = null
}
