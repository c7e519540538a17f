/*
 * Listener told, with no data, that loading search founds has finished.
 */
package com.zalnolix.android.app

interface LoadSearchFoundsCallback {

    fun onLoadSearchFoundsFinish()
}
