/*
 * Shows a share image picked by the "ActivityName" extra and lays a QR code view over it,
 * converting positions drawn for the design image into screen pixels. initViews first sets
 * displayScale from the screen width, then picks the drawable and calls updateQrCodeLayout with a
 * design-space top margin; any other name hides the QR view. loadQrCode requests the activity code
 * only when the extra is present, and onAttach reapplies the layout once views are bound and the
 * scale is known.
 */
package com.zalnolix.android.app.share

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.extra
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.extensions.dpToPx
import com.zalnolix.android.widget.extensions.screenWidth
import com.tellalor.android.router.annotation.Router

@Router
class ShareActivityFragment : BaseShareFragment() {

    private val activityNameExtra: String? by extra("ActivityName")

    // Design-image pixels per on-screen pixel of the shared image
    private var displayScale: Float = -1F

    @BindView(R.id.share_activity_image)
    lateinit var shareActivityImage: HSImageView

    @BindView(R.id.share_activity_qr_code_bitmap)
    lateinit var shareActivityQrCodeView: HSImageView

    /**
     * Divides the 150×150 design size and the top margin by displayScale to get pixels, so
     * initViews must have set the scale first. At a scale near 0.586, the size is about 255 px and
     * the default 720 margin is about 1227 px.
     */
    private fun updateQrCodeLayout(marginTopDp: Float = 720F) {
        val widthDp = 150F
        val heightDp = 150F
        val itemWidth = (widthDp / displayScale).toInt()
        val itemHeight = (heightDp / displayScale).toInt()

        shareActivityQrCodeView.layoutParams = (shareActivityQrCodeView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = itemWidth
            height = itemHeight
            topMargin = (marginTopDp / displayScale).toInt()
        }
    }

    override fun getLayoutId() = R.layout.fragment_share_activity

    override fun getPlaceholderId() = -1

    override fun initViews() {
        super.initViews()

        val displayWidth = context!!.screenWidth()
        val imageViewWidth = 563F
        val qrCodeMarginEnd = 40F
        // The 563 design width maps onto the screen width minus the 40dp margin. For example, a
        // 1080 px screen with 120 px for 40dp gives 563 / 960 ≈ 0.586.
        displayScale = imageViewWidth / (displayWidth - context!!.dpToPx(qrCodeMarginEnd))

        // Only these three names get an image and a visible QR code. Wd2020 sits lower, at a 775
        // margin.
        when (activityNameExtra) {
            "19xmas" -> {
                updateQrCodeLayout()
                shareActivityQrCodeView.visibility = View.VISIBLE
                shareActivityImage.setImageResource(R.drawable.activity_share_19xmas)
            }
            "cny19" -> {
                updateQrCodeLayout()
                shareActivityQrCodeView.visibility = View.VISIBLE
                shareActivityImage.setImageResource(R.drawable.activity_share_cny19)
            }
            "wd2020" -> {
                updateQrCodeLayout(775F)
                shareActivityQrCodeView.visibility = View.VISIBLE
                shareActivityImage.setImageResource(R.drawable.activity_share_wd2020)
            }
            else -> shareActivityQrCodeView.visibility = View.INVISIBLE
        }
    }

    override fun getShareContent(): String {
        return ""
    }

    override fun getQrCodeViewId(): Int = R.id.share_activity_qr_code_bitmap

    override fun loadQrCode() {
        super.loadQrCode()

        // With no extra, only the base class's QR loading runs.
        activityNameExtra?.let {
            getQrCodeModel().loadActivityCode(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The isInitialized check avoids touching an unbound view, and a positive scale shows
        // initViews has already run.
        if (::shareActivityQrCodeView.isInitialized && displayScale > 0) {
            updateQrCodeLayout(1F)
        }
    }

}
