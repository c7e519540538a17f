/*
 * Supplies the appraisal price for the balance check; defaults to 0.0.
 */
package com.zalnolix.android.app.viewcontrol.appraisals

interface AppraisalsPriceCallback {
    fun getAppraisalsPrice() : Double {
        return 0.0
    }
}
