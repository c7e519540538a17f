/*
 * Serializable item pairing an optional IMMessage with an Int layout value, typed as a
 * DiffDataCallback.
 */
package com.zalnolix.android.app.conversation.fragment

import android.os.Bundle
import com.zalnolix.android.app.conversation.IMMessage
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class SystemMessageUI(val imMessage: IMMessage? = null,
                      val layout:Int) : Serializable, DiffDataCallback
