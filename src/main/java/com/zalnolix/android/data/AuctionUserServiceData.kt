/*
 * Holds the bidders of an auction and formats one avatar and the bidder count for display.
 */
package com.zalnolix.android.data

class AuctionUserServiceData(
    val users: List<AuctionUser>?, //用户列表
    val count: Int //用户总数
) : java.io.Serializable {

    fun getJoinUser(position : Int) : String{
        // A null list or a position at or past the end yields an empty string instead of an
        // avatar.
        return if (users?.size?:0 > position)
            users?.get(position)?.avatar ?: ""
        else
            ""
    }

    fun getJoinUserNumber() : String{
        // An empty list hides the count even when count is positive. A null list does not match
        // here and falls through to the count checks.
        if (users?.size == 0)
            return ""
        // Counts above 999 are capped as "999+", and zero shows nothing.
        return if (count > 999)
            "999+"
        else  if (count == 0)
            ""
        else
            count.toString()
    }

}
