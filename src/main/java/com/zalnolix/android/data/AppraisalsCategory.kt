/*
 * Holds a category's en and cn names; only cn can be reassigned.
 */
package com.zalnolix.android.data

import java.io.Serializable

class AppraisalsCategory(val en: String, var cn: String) : Serializable
