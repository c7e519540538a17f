/*
 * Read-only label title, icon and description, each defaulting to empty.
 */
package com.zalnolix.android.data

class UserLables {
    val title: String = ""

    val icon: String = ""

    val description: String = ""
}
