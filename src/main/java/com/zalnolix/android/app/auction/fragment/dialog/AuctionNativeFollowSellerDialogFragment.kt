/*
 * Shows a centered dialog that loads the auction product's seller, offers a follow or unfollow
 * button with a ten-second countdown, and then closes itself. onViewCreated requests the seller
 * through UserSellerProductPresenter. On success, onUserProductSuccess binds the seller to the
 * layout and posts the first message to handler. handleMessage then reposts itself each second
 * until timeSchedule reaches zero and dismisses the dialog. Tapping the button goes through
 * FollowUserPresenter, and either of its callbacks dismisses the dialog, while onDestroyView
 * clears pending ticks.
 */
package com.zalnolix.android.app.auction.fragment.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentAuctionNativeFollowSellerBindingImpl
import com.zalnolix.android.app.track.helper.AuctionTrackHelper
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.data.HomeRecommendUser
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.presenter.FollowUserCallback
import com.zalnolix.android.presenter.FollowUserPresenter
import com.zalnolix.android.presenter.OnUserProductCallback
import com.zalnolix.android.presenter.UserSellerProductPresenter
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener

/**
 * 拍卖关注卖家Dialog页面
 */
class AuctionNativeFollowSellerDialogFragment : DialogFragment(), OnUserProductCallback, Handler.Callback,
    FollowUserCallback {
    private var closeBtn: View? = null
    private var followBtn: HSTextView? = null
    private val auctionExtra by extraDelegate<Auction>("com.zalnolix.android.app.IntentExtra.AUCTION")
    private val auctionProductExtra by extraDelegate<AuctionProduct>("AuctionProduct")
    /**
     * Passes this fragment as the Handler.Callback, so every message sent on this handler,
     * whatever its what value, is handled by handleMessage.
     */
    private val handler = Handler(this)
    /**
     * Remaining countdown in milliseconds. The first label shows 10s, then each tick subtracts
     * 1000 before displaying, so the labels read 9s down to 1s before the dialog closes.
     */
    private var timeSchedule = 10 * 1000

    /**
     * Built lazily, so each presenter is created on first use with this fragment's lifecycle and
     * this fragment as its callback.
     */
    private val followUserPresenter by lazy { FollowUserPresenter(lifecycle as LifecycleRegistry, this) }
    private val auctionProductPresenter by lazy { UserSellerProductPresenter(lifecycle as LifecycleRegistry, this) }

    override fun onStart() {
        super.onStart()
        // Removes the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windows = dialog?.window
        val dm = requireActivity().resources.displayMetrics
        val params = windows?.attributes
        params?.gravity = Gravity.CENTER
        // Width is 80% of the screen, for example 1080 px becomes 864 px, while height is a fixed
        // 372 dp converted to pixels.
        params?.width = (dm.widthPixels * 0.80f).toInt()
        params?.height = dip2px(requireContext(), 372f)
        windows?.attributes = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_auction_native_follow_seller, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeBtn = view.findViewById(R.id.close_btn)
        followBtn = view.findViewById(R.id.follow_user_btn)

        //获取卖家信息
        auctionProductPresenter.getUserSellerProduct(auctionProductExtra?.product?.user_id.toString())

        // Read once when the view is created and decides whether a tap follows or unfollows; a
        // successful call dismisses the dialog, so the value is not refreshed.
        val isFollowed = auctionProductExtra?.product?.user?.followed ?: false

        followBtn?.setOnCustomClickListener {
            // The tracking event is recorded only for a follow, not for an unfollow.
            if (!isFollowed) {
                AuctionTrackHelper.followUserAtAuctionPage(auctionExtra, auctionProductExtra?.product?.user_id.toString())
            }
            followUser(auctionProductExtra?.product?.user_id.toString(), isFollowed)
        }

        closeBtn?.setOnCustomClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun followUser(userId: String, isFollowed: Boolean) {
        // The result arrives through followUserSuccess or followUserFailure.
        if (isFollowed) followUserPresenter.unFollowUser(userId) else followUserPresenter.followUser(userId)
    }

    /**
     * followed is the new state and selects the toast text; the dialog is then dismissed unless
     * destroy() returns true.
     */
    override fun followUserSuccess(userId: Int?, followed: Boolean) {
        if (followed) {
            toastMessage("关注成功")
        } else {
            toastMessage("取消关注成功")
        }
        if (!destroy()) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Failure closes the dialog without showing any message.
     */
    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        if (!destroy()) {
            dismissAllowingStateLoss()
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // Decrementing before the check means the tick that takes 1000 to 0 dismisses instead of
        // showing 0s.
        timeSchedule -= 1000
        if (timeSchedule > 0) {
            val isFollowed = auctionProductExtra?.product?.user?.followed ?: false
            if (isFollowed) {
                followBtn?.isSelected = true
                followBtn?.text = "已关注（${timeSchedule / 1000}s）"
            } else {
                followBtn?.isSelected = false
                followBtn?.text = "+ 关注一下（${timeSchedule / 1000}s）"
            }
            // Reposts itself, so the chain runs until the count hits zero or onDestroyView clears
            // it.
            handler.sendEmptyMessageDelayed(0, 1000)
        } else {
            if (!destroy()) {
                dismissAllowingStateLoss()
            }
        }
        // Returning false lets the Handler's own handleMessage run as well, which does nothing on
        // a plain Handler.
        return false
    }

    override fun onDestroyView() {
        // A null token removes every pending tick, so none runs against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onUserProductSuccess(homeRecommendUser: HomeRecommendUser?) {
        if (destroy()) {
            return
        }
        val isFollowed = auctionProductExtra?.product?.user?.followed ?: false
        if (isFollowed) {
            followBtn?.isSelected = true
            followBtn?.text = "已关注（${timeSchedule / 1000}s）"
        } else {
            followBtn?.isSelected = false
            followBtn?.text = "+ 关注一下（${timeSchedule / 1000}s）"
        }
        // This is the only place the countdown starts, so it waits until seller data has arrived.
        handler.sendEmptyMessageDelayed(0, 1000)

        // Binds the already inflated root view and applies homemerchant immediately, rather than
        // on the next frame.
        val binding = DataBindingUtil.bind<FragmentAuctionNativeFollowSellerBindingImpl>(requireView())
        binding?.homemerchant = homeRecommendUser
        binding?.executePendingBindings()
    }

    /**
     * On failure, the label and countdown are never set, and the dialog stays open until the close
     * or follow button ends it.
     */
    override fun onUserProductFailure(message: String?) {
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        // transaction.add(this, tag) is evaluated as an argument, so the fragment is added before
        // VdsAgent receives the transaction, and committing with state loss allowed avoids an
        // exception after state is saved.
        VdsAgent.onFragmentTransactionAdd(transaction, this, tag, transaction.add(this, tag))
        transaction.commitAllowingStateLoss()
    }
}
