/*
 * Builds the secure-trade entry and a row of user tag chips for a detail screen, and shows a
 * bubble with a tag's text when a chip is tapped. bindView must run first: it wires the entry's
 * click, which logs an event and opens a web view page, and it stores the LayoutInflater that
 * updateUserTagData and showPop use. Callers set userBean and type, then call updateUserTagData.
 * That method clears the flexbox, adds a credits card when type is 0, then adds one chip per
 * label. Chip taps log an event whose name depends on type, then show a bubble below the chip.
 */
package com.zalnolix.android.app.viewcontrol

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.google.android.flexbox.FlexboxLayout
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.ZalnolixUserCreditsBindingImpl
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTrackingClickEvent
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.page
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout

import kotlin.jvm.JvmField

class SafeTransactionViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    @BindView(R.id.heshi_secure_transaction)
    @JvmField
    var heshiSecureTransaction: View? = null

    @BindView(R.id.flex_tag)
    @JvmField
    var flexboxLayout: FlexboxLayout? = null

    var userBean: UserBean? = null

    /**
     * Only 0 adds the credits card and picks the product_detail_ event names. Any other value,
     * including null, skips the card and uses the user_detail_ names.
     */
    var type: Int? = 0
    /**
     * Stays null until bindView runs. It is shared by every chip and popup inflation.
     */
    var layoutInflater: LayoutInflater? = null

    override fun bindView(view: View) {
        super.bindView(view)
        heshiSecureTransaction?.setOnClickListener {
            heshiSecureTransaction()
        }
        // Taken from the bound view's context, so inflated chips and popups use that context's
        // theme.
        layoutInflater = LayoutInflater.from(view.context)
    }

    private fun heshiSecureTransaction(){
        SHTrackingClickEvent("heymarket_safe_deal_pv").track()
        // The page title and url go to the route as string extras. page then launches it from the
        // application instance rather than from an activity.
        val router = WhaleRouter.build("/webview").withString("title", "嘿市安全交易")
            .withString(
                "url",
                "https://documents.shop.example/html/safeTrade.html"
            )
        router.page(HSApplication.getInstance())
    }


    fun updateUserTagData(){
        // Clearing first means each call rebuilds the row instead of appending to it. Calling it
        // twice for the same user leaves one copy of each chip.
        flexboxLayout?.removeAllViews()
        if(type==0){
            // The flexbox is passed as parent with attachToRoot false, so the card gets flexbox
            // layout params but is only added at the addView below.
            val inflate = layoutInflater?.inflate(R.layout.zalnolix_user_credits, flexboxLayout, false)
            // Attaches the generated binding to the inflated card. executePendingBindings then
            // applies the user straight away rather than on the next frame.
            val bindingImpl = DataBindingUtil.bind<ZalnolixUserCreditsBindingImpl>(inflate!!)
            bindingImpl?.setUser(userBean)
            bindingImpl?.executePendingBindings()
            inflate.setOnClickListener {
                // userBean is read when the card is tapped, not when it is built. If it is null at
                // that moment, the tap does nothing.
                userBean?.let {user->
                    WhaleRouter.build("/user/credits")
                        .withString("title","嘿市信用")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/credits/")
                        .withSerializable("user", user)
                        .page(inflate.context)
                }
            }
            flexboxLayout?.addView(inflate)
        }
        // A null userBean or null labels adds no chips, but the credits card is still added when
        // type is 0. For example, type 0 with three labels gives four children.
        userBean?.labels?.forEach { tag->
            val tagView = layoutInflater?.inflate(R.layout.adapter_usertag, flexboxLayout, false)
            val icon = tagView?.findViewById<HSImageView>(R.id.img_icon)
            val producyTag = tagView?.findViewById<HSTextView>(R.id.product_sale_sign)
            // A null icon is passed to loadImage as an empty string rather than as null.
            icon?.loadImage(tag.icon.orEmpty(),R.drawable.transparent)
            producyTag?.text = tag.title
            tagView?.setOnClickListener {
                // The tapped chip is the bubble's anchor, so the popup opens just under it.
                showPop(it,tag.title,tag.description)
            }
            flexboxLayout?.addView(tagView)
        }
    }

    private fun heshiSaleSign(context: Context, title:String, message:String) {
        if(type==0){
            SHTrackingClickEvent("product_detail_usertag_click").addAttribute("tag_name", title).track()
        }else{
            SHTrackingClickEvent("user_detail_usertag_click").addAttribute("tag_name", title).track()
        }
        val builder = AlertDialog.Builder(context)
        builder.setPositiveButton("确定", null)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.create().show()
    }

    private fun showPop(view:View, title:String, description:String){
        if(type==0){
            SHTrackingClickEvent("product_detail_usertag_click").addAttribute("tag_name", title).track()
        }else{
            SHTrackingClickEvent("user_detail_usertag_click").addAttribute("tag_name", title).track()
        }

        // Inflated with no parent because the bubble dialog hosts this view.
        val contentView = layoutInflater?.inflate(R.layout.dialog_pop, null)
        val text = contentView?.findViewById<HSTextView>(R.id.pop_text)
        text?.text = "$title: $description"
        val layout = BubbleLayout(view.context)
        // Setting the look length and width to zero sizes the bubble's pointer to nothing. The
        // bubble is a flat grey box with no shadow.
        layout.setLookLength(0)
        layout.setLookWidth(0)
        layout.setBubbleColor(Color.parseColor("#eeeeee"))
        layout.setShadowColor(Color.TRANSPARENT)
        // The dialog is tied to the tapped view and placed below it on a transparent background.
        val bubbleDialog = BubbleDialog(view.context)
            .addContentView(contentView)
            .setClickedView(view)
            .setTransParentBackground()
            .setBubbleLayout(layout)
            .setPosition(BubbleDialog.Position.BOTTOM)
        bubbleDialog.show()
        // Dismiss the bubble automatically after three seconds
        // dismiss runs on the main thread through the view's handler, and the three seconds
        // count from show. Leaving the window drops the pending dismiss.
        val dismissTask = Runnable { bubbleDialog.dismiss() }
        // Each showPop call adds its own listener holding its own dismissTask. The listener
        // removes itself on detach, so listeners do not build up on the chip.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.removeCallbacks(dismissTask)
            }
        })
        // 3000 ms is the three seconds named above.
        view.postDelayed(dismissTask, 3000L)
    }



}
