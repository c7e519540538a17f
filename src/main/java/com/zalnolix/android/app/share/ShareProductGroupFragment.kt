/*
 * Builds the share card for a product group. It follows the same path as the single-product card:
 * bind the Product extra and its user through data binding, supply view ids to the base share
 * fragment, and load the small image as both content and blurred background. It differs in three
 * ways: it uses the group layout, it returns a fixed marker instead of an avatar URL, and it
 * requests the QR code with the product's collection id as well as its id.
 */
package com.zalnolix.android.app.share

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentShareProductGroupBinding
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.widget.HSImageView

class ShareProductGroupFragment : BaseShareFragment() {
    private var fragmentShareProductBinding : FragmentShareProductGroupBinding? = null
    private val productExtra : Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT")
    /**
     * Lazy lookups that need the view to exist; first access earlier would throw from requireView.
     */
    private val shareContentImageView : HSImageView by lazy {
        requireView().findViewById<HSImageView>(R.id.share_product_image)
    }
    private val shareBackgroudImageView : HSImageView by lazy {
        requireView().findViewById<HSImageView>(R.id.share_product_background)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, before the view is built, as in the other share fragments.
        shareResourceTaskCount = 3
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_product_group
    }

    override fun bindShareData() {
        super.bindShareData()
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The background fills its FrameLayout parent; other parent types would not match these
        // params.
        shareBackgroudImageView.layoutParams = layoutParams
        // Binds the already inflated root and applies user and product immediately via
        // executePendingBindings.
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
        // Returns the same fixed marker string for every product, never the user's avatar URL.
        return "ignore_user_avatar"
    }

    override fun loadWeChatQrCode() {
        super.loadWeChatQrCode()
        productExtra?.let {
            // "-1", a missing or a non-numeric collection id all fall back to 0
            val productCollectionId = if(it.collection_id == "-1"){
                0
            }
            else{
                it.collection_id?.toIntOrNull() ?: 0
            }
            // Arguments are passed positionally: the first is fixed at 0, then the parsed
            // collection id, then the product id.
            shareQrCodePresenter.loadProductZalnoLixQrCode(0, productCollectionId, it.id)
            loadShareContentPhoto(it.imageSmallUrl() ?: "", shareContentImageView)
            // A null small image URL is replaced by an empty string for the blurred background
            // load.
            shareBackgroudImageView.loadBlurTransformationImage(it.imageSmallUrl()
                ?: "", R.drawable.placeholder_rectangle, R.drawable.placeholder_rectangle)
        }
    }
}
