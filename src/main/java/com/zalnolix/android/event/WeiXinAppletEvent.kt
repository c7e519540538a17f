/*
 * Event carrying an integer code, a message and an optional bitmap, null unless given.
 */
package com.zalnolix.android.event

import android.graphics.Bitmap

class WeiXinAppletEvent(val code: Int,val message: String,val bitmap: Bitmap? = null)
