/*
 * Serializable value holding an integer id plus nickname and avatar strings.
 */
package com.zalnolix.android.socket

import java.io.Serializable

class AuctionJoinUser(val id: Int, val nickname: String, val avatar: String) : Serializable
