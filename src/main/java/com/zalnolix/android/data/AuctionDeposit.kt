/*
 * Records one deposit, linking an auction, a user and a deposit id, with its creation time;
 * user_id has no default.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class AuctionDeposit(val id: String = "", val auction_id: String = "", val user_id: Int,
                     val deposit_id: String = "", val created_at: String = "") : Serializable, DiffDataCallback {
}
