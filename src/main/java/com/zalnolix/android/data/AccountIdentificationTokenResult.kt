/*
 * Holds a single token string, which is empty by default.
 */
package com.zalnolix.android.data

class AccountIdentificationTokenResult (val token: String = "")
