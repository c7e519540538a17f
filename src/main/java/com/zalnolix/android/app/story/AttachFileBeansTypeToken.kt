/*
 * Captures ArrayList<AttachFileBean> as a Gson type, keeping the element type through erasure.
 */
package com.zalnolix.android.app.story

import com.google.gson.reflect.TypeToken
import com.zalnolix.android.data.AttachFileBean
import java.util.ArrayList

internal class AttachFileBeansTypeToken : TypeToken<ArrayList<AttachFileBean>>()
