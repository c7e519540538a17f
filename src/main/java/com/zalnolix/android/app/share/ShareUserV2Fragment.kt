/*
 * Builds a shareable user card whose layout is drawn from coordinates on a 750px-wide design and
 * scaled to the screen width. initComponent positions and sizes each bound view, sets the resource
 * task count, requests the share config and fills the card from the user extra. The config
 * response supplies the background image; every failure path in it calls resourceFailure. The QR
 * code and avatar loads are started alongside it, so three images are in flight at once.
 */
package com.zalnolix.android.app.share

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import butterknife.BindView

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.CreditLevelUtils
import com.zalnolix.android.data.Tag
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.data.UserShareConfig
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.getWidthInPx

import kotlin.random.Random

import retrofit2.Response

class ShareUserV2Fragment : BaseShareFragment() {

    /**
     * When this extra is absent, the card keeps its layout and the background request, but no
     * text, QR code or avatar is filled in.
     */
    private val userExtra: UserBean? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER")

    @BindView(R.id.share_user_background)
    lateinit var shareUserBackground: HSImageView
    @BindView(R.id.share_user_v2_user_photo)
    lateinit var shareUserPhoto: HSImageView
    @BindView(R.id.share_user_v2_qr_code_bitmap)
    lateinit var shareUserQrCode: HSImageView
    @BindView(R.id.share_user_introduction)
    lateinit var shareUserIntroduction: HSTextView
    @BindView(R.id.user_label_1)
    lateinit var userLabel1: HSTextView
    @BindView(R.id.user_label_2)
    lateinit var userLabel2: HSTextView
    @BindView(R.id.user_label_3)
    lateinit var userLabel3: HSTextView
    @BindView(R.id.user_label_4)
    lateinit var userLabel4: HSTextView
    @BindView(R.id.share_user_nickname)
    lateinit var shareUserNickname: HSTextView
    @BindView(R.id.share_user_tip)
    lateinit var shareUserTip: HSTextView
    /**
     * Created lazily and bound to the fragment lifecycle, so the same observer is reused for each
     * subscription.
     */
    private val queryShareUserConfig by lazy {
        return@lazy BaseObserver(object : RxHttpCallback<Response<UserShareConfig>> {
            override fun onSuccess(response: Response<UserShareConfig>) {
                // Any status other than 200 counts as a failure, even if a body is present.
                if (response.code() != 200) {
                    resourceFailure()
                } else {
                    val userShareConfig = response.body()
                    // A missing body or an empty image URL leaves nothing to draw as the
                    // background, so both are treated like a network failure.
                    if (userShareConfig == null || TextUtils.isEmpty(userShareConfig.image)) {
                        resourceFailure()
                    } else {
                        loadShareContentPhoto(userShareConfig.image, shareUserBackground)
                    }
                }
            }

            // HTTP errors and connection errors end the same way as a bad response.
            override fun onFailure(httpError: HttpError) {
                resourceFailure()
            }

            override fun onConnectError(message: String) {
                resourceFailure()
            }
        }, lifecycle)
    }

    private fun loadShareMenuConfig() {
        toSubscribe(WebService.getAPIService().getUserShareConfig(), queryShareUserConfig)
    }

    /**
     * These IDs tell the base class which views hold the avatar and the QR code.
     */
    override fun getShareUserPhotoId(): Int {
        return R.id.share_user_v2_user_photo
    }

    override fun getShareWeChatQrPhotoId(): Int {
        return R.id.share_user_v2_qr_code_bitmap
    }

    override fun initComponent() {
        super.initComponent()

        // Arguments are left, top, width and height in design pixels; on a 1080px screen the
        // photo's left of 58 becomes 83px.
        this.resizeViewAnchor(shareUserPhoto, 58f, 871f, 142f, 142f)
        this.resizeViewAnchor(shareUserQrCode, 407f, 1038f, 76f, 76f)
        this.resizeViewAnchor(shareUserIntroduction, 135f, 282f, 470f, 783f)
        this.resizeViewAnchor(shareUserNickname, 219f, 947f, 125f, 31f)
        this.resizeViewAnchor(shareUserTip, 500f, 1064f, 173f, 26f)
        this.resizeViewAnchor(userLabel1, 409f, 896f, 121f, 32f)
        this.resizeViewAnchor(userLabel2, 568f, 896f, 121f, 32f)
        this.resizeViewAnchor(userLabel3, 409f, 963f, 121f, 32f)
        this.resizeViewAnchor(userLabel4, 568f, 963f, 121f, 32f)

        // Sizes are in raw pixels so that text scales with the same ratio as the views.
        shareUserNickname.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleValue(26f))
        shareUserIntroduction.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleValue(60f))
        shareUserTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleValue(18f))
        userLabel1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleValue(22f))
        userLabel2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleValue(22f))
        userLabel3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleValue(22f))
        userLabel4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaleValue(22f))

        // Set before the config request is subscribed, so the count is already in place when any
        // of the three loads reports back.
        shareResourceTaskCount = 3
        loadShareMenuConfig()

        userExtra?.let { user ->
            shareUserTip.text = "长按二维码赶快抢"
            shareUserIntroduction.text = user.introduction
            shareUserNickname.text = user.nickname
            // For example, 1500 products show the capped 999+ text instead of the exact count.
            userLabel1.text = if (user.products > 999) "999+件在售" else "${user.products}件在售"
            userLabel2.text = CreditLevelUtils.creditLevel(user.credit)
            val randomLabel = this.getRandomLabel(user.labels)
            userLabel3.text = randomLabel[0]
            userLabel4.text = randomLabel[1]
            shareQrCodePresenter.loadUserZalnoLixQrCode(user)

            val avatarImage = user.avatar_image
            this.loadShareUserPhoto(avatarImage, shareUserPhoto)
        }
    }

    /**
     * Left empty; the avatar is loaded through the two-argument overload in initComponent instead.
     */
    override fun loadShareUserPhoto() {
    }

    /**
     * Always returns exactly two labels, because at least four fixed entries are appended.
     */
    private fun getRandomLabel(labels: List<Tag>? = null) : List<String> {
        val defaultLabels = mutableListOf<String>()
        if (labels != null) {
            for (label in labels) {
                // Titles of eight or more characters are dropped, likely to fit the small label
                // views.
                if (label.title.length < 8) {
                    defaultLabels.add(label.title)
                }
            }
        }
        defaultLabels.add("潮流上榜")
        defaultLabels.add("不买不型")
        defaultLabels.add("危险风格")
        defaultLabels.add("疯狂穿搭")

        val pickLabels = mutableListOf<String>()
        // nextInt(size - 1) yields 0 to size - 2, so with only the four fixed labels the start is
        // 0, 1 or 2. The following modulo leaves it unchanged.
        val randomIndex = Random.nextInt(defaultLabels.size - 1) % defaultLabels.size
        pickLabels.add(defaultLabels[randomIndex])
        // Because the first index is at most size - 2, the second pick is the next entry and never
        // wraps to 0.
        pickLabels.add(defaultLabels[(randomIndex + 1) % defaultLabels.size])
        return pickLabels
    }

    private fun resizeViewAnchor(view: View, left: Float, top: Float, width: Float, height: Float) {
        // The cast requires the view's parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = getScaleValue(height).toInt()
        layoutParams.width = getScaleValue(width).toInt()
        layoutParams.topMargin = getScaleValue(top).toInt()
        layoutParams.leftMargin = getScaleValue(left).toInt()
        // Reassigning the params triggers a new layout pass with the changed margins and size.
        view.layoutParams = layoutParams
    }

    // Scales a value given for a 750px wide design to the screen width
    private fun getScaleValue(value: Float): Float {
        // requireContext throws if the fragment is not attached, so this may run only while it is
        // attached.
        val metrics = requireContext()
        return value / ((750f / metrics.getWidthInPx()))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_user_v2
    }
}
