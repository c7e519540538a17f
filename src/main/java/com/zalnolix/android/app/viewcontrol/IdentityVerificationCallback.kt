/*
 * Declares one no-argument callback, identityVerification, for implementers to handle.
 */
package com.zalnolix.android.app.viewcontrol

interface IdentityVerificationCallback {
    fun identityVerification()
}
