/*
 * Holds one AttachFileBean read from the arguments and treats its imageTags as the single source
 * for both the tag view and the text summaries, which refreshTags rebuilds from it. Entry clicks
 * open pickers through WhaleRouter with a one-element list. Their answers come back on the main
 * thread through EventBus subscribers that all funnel into takeTags. The crop page answers with a
 * transform event that only swaps the crop option and redraws the image. Deleting a tag in the
 * view calls back into removeImageTag.
 */
package com.zalnolix.android.app.story

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.CustomLabelData
import com.zalnolix.android.data.StoryImageTag
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTagImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.ImageTagCallback
import com.zalnolix.android.widget.ZalnoLixMaskView
import com.zalnolix.android.widget.tagview.ImageTag
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One page of the image tag editor: the image with its tags (drag to move, drag onto the bin to
 * delete) and the entries that add brand, user, product and custom tags or open the crop page.
 * The pickers work on a copy of this image and report it back by event; the copy's tags replace
 * this image's tags.
 */
class ImageTagEditFragment : BaseFragment(), ImageTagCallback {

    @BindView(R.id.image_tag_view)
    lateinit var imageTagView: HSTagImageView

    @BindView(R.id.image_brand_tag_info)
    lateinit var imageBrandTagInfo: HSTextView

    @BindView(R.id.image_user_tag_info)
    lateinit var imageUserTagInfo: HSTextView

    @BindView(R.id.image_product_tag_info)
    lateinit var imageProductTagInfo: HSTextView

    @BindView(R.id.story_image_crop_text)
    lateinit var storyImageCropText: HSTextView

    @BindView(R.id.custom_edit_label)
    lateinit var customEditLabel: HSTextView

    @BindView(R.id.custom_edit_tips)
    lateinit var customEditTips: HSTextView

    @BindView(R.id.click_add_product_tips)
    lateinit var clickAddProductTips: HSTextView

    @BindView(R.id.iv_video_flag)
    lateinit var ivVideoFlag: HSImageView

    @BindView(R.id.story_image_crop_view)
    lateinit var imageCropLayout: View

    @BindView(R.id.edit_file_layout)
    lateinit var editFileLayout: Group

    @BindView(R.id.mask_part_1)
    lateinit var mask_part_1: ZalnoLixMaskView

    @BindView(R.id.mask_part_2)
    lateinit var mask_part_2: ZalnoLixMaskView

    @BindView(R.id.add_product_label_group)
    lateinit var addProductLabelGroup: Group

    /**
     * The image being edited; its imageTags list is what the tag view draws and what
     * removeImageTag edits.
     */
    private lateinit var attachFileBean: AttachFileBean
    private var imageWidth = 0
    private var imageHeight = 0
    private var position = 0
    /**
     * Kept so that refreshTags leaves hidden tags hidden after a change.
     */
    private var tagsShowing = true

    override fun getLayoutId(): Int = R.layout.fragment_image_tag_edit

    override fun isRegisterEventBus(): Boolean = true

    override fun initComponent() {
        super.initComponent()
        // Arguments are required: requireArguments throws without them, and the cast fails if no
        // AttachFileBean is stored. Missing sizes and position read as 0.
        val args = requireArguments()
        attachFileBean = args.getSerializable("AttachFileBean") as AttachFileBean
        imageWidth = args.getInt("ImageWidth")
        imageHeight = args.getInt("ImageHeight")
        position = args.getInt("Position")
        imageTagView.setEditMode(true)
        imageTagView.setImageTagCallback(this)
        // A video can be tagged but not cropped.
        val video = attachFileBean.isVideo()
        ivVideoFlag.visibility = if (video) View.VISIBLE else View.GONE
        imageCropLayout.visibility = if (video) View.GONE else View.VISIBLE
        // The crop caption follows the crop entry, so both hide for a video.
        storyImageCropText.visibility = imageCropLayout.visibility
        showImage()
        refreshTags()
    }

    private fun showImage() {
        // The local file wins; the remote URL is used when filePath is null or empty.
        val path = if (TextUtils.isEmpty(attachFileBean.filePath)) attachFileBean.fileImageUrl else attachFileBean.filePath
        // Height goes before width in this call.
        imageTagView.setImageUrl(path, imageHeight, imageWidth, attachFileBean.uCropOption)
    }

    /**
     * Redraws the tags and the summary of each kind.
     */
    private fun refreshTags() {
        // Cleared first so the new list replaces the old tags instead of adding to them. While
        // tags are hidden the view stays empty, but the summaries below still update.
        imageTagView.clearTags()
        if (tagsShowing) imageTagView.setTagList(attachFileBean.imageTags)
        // Texts are joined with 、, so tags A and B read A、B, and no tags give an empty string.
        imageBrandTagInfo.text = tagNames(attachFileBean.getBrandTags())
        imageUserTagInfo.text = tagNames(attachFileBean.getUserTags())
        imageProductTagInfo.text = tagNames(attachFileBean.getProductTags())
        val customTags = attachFileBean.getCustomLabelTags()
        customEditTips.text = tagNames(customTags)
        // The add-product hint shows only while the image has no product tag.
        clickAddProductTips.visibility = if (attachFileBean.getProductTags().isEmpty()) View.VISIBLE else View.GONE
    }

    private fun tagNames(tags: List<StoryImageTag>): String = tags.joinToString("、") { it.text }

    /**
     * Every picker gets just this image, as a one-element list at index 0; the subscribers below
     * take its answer.
     */
    private fun pickerRequest(activityRouter: String, fragmentRouter: String) =
        WhaleRouter.build(activityRouter)
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", fragmentRouter)
            .withSerializable("AttachFileBeanList", arrayListOf(attachFileBean))
            .withInt("AttachFilePosition", 0)

    @OnClick(R.id.edit_brand_view)
    fun onEditBrandView() {
        // The brand picker is also told whether this image is a video.
        pickerRequest("/activity/story/brand/list", "/fragment/story/brand/list")
            .withBoolean("isAllVideo", attachFileBean.isVideo())
            .navigate(this)
    }

    @OnClick(R.id.edit_user_view)
    fun onEditUserView() {
        pickerRequest("/activity/story/tag/brand/list", "/fragment/story/tag/brand/list")
            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            .navigate(this)
    }

    @OnClick(R.id.edit_product_view)
    fun onEditProductView() {
        pickerRequest("/activity/story/product/list", "/fragment/story/product/list")
            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            .withBoolean("com.zalnolix.android.app.IntentExtra.fitsSystemWindow", true)
            .navigate(this)
    }

    @OnClick(R.id.custom_edit_label)
    fun onEditCustomLabelView() {
        // The labels already on the image, so the editor can refuse a second one of the same name.
        val labels = ArrayList(attachFileBean.getCustomLabelTags().map {
            // Name, jump target and auth flag are carried over from each custom tag.
            CustomLabelData().apply { name = it.text; jump_target = it.jump_target; auth_required = it.auth_required }
        })
        pickerRequest("/activity/edit/custom/label", "/fragment/edit/custom/label")
            .withString("title", "自定义标记")
            .withSerializable("customLabelList", labels)
            .navigate(this)
    }

    @OnClick(R.id.story_image_crop_view)
    fun onImageCropView() {
        // The crop page reads its index from the Position key, not from AttachFilePosition as the
        // pickers do.
        WhaleRouter.build("/activity/story/image/crop")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/story/image/crop")
            .withSerializable("AttachFileBeanList", arrayListOf(attachFileBean))
            .withInt("Position", 0)
            .navigate(this)
    }

    /**
     * Shows or hides the tags on the image, to see the picture unobstructed.
     */
    @OnClick(R.id.story_image_tags)
    fun onImageBrandView() {
        // Only the display changes; the tags themselves stay on attachFileBean.
        tagsShowing = !tagsShowing
        if (tagsShowing) {
            imageTagView.setTagList(attachFileBean.imageTags)
        } else {
            imageTagView.clearTags()
        }
    }

    override fun touchInTagView(down: Boolean) {
    }

    override fun removeImageTag(imageTag: ImageTag) {
        // Removed from the same list the view was given, then redrawn so the summaries drop it
        // too.
        attachFileBean.imageTags.remove(imageTag)
        refreshTags()
    }

    /**
     * A picker reports the copy of this image it tagged; its tags become this image's tags.
     */
    private fun takeTags(changed: AttachFileBean?) {
        // Events without an image are ignored.
        changed ?: return
        // Same instance: the tags are already in place, so only a redraw is needed.
        if (changed !== attachFileBean) {
            // Each page of the editor subscribes, so an event for another image is recognised by a
            // different filePath or fileImageUrl and dropped.
            if (!TextUtils.equals(changed.filePath, attachFileBean.filePath) ||
                !TextUtils.equals(changed.fileImageUrl, attachFileBean.fileImageUrl)) {
                return
            }
            // Copied into a new list so that later removals here don't alter the list the event
            // carried.
            attachFileBean.imageTags = ArrayList(changed.imageTags)
        }
        refreshTags()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryBrandChooseEvent(event: StoryBrandChooseEvent) {
        takeTags(event.attachFileBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryUserChooseEvent(event: StoryUserChooseEvent) {
        takeTags(event.attachFileBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryProductChooseEvent(event: StoryProductChooseEvent) {
        takeTags(event.attachFileBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryCustomLabelChooseEvent(event: StoryCustomLabelChooseEvent) {
        takeTags(event.attachFileBean)
    }

    /**
     * After cropping, the image is shown with its new crop and ratio.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryAttachTransformChangeEvent(event: StoryAttachTransformChangeEvent) {
        // The first entry matching this image by path and URL is taken; with no match nothing
        // changes.
        event.storyImageAttachList.firstOrNull {
            TextUtils.equals(it.filePath, attachFileBean.filePath) &&
                TextUtils.equals(it.fileImageUrl, attachFileBean.fileImageUrl)
        }?.let {
            // Only the crop option is taken over; the tags stay as they are.
            attachFileBean.uCropOption = it.uCropOption
            showImage()
        }
    }
}
