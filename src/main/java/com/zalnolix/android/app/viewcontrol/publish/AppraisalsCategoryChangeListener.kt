/*
 * Callback that a category view reports a newly selected appraisal category through.
 */
package com.zalnolix.android.app.viewcontrol.publish

import com.zalnolix.android.data.AppraisalsCategory

interface AppraisalsCategoryChangeListener {
    fun appraisalsCategoryChange(appraisalsCategory: AppraisalsCategory)
}
