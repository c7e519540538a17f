/*
 * Serializable response holder with four text fields, each defaulting to empty.
 */
package com.zalnolix.android.data

import java.io.Serializable

class BatchNotifyUserBean(var error: String = "", var msg: String = "", var message: String = "", var detail: String = "") : Serializable
