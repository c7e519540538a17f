/*
 * String constants naming the credit record types settlement and deal.
 */
package com.zalnolix.android.data

class HSCreditRecordType {
    companion object {
        val SETTLEMENT = "settlement"
        val DEAL = "deal"
    }
}
