/*
 * Builds a persona card for the signed-in user and then saves, uploads, publishes or shares it.
 * Views are placed in a 343x460 design space scaled to the screen, and the snapshot is taken only
 * after both Glide image loads have finished. Each snapshot goes to BitmapToFilePresenter with a
 * task id, and bitmapToFileSuccess uses that id to pick the next step. The upload path runs as a
 * chain: an UploadFileManager callback, then editUserInfo, then in register mode a story publish,
 * whose result reaches viewModelCallBack and may trigger a fly-away animation. The fields that
 * carry state between these callbacks are fileImageKey, downResourceTaskCount, shareType and the
 * location pair received over EventBus.
 */
package com.zalnolix.android.app.login.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.app.user.fragment.GetUserPublishStoriesLocationEvent
import com.zalnolix.android.app.user.fragment.UserPublishStoriesLocationEvent
import com.zalnolix.android.app.viewcontrol.story.PublishStoryViewControl
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.data.UserOutfitStyle
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.presenter.BitmapToFileCallback
import com.zalnolix.android.presenter.BitmapToFilePresenter
import com.zalnolix.android.presenter.OnEditUserInfoCallback
import com.zalnolix.android.presenter.ShareQrCodePresenter
import com.zalnolix.android.presenter.ShareQrCodeResponseCallback
import com.zalnolix.android.presenter.UserEditInfoPresenter
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.FileUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.github.inflationx.calligraphy3.CalligraphyUtils

import java.io.File
import java.io.Serializable

import kotlin.math.min
import kotlin.random.Random

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the callback target for its own three presenters and for UploadFileManager, so each
 * asynchronous step re-enters this class through one of the overridden methods below.
 */
class UserEditPersonaImgProfileFragment : BaseFragment(), OnEditUserInfoCallback, BitmapToFileCallback,
    UploadFileCallback, ShareQrCodeResponseCallback {

    /**
     * Tags passed to bitmapToFile and returned to bitmapToFileSuccess/bitmapToFileFailure to route
     * the result, so the six values must stay distinct.
     */
    companion object {
        const val SAVE_TO_UPDATE_PERSONA_IMAGE_TASK_ID: Int = 0
        const val SAVE_TO_PUBLISH_STORY_TASK_ID: Int = 1
        const val SAVE_TO_DICM_TASK_ID: Int = 2
        const val SAVE_TO_AUTO_PUBLISH_STORY_TASK_ID: Int = 3
        const val SAVE_TO_WECHAT_CIRCLE_TASK_ID: Int = 4
        const val SAVE_TO_WECHAT_TASK_ID: Int = 5
    }

    /**
     * Card that every snapshot is taken from; it is also the view scaled and moved by
     * doValueAnimator.
     */
    @BindView(R.id.share_content_layout)
    lateinit var personaImageCardLayout: CardView

    /**
     * Container inside the card; addTextView and addImageView add their views here at runtime,
     * positioned by margins.
     */
    @BindView(R.id.user_profile_img_layout)
    lateinit var personaImageLayout: FrameLayout

    @BindView(R.id.user_profile_img)
    lateinit var userProfileImg: HSImageView

    @BindView(R.id.bottom_user_photo)
    lateinit var bottomUserPhoto: HSImageView

    @BindView(R.id.bottom_user_nickname)
    lateinit var userNickName: HSTextView

    @BindView(R.id.bottom_user_join_day)
    lateinit var userJoinDay: HSTextView

    /**
     * Strip that onShareQrCodeSuccess snapshots and stacks under the card image when sharing.
     */
    @BindView(R.id.bottom_share_user_content)
    lateinit var bottomShareUserContentLayout: View

    /**
     * Receives the QR bitmap just before the share snapshot, so the merged image includes the
     * code.
     */
    @BindView(R.id.bottom_user_qr_code_bitmap)
    lateinit var shareUserQrCodeBitmap: HSImageView

    /**
     * Exactly one of this view and firstCreatePersonaImage is visible, chosen by edit mode in
     * initComponent.
     */
    @BindView(R.id.create_persona_image)
    lateinit var createPersonaImage: View

    @BindView(R.id.first_create_persona_image)
    lateinit var firstCreatePersonaImage: View

    /**
     * Optional nested bundle read once in initComponent; if it is missing, every extra stays empty
     * and the fragment behaves as not in register mode.
     */
    private var globelBundle: Bundle? = null
    private var mediumFontPath: String = ""
    /**
     * Card size in pixels, set in initComponent before any view is added; the scaling in
     * addTextView and addImageView divides the design coordinates by 343 or 460 and multiplies by
     * these values.
     */
    private var imgDrawCardWidth: Int = 0
    private var imgDrawCardHeight: Int = 0

    /**
     * Pool of candidate texts filled by perpareTextStringArray and drained by getRandomTextString,
     * so each text appears on the card at most once.
     */
    private val textStringArray: MutableList<String> = mutableListOf()

    private val originalImageWidth: Float = 343f      //底板原始宽度
    private val originalImageHeight: Float = 460f      //底板原始高度
    /**
     * Starts at 2 to match the two downloadBitmap calls in initComponent; onResourceReady
     * decrements it once per finished load.
     */
    private var downResourceTaskCount: Int = 2
    /**
     * The -1 values mean no location has been received yet; doValueAnimator checks for them and
     * finishes the activity instead of animating.
     */
    private var userPublishStoriesLocationLeft: Float = -1f
    private var userPublishStoriesLocationTop: Float = -1f
    private var translationAnimatorSet: AnimatorSet? = null
    /**
     * Remote key of the uploaded card image, set in uploadFileSuccess; onEditUserInfoSuccess
     * refuses to publish while it is empty.
     */
    private var fileImageKey: String = ""
    private var editModeExtra: String = ""
    /**
     * Set by the share click handlers and read in onShareQrCodeSuccess to choose between the chat
     * and circle targets.
     */
    private var shareType: String = ""
    private var loginFromIntentExtra: String = ""

    /**
     * Created on first use; each presenter is given this fragment's lifecycle and reports back
     * through the callback interface it implements.
     */
    private val userEditInfoPresenter: UserEditInfoPresenter by lazy {
        UserEditInfoPresenter(
            this.lifecycle as LifecycleRegistry,
            this
        )
    }

    private val bitmapToFilePresenter: BitmapToFilePresenter by lazy {
        BitmapToFilePresenter(
            this.lifecycle as LifecycleRegistry,
            this
        )
    }

    private val shareQrCodePresenter: ShareQrCodePresenter by lazy {
        ShareQrCodePresenter(
            this.lifecycle as LifecycleRegistry,
            this
        )
    }

    /**
     * Its publishStory call is issued from onEditUserInfoSuccess; viewModelCallBack below treats
     * eventCode 0 as a successful save.
     */
    private val publishStoryViewControl: PublishStoryViewControl by lazy {
        getViewModel(PublishStoryViewControl::class.java) as PublishStoryViewControl
    }

    /**
     * Registers with UploadFileManager (undone in onDestroyView), then sizes the card, fills the
     * text pool, lays out the views and starts the image loads.
     */
    override fun initComponent() {
        super.initComponent()
        showLoading()
        UploadFileManager.register(this)
        mediumFontPath = resources.getString(R.string.medium)
        // Example: on a 1080 px wide screen at density 3, dip2px(60) is 180, so the card is 900 px
        // wide.
        imgDrawCardWidth = getWidthInPx(requireContext()) - requireContext().dip2px(60f)
        // Keeps the 343:460 design aspect; for a 900 px width this is 900 / 0.7457 = 1206.997,
        // truncated to 1206 px.
        imgDrawCardHeight = (imgDrawCardWidth / (originalImageWidth / (originalImageHeight * 1.0))).toInt()

        var randomOutfitStyleImg: String? = null
        globelBundle = arguments?.getBundle("globelBundle")
        globelBundle?.let {
            editModeExtra = it.getString("EditMode", "")
            loginFromIntentExtra = it.getString("com.zalnolix.android.app.IntentExtra.LoginFrom", "")
            randomOutfitStyleImg = it.getString("randomOutfitStyleImg", "")
            // Must run before addRandomTextView, which picks its layout from the pool size; a
            // missing or wrongly typed style leaves at most the user-title entry in the pool.
            perpareTextStringArray(it.getSerializable("UserOutfitStyle") as? UserOutfitStyle)
        }

        // Register mode shows the first-create controls, and onResourceReady then skips the
        // automatic snapshot, leaving the save to imageOk.
        if (!TextUtils.equals(editModeExtra, "register")) {
            createPersonaImage.isVisible = true
            firstCreatePersonaImage.isVisible = false
        } else {
            createPersonaImage.isVisible = false
            firstCreatePersonaImage.isVisible = true
        }

        val userInfo = UserAccountManager.getUserInfo()
        // Nickname band across the top of the card; 30 + 283 + 30 spans the full 343 design width,
        // and the text is cut to one line with an ellipsis.
        addTextView(
            textString = userInfo.nickname,
            maxTextSizeDp = 18f,
            width = 283f,
            height = 30f,
            top = 24f,
            left = 30f,
            right = 30f,
            rotation = 0f,
            maxLine = 1,
            gravity = Gravity.CENTER
        )


        // Avatar slot; 146.5 + 50 + 146.5 = 343, so it sits centered horizontally, and
        // downloadBitmap later fills it with a circle-cropped image.
        val imgPhoto: HSImageView = addImageView(
            width = 50f,
            height = 50f,
            top = 65f,
            left = 146.5f,
            right = 0f
        )

        // Logo in the lower right corner: 283 + 48 = 331 design units across and 412 + 16 = 428
        // down, inside the 343x460 card.
        addImageView(
            width = 48f,
            height = 16f,
            top = 412f,
            left = 283f,
            right = 0f
        ).setImageResource(R.drawable.persona_img_profile_logo)

        addRandomTextView()

        // Each of these two loads counts down downResourceTaskCount whether it succeeds or fails,
        // so the loading state ends after both have finished.
        downloadBitmap(userInfo.avatar_image, imgPhoto, true)
        downloadBitmap(randomOutfitStyleImg ?: "", userProfileImg, false)



        bottomUserPhoto.loadRoundImage(userInfo.avatar_image)

        userNickName.text = userInfo.nickname
        userJoinDay.text = userInfo.showUserJoinDate()

        // Requests the target position for the exit animation; the reply arrives in
        // onUserPublishStoriesLocationEvent and fills the two location fields.
        EventBusUtils.sendEvent(GetUserPublishStoriesLocationEvent(""))
    }

    /**
     * Picks a fixed layout of rotated text boxes by pool size. The pool comes from a single
     * perpareTextStringArray call and holds at most 1 + 1 + 3 + 3 = 8 entries. Sizes 6, 7 and 8
     * each place exactly that many boxes, so every getRandomTextString call finds the pool
     * non-empty. Smaller sizes use the five-slot layout, where each slot is guarded. Boxes sit in
     * a left column near x=18 and a right column near x=228, and the -1 height makes each box wrap
     * its content.
     */
    private fun addRandomTextView() {
        when (textStringArray.size) {
            6 -> {
                // Rotations are in degrees, so 355 and 345 tilt the box slightly
                // counter-clockwise.
                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 128f,
                    left = 18f,
                    right = 0f,
                    rotation = 32f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 228f,
                    left = 18f,
                    right = 0f,
                    rotation = 355f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 315f,
                    left = 18f,
                    right = 0f,
                    rotation = 345f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 128f,
                    left = 228f,
                    right = 0f,
                    rotation = 0f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 208f,
                    left = 228f,
                    right = 0f,
                    rotation = 345f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )


                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 308f,
                    left = 228f,
                    right = 0f,
                    rotation = 12f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )
            }
            // Seven entries: four boxes in the left column and three in the right.
            7 -> {
                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 78f,
                    left = 18f,
                    right = 0f,
                    rotation = 20f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 168f,
                    left = 18f,
                    right = 0f,
                    rotation = 355f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 245f,
                    left = 18f,
                    right = 0f,
                    rotation = 15f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 345f,
                    left = 18f,
                    right = 0f,
                    rotation = 350f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )


                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 128f,
                    left = 228f,
                    right = 0f,
                    rotation = 0f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 208f,
                    left = 228f,
                    right = 0f,
                    rotation = 345f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )


                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 308f,
                    left = 228f,
                    right = 0f,
                    rotation = 12f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )
            }
            // Eight entries, four per column; the right column is nudged between x=228 and x=238
            // so the tilted boxes do not line up exactly.
            8 -> {
                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 78f,
                    left = 18f,
                    right = 0f,
                    rotation = 20f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 178f,
                    left = 18f,
                    right = 0f,
                    rotation = 345f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 265f,
                    left = 18f,
                    right = 0f,
                    rotation = 15f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 355f,
                    left = 18f,
                    right = 0f,
                    rotation = 350f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )


                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 88f,
                    left = 228f,
                    right = 0f,
                    rotation = 350f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 168f,
                    left = 232f,
                    right = 0f,
                    rotation = 16f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 258f,
                    left = 238f,
                    right = 0f,
                    rotation = 345f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )

                addTextView(
                    textString = getRandomTextString(), maxTextSizeDp = 14f,
                    width = 100f,
                    height = -1f,
                    top = 338f,
                    left = 228f,
                    right = 0f,
                    rotation = 0f,
                    maxLine = 3,
                    gravity = Gravity.CENTER
                )
            }
            else -> {
                // Each slot checks the pool first, because Random.nextInt(0, 0) throws on an empty
                // pool. Example: with 4 entries the first four slots are filled and the fifth is
                // skipped; with 0 entries no box is added.
                if (textStringArray.size > 0) {
                    addTextView(
                        textString = getRandomTextString(), maxTextSizeDp = 14f,
                        width = 100f,
                        height = -1f,
                        top = 110f,
                        left = 18f,
                        right = 0f,
                        rotation = 345f,
                        maxLine = 3,
                        gravity = Gravity.CENTER
                    )
                }

                if (textStringArray.size > 0) {
                    addTextView(
                        textString = getRandomTextString(), maxTextSizeDp = 14f,
                        width = 100f,
                        height = -1f,
                        top = 218f,
                        left = 18f,
                        right = 0f,
                        rotation = 357f,
                        maxLine = 3,
                        gravity = Gravity.CENTER
                    )
                }

                if (textStringArray.size > 0) {
                    addTextView(
                        textString = getRandomTextString(), maxTextSizeDp = 14f,
                        width = 100f,
                        height = -1f,
                        top = 305f,
                        left = 18f,
                        right = 0f,
                        rotation = 5f,
                        maxLine = 3,
                        gravity = Gravity.CENTER
                    )
                }

                if (textStringArray.size > 0) {
                    addTextView(
                        textString = getRandomTextString(), maxTextSizeDp = 14f,
                        width = 100f,
                        height = -1f,
                        top = 128f,
                        left = 228f,
                        right = 0f,
                        rotation = 15f,
                        maxLine = 3,
                        gravity = Gravity.CENTER
                    )
                }

                if (textStringArray.size > 0) {
                    addTextView(
                        textString = getRandomTextString(), maxTextSizeDp = 14f,
                        width = 100f,
                        height = -1f,
                        top = 288f,
                        left = 228f,
                        right = 0f,
                        rotation = 345f,
                        maxLine = 3,
                        gravity = Gravity.CENTER
                    )
                }
            }
        }
    }

    /**
     * Draws one entry without replacement by removing it from the pool; the caller must make sure
     * the pool is not empty.
     */
    private fun getRandomTextString(): String {
        val index = Random.nextInt(0, textStringArray.size)
        val randomString = textStringArray[index]
        textStringArray.removeAt(index)
        return randomString
    }

    /**
     * Fills the pool in this order: the joined title, the style name, up to three descriptions and
     * up to three followed brands.
     */
    private fun perpareTextStringArray(userOutfitStyle: UserOutfitStyle?) {
        val userInfo = UserAccountManager.getUserInfo()
        // Only a title that splits into exactly three parts adds an entry, made from the second
        // and third parts; for example "a;b;c" adds "bc", while "a;b" adds nothing.
        val userTitle = userInfo.user_title.split(";")
        if (userTitle.size == 3) {
            textStringArray.add(userTitle[1] + userTitle[2])
        }

        userOutfitStyle?.let {
            textStringArray.add(it.outfit_style_name)
            textStringArray.addAll(randomThreeText(it.descriptions))
            // Keeps only style brands that the user also follows, matched on the en name;
            // unmatched names are dropped, so this can be empty even when the style lists brands.
            val brandPersonas: MutableList<Brand> = it.brands.mapNotNull { brandsString ->
                userInfo.getUserFollowBrands().find {
                    TextUtils.equals(it.en, brandsString)
                }
            }.toMutableList()

            val brandEnStringList: MutableList<String> = mutableListOf()
            brandPersonas.forEach {
                brandEnStringList.add(it.en)
            }
            textStringArray.addAll(randomThreeText(brandEnStringList))
        }
    }

    /**
     * Returns a list with fewer than three items unchanged; otherwise it picks three distinct
     * positions in random order from a copy, so the caller's list is not changed.
     */
    private fun randomThreeText(stringList: List<String>): List<String> {
        if (stringList.size < 3) return stringList
        val newStringList: MutableList<String> = mutableListOf()
        val newStringArray: MutableList<String> = mutableListOf()
        newStringArray.addAll(stringList)
        // Removing each picked item from the copy stops a position from being picked twice; for
        // example, from five items the bounds shrink 5, 4, 3.
        while (newStringList.size < 3) {
            val index = Random.nextInt(0, newStringArray.size)
            newStringList.add(newStringArray[index])
            newStringArray.removeAt(index)
        }
        return newStringList
    }

    /**
     * Creates a text box sized and placed in design units and returns it. Horizontal values are
     * divided by 343 and scaled by the card width; vertical values are divided by 460 and scaled
     * by the card height. Example with a 900 px card: width 100 gives 262 px and left 228 gives
     * 598 px. A negative height gives a wrapping box and an uncapped text size.
     */
    private fun addTextView(
        textString: String,
        maxTextSizeDp: Float,
        width: Float,
        height: Float,
        top: Float,
        left: Float,
        right: Float,
        rotation: Float,
        maxLine: Int = -1,
        gravity: Int = Gravity.START
    ): TextView {
        val textView = HSTextView(requireContext())
        textView.gravity = gravity
        // A maxLine of zero or less, such as the default -1, leaves the line count and ellipsis
        // unchanged.
        if (maxLine > 0) {
            textView.maxLines = maxLine
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        textView.rotation = rotation

        val layoutWidth = (width / originalImageWidth * imgDrawCardWidth)
        val layoutHeight = (height / originalImageHeight * imgDrawCardHeight)
        // The -1 height passed for the random texts becomes negative here, which selects
        // WRAP_CONTENT.
        val layoutParams = if (layoutHeight > 0) {
            FrameLayout.LayoutParams(layoutWidth.toInt(), layoutHeight.toInt())
        } else {
            FrameLayout.LayoutParams(
                layoutWidth.toInt(),
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val marginTop = (top / originalImageHeight * imgDrawCardHeight)
        val marginRight = (right / originalImageWidth * imgDrawCardWidth)


        layoutParams.topMargin = marginTop.toInt()
        layoutParams.leftMargin = (left / originalImageWidth * imgDrawCardWidth).toInt()


        // Most callers pass right = 0, which leaves the default right margin in place.
        if (marginRight > 0) {
            layoutParams.rightMargin = marginRight.toInt()
        }

        textView.setTextColor(Color.parseColor("#333333"))
        // For fixed-height boxes the size is capped at 80% of the box height. Example: the
        // nickname height is 30 / 460 * 1206 = 78.7 px, and 80% of that is 62.9, so at density 3
        // the 18 dp value of about 54 px is used.
        val textSize = if (layoutHeight > 0) {
            min(1f * requireContext().dip2px(maxTextSizeDp), layoutHeight * 0.8f)
        } else {
            1f * requireContext().dip2px(maxTextSizeDp)
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        personaImageLayout.addView(textView, layoutParams)
        textView.text = textString

        // The font is set in a posted task, so it takes effect on a later main-thread pass, after
        // the view has been added to the card.
        textView.post {
            CalligraphyUtils.applyFontToTextView(
                requireContext(),
                textView,
                mediumFontPath
            )
        }
        return textView
    }

    /**
     * Same design-to-pixel mapping as addTextView, but the height is always fixed. Example: a
     * 50x50 slot on a 900x1206 card becomes 131x131 px, square because the aspect ratio is
     * preserved.
     */
    private fun addImageView(
        width: Float,
        height: Float,
        top: Float,
        left: Float,
        right: Float
    ): HSImageView {
        val imgView = HSImageView(requireContext())

        val layoutWidth = (width / originalImageWidth * imgDrawCardWidth)
        val layoutHeight = (height / originalImageHeight * imgDrawCardHeight)
        val layoutParams = FrameLayout.LayoutParams(layoutWidth.toInt(), layoutHeight.toInt())

        val marginTop = (top / originalImageHeight * imgDrawCardHeight)
        val marginRight = (right / originalImageWidth * imgDrawCardWidth)
        layoutParams.topMargin = marginTop.toInt()
        layoutParams.leftMargin = (left / originalImageWidth * imgDrawCardWidth).toInt()

        if (marginRight > 0) {
            layoutParams.rightMargin = marginRight.toInt()
        }

        personaImageLayout.addView(imgView, layoutParams)
        return imgView
    }

    /**
     * Ends the upload chain when the profile edit fails, clearing the loading state that was shown
     * when the snapshot was taken.
     */
    override fun onEditUserInfoFailure(errorMessage: String?) {
        if (destroy(this)) return
        showContent()
        toastMessage(this, "个人画像生成失败")
    }

    /**
     * Outside register mode a successful edit only clears the loading state. In register mode it
     * publishes a story whose only attachment is the image key from uploadFileSuccess.
     */
    override fun onEditUserInfoSuccess(userBean: UserBean?) {
        if (destroy(this)) return
        if (!TextUtils.equals(editModeExtra, "register")) {
            showContent()
            return
        }

        if (TextUtils.isEmpty(fileImageKey)) {
            showContent()
            toastMessage(this, "个人画像生成失败")
            return
        }


        val textString = "${userBean?.showUserTitle()}出生了！"
        // The topic is attached only when app config provides a non-empty id; otherwise the story
        // is published with an empty topic list.
        val topicID = AppConfigManager.getAppConfig()?.personaImgStory?.topicId ?: ""
        val topicList: MutableList<Topic> = mutableListOf()
        if (!TextUtils.isEmpty(topicID)) topicList.add(Topic(topicID))
        val files: MutableList<AttachFileBean> = mutableListOf()
        files.add(AttachFileBean("", fileImageKey))
        val storyScene: StoryScene = StoryScene(StoryScene.PUBLISH_PERSINA_IMAGE_STORY)

        publishStoryViewControl.publishStory(
            null,
            textString,
            "",
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            files,
            topicList,
            storyScene,
            "new_user_story",
            true
        )
    }

    /**
     * Nonzero codes only clear the loading state. Code 0 finishes the activity, except in register
     * mode with a login-origin extra, where the exit animation runs first and finishes the
     * activity when it ends.
     */
    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        if (destroy(this)) return
        showContent()
        if (eventCode == 0) {
            SHTracking("generate_user_profile_success", true).send()
            toastMessage(this, "用户画像保存成功")
            if (TextUtils.equals("register", editModeExtra) && !TextUtils.isEmpty(
                    loginFromIntentExtra
                )
            ) {
                doValueAnimator()
                return
            }
            activity?.finish()
        }
    }

    @OnClick(R.id.create_persona_image_ok)
    fun shareCancelText() {
        activity?.finish()
    }


    /**
     * Snapshots the card on a white background, writes it to DCIM, and on success opens the
     * publish-story screen with that file attached and closes this one.
     */
    @OnClick(R.id.save_persona_image_btn)
    fun toPublishStory() {
        showCoverLoading(Color.BLACK, true)
        val bitmap = viewToBitmap(personaImageCardLayout, false)
        if (bitmap != null) {
            bitmapToFilePresenter.bitmapToFile(
                SAVE_TO_PUBLISH_STORY_TASK_ID,
                bitmap,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "persona_image_" + System.currentTimeMillis() + ".png"
            )
        } else {
            showContent()
            toastMessage(this, "保存失败")
        }
    }

    /**
     * Share flow: this handler only records the target and loads the QR code; the snapshot and
     * share continue in onShareQrCodeSuccess.
     */
    @OnClick(R.id.share_to_wechat_circle)
    fun shareToWeChatCircle() {
        shareType = "WeChatCircle"
        showCoverLoading(Color.BLACK, false)
        shareQrCodePresenter.loadUserZalnoLixQrCode(UserAccountManager.getUserInfo())
    }

    @OnClick(R.id.share_to_wechat)
    fun shareToWeChat() {
        shareType = "WeChat"
        showCoverLoading(Color.BLACK, false)
        shareQrCodePresenter.loadUserZalnoLixQrCode(UserAccountManager.getUserInfo())

    }

    /**
     * Passes withCorner = true, so the saved PNG keeps the drawing cache as captured, transparent
     * areas included, instead of placing it on white.
     */
    @OnClick(R.id.share_save_to_file_btn, R.id.share_save_to_file_layout)
    fun saveLocalFile() {
        showCoverLoading(Color.BLACK, true)
        val bitmap = viewToBitmap(personaImageCardLayout, true)
        if (bitmap != null) {
            bitmapToFilePresenter.bitmapToFile(
                SAVE_TO_DICM_TASK_ID,
                bitmap,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "persona_image_" + System.currentTimeMillis() + ".png"
            )
        } else {
            showContent()
            toastMessage(this, "保存失败")
        }
    }

    /**
     * Writes the card to the app cache dir; the AUTO_PUBLISH task then uploads it, and
     * uploadFileSuccess continues into editUserInfo and, in register mode, the story publish.
     */
    @OnClick(R.id.create_persona_image_btn)
    fun imageOk() {
        showCoverLoading(Color.WHITE, true)

        val bitmap = viewToBitmap(personaImageCardLayout, false)
        if (bitmap != null) {
            bitmapToFilePresenter.bitmapToFile(
                SAVE_TO_AUTO_PUBLISH_STORY_TASK_ID,
                bitmap,
                requireContext().cacheDir,
                "persona_image_" + System.currentTimeMillis() + ".png"
            )
        } else {
            showContent()
            toastMessage(this, "保存失败")
        }
    }

    /**
     * Routes a written file by task id. The two upload tasks leave the loading state visible,
     * because the upload and edit callbacks clear it later. The other tasks clear it here and then
     * open the publisher, confirm the save, or share.
     */
    override fun bitmapToFileSuccess(taskId: Int, file: File) {
        if (destroy(this)) return
        when (taskId) {
            SAVE_TO_UPDATE_PERSONA_IMAGE_TASK_ID -> {
                //展示页面保存生成的文件后，上传
                UploadFileManager.uploadFile(file.path)
            }
            SAVE_TO_PUBLISH_STORY_TASK_ID -> {
                showContent()
                val attachFiles: MutableList<AttachFileBean> = mutableListOf()
                attachFiles.add(AttachFileBean(file.path))
                WhaleRouter.build("/activity/publish/story")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/fragment/publish/story"
                    )
                    .withSerializable("AttachFileBeanList", attachFiles as Serializable)
                    .navigate(this)
                activity?.finish()
            }
            SAVE_TO_DICM_TASK_ID -> {
                showContent()
                toastMessage(this, "已保存到相册")
            }
            SAVE_TO_AUTO_PUBLISH_STORY_TASK_ID -> {
                UploadFileManager.uploadFile(file.path)
            }

            // Share targets use 1 for the circle and 0 for the chat, the same pairing as the
            // direct share branch in onShareQrCodeSuccess.
            SAVE_TO_WECHAT_CIRCLE_TASK_ID -> {
                showContent()
                val shareImgPath =
                    FileUtils.getFileWxUri(requireContext(), file)
                // An empty path means no shareable URI could be made for the file, so the share
                // stops with a failure toast.
                if (TextUtils.isEmpty(shareImgPath)) {
                    toastMessage(this, "分享失败")
                    return
                }
                WeiXinApi.shareBigImageReq(1, shareImgPath)
            }

            SAVE_TO_WECHAT_TASK_ID -> {
                showContent()
                val shareImgPath =
                    FileUtils.getFileWxUri(requireContext(), file)
                if (TextUtils.isEmpty(shareImgPath)) {
                    toastMessage(this, "分享失败")
                    return
                }
                WeiXinApi.shareBigImageReq(0, shareImgPath)
            }
        }
    }

    /**
     * The key must be stored before editUserInfo is called, because onEditUserInfoSuccess reads it
     * to build the published story.
     */
    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        this.fileImageKey = fileImageKey
        userEditInfoPresenter.editUserInfo(persona_img_key = fileImageKey)
    }

    override fun uploadFileFailure(errorCode: Int, filePath: String) {
        if (destroy(this)) return
        showContent()
        toastMessage(this, "个人画像生成失败")
    }

    /**
     * Only the PUBLISH_STORY task gets the save-to-album message; every other task id gets the
     * generic generation failure toast.
     */
    override fun bitmapToFileFailure(taskId: Int, errorMessage: String) {
        if (destroy(this)) return
        showContent()
        if (taskId == SAVE_TO_PUBLISH_STORY_TASK_ID) {
            toastMessage(this, "保存到相册失败")
        } else {
            toastMessage(this, "个人画像生成失败")
        }
    }

    /**
     * Loads a URL into a card view at its source resolution, circle-cropped for the avatar and
     * fit-centered otherwise. Both listener methods call the fragment's countdown and return
     * false, so Glide still handles the target as usual.
     */
    private fun downloadBitmap(imageUrl: String, imageView: ImageView, isCircle: Boolean) {
        LoggerManager.verbose("onResourceReady", "downloadBitmap:${imageUrl}")

        val requestBuilder = Glide.with(this)
        val glideOption = RequestOptions()
        if (isCircle) {
            glideOption.centerCrop().transform(CircleCrop())
        } else {
            glideOption.fitCenter()
        }

        glideOption.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)


        requestBuilder.applyDefaultRequestOptions(glideOption)
        requestBuilder.load(imageUrl)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (destroy(this@UserEditPersonaImgProfileFragment)) return false
                    // The zero-argument call resolves to the fragment's private onResourceReady,
                    // not this listener's five-parameter override.
                    onResourceReady()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (destroy(this@UserEditPersonaImgProfileFragment)) return false
                    onResourceReady()
                    return false
                }
            }).into(imageView)
    }

    /**
     * Counts finished image loads. When the count reaches zero, outside register mode, it
     * snapshots the card after 500 ms and sends it through the UPDATE task, which uploads the
     * image and saves it as the persona image.
     */
    private fun onResourceReady() {
        if (destroy(this)) return
        downResourceTaskCount--
        LoggerManager.verbose("onResourceReady", "downResourceTaskCount:${downResourceTaskCount}")

        // Uses <= rather than == so that extra calls after zero still end in this branch.
        if (downResourceTaskCount <= 0) {
            showContent()
            if (!TextUtils.equals(editModeExtra, "register")) {
                requireView().postDelayed({
                    // The delayed task can run after the view has been torn down, so it first
                    // checks that the bound card field has been initialized.
                    if (::personaImageCardLayout.isInitialized) {
                        val bitmap: Bitmap? = viewToBitmap(personaImageCardLayout, false)
                        if (bitmap != null) {
                            showCoverLoading(Color.BLACK, false)
                            bitmapToFilePresenter.bitmapToFile(
                                SAVE_TO_UPDATE_PERSONA_IMAGE_TASK_ID,
                                bitmap,
                                requireContext().cacheDir,
                                "persona_image_" + System.currentTimeMillis() + ".png"
                            )
                        }
                    }
                }, 500)

            }
        }
    }

    /**
     * Shrinks the card to half the screen width and moves it toward the received location, then
     * finishes the activity. Example: a 900 px card on a 1080 px screen gives a scale of 540 / 900
     * = 0.6. The scale runs for the first 300 ms and the move for the next 300 ms, because of the
     * 300 ms start delay.
     */
    private fun doValueAnimator() {
        if (userPublishStoriesLocationLeft == -1f || userPublishStoriesLocationTop == -1f) {
            activity?.finish()
            return
        }

        // Both buttons are hidden so they do not show while the card moves.
        val bottomLayout = requireView().findViewById<View>(R.id.save_persona_image_btn)
        bottomLayout.visibility = View.INVISIBLE
        val topLayout = requireView().findViewById<View>(R.id.create_persona_image_btn)
        topLayout.visibility = View.INVISIBLE

        val scaleX = getWidthInPx(requireContext()).toFloat() * 0.5f / personaImageCardLayout.width


        /**
         * 位移动画
         */
        translationAnimatorSet = AnimatorSet()

        val scaleXAnimator = ObjectAnimator.ofFloat(personaImageCardLayout, "scaleX", 1f, scaleX)
        // Uses the horizontal factor for both axes, so the card keeps its aspect ratio while it
        // shrinks.
        val scaleYAnimator = ObjectAnimator.ofFloat(personaImageCardLayout, "scaleY", 1f, scaleX)

        scaleXAnimator.duration = 300
        scaleYAnimator.duration = 300


        val startLeft = personaImageCardLayout.translationX
        val startTop = personaImageCardLayout.translationY


        // Example: location left 300, card left 90 and scaled half-width 900 * 0.6 * 0.5 = 270
        // give a translation of 300 - 90 - 270 = -60 px.
        val targetLeft: Float =
            userPublishStoriesLocationLeft - personaImageCardLayout.left - (personaImageCardLayout.width * scaleX * 0.5f)
        val targetTop: Float =
            userPublishStoriesLocationTop - personaImageCardLayout.top - (personaImageCardLayout.height * scaleX * 0.5f)


        val translationXAnimator =
            ObjectAnimator.ofFloat(personaImageCardLayout, "translationX", startLeft, targetLeft)
        val translationYAnimator =
            ObjectAnimator.ofFloat(personaImageCardLayout, "translationY", startTop, targetTop)
        translationXAnimator.startDelay = 300
        translationYAnimator.startDelay = 300
        translationXAnimator.duration = 300
        translationYAnimator.duration = 300

        translationAnimatorSet!!.playTogether(
            scaleXAnimator,
            scaleYAnimator,
            translationXAnimator,
            translationYAnimator
        )


        // Only the end callback does any work; it hides the card, clears the loading background
        // and finishes the activity.
        translationAnimatorSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                if (destroy(this@UserEditPersonaImgProfileFragment)) return
                personaImageCardLayout.isVisible = false
                loadingView?.setBackgroundColor(Color.TRANSPARENT)
                activity?.finish()
            }

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        translationAnimatorSet!!.start()
    }

    /**
     * Cancelling also delivers onAnimationEnd, where the destroy check runs first. Unregistering
     * pairs with the register call in initComponent, so upload results stop reaching a destroyed
     * view.
     */
    override fun onDestroyView() {
        translationAnimatorSet?.cancel()
        UploadFileManager.unregister(this)
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_user_profile_img
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread. Until this arrives, the -1 sentinels make doValueAnimator skip the
     * animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPublishStoriesLocationEvent(event: UserPublishStoriesLocationEvent) {
        LoggerManager.verbose(
            "UserPublishStoriesLocationEvent",
            "${event.left},${event.top}"
        )
        userPublishStoriesLocationLeft = event.left
        userPublishStoriesLocationTop = event.top
    }

    /**
     * Shares the card with the user strip below it. When big-image sharing is supported, the image
     * is first written to the SD cache path, and the chosen task id selects chat or circle in
     * bitmapToFileSuccess. Otherwise the bitmap is handed straight to the share call.
     */
    override fun onShareQrCodeSuccess(weblink: String, bitmap: Bitmap) {
        showContent()
        shareUserQrCodeBitmap.setImageBitmap(bitmap)
        val shareImage = mergeBottomShareUserBitmap()
        if (shareImage != null) {
            if (WeiXinApi.checkSupportBigImage()) {
                val shareTo: Int = if ("WeChat".equals(shareType, true)) {
                    SAVE_TO_WECHAT_TASK_ID
                } else {
                    SAVE_TO_WECHAT_CIRCLE_TASK_ID
                }
                showCoverLoading(Color.BLACK, false)
                bitmapToFilePresenter.bitmapToFile(
                    shareTo,
                    shareImage,
                    File(SDCardManager.getCachePath()),
                    "persona_image_" + System.currentTimeMillis() + ".png"
                )
            } else {
                if ("WeChat".equals(shareType, true)) {
                    WeiXinApi.shareImageReq(0, shareImage)
                } else {
                    WeiXinApi.shareImageReq(1, shareImage)
                }
            }
        } else {
            toastMessage(this, "分享失败")
        }
    }

    /**
     * Stacks the card image on top of the user strip, overlapping them by 20 px; the width comes
     * from the card alone. Example: a 900x1206 card and a 300 px strip give a 900x1486 image, with
     * the strip drawn from y = 1186. Both source bitmaps are recycled after drawing.
     */
    private fun mergeBottomShareUserBitmap(): Bitmap? {
        val bottomShareUserBitmap = viewToBitmap(bottomShareUserContentLayout, true)
        val userProfileCardBitmap = viewToBitmap(personaImageCardLayout, true)
        if (bottomShareUserBitmap != null && userProfileCardBitmap != null) {
            val bitmap1 = Bitmap.createBitmap(
                userProfileCardBitmap.width,
                userProfileCardBitmap.height + bottomShareUserBitmap.height - 20,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap1)
            canvas.drawColor(Color.TRANSPARENT)
            canvas.drawBitmap(userProfileCardBitmap, 0f, 0f, null)
            canvas.drawBitmap(
                bottomShareUserBitmap,
                0f,
                (userProfileCardBitmap.height - 20).toFloat(),
                null
            )
            userProfileCardBitmap.recycle()
            bottomShareUserBitmap.recycle()
            return bitmap1
        } else {
            toastMessage(this, "分享失败")
            return null
        }
    }

    /**
     * Copies the view's drawing cache into a new bitmap and returns null when no cache is
     * produced.
     */
    private fun viewToBitmap(view: View, withCorner: Boolean): Bitmap? {
        var viewBitmap: Bitmap? = null
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)

        view.drawingCache?.let {
            viewBitmap = Bitmap.createBitmap(it)
            view.isDrawingCacheEnabled = false
            view.destroyDrawingCache()
        }


        // Without corners, the copy is drawn onto an opaque RGB_565 bitmap filled with white, so
        // any transparent corners become white; the intermediate copy is recycled.
        if (viewBitmap != null && !withCorner) {
            // Redraw onto an opaque white background
            val newBitmap =
                Bitmap.createBitmap(viewBitmap!!.width, viewBitmap!!.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(newBitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(viewBitmap!!, 0f, 0f, null)
            viewBitmap!!.recycle()
            return newBitmap
        } else {
            return viewBitmap
        }
    }

    /**
     * Handles a failed QR code load for both share buttons; shareType keeps the value set by the
     * last click.
     */
    override fun onShareQrCodeFailure(message: String) {
        showMessage("分享失败")
    }
}
