package com.tellalor.android.router.meta

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * A request for one route path. The with* setters put extras (handed to the destination as intent
 * extras or fragment arguments) and return the request, so they chain.
 */
class RouterRequest(val routerPath: String) {

    val extra: Bundle = Bundle()

    /** Intent flags added to the activity start. */
    var flags: Int = 0
        private set

    /** -1: start without waiting for a result. */
    var requestCode: Int = -1
        private set

    /** Activity transition resources; -1 = none. */
    var enterAnim: Int = -1
        private set
    var exitAnim: Int = -1
        private set

    fun withString(key: String, value: String?): RouterRequest = apply { extra.putString(key, value) }

    fun withSerializable(key: String, value: Serializable?): RouterRequest = apply { extra.putSerializable(key, value) }

    fun withBoolean(key: String, value: Boolean): RouterRequest = apply { extra.putBoolean(key, value) }

    fun withInt(key: String, value: Int): RouterRequest = apply { extra.putInt(key, value) }

    fun withBundle(key: String, value: Bundle?): RouterRequest = apply { extra.putBundle(key, value) }

    fun withParcelableArrayList(key: String, value: ArrayList<out Parcelable?>?): RouterRequest =
        apply { extra.putParcelableArrayList(key, value) }

    fun withExtra(key: String, value: String?): RouterRequest = withString(key, value)

    fun withExtra(key: String, value: Boolean): RouterRequest = withBoolean(key, value)

    fun withRequestCode(requestCode: Int): RouterRequest = apply { this.requestCode = requestCode }

    fun addFlag(flag: Int): RouterRequest = apply { flags = flags or flag }

    fun withTransition(enterAnim: Int, exitAnim: Int): RouterRequest = apply {
        this.enterAnim = enterAnim
        this.exitAnim = exitAnim
    }
}
