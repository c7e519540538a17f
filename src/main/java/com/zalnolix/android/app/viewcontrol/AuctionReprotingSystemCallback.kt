/*
 * Receives the deposit produced after an auction report is published.
 */
package com.zalnolix.android.app.viewcontrol

import com.zalnolix.android.data.Deposit

interface AuctionReprotingSystemCallback {
    fun toDepositPage(deposit: Deposit)
}
