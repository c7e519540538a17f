package com.zalnolix.android.app

import com.zalnolix.android.data.FreeAppraisal

/**
 * Posted when the free-appraisal activity has been loaded.
 */
class FreeAppraisalActivityEvent(val description: String, val data: FreeAppraisal)
