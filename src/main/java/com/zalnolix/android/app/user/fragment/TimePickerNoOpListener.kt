/*
 * Time-change listener with an empty body, so picker selection changes trigger no action.
 */
package com.zalnolix.android.app.user.fragment

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import java.util.Date

internal object TimePickerNoOpListener : OnTimeSelectChangeListener {

    override fun onTimeSelectChanged(date: Date?) {
    }
}
