/*
 * Holds five integer constants, 56 through 60, named as deposit request codes.
 */
package com.zalnolix.android.app.deposit

class DepositRequestCode {

    companion object {

        const val ORDER = 56

        const val AUCTION = 57

        const val AUCTION_NATIVE = 58

        const val AUCTION_REPORTING_SYSTEM = 59

        const val MERCHANT_SETTLED = 60

    }

}
