/*
 * Builds the product share card shown before sharing. It binds the Product extra and its user into
 * the layout through data binding. It also gives the base share fragment the view ids and avatar
 * URL it asks for through the overridden getters. In loadWeChatQrCode it requests the product QR
 * code by product id. It then loads the product's small image twice: once as the content photo and
 * once blurred as the full-size background. The base class decides when these hooks run.
 */
package com.zalnolix.android.app.share

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentShareProductBinding
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.widget.HSImageView

class ShareProductFragment : BaseShareFragment() {
    private var fragmentShareProductBinding : FragmentShareProductBinding? = null
    private val productExtra : Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT")
    /**
     * Both lookups are lazy and use requireView, so touching them before the view exists throws.
     */
    private val shareContentImageView : HSImageView by lazy {
        requireView().findViewById<HSImageView>(R.id.share_product_image)
    }
    private val shareBackgroudImageView : HSImageView by lazy {
        requireView().findViewById<HSImageView>(R.id.share_product_background)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // All three share fragments shown here set this count to 3, in onAttach, before their
        // views are built.
        shareResourceTaskCount = 3
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_product
    }

    override fun bindShareData() {
        super.bindShareData()
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The background is stretched to fill its parent. FrameLayout params fit only while that
        // parent is a FrameLayout.
        shareBackgroudImageView.layoutParams = layoutParams
        // executePendingBindings applies the user and product at once rather than on the next
        // frame, so the views hold the data when this method returns.
        fragmentShareProductBinding = DataBindingUtil.bind(requireView())
        fragmentShareProductBinding?.user = productExtra?.user
        fragmentShareProductBinding?.product = productExtra
        fragmentShareProductBinding?.executePendingBindings()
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

    override fun getShareUserPhotoUrl(): String {
        // An empty string when either the product or its user is missing.
        return productExtra?.user?.avatar_image ?: ""
    }

    override fun loadWeChatQrCode() {
        super.loadWeChatQrCode()
        // With no product extra, neither the QR code nor any image is requested.
        productExtra?.let {
            shareQrCodePresenter.loadProductZalnoLixQrCode(goods_id = it.id)
            // A null small image URL becomes an empty string for both loads.
            loadShareContentPhoto(it.imageSmallUrl() ?: "", shareContentImageView)
            shareBackgroudImageView.loadBlurTransformationImage(it.imageSmallUrl()
                    ?: "", R.drawable.placeholder_rectangle, R.drawable.placeholder_rectangle)
        }
    }
}
