/*
 * Declares an empty ZxingUtils class with only a bare companion object.
 */
package com.zalnolix.android.zxing

class ZxingUtils {
    companion object
}
