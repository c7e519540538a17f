/*
 * Builds the story share card. It binds the Story extra and its user through data binding, and
 * gives the base share fragment the story's view ids and avatar URL. In loadWeChatQrCode it
 * requests a QR code for the whole story. It sizes the tagged content view from the screen width
 * and the story's ratio, showing the first story image with that image's tags. It then loads the
 * story's small image into the inner image view and, blurred, into the background.
 */
package com.zalnolix.android.app.share

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentShareStoryBinding
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.StoryImageTag
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTagImageView
import com.zalnolix.android.widget.extensions.getWidthInPx

class ShareStoryFragment : BaseShareFragment() {
    private var fragmentShareStoryBinding : FragmentShareStoryBinding? = null
    private val storyExtra : Story? by extraDelegate("com.zalnolix.android.app.IntentExtra.STORY")
    /**
     * A tagged image view; its inner child with id tag_image_view is reached later to load the
     * photo.
     */
    private val shareContentImageView : HSTagImageView by lazy {
        requireView().findViewById<HSTagImageView>(R.id.share_story_image)
    }
    private val shareBackgroudImageView : HSImageView by lazy {
        requireView().findViewById<HSImageView>(R.id.share_story_background)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach so the count is in place before the view is built, as in the product
        // fragments.
        shareResourceTaskCount = 3
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_story
    }

    override fun bindShareData() {
        super.bindShareData()
        fragmentShareStoryBinding = DataBindingUtil.bind(requireView())
        fragmentShareStoryBinding?.user = storyExtra?.user
        fragmentShareStoryBinding?.story = storyExtra
        // Applies user and story immediately rather than waiting for the next frame.
        fragmentShareStoryBinding?.executePendingBindings()
    }

    override fun getShareUserCardViewId(): Int {
        return R.id.share_story_scroll
    }

    override fun getShareUserPhotoId(): Int {
        return R.id.share_story_user_photo
    }

    override fun getShareWeChatQrPhotoId(): Int {
        return R.id.share_story_qr_code_bitmap
    }

    override fun getShareUserPhotoUrl(): String {
        // An empty string when the story or its user is missing.
        return storyExtra?.user?.avatar_image ?: ""
    }

    override fun loadWeChatQrCode() {
        super.loadWeChatQrCode()
        // With no story extra, nothing is requested or loaded.
        storyExtra?.let {
            shareQrCodePresenter.loadStoryZalnoLixQrCode(it)
            val imageWidth = requireActivity().getWidthInPx()
            // The height is the screen width divided by the story's ratio. For example, 1080 / 1.5
            // gives 720, truncated by toInt below.
            val imageHeight = (imageWidth / it.dimensionRatioValue())
            // Only the first image URL is shown. With a null or empty list no URL is set, but tags
            // are still applied.
            if (it.storyImages != null && it.storyImages!!.size > 0) {
                shareContentImageView.setImageUrl(it.storyImages!![0], imageHeight.toInt())
            }
            val imageTagList = ArrayList<StoryImageTag?>()
            // The tags of image index 0, matching the first image, are copied into a new ArrayList
            // of nullable tags.
            for(tag in it.getStoryImageTag(0)){
                imageTagList.add(tag)
            }
            shareContentImageView.setTagList(imageTagList)
            // The cast assumes the child with id tag_image_view is an HSImageView.
            loadShareContentPhoto(it.smallImage(), shareContentImageView.findViewById<View>(R.id.tag_image_view) as HSImageView)
            shareBackgroudImageView.loadBlurTransformationImage(it.smallImage(),
                R.drawable.placeholder_rectangle, R.drawable.placeholder_rectangle)
        }
    }
}
