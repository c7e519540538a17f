/*
 * Serializable pair of appraisal amounts, shipping and legit check, both starting at 0.0.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ProductAppraisalPriceDetail : Serializable {
    var appraisal_shipping = 0.0
    var appraisal_legit_check = 0.0
}
