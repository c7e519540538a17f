/*
 * Turns a JWT string into a flat map of its claims, read as strings.
 */
package com.zalnolix.android.socket

import com.zalnolix.android.jwt.JWT

class JwtUtils {
    companion object {
        fun decodeToken(token: String): HashMap<String, String> {
            val result = HashMap<String, String>()
            try {
                // Any failure while parsing is caught below and leaves the map empty.
                val jwt = JWT(token)
                for (key in jwt.claims.keys) {
                    // A claim that yields no string is stored as an empty string.
                    val value = jwt.claims[key]?.asString() ?: ""
                    result[key] = value
                }
                // The raw token is added under "token" only after at least one claim was read, so
                // an empty map means a failure or no claims. A claim that is itself named "token"
                // is overwritten.
                if (result.size > 0) {
                    result["token"] = token;
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }

}
