package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * 新的发现页的bean
 */
open class HomeFoundBean(
    var type: Int? = null,
    var items: List<FoundItemBean>? = null
) : Serializable, DiffDataCallback
