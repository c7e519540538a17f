/*
 * Parameterless callback with one method, toRegisterAccount, for implementers to handle.
 */
package com.zalnolix.android.app.viewmodel

interface ToRegisterAccountCallback {
    fun toRegisterAccount()
}
