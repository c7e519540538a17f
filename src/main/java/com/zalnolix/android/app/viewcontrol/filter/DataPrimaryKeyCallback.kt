/*
 * Requires implementers to return a string key that identifies their item.
 */
package com.zalnolix.android.app.viewcontrol.filter

interface DataPrimaryKeyCallback {
    fun primaryKey(): String
}
