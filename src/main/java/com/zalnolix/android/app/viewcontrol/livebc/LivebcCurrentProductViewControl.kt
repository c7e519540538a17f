/*
 * Shows a small card for the current livebc product and handles taps on its buy button.
 * onLivebcCurrentProduct fills the image, title and price, then scales the card in from zero.
 * onLivebcCancelCurrentProduct clears the stored product and scales the card out. The class is the
 * listener for both animator sets: a start makes the card visible, and an end hides it only when
 * no product is stored. Because of that check, a cancel that a new product quickly replaces leaves
 * the card showing. onDestroyView cancels and drops both sets.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.LiveTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.LivebcCurrentProduct
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px

class LivebcCurrentProductViewControl(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : LivebcBaseViewControl(lifecycleRegistry = lifecycleRegistry, viewModeImpl = viewModeImpl), Animator.AnimatorListener {


    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.livebc.LivebcCurrentProductViewControl"
    }

    @JvmField
    @BindView(R.id.livebc_product_simple_view)
    var livebcProductSimpleView: View? = null

    @JvmField
    @BindView(R.id.livebc_simple_product_view)
    var livebcSimpleProductView: HSImageView? = null

    @JvmField
    @BindView(R.id.livebc_simple_product_title_text_view)
    var livebcSimpleProductTitleView: HSTextView? = null

    @JvmField
    @BindView(R.id.livebc_simple_product_price_text_view)
    var livebcSimpleProductPriceView: HSTextView? = null

    @JvmField
    @BindView(R.id.livebc_simple_buy_btn_view)
    var livebcSimpleBuyBtnView: HSTextView? = null

    /**
     * Each holds the last started set, so the next show, hide or destroy can cancel it.
     */
    private var entryObjectAnimatorSet: AnimatorSet? = null
    private var exitObjectAnimatorSet: AnimatorSet? = null

    /**
     * Non-null while a product is shown; onAnimationEnd reads it to decide whether to hide the
     * card.
     */
    private var livebcCurrentProduct: LivebcCurrentProduct? = null


    override fun bindView(view: View, callback: LivebcOperationCallback, fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)
        // With pivot x 0 and pivot y at dip2px(70F), the card grows and shrinks from its left edge
        // at that height rather than from its centre.
        livebcProductSimpleView?.pivotX = 0F
        livebcProductSimpleView?.pivotY = view.context.dip2px(70F) * 1F
    }

    override fun onLivebcCurrentProduct(livebcCurrentProduct: LivebcCurrentProduct) {
        this.livebcCurrentProduct = livebcCurrentProduct
        livebcSimpleProductView?.loadImage(livebcCurrentProduct.image_url)
        livebcSimpleProductTitleView?.setText(livebcCurrentProduct.title)
        val tempPriceString = "\u00a5" + " " + NumberUtils.formatNumberJudgeInteger(livebcCurrentProduct.price, "0.00")
        val priceSpan = SpannableString(tempPriceString)
        // Only the first character, the yuan sign, is drawn at 80% size; the second span keeps
        // scale 1 from index 1 to one before the end.
        priceSpan.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceSpan.setSpan(RelativeSizeSpan(1f), 1, priceSpan.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        livebcSimpleProductPriceView?.setText(priceSpan)
        showAnimal()
    }

    @OnClick(R.id.livebc_simple_buy_btn_view)
    fun onClickBuyBtn() {
        // When ViewUtils.checkClick returns false the tap is dropped.
        if (!ViewUtils.checkClick(R.id.livebc_simple_buy_btn_view)) {
            return
        }
        // With no current product, for example after a cancel, the tap does nothing.
        livebcCurrentProduct?.let {
            if (UserAccountManager.isAuthenticated()) {
                // The room comes from the callback, not from this class's livebcRoom field.
                val livebcRoom = livebcOperationCallback?.livebcRoom
                LiveTrackHelper.liveClickHighlightProductOnLive(livebcRoom?.id, livebcRoom?.title, livebcCurrentProduct?.id, livebcCurrentProduct?.title)
                livebcOperationCallback?.toLivebcProductDetailPage(it)
            } else {
                livebcOperationCallback?.toLoginPage()
            }
        }
    }

    override fun onLivebcCancelCurrentProduct() {
        livebcCurrentProduct = null
        hideAnimal()
    }

    /**
     * Both running sets are cancelled before their listener is removed, so the cancelled set still
     * sends onAnimationEnd here. Because the new product is already stored, that end does not hide
     * the card.
     */
    private fun showAnimal() {
        entryObjectAnimatorSet?.cancel()
        entryObjectAnimatorSet?.removeListener(this)
        exitObjectAnimatorSet?.cancel()
        exitObjectAnimatorSet?.removeListener(this)
        if (livebcProductSimpleView != null) {
            // Scale is reset to 0 so entry always starts from hidden, even if an exit was halfway
            // through.
            livebcProductSimpleView?.scaleX = 0f
            livebcProductSimpleView?.scaleY = 0f
            val propertyValuesHolder0 = ObjectAnimator.ofFloat(livebcProductSimpleView!!, "scaleX", 0f, 1f)
            val propertyValuesHolder1 = ObjectAnimator.ofFloat(livebcProductSimpleView!!, "scaleY", 0f, 1f)
            entryObjectAnimatorSet = AnimatorSet()
            entryObjectAnimatorSet?.duration = 400
            entryObjectAnimatorSet?.addListener(this)
            entryObjectAnimatorSet?.playTogether(propertyValuesHolder0, propertyValuesHolder1)
            entryObjectAnimatorSet?.start()
        }
    }

    /**
     * Example: the product is already null when the running entry set is cancelled, so its end
     * hides the card. The new exit set's start then makes the card visible again while it shrinks.
     */
    private fun hideAnimal() {
        entryObjectAnimatorSet?.cancel()
        entryObjectAnimatorSet?.removeListener(this)
        exitObjectAnimatorSet?.cancel()
        exitObjectAnimatorSet?.removeListener(this)
        if (livebcProductSimpleView != null) {
            // The exit always starts at scale 1, so a card caught mid-entry jumps to full size
            // before it shrinks.
            val propertyValuesHolder0 = ObjectAnimator.ofFloat(livebcProductSimpleView!!, "scaleX", 1f, 0f)
            val propertyValuesHolder1 = ObjectAnimator.ofFloat(livebcProductSimpleView!!, "scaleY", 1f, 0f)
            exitObjectAnimatorSet = AnimatorSet()
            exitObjectAnimatorSet?.duration = 400
            exitObjectAnimatorSet?.addListener(this)
            exitObjectAnimatorSet?.playTogether(propertyValuesHolder0, propertyValuesHolder1)
            exitObjectAnimatorSet?.start()
        }
    }

    /**
     * The one-argument listener methods are left empty; the visibility work is in the overloads
     * that take isReverse.
     */
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?, isReverse: Boolean) {
        // The card is hidden only if no product is stored, so an entry set ending normally leaves
        // it visible.
        if (livebcProductSimpleView != null && livebcCurrentProduct == null) {
            livebcProductSimpleView?.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }

    /**
     * Makes the card visible before either scale animation plays, since it may have been hidden by
     * an earlier exit or by onFinish.
     */
    override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
        if (livebcProductSimpleView != null) {
            livebcProductSimpleView?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the card at once, with no exit animation.
     */
    override fun onFinish() {
        super.onFinish()
        if (livebcProductSimpleView != null) {
            livebcProductSimpleView?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Here the listener is removed before cancel, so cancelling changes no visibility while
        // the view is being torn down.
        entryObjectAnimatorSet?.removeListener(this)
        entryObjectAnimatorSet?.cancel()
        // Nulling the sets drops their references to the card view.
        entryObjectAnimatorSet = null
        exitObjectAnimatorSet?.removeListener(this)
        exitObjectAnimatorSet?.cancel()
        exitObjectAnimatorSet = null
        super.onDestroyView()
    }
}
