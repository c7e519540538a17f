/*
 * Shows a full-screen popup where the user picks or types a lower price for one product and sends
 * it to the server. onCreateView binds the views and wires four preset options, an editable price
 * field and cancel/confirm buttons, all of which write the shared dropPrice field. Confirm checks
 * dropPrice against the current product price, then requestDropPrice posts it through subscribe to
 * productDropPriceObserver. A successful reply replaces product, broadcasts a
 * ProductDetailChangeEvent and closes the popup. release should be called to destroy the observer
 * and detach the text watcher.
 */
package com.zalnolix.android.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.ProductDetailChangeEvent
import com.zalnolix.android.extensions.showToast
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.PriceUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dp2px
import com.zalnolix.android.widget.extensions.getScreenHeight
import com.zalnolix.android.widget.extensions.getScreenWidth
import com.zalnolix.android.widget.window.CustomPopupWindow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Acts as its own TextWatcher for the price field, so the same instance is removed and re-added
 * around every programmatic text change.
 */
class ProductDropPricePopupWindow(private val mContext: Context, private var product: Product) : CustomPopupWindow(mContext), TextWatcher {

    override fun onDismiss() {
    }

    override fun onDestroyView() {
    }

    /**
     * The window covers the whole screen width and height.
     */
    override fun getPopupWindowWidth(context: Context) = getScreenWidth(context)

    override fun getPopupWindowHeight(context: Context) = getScreenHeight(context)

    override fun getLayoutId(): Int = R.layout.product_drop_price_layout

    override fun getBackGround() = ColorDrawable(Color.parseColor(""))

    /**
     * Bound in onCreateView; being lateinit, any use before that call throws.
     */
    private lateinit var productImage: HSImageView
    private lateinit var productNowPrice: HSTextView
    private lateinit var productDropToPrice: AppCompatEditText
    private lateinit var productDropPriceView1: FrameLayout
    private lateinit var productDropPriceValue1: HSTextView
    private lateinit var productDropPriceIcon1: HSImageView
    private lateinit var productDropPriceView2: FrameLayout
    private lateinit var productDropPriceValue2: HSTextView
    private lateinit var productDropPriceIcon2: HSImageView
    private lateinit var productDropPriceView3: FrameLayout
    private lateinit var productDropPriceValue3: HSTextView
    private lateinit var productDropPriceIcon3: HSImageView
    private lateinit var productDropPriceView4: FrameLayout
    private lateinit var productDropPriceValue4: HSTextView
    private lateinit var productDropPriceIcon4: HSImageView
    private lateinit var cancelBtn: HSTextView
    private lateinit var confirmBtn: HSTextView

    /**
     * The price that confirm validates and sends; written by the preset options, by typing and by
     * setDropPrice.
     */
    private var dropPrice = 0

    @SuppressLint("")
    override fun onCreateView(contentView: View) {
        productImage = contentView.findViewById(R.id.product_image)
        productNowPrice = contentView.findViewById(R.id.product_now_price)
        productDropToPrice = contentView.findViewById(R.id.product_drop_to_price)
        cancelBtn = contentView.findViewById(R.id.product_drop_price_cancel)
        confirmBtn = contentView.findViewById(R.id.product_drop_price_confirm)
        productDropPriceView1 = contentView.findViewById(R.id.product_drop_price_1)
        productDropPriceValue1 = contentView.findViewById(R.id.product_drop_price_1_value)
        productDropPriceIcon1 = contentView.findViewById(R.id.product_drop_price_1_icon)
        productDropPriceView2 = contentView.findViewById(R.id.product_drop_price_2)
        productDropPriceValue2 = contentView.findViewById(R.id.product_drop_price_2_value)
        productDropPriceIcon2 = contentView.findViewById(R.id.product_drop_price_2_icon)
        productDropPriceView3 = contentView.findViewById(R.id.product_drop_price_3)
        productDropPriceIcon3 = contentView.findViewById(R.id.product_drop_price_3_icon)
        productDropPriceValue3 = contentView.findViewById(R.id.product_drop_price_3_value)
        productDropPriceView4 = contentView.findViewById(R.id.product_drop_price_4)
        productDropPriceValue4 = contentView.findViewById(R.id.product_drop_price_4_value)
        productDropPriceIcon4 = contentView.findViewById(R.id.product_drop_price_4_icon)
        // Each option selects its own frame, shows its own icon, clears the other three and fills
        // the field with its share of the price.
        productDropPriceView1.setOnClickListener {
            productDropPriceView1.isSelected = true
            productDropPriceIcon1.visibility = View.VISIBLE
            productDropPriceView2.isSelected = false
            productDropPriceIcon2.visibility = View.INVISIBLE
            productDropPriceView3.isSelected = false
            productDropPriceIcon3.visibility = View.INVISIBLE
            productDropPriceView4.isSelected = false
            productDropPriceIcon4.visibility = View.INVISIBLE

            // The Double product is truncated toward zero by toInt, e.g. a price of 199 gives
            // 139.3 and so 139.
            dropPrice = (product.price * 0.7).toInt()
            // Detaching the watcher first keeps this setText from running afterTextChanged, which
            // would reparse and rewrite the text just set.
            productDropToPrice.removeTextChangedListener(this)
            productDropToPrice.setText("" + dropPrice)
            productDropToPrice.addTextChangedListener(this)
        }
        productDropPriceView2.setOnClickListener {
            productDropPriceView1.isSelected = false
            productDropPriceIcon1.visibility = View.INVISIBLE
            productDropPriceView2.isSelected = true
            productDropPriceIcon2.visibility = View.VISIBLE
            productDropPriceView3.isSelected = false
            productDropPriceIcon3.visibility = View.INVISIBLE
            productDropPriceView4.isSelected = false
            productDropPriceIcon4.visibility = View.INVISIBLE

            // Option 2 is 30%, option 3 is 50% and option 4 is 10%, so the options are not in size
            // order.
            dropPrice = (product.price * 0.3).toInt()
            productDropToPrice.removeTextChangedListener(this)
            productDropToPrice.setText("" + dropPrice)
            productDropToPrice.addTextChangedListener(this)
        }
        productDropPriceView3.setOnClickListener {
            productDropPriceView1.isSelected = false
            productDropPriceIcon1.visibility = View.INVISIBLE
            productDropPriceView2.isSelected = false
            productDropPriceIcon2.visibility = View.INVISIBLE
            productDropPriceView3.isSelected = true
            productDropPriceIcon3.visibility = View.VISIBLE
            productDropPriceView4.isSelected = false
            productDropPriceIcon4.visibility = View.INVISIBLE

            dropPrice = (product.price * 0.5).toInt()
            productDropToPrice.removeTextChangedListener(this)
            productDropToPrice.setText("" + dropPrice)
            productDropToPrice.addTextChangedListener(this)
        }
        productDropPriceView4.setOnClickListener {
            productDropPriceView1.isSelected = false
            productDropPriceIcon1.visibility = View.INVISIBLE
            productDropPriceView2.isSelected = false
            productDropPriceIcon2.visibility = View.INVISIBLE
            productDropPriceView3.isSelected = false
            productDropPriceIcon3.visibility = View.INVISIBLE
            productDropPriceView4.isSelected = true
            productDropPriceIcon4.visibility = View.VISIBLE

            dropPrice = (product.price * 0.1).toInt()
            productDropToPrice.removeTextChangedListener(this)
            productDropToPrice.setText("" + dropPrice)
            productDropToPrice.addTextChangedListener(this)
        }

        // Fills the labels before the first show; showAtLocation refreshes them again.
        refreshViews()

        cancelBtn.setOnClickListener {
            dismiss()
        }

        confirmBtn.setOnClickListener {
            // A zero price is rejected, and so is one above the current price; a price equal to
            // the current one still passes.
            if (dropPrice == 0) {
                showToast(mContext, "降价价格不能0")
                return@setOnClickListener
            }
            if (dropPrice > product.price) {
                showToast(mContext, "降价不能高于现价")
                return@setOnClickListener
            }
            requestDropPrice()
        }

        // Attached before performClick so the click handler's remove and add calls leave exactly
        // one watcher registration.
        productDropToPrice.addTextChangedListener(this)

        // Preselects option 1, so the popup opens with 70% of the price in the field and in
        // dropPrice.
        productDropPriceView1.performClick()
    }

    /**
     * Labels are redrawn from the current product on every show, because the success callback can
     * replace product after construction.
     */
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)

        refreshViews()
    }

    fun getDropPrice() = dropPrice

    /**
     * Only the field changes; the edit text and the option highlights keep showing their old
     * values.
     */
    fun setDropPrice(price: Int) {
        dropPrice = price
    }

    private fun refreshViews() {
        productImage.loadRoundRectangleImage(product.imageSmallUrl() ?: "", dp2px(mContext, 8f))
        productNowPrice.text = product.showPrice()
        // These labels use the untruncated product of price and share, while a click stores the
        // truncated Int, so a label and the field can differ in the fraction.
        productDropPriceValue1.text = "" + PriceUtils.formatPrice(product.price * 0.7, "")
        productDropPriceValue2.text = "" + PriceUtils.formatPrice(product.price * 0.3, "")
        productDropPriceValue3.text = "" + PriceUtils.formatPrice(product.price * 0.5, "")
        productDropPriceValue4.text = "" + PriceUtils.formatPrice(product.price * 0.1, "")
    }

    /**
     * Created on first use and kept for later requests until release destroys it.
     */
    private val productDropPriceObserver by lazy {
        BaseObserver(object :
            RxHttpCallback<Response<Product>> {

            override fun onSuccess(response: Response<Product>) {
                // Any HTTP status other than 200 goes to the same failure path as other errors, so
                // the user gets a toast and the popup stays open.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    // With a 200 and a body, product is replaced and broadcast; the popup closes
                    // on any 200, even when the body is null.
                    response.body()?.let {
                        product = it
                        EventBusUtils.post(ProductDetailChangeEvent("商品降价成功", product))
                    }
                    dismiss()
                }
            }

            // Shows the connection error message as a toast and leaves the popup open.
            override fun onConnectError(message: String) {
                showToast(mContext, message)
            }

            override fun onFailure(error: HttpError) {
                showToast(mContext, "")
            }

        })
    }

    fun release() {
        productDropPriceObserver.destroy()
        productDropToPrice.removeTextChangedListener(this)
    }

    /**
     * The product id goes both into the URL argument and into the JSON body, next to the price as
     * a string.
     */
    private fun requestDropPrice() {
        val body = RequestJsonBody().add("", "" + product.id)
                .add("price", "" + dropPrice)
                .build()
        subscribe(
                WebService.service().dropProductPrice(
                        "" + product.id, body
                ),
                productDropPriceObserver
        )
    }

    /**
     * A null observer means nothing is subscribed and no request runs. The call is made on the io
     * scheduler and the callbacks are delivered on the Android main thread.
     */
    fun <T> subscribe(observable: Observable<T>, observer: BaseObserver<T>?) {
        if (observer != null) {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Normalizes the typed price; empty, "0" or unparsable input resets it to 0
    @SuppressLint("")
    override fun afterTextChanged(editable: Editable?) {
        // Removed for the whole method because every branch below calls setText, which would
        // otherwise call this method again.
        productDropToPrice.removeTextChangedListener(this)
        val check = productDropToPrice.text.toString().trim().replace("", "")
        if (!TextUtils.isEmpty(check) && !TextUtils.equals(check, "0")) {
            try {
                // Text that does not fit an Int, such as eleven nines, throws here and falls into
                // the catch branch.
                dropPrice = check.toInt()
                // The caret position is read before setText and put back afterwards, so rewriting
                // the text does not move it to the start.
                val pos = productDropToPrice.selectionEnd
                // Writing back the parsed value drops leading zeros, e.g. typed "0150" becomes
                // "150" and dropPrice becomes 150.
                productDropToPrice.setText("$dropPrice")
                productDropToPrice.setSelection(pos)
            } catch (e: Exception) {
                e.printStackTrace()
                dropPrice = 0
                productDropToPrice.setText("")
            }
        } else {
            // An empty field or a single "0" also sets dropPrice to 0, which confirm rejects.
            dropPrice = 0
            productDropToPrice.setText("")
        }
        // Re-attached last so that later user typing is handled again.
        productDropToPrice.addTextChangedListener(this)
    }

}
