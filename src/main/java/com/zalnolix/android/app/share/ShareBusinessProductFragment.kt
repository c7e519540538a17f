/*
 * Builds the share card for a product passed as a fragment extra. It binds the product and its
 * user into the layout, requests a QR code by product id, and loads the product image both as the
 * shared content bitmap and as a blurred background. Three tasks are counted: the QR code, the
 * content image and the user avatar. The blurred background is not one of them.
 */
package com.zalnolix.android.app.share

import android.content.Context
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentShareBusinessProductBinding
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.widget.HSImageView

class ShareBusinessProductFragment : BaseShareFragment() {
    private val productExtra: Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT")
    private val shareContentImageView: HSImageView by lazy {
        requireView().findViewById<HSImageView>(R.id.share_product_image)
    }

    private val shareBackgroudImageView: HSImageView by lazy {
        requireView().findViewById<HSImageView>(R.id.share_product_background)
    }

    private var fragmentShareProductBinding: FragmentShareBusinessProductBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_business_product
    }

    override fun getShareUserCardViewId(): Int {
        return R.id.share_product_scroll
    }

    override fun getShareUserPhotoId(): Int {
        return R.id.share_product_user_photo
    }

    override fun getShareWeChatQrPhotoId(): Int {
        return R.id.share_product_b_qr_code_bitmap
    }

    /**
     * Set after super.onAttach and before initComponent, so the count matches the three counted
     * loads this fragment starts.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        shareResourceTaskCount = 3
    }

    override fun bindShareData() {
        super.bindShareData()

        // Stretches the background to fill its FrameLayout parent.
        shareBackgroudImageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        fragmentShareProductBinding = DataBindingUtil.bind(requireView())
        fragmentShareProductBinding?.user = productExtra?.user
        fragmentShareProductBinding?.product = productExtra
        fragmentShareProductBinding?.executePendingBindings()

    }

    override fun loadWeChatQrCode() {
        super.loadWeChatQrCode()
        // The same small image URL feeds both the counted content load and the uncounted blurred
        // background.
        productExtra?.let {
            shareQrCodePresenter.loadProductZalnoLixQrCode(goods_id = it.id)
            loadShareContentPhoto(it.imageSmallUrl() ?: "", shareContentImageView)
            shareBackgroudImageView.loadBlurTransformationImage(
                it.imageSmallUrl() ?: "", R.drawable.placeholder_rectangle, R.drawable.placeholder_rectangle
            )
        }
    }

    /**
     * A missing product or avatar gives an empty string, which loadShareUserPhoto treats as
     * nothing to load.
     */
    override fun getShareUserPhotoUrl(): String {
        return productExtra?.user?.avatar_image ?: ""
    }
}
