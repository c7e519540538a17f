/*
 * Shows the newest audience members who joined as up to four round avatars, plus a badge with the
 * total count. Each onFirstUsers call fills them from the user list and count it is given. Every
 * call makes the whole join-user container visible. Slots with no user, and the badge when the
 * count is zero, turn INVISIBLE, so the row keeps its layout size.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.JoinUser
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class AuctionJoinUerViewControl(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : AuctionBaseViewControl(lifecycleRegistry, viewModeImpl) {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionJoinUerViewControl"
    }

    /**
     *观众participant
     */
    @BindView(R.id.auction_native_join_user_view)
    @JvmField
    var auctionJoinUerLayout: View? = null

    @BindView(R.id.auction_join_user_newest_1)
    @JvmField
    var auctionJoinUerNewest1: HSImageView? = null
    @BindView(R.id.auction_join_user_newest_2)
    @JvmField
    var auctionJoinUerNewest2: HSImageView? = null
    @BindView(R.id.auction_join_user_newest_3)
    @JvmField
    var auctionJoinUerNewest3: HSImageView? = null
    @BindView(R.id.auction_join_user_newest_4)
    @JvmField
    var auctionJoinUerNewest4: HSImageView? = null

    /**
     * Bound to newest_5, but it holds the join count text rather than an avatar.
     */
    @BindView(R.id.auction_join_user_newest_5)
    @JvmField
    var auctionJoinUerNewestNumber: HSTextView? = null

    /**
     * A count above 999 shows 999+, e.g. 1500 gives 999+. A count of zero or below hides the
     * badge.
     */
    override fun onFirstUsers(joinUsers: List<JoinUser>, count: Int) {
        auctionJoinUerLayout?.visibility = View.VISIBLE
        if (count > 0) {
            auctionJoinUerNewestNumber?.visibility = View.VISIBLE
            auctionJoinUerNewestNumber?.text = if (count > 999) "999+" else count.toString()
        } else {
            auctionJoinUerNewestNumber?.visibility = View.INVISIBLE
        }

        // Slots fill in reverse order: slot 4 takes joinUsers[0] and slot 1 takes joinUsers[3], so
        // with two users only slots 3 and 4 show. Users past index 3 are ignored. A null avatar is
        // passed as an empty string, with common_user_photo as the placeholder.
        if (joinUsers.size > 3) {
            auctionJoinUerNewest1?.loadRoundImage(joinUsers[3].avatar ?: "", R.drawable.common_user_photo)
            auctionJoinUerNewest1?.visibility = View.VISIBLE
        } else {
            auctionJoinUerNewest1?.visibility = View.INVISIBLE
        }

        if (joinUsers.size > 2) {
            auctionJoinUerNewest2?.loadRoundImage(joinUsers[2].avatar ?: "", R.drawable.common_user_photo)
            auctionJoinUerNewest2?.visibility = View.VISIBLE
        } else {
            auctionJoinUerNewest2?.visibility = View.INVISIBLE
        }
        if (joinUsers.size > 1) {
            auctionJoinUerNewest3?.loadRoundImage(joinUsers[1].avatar ?: "", R.drawable.common_user_photo)
            auctionJoinUerNewest3?.visibility = View.VISIBLE
        } else {
            auctionJoinUerNewest3?.visibility = View.INVISIBLE
        }
        if (joinUsers.size > 0) {
            auctionJoinUerNewest4?.loadRoundImage(joinUsers[0].avatar ?: "", R.drawable.common_user_photo)
            auctionJoinUerNewest4?.visibility = View.VISIBLE
        } else {
            auctionJoinUerNewest4?.visibility = View.INVISIBLE
        }
    }


}
