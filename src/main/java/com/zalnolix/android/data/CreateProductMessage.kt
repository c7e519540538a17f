/*
 * Holds one nullable message string that starts out empty.
 */
package com.zalnolix.android.data

class CreateProductMessage {

    var message: String? = ""
}
