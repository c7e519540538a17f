/*
 * Contract for a component that returns a String from activityRouter().
 */
package com.zalnolix.android.fragment

interface ActivityRouterCallback {

    fun activityRouter(): String
}
