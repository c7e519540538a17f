/*
 * Event with only a description, which is not kept as a property.
 */
package com.zalnolix.android.app.fragment

class RefreshHomeB2CProductListEvent(description: String) {


}
