/*
 * Carries the order chosen in AppraisalsOrderListFragment over the event bus.
 */
package com.zalnolix.android.app.appraisals

import com.zalnolix.android.data.Order

class AppraisalsOrderSelectEvent(val appraisalsOrder: Order)
