/*
 * Lets the host supply the deposit amount that the payment view model checks the balance against.
 */
package com.zalnolix.android.app.viewcontrol

interface DepositPriceCallback {

    fun depositPrice(): Double

}
