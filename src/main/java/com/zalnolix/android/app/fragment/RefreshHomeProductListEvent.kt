/*
 * Event with only a description, which is not kept as a property.
 */
package com.zalnolix.android.app.fragment

class RefreshHomeProductListEvent(description: String) {


}
