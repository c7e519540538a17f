/*
 * Serializable record of a label's offset and seed, stamped with the service time at which it was
 * cached. available() holds while less than EFFECTIVE_TIME (21,600,000, six hours in milliseconds)
 * has passed.
 */
package com.zalnolix.android.app.helper

import com.zalnolix.android.ServiceTimeManager
import java.io.Serializable

class SpecialOffsetCache(val label: String, val offset: Int, val seed: Int, val cacheTime: Long) : Serializable {

    companion object {
        const val EFFECTIVE_TIME = 1000 * 60 * 60 * 6
    }

    fun available() : Boolean {
        return ServiceTimeManager.getServiceTime() - cacheTime < EFFECTIVE_TIME
    }

    override fun toString(): String {
        return "label" + label + ",offset:" + offset + ",seed:" + seed + ",cacheTime:" + cacheTime
    }
}
