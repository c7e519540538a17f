/*
 * Declares a callback for each connection outcome and each socket event. Every method has an empty
 * default body, so an implementer overrides only the events it needs and ignores the rest.
 */
package com.zalnolix.android.socket

interface SocketIOEventHandler {
    fun connectSuccess(){}
    fun connectFailure(){}
    fun reconnectFailed(){}
    fun onMessage(joinUserMessage: AuctionJoinUserMessage){}
    fun onException(errorCode:String, errorMessage:String){}
    /**
     * Receives the first list of users together with a count passed on its own.
     */
    fun onFirstUsers(joinUsers: List<JoinUser>, count:Int){}
    fun onJoinUser(joinUser: JoinUser){}
    fun onUserLeft(joinUser: JoinUser){}
    fun onUserChatRestricted(joinUser: JoinUser){}
    fun onCurrentItem(auctionCurrentItem: AuctionCurrentItem){}
    fun onBid(auctionBid: AuctionBid){}
    fun onItemCountDown(auctionCountDown : AuctionCountDown) {}
    fun onItemDeal(auctionDeal : AuctionDeal) {}
    fun onUserCount(total:Int){}
    fun onFinish(){}
    fun onLivebcCurrentProduct(livebcCurrentProduct: LivebcCurrentProduct){}
    fun onLivebcShoppingCart(livebcShoppingCart: LivebcShoppingCart){}
    fun onLivebcClickShoppingCartUser(livebcClickShoppingCartUser: LivebcClickShoppingCartUser){}
    fun onLivebcCancelCurrentProduct(){}
}
