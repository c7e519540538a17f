/*
 * Hook that takes a RouterResponse and may return a replacement RouterRequest or null. NONE always
 * returns null, and implementations may throw IOException.
 */
package com.tellalor.android.router.impl

import com.tellalor.android.router.meta.RouterRequest
import com.tellalor.android.router.meta.RouterResponse

import java.io.IOException

interface RouterAuthenticator {

    @Throws(IOException::class)
    fun authenticate(response: RouterResponse): RouterRequest?

    companion object {
        @JvmField
        val NONE: RouterAuthenticator = object : RouterAuthenticator {
            override fun authenticate(response: RouterResponse): RouterRequest? {
                return null
            }
        }
    }

}
