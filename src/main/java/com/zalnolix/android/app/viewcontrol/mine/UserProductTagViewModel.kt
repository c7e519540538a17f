/*
 * Drives a two-tab header for one user's product list, with one tab for products on sale and one
 * for reviews, plus a warning badge and popup about the listing limit. updateView stores the user
 * id and looks up that user's counts in UserStatisticSummaryRequest.userTagNumberMap, then fills
 * both labels and the badge. Clicks and tvTextClick go through resetTvTextStatus, which clears
 * both tabs, and then highlight one tab and report its index to onTabClickListener. bindView must
 * run before showPop because it sets layoutInflater, and updateView must run before the click
 * handlers read userId and currentUserTagNumber.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout
import io.github.inflationx.calligraphy3.CalligraphyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProductTagViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.product_publish)
    lateinit var productPublish: HSTextView
    @BindView(R.id.product_comment)
    lateinit var productComment: HSTextView
    @BindView(R.id.product_publish_tag)
    lateinit var productPublishTag: HSImageView
    @BindView(R.id.layout_publish_product_tag)
    lateinit var layoutPublishProductTag: View

    /**
     * Set in bindView, so calling showPop before bindView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutInflater: LayoutInflater

    /**
     * Holds the most recently shown popup so that the delayed dismiss and onDestroyView can close
     * it; each showPop call replaces the reference.
     */
    private var bubbleDialog: BubbleDialog? = null
    /**
     * Stays -1 until updateView runs, and is compared with the logged-in user's id.
     */
    var userId:Int = -1
    /**
     * Null when the map has no entry for the user, and the count checks then treat it as 0.
     */
    var currentUserTagNumber: UserTagNumber? = null
    var userTabLabel: UserTabLabel? = null
    /**
     * Receives 0 when the on-sale tab is selected and 1 when the review tab is selected.
     */
    var onTabClickListener: OnTabClickListener? = null

    override fun bindView(view: View) {
        super.bindView(view)
        layoutInflater = LayoutInflater.from(view.context)
        productPublish.text = "在售"
        productComment.text = "评价"
    }

    @OnClick(R.id.product_publish)
    fun tvPublishBtnClick() {
        tvPublishClick(true)
    }

    /**
     * Resets both tabs, then gives the on-sale tab the medium font and the selected color,
     * switching to the warning color only for the owner at 600 or more.
     */
    private fun tvPublishClick(fromUserClick: Boolean) {
        resetTvTextStatus()
        var authUserId: Int? = null
        if (UserAccountManager.isAuthenticated()) {
            authUserId = UserAccountManager.getUserInfo().id
        }
        CalligraphyUtils.applyFontToTextView(context, productPublish, context.getString(R.string.medium))
        productPublish.setTextColor(Color.parseColor("#333333"))
        // authUserId stays null for anonymous viewers, so only the logged-in owner ever sees the
        // warning color.
        if(authUserId != null && authUserId == userId){//本用户，发布标签
            if((currentUserTagNumber?.product_publish_count ?: 0) >= 600){
                productPublish.setTextColor(Color.parseColor("#FF6C6C"))
            }
        }
        val leftParams = layoutPublishProductTag.layoutParams as ConstraintLayout.LayoutParams
        leftParams.setMargins(context.dip2px(15f), 0, context.dip2px(15f), 0)
        layoutPublishProductTag.layoutParams = leftParams

        // The listener is notified for programmatic selections as well as user taps.
        onTabClickListener?.onTabClick(0)
    }

    @OnClick(R.id.product_comment)
    fun tvCommentBtnClick() {
        tvCommentClick(true)
    }

    private fun tvCommentClick(fromUserClick: Boolean) {
        resetTvTextStatus()
        CalligraphyUtils.applyFontToTextView(context, productComment, context.getString(R.string.medium))
        productComment.setTextColor(Color.parseColor("#333333"))
        onTabClickListener?.onTabClick(1)
    }

    /**
     * Any position other than 0 or 1 is ignored.
     */
    fun tvTextClick(position: Int) {
        when(position){
            0 -> tvPublishClick(false)
            1 -> tvCommentClick(false)
        }
    }

    /**
     * Puts both tabs back into the unselected regular font and grey color, and resets the on-sale
     * container's margins.
     */
    private fun resetTvTextStatus() {
        CalligraphyUtils.applyFontToTextView(context, productPublish, context.getString(R.string.regular))
        productPublish.setTextColor(Color.parseColor("#999999"))
        val leftParams = layoutPublishProductTag.layoutParams as ConstraintLayout.LayoutParams
        leftParams.setMargins(context.dip2px(15f), 0, context.dip2px(15f), 0)
        layoutPublishProductTag.layoutParams = leftParams

        CalligraphyUtils.applyFontToTextView(context, productComment, context.getString(R.string.regular))
        productComment.setTextColor(Color.parseColor("#999999"))
    }

    @OnClick(R.id.product_publish_tag)
    fun clickShowMoreAlert(view: View){
        // With count 600 the over-limit message is chosen, while 550, or a null count taken as 0,
        // gives the nearing-limit message.
        val tagText = if ((currentUserTagNumber?.product_publish_count ?: 0) >= 600) {
            "商品发布数量已超出限制，请尽快清理，否则将无法发布新商品"
        } else {
            "商品发布数量即将超出限制，请尽快清理"
        }
        showPop(view, tagText)
    }

    private fun showPop(view: View, title: String){
        // Inflating with a null parent means the root view's layout params from XML are not
        // applied.
        val contentView = layoutInflater.inflate(R.layout.dialog_publish_product_altert_pop, null)
        val tvSwitchSize = contentView?.findViewById<HSTextView>(R.id.pop_text)
        tvSwitchSize?.text = title

        val bubbleLayout = BubbleLayout(view.context)
        bubbleLayout.setLookLength(0)
        bubbleLayout.setLookWidth(0)
        bubbleLayout.setBubbleColor(Color.parseColor("#eeeeee"))
        bubbleLayout.setShadowColor(Color.TRANSPARENT)

        val bubbleDialog = BubbleDialog(view.context)
                .addContentView(contentView)
                .setClickedView(view)
                .setTransParentBackground()
                .setBubbleLayout(bubbleLayout)
                .setPosition(BubbleDialog.Position.BOTTOM)
        this.bubbleDialog = bubbleDialog
        if (bubbleDialog != null) {
            bubbleDialog.show()
            VdsAgent.showDialog(bubbleDialog as Dialog)
        }
        // Auto-dismiss the bubble after 3 seconds
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                delay(3000)
            }
            withContext(Dispatchers.Main){
                if (destroyed) return@withContext
                // Reads the field at dismiss time, so a newer popup stored there is the one that
                // gets closed.
                this@UserProductTagViewModel.bubbleDialog?.dismiss()
            }
        }
    }

    /**
     * Closes any open popup so that it does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bubbleDialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    fun updateView(currentUserId: Int) {
        this.userId = currentUserId
        // The map is keyed by the id as a string, and a missing entry leaves currentUserTagNumber
        // null, so the apply block below is skipped and the labels keep their earlier text.
        this.currentUserTagNumber = UserStatisticSummaryRequest.userTagNumberMap[currentUserId.toString()]
        var authUserId: Int? = null
        if (UserAccountManager.isAuthenticated()) {
            authUserId = UserAccountManager.getUserInfo().id
        }
        // The badge starts hidden so that it appears only when the owner checks below match.
        productPublishTag.visibility = View.GONE
        currentUserTagNumber?.apply {
            //TextView(在售)
            productPublish.text = "在售·${this.product_publish_count}"
            if(currentUserId == authUserId){
                // Example: the owner with 550 listings sees "在售·550/600" with the black badge,
                // while other viewers see "在售·550" and no badge.
                if ((currentUserTagNumber?.product_publish_count ?: 0) >= 500) {
                    productPublish.text = "在售·${this.product_publish_count}/600"
                    productPublishTag.visibility = View.VISIBLE
                    productPublishTag.setImageDrawable(ContextCompat.getDrawable(HSApplication.getInstance(), R.drawable.product_publish_tag_black))
                }
                //超出限制
                if ((currentUserTagNumber?.product_publish_count ?: 0) >= 600) {
                    productPublishTag.visibility = View.VISIBLE
                    productPublishTag.setImageDrawable(ContextCompat.getDrawable(HSApplication.getInstance(), R.drawable.product_publish_tag_red))
                }
            }
            productComment.text = "评价·${this.product_comment_count}"
        }
    }

}
