/*
 * Shows an invite campaign board and button, sizes both from a 750-unit design width to the device
 * screen, and sends a button tap to either the task screen or the login screen. initComponent must
 * compute the scale before the two resize methods use it. The click handler depends only on
 * whether a user is logged in.
 */
package com.zalnolix.android.app.fragment

import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.extensions.getScreenWidth
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.annotation.Router
import com.tellalor.android.router.extension.navigate

@Router
class InviteActivityFragment: BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_activity
    }

    @BindView(R.id.invite_operation_board)
    lateinit var inviteOperationBoard: RelativeLayout

    @BindView(R.id.activity_operation_btn)
    lateinit var operationButton: HSImageView

    /**
     * Stays -1 until initComponent sets it, so the resize methods must run only after that.
     */
    private var scale: Float = -1f

    private var campaignCode = "19xmas"

    override fun initComponent() {
        super.initComponent()

        // Ratio of the 750-unit design width to the actual screen width
        scale = 750f / context!!.getScreenWidth()
        resizeOperationBoard()
        resizeOperationButton()
    }

    /**
     * The board is 722 by 390 design units. On a 1080-pixel-wide screen the scale is 0.694, giving
     * 1039 by 561 pixels after truncation. The cast requires the board's parent to be a
     * ConstraintLayout.
     */
    private fun resizeOperationBoard(){
        val width = 722f / scale
        val height = 390f / scale

        val holderParams = inviteOperationBoard.layoutParams as ConstraintLayout.LayoutParams
        holderParams.width = width.toInt()
        holderParams.height = height.toInt()
        inviteOperationBoard.layoutParams = holderParams
    }

    /**
     * The button is 370 by 104 design units with a 60-unit bottom margin, which is about 532 by
     * 149 pixels with an 86-pixel margin at 1080 pixels wide. The cast requires the button's
     * parent to be a RelativeLayout.
     */
    private fun resizeOperationButton(){
        val width = 370f / scale
        val height = 104f / scale

        val holderParams = operationButton.layoutParams as RelativeLayout.LayoutParams
        holderParams.width = width.toInt()
        holderParams.height = height.toInt()
        holderParams.bottomMargin = (60f/scale).toInt()
        operationButton.layoutParams = holderParams
    }

    @OnClick(R.id.activity_operation_btn)
    fun toShareActivity() {

        // Logged-in users go to the task activity, whose extra names the main task fragment route.
        // Everyone else goes to the login screen.
        val whaleRouter = if (UserAccountManager.isLogin()) WhaleRouter.build("/activity/task").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/task/main") else WhaleRouter.build("/activity/login/main")
        whaleRouter.navigate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
