/*
 * Shows a centred dialog after a winning bid, binds the joined user and the product deal price,
 * and then fetches that user to learn whether they are already followed. The follow button stays
 * invisible until the fetch answers. refreshUser then shows the button, wires its click to follow
 * or unfollow through FollowUserPresenter, and starts a one-second Handler countdown from
 * timeSchedule that dismisses the dialog when it runs out. The followed field is shared by the
 * fetch, the follow callbacks and the countdown label. Dismissing after the last product of a
 * non-control auction sends the parent to the collection page and finishes the activity.
 */
package com.zalnolix.android.app.auction.fragment.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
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

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.auction.fragment.AuctionNativeDetailFragment
import com.zalnolix.android.app.databinding.FragmentAuctionNativeBidSuccessBindingImpl
import com.zalnolix.android.app.track.helper.AuctionTrackHelper
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.FollowUserCallback
import com.zalnolix.android.presenter.FollowUserPresenter
import com.zalnolix.android.socket.JoinUser
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener

import retrofit2.Response

class AuctionNativeBidSuccessDialogFragment : DialogFragment(),
    Handler.Callback,
    FollowUserCallback {

    private val auctionExtra: Auction? by extraDelegate("com.zalnolix.android.app.IntentExtra.AUCTION")
    private val joinUserExtra: JoinUser? by extraDelegate("AuctionJoinUser")
    private val auctionProductExtra: AuctionProduct? by extraDelegate("AuctionProduct")
    private val isLastProductExtra: Boolean? by extraDelegate("isLastProduct")

    /**
     * Ticks posted here come back through this fragment's handleMessage, because the fragment is
     * the Handler's callback.
     */
    private val handler = Handler(this)

    private var followBtn: HSTextView? = null
    private var auctionBidCloseBtn: HSImageView? = null

    /**
     * Remaining countdown in milliseconds. It only drops by 1000 per tick and is never reset, so a
     * later refreshUser shows the seconds still left: 3000 gives 3s.
     */
    private var timeSchedule = 5000

    /**
     * Last known follow state. It is set by the user query and by followUserSuccess, and
     * handleMessage reads it to pick the label.
     */
    private var followed: Boolean = false

    /**
     * Each start resizes the window: transparent background, centre gravity, and a width of 80% of
     * the screen, so 1080 px gives 864 px. The height comes from dip2px with 260.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.DialogScaleAnimationStyle
        val activity = requireActivity()
        val dm = activity.resources.displayMetrics
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        //宽度
        params?.width = (dm.widthPixels * 0.8f).toInt()
        //高度
        params?.height = dip2px(requireContext(), 260f)
        // Assigning the attributes back to the window is what applies the changed params.
        window?.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_auction_native_bid_success, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        auctionBidCloseBtn = view.findViewById(R.id.auction_bid_close_btn)
        followBtn = view.findViewById(R.id.auction_bid_success_follow_user_btn)
        // executePendingBindings pushes the user and the price into the views at once rather than
        // on a later frame.
        DataBindingUtil.bind<FragmentAuctionNativeBidSuccessBindingImpl>(view)?.apply {
            data = joinUserExtra
            bidMoney = bindMoney()
            executePendingBindings()
        }
        // INVISIBLE keeps the button's layout space while hiding it until the follow state is
        // known.
        followBtn?.setVisibility(View.INVISIBLE)
        auctionBidCloseBtn?.setOnCustomClickListener {
            dismissAllowingStateLoss()
        }
        // The query runs on each view creation. Success, failure and connection errors all end in
        // refreshUser.
        queryUser()
    }

    @SuppressLint("SetTextI18n")
    internal fun refreshUser(followed: Boolean) {
        followBtn?.setVisibility(View.VISIBLE)
        followBtn?.isSelected = followed
        followBtn?.setOnCustomClickListener {
            if (!followed) {
                AuctionTrackHelper.followBidSuccessUser(auctionExtra, joinUserExtra)
            }
            followUser(joinUserExtra?.id.toString(), followed)
        }
        if (followed) {
            followBtn?.text = "已关注（${timeSchedule / 1000}s）"
        } else {
            followBtn?.text = "+ 关注一下（${timeSchedule / 1000}s）"
        }
        // A tick is posted only if none is pending, so the countdown advances through handleMessage.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessageDelayed(0, 1000)
        }
    }

    private fun queryUser() {
        toSubscribe(WebService.accountService.queryUserById(joinUserExtra?.id.toString()), queryUsersObserver)
    }

    private val queryUsersObserver: BaseObserver<retrofit2.Response<UserBean>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(t: Response<UserBean>) {
                // Any status other than 200 takes the failure path, so the button shows the
                // unfollowed state.
                if (t.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    val userBean = t.body()
                    followed = userBean?.followed ?: false
                    refreshUser(followed)
                }
            }

            override fun onFailure(error: HttpError) {
                refreshUser(false)
            }

            override fun onConnectError(message: String) {
                refreshUser(false)
            }

        }, lifecycle as LifecycleRegistry)
    }

    private fun bindMoney() = auctionProductExtra?.productDealPrice() ?: ""

    private val followUserPresenter: FollowUserPresenter by lazy {
        FollowUserPresenter(lifecycle as LifecycleRegistry, this)
    }

    private fun followUser(userId: String, followed: Boolean) {
        if (followed) {
            followUserPresenter.unFollowUser(userId)
        } else {
            followUserPresenter.followUser(userId)
        }
    }

    /**
     * Each tick removes one second. From 5000 the label goes 4s, 3s, 2s, 1s, and the fifth tick
     * reaches 0 and dismisses, about five seconds after the first refreshUser. Returning false
     * also lets the plain Handler's own handleMessage run, which does nothing.
     */
    override fun handleMessage(msg: Message): Boolean {
        timeSchedule -= 1000
        if (timeSchedule > 0) {
            if (followed) {
                followBtn?.text = "已关注（${timeSchedule / 1000}s）"
            } else {
                followBtn?.text = "+ 关注一下（${timeSchedule / 1000}s）"
            }
            handler.sendEmptyMessageDelayed(0, 1000)
        } else {
            // Dismissal is skipped when destroy() returns true.
            if (!destroy()) {
                dismissAllowingStateLoss()
            }
        }
        return false
    }

    override fun onDestroyView() {
        // Removing every queued tick keeps a pending message from running after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, from the close button or the countdown. Only the last product
        // of an auction that is not a control auction leads on to the collection page and finishes
        // the activity.
        if (isLastProductExtra == true && auctionExtra?.isControlAuction() != true) {
            (parentFragment as? AuctionNativeDetailFragment)?.toAuctionCollectionPage()
            activity?.finish()
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
     * where a plain commit would throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        with(manager.beginTransaction()) {
            add(this@AuctionNativeBidSuccessDialogFragment, tag)
            commitAllowingStateLoss()
        }
    }

    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {

    }

    /**
     * The shared state is updated first so the countdown labels switch as well. refreshUser posts
     * no second tick while one is pending.
     */
    override fun followUserSuccess(userId: Int?, follow: Boolean) {
        this.followed = follow
        refreshUser(follow)
        if (follow) {
            toastMessage("关注成功")
        } else {
            toastMessage("取消关注成功")
        }
    }
}
