/*
 * Declares the generic type ArrayList<AttachFileBean> so that Gson can rebuild typed lists from
 * JSON.
 */
package com.zalnolix.android.app.publish.fragment

import com.google.gson.reflect.TypeToken
import com.zalnolix.android.data.AttachFileBean

class AttachFileBeanListType : TypeToken<ArrayList<AttachFileBean>>()
