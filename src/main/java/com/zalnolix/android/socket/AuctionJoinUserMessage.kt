/*
 * Pairs a message text with the sender's id, nickname and avatar.
 */
package com.zalnolix.android.socket

import java.io.Serializable

class AuctionJoinUserMessage(
    val userId:Int,
    val nickname: String? = "",
    val avatar: String? = "",
    val message:String
) : Serializable
