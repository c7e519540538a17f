package com.zalnolix.android.data

import java.io.Serializable

/**
 * Both texts default to empty strings rather than null.
 */
class AppraisalNoticeDetail : Serializable{
    var appraisal_shipping:String = ""
    var appraisal_legit_check:String = ""
}
