/*
 * Lets a user pick or type a lower price for a product, submit it, and then close the host
 * activity. The product comes from the fragment's arguments through extraDelegate. initComponent
 * binds the views, fills four preset options at 70%, 30%, 50% and 10% of the current price, wires
 * the clicks and preselects the first option. Both the presets and the editable field write
 * productDropPriceIntValue, which the confirm button checks before dropProductPrice sends it
 * through one of two endpoints chosen by an A/B flag. One endpoint's reply can swap the form for
 * an alert panel whose buttons either close at once or first ask the server to notify users, and
 * every path that closes after a submit posts a ProductDetailChangeEvent.
 */
package com.zalnolix.android.app.product.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BatchNotifyUserBean
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.ProductDetailChangeEvent
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import retrofit2.Response
import butterknife.OnClick

/**
 * Also acts as its own TextWatcher for the target-price field, so the same instance is added and
 * removed around every programmatic setText.
 */
class ProductDropPriceFragment : BaseFragment(), TextWatcher {

    /**
     * The drop-price form and the user-alert panel, which the first endpoint's reply can swap.
     */
    private var layoutAlertUser: ConstraintLayout? = null
    private var layoutDropPrice: ConstraintLayout? = null
    private var productImage: HSImageView? = null
    private var productNowPrice: HSTextView? = null
    private var productDropToPrice: AppCompatEditText? = null
    private var cancelBtn: HSTextView? = null
    private var confirmBtn: HSTextView? = null

    /**
     * Each preset option is a frame, a label with its computed price and a check icon that is
     * visible only while that option is selected.
     */
    private var productDropPriceView1: FrameLayout? = null
    private var productDropPriceValue1: HSTextView? = null
    private var productDropPriceIcon1: HSImageView? = null

    private var productDropPriceView2: FrameLayout? = null
    private var productDropPriceValue2: HSTextView? = null
    private var productDropPriceIcon2: HSImageView? = null

    private var productDropPriceView3: FrameLayout? = null
    private var productDropPriceValue3: HSTextView? = null
    private var productDropPriceIcon3: HSImageView? = null

    private var productDropPriceView4: FrameLayout? = null
    private var productDropPriceValue4: HSTextView? = null
    private var productDropPriceIcon4: HSImageView? = null

    /**
     * Product returned by the first drop endpoint; set only in its success handler and read when
     * the screen closes through sendNotifyDetailProduct.
     */
    internal var productDetail: Product? = null
    /**
     * Target price in whole units; 0 stands for empty, zero or unparsable input, which the confirm
     * check rejects.
     */
    private var productDropPriceIntValue = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_drop_price
    }

    internal val productExtra by extraDelegate<Product>("com.zalnolix.android.app.IntentExtra.PRODUCT")

    /**
     * Throws on first access if the argument is absent, so every use below assumes the fragment
     * was started with a product.
     */
    private val product: Product by lazy {
        productExtra!!
    }

    private val productDropPriceObserver by lazy {
        BaseObserver<Response<Product>>(object : RxHttpCallback<Response<Product>> {
            override fun onSuccess(response: Response<Product>) {
                // Any status other than 200 only shows the failure toast; a 200 with no body does
                // nothing and leaves the screen open.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                    return
                }
                val product = response.body() ?: return
                productDetail = product
                // When the server asks for the popup, the form is swapped for the alert panel and
                // the screen stays open until tv_sure or tv_send is tapped.
                if (product.sale_message_popup) {
                    layoutDropPrice?.visibility = View.GONE
                    layoutAlertUser?.visibility = View.VISIBLE
                } else {
                    sendNotifyDetailProduct(productDetail)
                }
            }

            override fun onFailure(error: HttpError) {
                toastMessage("降价失败")
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
            }
        }, lifecycle)
    }

    /**
     * Handles the V2 endpoint, whose envelope reports success by a flag instead of HTTP status;
     * success posts an event built from the original argument with the extra true flag and closes,
     * anything else shows the failure toast.
     */
    private val productDropPriceObserverV2 by lazy {
        BaseObserver<BaseServiceData<Boolean>>(object : RxHttpCallback<BaseServiceData<Boolean>> {
            override fun onSuccess(response: BaseServiceData<Boolean>) {
                if (response.isSuccess) {
                    EventBusUtils.sendEvent(ProductDetailChangeEvent("商品降价成功", productExtra!!, true))
                    activity?.finish()
                } else {
                    onFailure(HttpError.default)
                }

            }

            override fun onFailure(error: HttpError) {
                toastMessage("降价失败")
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
            }
        }, lifecycle)
    }

    /**
     * Every outcome of the notify request closes the screen with the stored productDetail; only
     * the toast differs: the server message, the error's display text or the connection message.
     */
    private val createBatchNotifyUserObserver by lazy {
        BaseObserver<Response<BatchNotifyUserBean>>(object : RxHttpCallback<Response<BatchNotifyUserBean>> {
            override fun onSuccess(response: Response<BatchNotifyUserBean>) {
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                    return
                }
                val bean = response.body() ?: return
                customToastTopMessage(bean.message)
                sendNotifyDetailProduct(productDetail)
            }

            override fun onFailure(error: HttpError) {
                customToastTopMessage(error.showErrorMessage)
                sendNotifyDetailProduct(productDetail)
            }

            override fun onConnectError(message: String) {
                customToastTopMessage(message)
                sendNotifyDetailProduct(productDetail)
            }
        }, lifecycle)
    }

    /**
     * Precondition: productDetail is non-null, since the !! throws otherwise; the event carries
     * the updated product and then the activity finishes.
     */
    internal fun sendNotifyDetailProduct(productDetail: Product?) {
        EventBusUtils.sendEvent(ProductDetailChangeEvent("商品降价成功", productDetail!!))
        activity?.finish()
    }

    /**
     * View lookups go through view, so this must run after the fragment's view exists.
     */
    override fun initComponent() {
        super.initComponent()

        layoutAlertUser = view?.findViewById(R.id.layout_alert_user)
        layoutDropPrice = view?.findViewById(R.id.layout_drop_price)
        productImage = view?.findViewById(R.id.product_image)
        productNowPrice = view?.findViewById(R.id.product_now_price)
        productDropToPrice = view?.findViewById(R.id.product_drop_to_price)
        cancelBtn = view?.findViewById(R.id.product_drop_price_cancel)
        confirmBtn = view?.findViewById(R.id.product_drop_price_confirm)
        productDropPriceView1 = view?.findViewById(R.id.product_drop_price_1)
        productDropPriceValue1 = view?.findViewById(R.id.product_drop_price_1_value)
        productDropPriceIcon1 = view?.findViewById(R.id.product_drop_price_1_icon)

        productDropPriceView2 = view?.findViewById(R.id.product_drop_price_2)
        productDropPriceValue2 = view?.findViewById(R.id.product_drop_price_2_value)
        productDropPriceIcon2 = view?.findViewById(R.id.product_drop_price_2_icon)

        productDropPriceView3 = view?.findViewById(R.id.product_drop_price_3)
        productDropPriceIcon3 = view?.findViewById(R.id.product_drop_price_3_icon)
        productDropPriceValue3 = view?.findViewById(R.id.product_drop_price_3_value)

        productDropPriceView4 = view?.findViewById(R.id.product_drop_price_4)
        productDropPriceValue4 = view?.findViewById(R.id.product_drop_price_4_value)
        productDropPriceIcon4 = view?.findViewById(R.id.product_drop_price_4_icon)


        // Each preset click makes its option the only selected one and writes its share of the
        // current price into the field.
        productDropPriceView1?.setOnClickListener {
            productDropPriceView1?.isSelected = true
            productDropPriceIcon1?.visibility = View.VISIBLE

            productDropPriceView2?.isSelected = false
            productDropPriceIcon2?.visibility = View.INVISIBLE

            productDropPriceView3?.isSelected = false
            productDropPriceIcon3?.visibility = View.INVISIBLE

            productDropPriceView4?.isSelected = false
            productDropPriceIcon4?.visibility = View.INVISIBLE


            // For a price of 199, 199 * 0.7 = 139.3, and toInt truncates that to 139, shown as
            // ¥139.
            productDropPriceIntValue = (product.price * 0.7).toInt()
            // The watcher is detached around setText so afterTextChanged does not reparse and
            // rewrite the preset; it is reattached right after.
            productDropToPrice?.removeTextChangedListener(this@ProductDropPriceFragment)
            productDropToPrice?.setText("¥$productDropPriceIntValue")

            productDropToPrice?.addTextChangedListener(this@ProductDropPriceFragment)
        }
        productDropPriceView2?.setOnClickListener {
            productDropPriceView1?.isSelected = false
            productDropPriceIcon1?.visibility = View.INVISIBLE

            productDropPriceView2?.isSelected = true
            productDropPriceIcon2?.visibility = View.VISIBLE

            productDropPriceView3?.isSelected = false
            productDropPriceIcon3?.visibility = View.INVISIBLE
            productDropPriceView4?.isSelected = false
            productDropPriceIcon4?.visibility = View.INVISIBLE
            // Option 2 uses 30%, so 199 becomes 59.
            productDropPriceIntValue = (product.price * 0.3).toInt()
            productDropToPrice?.removeTextChangedListener(this@ProductDropPriceFragment)
            productDropToPrice?.setText("¥$productDropPriceIntValue")
            productDropToPrice?.addTextChangedListener(this@ProductDropPriceFragment)
        }
        productDropPriceView3?.setOnClickListener {
            productDropPriceView1?.isSelected = false
            productDropPriceIcon1?.visibility = View.INVISIBLE


            productDropPriceView2?.isSelected = false
            productDropPriceIcon2?.visibility = View.INVISIBLE

            productDropPriceView3?.isSelected = true
            productDropPriceIcon3?.visibility = View.VISIBLE

            productDropPriceView4?.isSelected = false
            productDropPriceIcon4?.visibility = View.INVISIBLE
            // Option 3 uses 50%, so 199 becomes 99.
            productDropPriceIntValue = (product.price * 0.5).toInt()
            productDropToPrice?.removeTextChangedListener(this@ProductDropPriceFragment)
            productDropToPrice?.setText("¥$productDropPriceIntValue")
            productDropToPrice?.addTextChangedListener(this@ProductDropPriceFragment)

        }
        productDropPriceView4?.setOnClickListener {
            productDropPriceView1?.isSelected = false
            productDropPriceIcon1?.visibility = View.INVISIBLE

            productDropPriceView2?.isSelected = false
            productDropPriceIcon2?.visibility = View.INVISIBLE

            productDropPriceView3?.isSelected = false
            productDropPriceIcon3?.visibility = View.INVISIBLE

            productDropPriceView4?.isSelected = true
            productDropPriceIcon4?.visibility = View.VISIBLE

            // Option 4 uses 10%, so 199 becomes 19.
            productDropPriceIntValue = (product.price * 0.1).toInt()
            productDropToPrice?.removeTextChangedListener(this@ProductDropPriceFragment)
            productDropToPrice?.setText("¥$productDropPriceIntValue")
            productDropToPrice?.addTextChangedListener(this@ProductDropPriceFragment)
        }
        // Runs before the preselect below, so the labels and the current price are in place when
        // option 1 fills the field.
        refreshProductPrice()

        cancelBtn?.setOnClickListener {
            activity?.finish()
        }
        // The checks use the stored integer, not the field text: empty or zero input has already
        // become 0 and fails the first check, and a value above the current price fails the
        // second.
        confirmBtn?.setOnClickListener {
            if (productDropPriceIntValue < 1) {
                toastMessage("降价价格不能低于1元")
                return@setOnClickListener
            }
            if (productDropPriceIntValue > product.price) {
                toastMessage("降价不能高于现价")
                return@setOnClickListener
            }
            dropProductPrice()
        }

        // The keyboard's Done action reuses the confirm path and returning true consumes it; any
        // other action falls through.
        productDropToPrice?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmBtn?.performClick()
                true
            } else {
                false
            }
        }
        // Attached after the preset handlers are set up, so from here on the user's typing is
        // parsed.
        productDropToPrice?.addTextChangedListener(this)

        // Preselects the 70% option so the field and the value start filled; this must follow the
        // listener setup above.
        productDropPriceView1?.performClick()
    }

    /**
     * Loads the thumbnail with 8dp rounded corners, using an empty URL when there is none. It then
     * fills the current price and the four preset labels with the same factors the click handlers
     * use.
     */
    private fun refreshProductPrice() {
        productImage?.loadRoundRectangleImage(
            product.imageSmallUrl() ?: "",
            dip2px(requireContext(), 8f)
        )
        productNowPrice?.text = product.showPrice()
        try {
            var price = (product.price * 0.7).toInt().toString()
            productDropPriceValue1?.text = "¥$price"
            price = (product.price * 0.3).toInt().toString()
            productDropPriceValue2?.text = "¥$price"
            price = (product.price * 0.5).toInt().toString()
            productDropPriceValue3?.text = "¥$price"
            price = (product.price * 0.1).toInt().toString()
            productDropPriceValue4?.text = "¥$price"
        } catch (e: Exception) {
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Normalises whatever is in the field to ¥ followed by an integer and keeps
     * productDropPriceIntValue in step with it.
     */
    override fun afterTextChanged(s: Editable?) {
        // Detach while rewriting the text so the change doesn't re-enter this callback
        productDropToPrice?.removeTextChangedListener(this)
        // The ¥ prefix is stripped before parsing, so typing a 0 after ¥139 parses as 1390.
        var text = productDropToPrice?.text.toString().trim().replace("¥", "")
        // Empty text or a bare 0 clears the field instead of showing ¥0.
        if (TextUtils.isEmpty(text) || TextUtils.equals(text, "0")) {
            productDropPriceIntValue = 0
            productDropToPrice?.setText("")
        } else {
            try {
                // Input such as 12 becomes ¥12 with the cursor at the end, and leading zeros drop
                // out, so 012 becomes ¥12.
                productDropPriceIntValue = text.toInt()
                productDropToPrice?.setText("¥$productDropPriceIntValue")
                productDropToPrice?.setSelection(productDropToPrice?.text?.length ?: 0)
            } catch (e: Exception) {
                e.printStackTrace()
                productDropPriceIntValue = 0
                productDropToPrice?.setText("")
            }
        }
        productDropToPrice?.addTextChangedListener(this)
    }

    /**
     * Detaches the watcher, drops focus and hides the keyboard before the view goes away, then
     * destroys the two drop-price observers.
     */
    override fun onDestroyView() {
        productDropToPrice?.removeTextChangedListener(this)
        productDropToPrice?.clearFocus()
        productDropToPrice?.let {
            KeyBoardUtils.closeKeyBoard(it)
        }
        productDropPriceObserver.destroy()
        productDropPriceObserverV2.destroy()
        super.onDestroyView()
    }

    /**
     * Sends the target price to one of two endpoints, chosen by the A/B feature flag.
     */
    private fun dropProductPrice() {
        val product_id = product.id.toString()
        val price_string: String = product.id.toString()
        val price = productDropPriceIntValue.toString()
        val price_cent = productDropPriceIntValue * 100
        // The JSON body carries the product id under id and the whole-unit price, as a string,
        // under price.
        val body = RequestJsonBody().add("id", price_string).add("price", price).build()
        val apiService = WebService.getAPIService()
        // With the flag on, the request goes to the Response-based endpoint handled by
        // productDropPriceObserver; otherwise V2 takes the price in cents, so 139 becomes 13900.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            toSubscribe(apiService.dropProductPrice(product_id, body), productDropPriceObserver)
        } else {
            toSubscribe(apiService.dropProductPriceV2(product_id, price_cent), productDropPriceObserverV2)
        }

    }

    /**
     * Alert-panel button bound with Butter Knife: closes with the stored product, and does nothing
     * if productDetail was never set.
     */
    @OnClick(R.id.tv_sure)
    fun notNotifyUser() {
        productDetail?.let {
            sendNotifyDetailProduct(it)
        }
    }

    /**
     * Alert-panel button that asks the server to notify users before the screen closes.
     */
    @OnClick(R.id.tv_send)
    fun notifyUser() {
        createBatchesToNotifyUsers()
    }

    /**
     * Posts the product id to createBatchNotifyUser; createBatchNotifyUserObserver closes the
     * screen whatever the result.
     */
    private fun createBatchesToNotifyUsers() {
        toSubscribe(
            WebService.getAPIService().createBatchNotifyUser(product.id.toString()),
            createBatchNotifyUserObserver
        )
    }
}
