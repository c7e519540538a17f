/*
 * Event with no members that FollowSellerCache posts after updating a followed seller.
 */
package com.zalnolix.android.app.utils

class FollowCallbackEvent {
}
