/*
 * Serializable payload pairing the address choices with a list of title strings.
 */
package com.zalnolix.android.data

import java.io.Serializable

class UserTitleConfigServiceData(
    val address: List<UserTitleConfigAddress>,
    val title: List<String>
) : Serializable
