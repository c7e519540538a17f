/*
 * Holds a bidding user's id, nickname and avatar.
 */
package com.zalnolix.android.data

// 竞价用户
class AuctionUser : java.io.Serializable {

    val id: String = ""
    val nickname: String = ""

    val avatar: String = ""

}
