/*
 * Controls the chat screen's bottom bar: a text field, a send-text button and a picture button, a
 * horizontal strip of tappable common phrases, and a product card that can be sent or opened. The
 * host feeds it through updateCommonLanguage and showB2CProductInfo and gets sends back through
 * conversationSendCallback. The adapter reads the commonChatLanguages field each time it binds a
 * row. The bar subscribes to the event bus so the product card hides once that product has been
 * sent elsewhere. Views stay null until bindView, so every access is null-safe.
 */
package com.zalnolix.android.app.viewcontrol.conversation

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.app.conversation.callback.ConversationSendCallback
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.BusinessProductSendEvent
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 对话框底部文本输入框以及发送布局
 */
class ConversationSendBottomBar(private val lifecycleRegistry: LifecycleRegistry,
                                private val viewModeImpl: BaseViewModeImpl)
    : BaseViewModel(lifecycleRegistry, viewModeImpl), TextWatcher {

    @BindView(R.id.chat_send_text)
    @JvmField
    var chatSendTextBtn: HSTextView? = null

    @BindView(R.id.chat_send_edit)
    @JvmField
    var chatSendEditText: AppCompatEditText? = null

    @BindView(R.id.chat_send_picture)
    @JvmField
    var chatSendPictureBtn: HSImageView? = null

    @BindView(R.id.layout_b2c_product_info)
    @JvmField
    var layoutB2CProductInfo: View? = null

    @BindView(R.id.chat_product_image)
    @JvmField
    var chatProductImage: HSImageView? = null

    @BindView(R.id.chat_business_product_title)
    @JvmField
    var chatBusinessProductTitle: HSTextView? = null

    @BindView(R.id.chat_business_product_price)
    @JvmField
    var chatBusinessProductPrice: HSTextView? = null

    @BindView(R.id.chat_input_layout)
    @JvmField
    var bottomLayout: View? = null

    /**
     * 常用语layout
     */
    @BindView(R.id.common_chat_language_layout)
    @JvmField
    var commonLanguageViewLayout: FrameLayout? = null

    @BindView(R.id.common_chat_language_recycler_view)
    @JvmField
    var commonLanguageRecyclerView: RecyclerView? = null

    /**
     * Holds the current phrase list. Replace it through updateCommonLanguage so the adapter gets
     * notified; assigning it directly leaves the rows stale.
     */
    var commonChatLanguages: List<String> = ArrayList()

    /**
     * Receives both phrase taps and product sends; if it is null, those taps do nothing.
     */
    var conversationSendCallback: ConversationSendCallback? = null

    /**
     * Returning true is needed for receiveBusinessProductSend to get events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun bindView(view: View) {
        super.bindView(view)

        chatSendEditText?.addTextChangedListener(this)

        // Reading the adapter here creates the lazy instance the first time.
        commonLanguageRecyclerView?.adapter = chatLanguageAdapter

        commonLanguageRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // The dp values are converted to pixels for the current screen density before being given
        // to the decoration.
        commonLanguageRecyclerView?.apply {
            val topDecoration = dip2px(this@ConversationSendBottomBar.context, 12f)
            val bottomDecoration = dip2px(this@ConversationSendBottomBar.context, 16f)
            val rightDecoration = dip2px(this@ConversationSendBottomBar.context, 16f)
            addItemDecoration(LinearHorizontalDecoration(topDecoration, 0, bottomDecoration, rightDecoration))
        }
    }

    /**
     * Showing phrases hides the product card and resets the background to white, so phrases and
     * the card are not shown together through this path.
     */
    fun updateCommonLanguage(commonChatLanguages: List<String>) {
        this.commonChatLanguages = commonChatLanguages

        bottomLayout?.setBackgroundColor(Color.parseColor("#ffffff"))
        layoutB2CProductInfo?.visibility = View.GONE

        chatLanguageAdapter.notifyDataSetChanged()

        // An empty list hides the whole phrase strip instead of leaving an empty row.
        if (commonChatLanguages.size > 0) {
            commonLanguageViewLayout?.visibility = View.VISIBLE
        } else {
            commonLanguageViewLayout?.visibility = View.GONE
        }
    }

    private var product: Product? = null

    /**
     * The method always resets to the hidden state first. A null product leaves everything hidden
     * but still stores null, so a later send passes null to the callback.
     */
    fun showB2CProductInfo(product: Product?) {
        this.product = product

        goneBottomLayout()
        product?.let {
            bottomLayout?.setBackgroundResource(R.color.common_page_color)
            layoutB2CProductInfo?.visibility = View.VISIBLE
            // A missing small image URL falls back to an empty string; 7 is the corner radius
            // argument.
            chatProductImage?.loadRoundRectangleImage(it.imageSmallUrl() ?: "", 7)
            chatBusinessProductTitle?.text = it.title
            chatBusinessProductPrice?.text = it.showMinToMaxPrice(true)
        }
    }

    /**
     * Hides both the phrase strip and the product card and restores the white background.
     */
    fun goneBottomLayout() {
        bottomLayout?.setBackgroundColor(Color.parseColor("#ffffff"))
        commonLanguageViewLayout?.visibility = View.GONE
        layoutB2CProductInfo?.visibility = View.GONE
    }

    @OnClick(R.id.chat_business_product_send)
    fun clickB2CProductSend() {
        conversationSendCallback?.sendChatProduct(product)
    }

    /**
     * The tap is ignored when no product is stored.
     */
    @OnClick(R.id.layout_b2c_product_info)
    fun clickB2CProductInfo() {
        product?.let {
            WhaleRouter.build("/activity/product")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/business/product/detail")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", it.b2c_product)
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", it)
                    .navigate()
        }
    }

    /**
     * Toggles the two buttons on trimmed text. For example, "  " trims to empty, so the picture
     * button shows and the send button hides.
     */
    override fun afterTextChanged(s: Editable?) {
        val text = chatSendEditText?.text.toString().trim().toString()
        val sendTextVisible = text.count() > 0
        chatSendTextBtn?.visibility = if (sendTextVisible) View.VISIBLE else View.GONE
        chatSendPictureBtn?.visibility = if (sendTextVisible) View.GONE else View.VISIBLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Emptiness is checked on the untrimmed text. A non-empty result clears the field, so calling
     * this twice returns "" and shows the toast the second time.
     */
    fun getInputText(): String {
        val text = chatSendEditText?.text.toString()
        return if (TextUtils.isEmpty(text)) {
            toastMessage("发送消息不能为空")
            ""
        } else {
            chatSendEditText?.setText("")
            text
        }
    }

    /**
     * The listener is detached before super tears the view down, so no callback arrives on a
     * dismantled bar.
     */
    override fun onDestroyView() {
        chatSendEditText?.removeTextChangedListener(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveBusinessProductSend(event: BusinessProductSendEvent) {
        // Compares the event id with the stored product's id as strings. On a match, both panels
        // are hidden.
        if (TextUtils.equals(event.productId, product?.id.toString())) {
            // 商品发送
            goneBottomLayout()
        }
    }

    private val chatLanguageAdapter by lazy {
        BaseRecyclerAdapter<AttachFileBean>(object : BaseAdapterDelegate {
            override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_common_chat_language
            override fun getAdapterItemCount(): Int = commonChatLanguages.size

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                holder.itemView.findViewById<HSTextView>(R.id.common_chat_language_text).apply {
                    text = commonChatLanguages[position]
                    // The click reads the list at tap time using the position captured at bind, so
                    // it relies on rows being rebound after the list is replaced.
                    setOnClickListener {
                        conversationSendCallback?.sendChatText(commonChatLanguages[position])
                    }
                }
            }
        })
    }

}
