/*
 * Immutable holder of a description text and an optional, nullable user id.
 */
package com.zalnolix.android.app.viewcontrol.mine

class CleanFavouriteProductEvent(val description: String, val userId: Int?)
