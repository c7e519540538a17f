/*
 * Records auction-screen user actions as named analytics events, each a static method that builds
 * one SHTracking with an event name, adds auction, product or user ids, tags most with
 * addVersion("V1") and sends at once. Nothing is shared between calls, so the methods can run in
 * any order. Null inputs are handled per method: some fall back to an empty string, some pass null
 * through, and string templates or toString turn a missing id into the text "null".
 */
package com.zalnolix.android.app.track.helper

import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.socket.JoinUser
import com.zalnolix.android.tracking.SHTracking

class AuctionTrackHelper {
    companion object {
        fun clickAuctionNotification(auctionId: String?) {
            SHTracking("click_auction_notification", true).add("auction_id", auctionId).addVersion("V1").send()
        }

        /**
         * The order value is one-based: position 0 is sent as "1". Calling toString on the
         * nullable product id sends the text "null" when the auction product or its product is
         * missing, rather than leaving the key out.
         */
        fun clickAuctionOnePriceProduct(position: Int, auction: Auction?, auctionProduct: AuctionProduct?) {
            SHTracking("click_auction_oneprice_product", true)
                    .add("order", (position + 1).toString())
                    .add("auction_id", auction?.id)
                    .add("product_id", (auctionProduct?.product?.id).toString()).addVersion("V1").send()
        }

        fun clickConfirmBid(auction: Auction?, auctionProduct: AuctionProduct?) {
            SHTracking("click_confirm_bid", true)
                    .add("auction_id", auction?.id ?: "")
                    .add("product_id", auctionProduct?.product?.id ?: "").addVersion("V1").send()
        }

        fun clickPayDeposit(auction: Auction?) {
            SHTracking("click_pay_deposit", true)
                    .add("auction_id", auction?.id ?: "").addVersion("V1").send()
        }

        fun clickShareAtAuctionHomepage(auction: Auction?) {
            SHTracking("click_share_at_auction_homepage", true).add("auction_id", auction?.id).addVersion("V1").send()
        }

        fun clickShareAtAuctionPage(auction: Auction?) {
            SHTracking("click_share_at_auction_page", true).add("auction_id", auction?.id ?: "").addVersion("V1").send()
        }

        /**
         * The buyer id goes through a string template, so a null joinUser or id becomes the text
         * "null", while a null auction id becomes an empty string.
         */
        fun followBidSuccessUser(auction: Auction?, joinUser: JoinUser?) {
            SHTracking("follow_bid_success_user", true)
                    .add("auction_id", auction?.id ?: "")
                    .add("buyer_id", "${joinUser?.id}").addVersion("V1").send()
        }

        fun followUserAtAuctionPage(auction: Auction?, sellerId: String) {
            SHTracking("follow_user_at_auction_page", true)
                    .add("auction_id", auction?.id ?: "")
                    .add("seller_id", sellerId).addVersion("V1").send()
        }

        fun makeABid(auction: Auction?, auctionProduct: AuctionProduct?) {
            SHTracking("make_a_bid", true)
                    .add("auction_id", auction?.id ?: "")
                    .add("product_id", auctionProduct?.product?.id).addVersion("V1").send()
        }

        fun sendMessageSuccessAtAuctionPage(auction: Auction?) {
            SHTracking("send_message_success_at_auction_page", true)
                    .add("auction_id", auction?.id ?: "").addVersion("V1").send()
        }

        /**
         * This and viewAuctionHomepage send only the event name, with no ids and no addVersion
         * call.
         */
        fun viewAuctionApplyPage() {
            SHTracking("view_auction_apply_page", true).send()
        }

        fun viewAuctionHomepage() {
            SHTracking("view_auction_homepage", true).send()
        }

        fun viewAuctionPage(auction: Auction?) {
            SHTracking("view_auction_page", true).add("auction_id", auction?.id ?: "").addVersion("V1").send()
        }

        fun viewAuctionDepositPage(auction: Auction?) {
            SHTracking("view_auction_deposit_page", true).add("auction_id", auction?.id ?: "").addVersion("V1").send()
        }

        /**
         * As in followBidSuccessUser, a null user or user id is sent as the text "null".
         */
        fun viewAuctionUserSpeakPage(auction: Auction?, user: UserBean?) {
            SHTracking("view_auction_user_speak_page", true)
                    .add("auction_id", auction?.id ?: "")
                    .add("user_id", "${user?.id}").addVersion("V1").send()
        }
    }
}
