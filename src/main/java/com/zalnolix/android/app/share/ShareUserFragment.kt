/*
 * Builds a share card for a user: it shows the user's avatar and share QR code, then fetches that
 * user's published products and loads up to six product thumbnails into the card. The flow runs
 * from the QR-code success callback, to the product request, to the observer's finish handler,
 * then to view-stub inflation and the Glide loads, whose callbacks end in checkResourceReady.
 * Readiness is gated by publishProductLoad and by two counters, the inherited
 * shareResourceTaskCount and the product image count, all of which must settle before the listener
 * receives the link and bitmap.
 */
package com.zalnolix.android.app.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentShareUserBinding
import com.zalnolix.android.data.MinePublishProductData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response

class ShareUserFragment : BaseShareFragment() {

    private var fragmentShareUserBinding: FragmentShareUserBinding? = null
    private val shareWeChatQrPhotoImageView: HSImageView by lazy { requireView().findViewById(R.id.share_user_publish_product_qr_code_bitmap_product) }
    private val userExtra: UserBean? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER")

    override fun getLayoutId() = R.layout.fragment_share_user

    override fun getShareUserCardViewId() = R.id.share_user_view

    override fun getShareUserPhotoId() = R.id.share_user_photo

    override fun getShareWeChatQrPhotoId() = R.id.share_user_publish_product_qr_code_bitmap

    /**
     * Holds an empty list until the product request finishes; every later step branches on its
     * size.
     */
    var userPublishProductList: List<Product> = arrayListOf()

    override fun bindShareData() {
        super.bindShareData()
        fragmentShareUserBinding = DataBindingUtil.bind(requireView())
        // Falls back to the signed-in account when no user was passed in the arguments, the same
        // rule used for the avatar URL and the request id.
        fragmentShareUserBinding?.user = if (userExtra == null) UserAccountManager.userInfo else userExtra
        fragmentShareUserBinding?.productEmpty = userPublishProductList.isEmpty()
        fragmentShareUserBinding?.productNotEmpty = !userPublishProductList.isEmpty()
        fragmentShareUserBinding?.executePendingBindings()
    }

    override fun getShareUserPhotoUrl(): String {
        return if (userExtra == null) {
            UserAccountManager.userInfo.avatar_image
        } else {
            userExtra?.avatar_image.orEmpty()
        }
    }

    /**
     * Asks the presenter for a user QR code only when a user extra exists; success arrives in
     * onShareQrCodeSuccess.
     */
    override fun loadWeChatQrCode() {
        super.loadWeChatQrCode()
        userExtra?.let { shareQrCodePresenter.loadUserZalnoLixQrCode(it) }
    }

    /**
     * Set to false while the product request is in flight, so checkResourceReady ignores calls
     * until the response has been handled.
     */
    var publishProductLoad: Boolean = true
    /**
     * Starts at Int.MAX_VALUE so the readiness check cannot pass before onUserProductFinish
     * replaces it with the real image count.
     */
    var shareUserPublishProductResourceTaskCount: Int = Int.MAX_VALUE

    /**
     * Returns how many product images the chosen layout shows, for example 4 products give 3 and 9
     * products give 6, matching the stub picked in inflatePublishProductView.
     */
    fun publishProductResourceTaskCount(): Int {
        return when (userPublishProductList.size) {
            0 -> {
                0
            }
            1 -> {
                1
            }
            2 -> {
                2
            }
            in 3..5 -> {
                3
            }
            else -> {
                6
            }
        }
    }

    fun inflatePublishProductView() {
        when (userPublishProductList.size) {
            // With no products there is no image to wait for, so the QR bitmap becomes the share
            // bitmap and readiness is checked at once.
            0 -> {
                shareBitmap = qrCodeBitmap
                checkResourceReady()
            }
            1 -> {
                view?.findViewById<ViewStub>(R.id.product_content_1)?.inflate()
                viewBindProductData()
            }
            2 -> {
                view?.findViewById<ViewStub>(R.id.product_content_2)?.inflate()
                viewBindProductData()
            }
            in 3..5 -> {
                view?.findViewById<ViewStub>(R.id.product_content_3)?.inflate()
                viewBindProductData()
            }
            else -> {
                view?.findViewById<ViewStub>(R.id.product_content_6)?.inflate()
                viewBindProductData()
            }
        }
    }

    /**
     * Fills each view tagged product_view_1 to product_view_6 in the inflated layout; tags that
     * the layout lacks are skipped by the safe call.
     */
    private fun viewBindProductData() {
        for (i in 1..6) {
            view?.findViewWithTag<FrameLayout>("product_view_$i")?.apply {
                val productImage = findViewWithTag<HSImageView>("product")
                val productPrice = findViewWithTag<HSTextView>("product_price")
                // View i shows product i-1, so the list must hold at least as many items as the
                // inflated layout has tagged views.
                val product = userPublishProductList[i - 1]
                productPrice.text = product.showPrice()
                loadShareProductImage(product.imageSmallUrl() ?: "", productImage, i)
            }
        }
    }

    private fun loadUserPublishProduct() {
        publishProductLoad = false
        val userId = if (userExtra == null) {
            UserAccountManager.userInfo.id
        } else {
            userExtra?.id
        }
        // The response goes to publishProductObserver, which is tied to this fragment's lifecycle.
        toSubscribe(WebService.apiService.getUserPublishProducts(userId.toString(), status = "0"), publishProductObserver)
    }

    /**
     * Each call lowers shareResourceTaskCount by one, and the listener is told only once both
     * counters are at or below zero and the product request has finished.
     */
    override fun checkResourceReady() {
        shareResourceTaskCount--
        LoggerManager.verbose(TAG, "checkResourceReady(shareResourceTaskCount:$shareResourceTaskCount , shareUserPublishProductResourceTaskCount:$shareUserPublishProductResourceTaskCount)")
        if (shareResourceTaskCount > 0 || shareUserPublishProductResourceTaskCount > 0) {
            return
        }
        LoggerManager.verbose(TAG, "checkResourceReady")
        if (publishProductLoad) {
            // Without a web link, readiness is reported as a failure even when every image loaded.
            if (TextUtils.isEmpty(shareWebLink)) {
                shareResourceTakListener?.resourceFailure()
            } else {
                LoggerManager.verbose(TAG, "checkResourceReady")
                // An empty product list shares the QR bitmap; otherwise the bitmap of the first
                // product image is shared.
                if (userPublishProductList.size == 0) {
                    shareResourceTakListener?.resourceReady(shareWebLink, qrCodeBitmap!!, shareStoryView)
                } else {
                    shareResourceTakListener?.resourceReady(shareWebLink, shareBitmap!!, shareStoryView)
                }
            }
        }
    }

    /**
     * Loads a product thumbnail at its original size; position identifies which tagged view it
     * fills, and only position 1 supplies the share bitmap.
     */
    private fun loadShareProductImage(imageUrl: String, imageView: HSImageView, position: Int) {
        LoggerManager.verbose(TAG, "loadShareProductImage: $imageUrl")
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .error(R.drawable.placeholder_rectangle)
            .priority(Priority.IMMEDIATE)
            .override(Target.SIZE_ORIGINAL)
            .placeholder(R.drawable.placeholder_rectangle)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Returns early when destroy() reports true, so a late callback changes no
                    // view or counter.
                    if (destroy()) {
                        return
                    }
                    // A failed image still lowers the image count, but it goes to resourceFailure
                    // instead of the readiness check.
                    shareUserPublishProductResourceTaskCount--
                    LoggerManager.verbose(TAG, "发布商品图片加载失败  $shareUserPublishProductResourceTaskCount")
                    resourceFailure()
                }

                // On a cleared request the placeholder is restored and a failure is reported,
                // without touching either counter.
                override fun onResourceCleared(placeholder: Drawable?) {
                    if (destroy()) {
                        return
                    }
                    imageView.setImageDrawable(placeholder)
                    LoggerManager.verbose(TAG, "onResourceCleared")
                    resourceFailure()
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (destroy()) {
                        return
                    }
                    if (position == 1) {
                        shareBitmap = resource
                    }
                    // For example, with 2 products the count goes from 2 to 1 here, and the second
                    // image takes it to 0 so that checkResourceReady can report.
                    shareUserPublishProductResourceTaskCount--
                    LoggerManager.verbose(TAG, "发布商品图片加载完成  $shareUserPublishProductResourceTaskCount")
                    imageView.setImageBitmap(resource)
                    checkResourceReady()
                }
            })
    }

    override fun onShareQrCodeSuccess(weblink: String, bitmap: Bitmap) {
        super.onShareQrCodeSuccess(weblink, bitmap)
        shareWeChatQrPhotoImageView.setImageBitmap(bitmap)
        // The product request starts only after the QR code arrives, so the card always has a link
        // and QR bitmap before any product image loads.
        loadUserPublishProduct()
    }

    private val publishProductObserver: BaseObserver<Response<MinePublishProductData>> by lazy {
        BaseObserver(
            object : RxHttpCallback<Response<MinePublishProductData>> {
                override fun onSuccess(response: Response<MinePublishProductData>) {
                    val code = response.code()
                    // Only 2xx responses are read; a missing body, data or items field leaves the
                    // list empty.
                    if (200 <= code && 299 >= code) {
                        var productList: List<Product> = arrayListOf()
                        response.body()?.data?.let {
                            it.items?.let { productList = it }
                        }
                        onUserProductFinish(productList)
                    } else {
                        // A non-2xx status follows the failure path, which goes on with an empty
                        // list instead of stopping the share.
                        onFailure(HttpError.default)
                    }
                }

                override fun onFailure(error: HttpError) {
                    onUserProductFinish(arrayListOf())
                }

                override fun onConnectError(message: String) {
                    onUserProductFinish(arrayListOf())
                }

                // Every outcome ends here: it resets the gate, stores the list, sets the image
                // count, then rebinds and inflates the layout in that order, because inflation
                // reads the same list.
                private fun onUserProductFinish(productList: List<Product>) {
                    publishProductLoad = true
                    userPublishProductList = productList
                    shareUserPublishProductResourceTaskCount = publishProductResourceTaskCount()
                    LoggerManager.verbose(TAG, "商品图片加载数量  $shareUserPublishProductResourceTaskCount")
                    bindShareData()
                    inflatePublishProductView()
                }
            },
            lifecycle as LifecycleRegistry
        )
    }
}
