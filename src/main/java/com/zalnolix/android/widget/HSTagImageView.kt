/*
 * Shows an image with tag markers laid over it and, in edit mode, lets the user flip, drag and
 * drop tags onto a delete icon. Each ImageTag is turned into a TagViewGroup with two items, a
 * ripple dot and a text label, and added to an overlay layout the same size as the image. Two
 * parallel lists keep the data and views at matching indexes, so every add or remove must touch
 * both together. Internal click and drag listeners update the bound ImageTag and then forward
 * events to the listeners and callback set from outside. setEditMode must be called before tags
 * are added, since each group reads the mode only when it is built.
 */
package com.zalnolix.android.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout

import com.zalnolix.android.widget.crop.UCropOption
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.zalnolix.android.widget.tagview.DIRECTION
import com.zalnolix.android.widget.tagview.ITagView
import com.zalnolix.android.widget.tagview.ImageTag
import com.zalnolix.android.widget.tagview.RippleView
import com.zalnolix.android.widget.tagview.TagAdapter
import com.zalnolix.android.widget.tagview.TagGroupUtils
import com.zalnolix.android.widget.tagview.TagProductTextLayout
import com.zalnolix.android.widget.tagview.TagTextLayout
import com.zalnolix.android.widget.tagview.TagUserTextLayout
import com.zalnolix.android.widget.tagview.TagViewGroup

/**
 * 标签的图片
 */
class HSTagImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val TAG = "ZalnoLix-PublishStoryTag"
    /**
     * Parallel to mTagGroupViewList: the tag at index i is bound to the view group at index i, and
     * lookups by uniqueId or by container rely on this alignment.
     */
    private val mImageTagList = ArrayList<ImageTag>()
    private val mTagGroupViewList = ArrayList<TagViewGroup>()
    private var mIsEditMode = false
    /**
     * Only ever reset to false at the end of a gesture; no branch here reads it.
     */
    private var touchDown = false

    private var hsImageView: HSImageView? = null
    private var deleteImageView: HSImageView

    private var tagsLayout: FrameLayout? = null
    private var currentDragTagView: TagViewGroup? = null // 当前拖拽的标签
    /**
     * Tracks whether the last drag point fell inside the delete icon's screen rect, flipping only
     * when the state changes.
     */
    private var deleteImageViewScale = false // 删除图标是否是激活状态


    /**
     * The inflated layout must contain the image view, the delete icon and the overlay group under
     * these ids; the delete icon is non-null by declaration, so a missing id would fail here.
     */
    init {
        val hsImageTagView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.common_imageview_tag, this, true)
        hsImageView = hsImageTagView.findViewById(R.id.tag_image_view)
        deleteImageView = hsImageTagView.findViewById(R.id.tag_image_delete_view)

        tagsLayout = hsImageTagView.findViewById(R.id.tags_group)
    }

    fun setTagList(imageTags: List<ImageTag?>) {
        // This replaces all current tags rather than appending. Null entries are skipped.
        clearTags()
        for (imageTag in imageTags) {
            addTagGroup(imageTag ?: continue)
        }
    }

    fun setTag(imageTag: ImageTag) {
        clearTags()
        addTagGroup(imageTag)
    }

    /**
     * Appends without clearing, so adding the same tag twice gives two groups; the data goes into
     * the list before the view is built so the indexes stay aligned.
     */
    fun addTagGroup(imageTag: ImageTag) {
        mImageTagList.add(imageTag)
        val tagGroup = getTagViewGroup(imageTag)
        tagGroup.setBindData(imageTag)
        tagGroup.setOnTagGroupClickListener(onTagGroupClickListener)
        tagsLayout?.addView(tagGroup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mTagGroupViewList.add(tagGroup)
    }

    /**
     * Finds the tag by uniqueId, not by identity, then drops the view and both list entries at
     * that index; an unknown id leaves everything unchanged.
     */
    fun removeTagGroup(imageTag: ImageTag) {
        val index = findImageTagIndex(imageTag)
        if (index >= 0) {
            val tagViewGroup = mTagGroupViewList[index]
            removeTagGroup(tagViewGroup)
            mTagGroupViewList.removeAt(index)
            mImageTagList.removeAt(index)
        }
    }

    /**
     * TextUtils.equals treats two null ids as equal, so the first tag with a null uniqueId matches
     * a query whose id is also null.
     */
    private fun findImageTagIndex(imageTag: ImageTag): Int {
        var index = -1
        for ((i, it) in mImageTagList.withIndex()) {
            if (TextUtils.equals(imageTag.uniqueId, it.uniqueId)) {
                index = i
                break
            }
        }
        return index
    }

    fun clearTags() {
        mImageTagList.clear()
        tagsLayout?.removeAllViews()
        mTagGroupViewList.clear()
    }

    /**
     * Non-edit groups get show/hide animators so excuteTagsAnimation can toggle them; edit groups
     * get the drag listener instead, so one group never has both.
     */
    private fun getTagViewGroup(imageTag: ImageTag): TagViewGroup {
        val tagViewGroup = TagViewGroup(context)
        tagViewGroup.setTitlDistance(TagGroupUtils.dip2px(context, 8f))
        if (!mIsEditMode) {
            setTagGroupAnimation(tagViewGroup)
        } else {
            tagViewGroup.setOnTagGroupDragListener(onTagGroupDragListener)
        }
        // The adapter is asked again on notifyDataSetChanged, so each call builds fresh views and
        // re-runs autoDirection with the tag's current direction and position.
        tagViewGroup.setTagAdapter(object : TagAdapter() {
            override fun getItem(position: Int): ITagView {
                return when (position) {
                    0 -> makeRippleView(imageTag)
                    1 -> makeTagTextView(imageTag)
                    else -> makeRippleView(imageTag)
                }
            }

            override fun getCount(): Int {
                return 2
            }
        })
        // The position is stored as fractions of the overlay size, which is what onDrag later
        // writes back into the ImageTag.
        tagViewGroup.setPercent(imageTag.percentX, imageTag.percentY)
        return tagViewGroup
    }

    /**
     * 自动选择方向
     */
    private fun autoDirection(imageTag: ImageTag): DIRECTION {
        // 通过tagName计算长度
        val paint = Paint()
        paint.textSize = TagGroupUtils.dip2px(context, 12f).toFloat()
        val textWidth = paint.measureText(imageTag.tagName)
        // Adds fixed padding to the measured text, 23dp for Brand and 31dp for all other types. As
        // an example at a density where 31dp is 93px, 200px of text gives a maximum width of
        // 293px.
        val maxTagWidth = textWidth + (if (imageTag.viewType == "Brand") TagGroupUtils.dip2px(context, 23f) else TagGroupUtils.dip2px(context, 31f))
        // tag最大长度只能显示一半
        val tagLayoutWidth = getWidthInPx(context) * 0.5f

        // The width is capped at half the screen. On a 1080px screen with a LEFT tag at percentX
        // 0.2 and a width of 293px, the gap is 216 - 293 = -77, which is below the 10dp margin, so
        // the tag flips to RIGHT.
        val tagWidth = Math.min(tagLayoutWidth, maxTagWidth.toFloat())
        if (imageTag.direction == DIRECTION.LEFT) {
            val diffrence = getWidthInPx(context) * imageTag.percentX - tagWidth
            if (diffrence - TagGroupUtils.dip2px(context, 10f) < 0) {
                imageTag.direction = DIRECTION.RIGHT
            }
        } else {
            // For a RIGHT tag at percentX 0.8 with the same width, 864 + 293 + 30 (10dp at that
            // density) = 1187, which is more than 1080, so it flips to LEFT. The result is also
            // written back into imageTag.
            val distance = getWidthInPx(context) * imageTag.percentX + tagWidth + TagGroupUtils.dip2px(context, 10f)
            if (distance > getWidthInPx(context)) {
                imageTag.direction = DIRECTION.LEFT
            }
        }
        return imageTag.direction
    }

    /**
     * The dot always uses CENTER direction; imageTag is not read here.
     */
    fun makeRippleView(imageTag: ImageTag): RippleView {
        val rippleView = RippleView(context)
        rippleView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        rippleView.setDirection(DIRECTION.CENTER)

        return rippleView
    }

    /**
     * User and Product tags get their own layouts, while Brand, Custom_label and any unknown type
     * share TagTextLayout; each one has its side chosen by autoDirection before its text is set.
     */
    fun makeTagTextView(imageTag: ImageTag): ITagView {
        return when (imageTag.viewType) {
            "User" -> {
                val textView = TagUserTextLayout(context)
                textView.setDirection(autoDirection(imageTag))
                textView.setText(imageTag.tagName)
                textView
            }
            "Brand" -> {
                val textView = TagTextLayout(context)
                textView.setDirection(autoDirection(imageTag))
                textView.setText(imageTag.tagName)
                textView
            }
            "Custom_label" -> {
                val textView = TagTextLayout(context)
                textView.setDirection(autoDirection(imageTag))
                textView.setText(imageTag.tagName)
                textView
            }
            "Product" -> {
                val textView = TagProductTextLayout(context)
                textView.setDirection(autoDirection(imageTag))
                textView.setText(imageTag.tagName)
                textView
            }
            else -> {
                val textView = TagTextLayout(context)
                textView.setDirection(autoDirection(imageTag))
                textView.setText(imageTag.tagName)
                textView
            }
        }
    }

    /**
     * Visibility is switched at the start of showing and at the end of hiding, so a tag stays
     * visible for the whole fade in either direction.
     */
    private fun setTagGroupAnimation(tagViewGroup: TagViewGroup) {
        val showAnimator = TagGroupUtils.getTagShowAnimator(tagViewGroup)
        showAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                tagViewGroup.visibility = View.VISIBLE
            }
        })
        val hideAnimator = TagGroupUtils.getTagHideAnimator(tagViewGroup)
        hideAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                tagViewGroup.visibility = View.INVISIBLE
            }
        })
        tagViewGroup.setHideAnimator(hideAnimator).setShowAnimator(showAnimator)
    }

    /**
     * Toggles each tag on its own: INVISIBLE ones are shown and all others, including GONE, get
     * the hide animation.
     */
    fun excuteTagsAnimation() {
        for (tagViewGroup in mTagGroupViewList) {
            if (tagViewGroup.visibility == View.INVISIBLE) {
                tagViewGroup.startShowAnimator()
            } else {
                tagViewGroup.startHideAnimator()
            }
        }
    }

    fun setEditMode(editMode: Boolean) {
        this.mIsEditMode = editMode
    }

    /**
     * The size is applied only when both values are positive; otherwise the current layout size is
     * kept and only the image load runs.
     */
    fun setImageUrl(fileImageUrl: String, targetHeight: Int, targetWidth: Int = getWidthInPx(context), uCropOption: UCropOption? = null) {
        if (targetWidth > 0 && targetHeight > 0) {
            Log.v(TAG, "新的高度:" + targetHeight)

            val lp = hsImageView!!.layoutParams
            lp.height = targetHeight
            lp.width = targetWidth
            hsImageView?.layoutParams = lp
            // The overlay reuses the image's LayoutParams, so the percent positions of the tags
            // map onto exactly the image area.
            tagsLayout?.layoutParams = lp
        }
        hsImageView?.loadImage(fileImageUrl, uCropOption)
    }

    /**
     * Removes only the view; the two lists are left untouched, unlike the ImageTag overload.
     */
    fun removeTagGroup(tagViewGroup: TagViewGroup) {
        tagsLayout?.removeView(tagViewGroup)
    }

    private var outClickListener: TagViewGroup.OnTagGroupClickListener? = null
    private var outImageTgaCallback: ImageTagCallback? = null
    private var outDragListener: TagViewGroup.OnTagGroupDragListener? = null

    fun setTagGroupClickListener(tagGroupClickListener: TagViewGroup.OnTagGroupClickListener) {
        outClickListener = tagGroupClickListener
    }

    fun setImageTagCallback(imageTagCallback: ImageTagCallback) {
        this.outImageTgaCallback = imageTagCallback
    }

    fun setTagGroupScrollListener(scrollListener: TagViewGroup.OnTagGroupDragListener) {
        this.outDragListener = scrollListener
    }

    /**
     * Wraps the outside click listener so that edit mode can change the bound tag and report
     * touches before the event is forwarded.
     */
    private val onTagGroupClickListener = object : TagViewGroup.OnTagGroupClickListener {
        override fun onCircleClick(container: TagViewGroup) {
            outClickListener?.onCircleClick(container)
        }

        override fun onTagClick(container: TagViewGroup, tagView: ITagView, position: Int) {
            if (mIsEditMode) {
                outImageTgaCallback?.touchInTagView(true)
                // indexOf matches by identity, and the parallel list gives the ImageTag bound to
                // this group.
                val index = mTagGroupViewList.indexOf(container)
                val clickImageTag = mImageTagList[index]

                // 点击标签时左右翻转方向
                val value = clickImageTag.direction.getValue()
                // Only LEFT and RIGHT are swapped; any other direction is kept, and the adapter
                // refresh rebuilds the label on the new side.
                if (value == DIRECTION.RIGHT.getValue()) {
                    clickImageTag.direction = DIRECTION.LEFT
                } else if (value == DIRECTION.LEFT.getValue()) {
                    clickImageTag.direction = DIRECTION.RIGHT
                }
                container.getTagAdapter()?.notifyDataSetChanged()
            }

            outImageTgaCallback?.touchInTagView(true)
            outClickListener?.onTagClick(container, tagView, position)
        }

        override fun onLongPress(container: TagViewGroup) {
            outImageTgaCallback?.touchInTagView(true)
            outClickListener?.onLongPress(container)
        }

        // Pressing a tag in edit mode shows the delete icon before any drag starts.
        override fun onDown(container: TagViewGroup) {
            if (mIsEditMode) {
                outImageTgaCallback?.touchInTagView(true)
                showDeleteView(true)
            }
        }
    }

    /**
     * Keeps the bound ImageTag in step with the dragged position and tracks hovering over the
     * delete icon; the outside drag listener is called in every mode.
     */
    private val onTagGroupDragListener = object : TagViewGroup.OnTagGroupDragListener {
        override fun onDrag(container: TagViewGroup, percentX: Float, percentY: Float, x: Float, y: Float) {
            if (mIsEditMode) {
                outImageTgaCallback?.touchInTagView(true)
                // Child 1 is the text label from the adapter's position 1, and its direction is
                // copied back so the data matches the side being shown.
                val centerView = (container.getChildAt(1) as ITagView)
                val index = mTagGroupViewList.indexOf(container)
                val clickImageTag = mImageTagList[index]
                clickImageTag.percentX = percentX
                clickImageTag.percentY = percentY
                clickImageTag.direction = centerView.direction
                showDeleteView(true)

                // Remembered so that the end of the gesture in showDeleteView knows which tag was
                // dropped.
                currentDragTagView = container

                val deleteImageRect = getViewRectF(deleteImageView)
                if (deleteImageRect.contains(x, y)) {
                    if (!deleteImageViewScale) {
                        deleteImageViewScale = true
                    }
                } else {
                    if (deleteImageViewScale) {
                        deleteImageViewScale = false
                    }
                }
            }
            outDragListener?.onDrag(container, percentX, percentY, x, y)
        }
    }

    /**
     * Only watches the gesture and always returns the superclass result, so child tags still get
     * their own touches. In edit mode every end-of-gesture action hides the icon, checks the drop
     * point and clears the drag state.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (mIsEditMode) {
            // Raw screen coordinates, compared in showDeleteView with the screen-space rect from
            // getViewRectF.
            val x = event.rawX
            val y = event.rawY
            when(event.action) {
                MotionEvent.ACTION_UP -> {
                    showDeleteView(false, x, y)
                    touchDown = false

                    currentDragTagView = null
                    outImageTgaCallback?.touchInTagView(false)
                }
                MotionEvent.ACTION_CANCEL -> {
                    showDeleteView(false, x, y)
                    touchDown = false

                    currentDragTagView = null
                    outImageTgaCallback?.touchInTagView(false)
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    showDeleteView(false, x, y)
                    touchDown = false

                    currentDragTagView = null
                    outImageTgaCallback?.touchInTagView(false)
                }
                MotionEvent.ACTION_OUTSIDE -> {
                    showDeleteView(false, x, y)
                    touchDown = false

                    currentDragTagView = null
                    outImageTgaCallback?.touchInTagView(false)
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * The default -1 coordinates are only used when showing; the hide path here always gets real
     * drop coordinates.
     */
    private fun showDeleteView(show: Boolean, x: Float = -1f, y: Float = -1f) {
        if (show) {
            if (deleteImageView.visibility != View.VISIBLE) {
                fadeIn(deleteImageView)
            }
        } else {
            if (deleteImageView.visibility != View.GONE) {
                // The rect is read after fadeOut starts, which works because location and measured
                // size do not depend on visibility.
                fadeOut(deleteImageView)
                // 拖拽的标签松手时落在删除图标上则删除
                if (null != currentDragTagView) {
                    val deleteViewRect = getViewRectF(deleteImageView)

                    if (deleteViewRect.contains(x, y)) {
                        // The removal is only reported to the callback with the bound data;
                        // removing the tag from this view is left to the callback.
                        outImageTgaCallback?.removeImageTag(currentDragTagView!!.getBindData())
                    }
                }
            }
        }
    }

    private fun fadeIn(v: View) {
        // Enabled before the visibility check, so a view that is already visible is still
        // re-enabled.
        v.isEnabled = true
        if (v.visibility == View.VISIBLE) {
            return
        }
        v.visibility = View.VISIBLE
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 500L
        v.startAnimation(animation)
    }

    private fun fadeOut(v: View) {
        if (v.visibility != View.VISIBLE) {
            return
        }
        // Disabled first so the fading icon stops handling input; it is then set to INVISIBLE, not
        // GONE.
        v.isEnabled = false

        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 500L
        v.startAnimation(animation)
        v.visibility = View.INVISIBLE
    }

    /**
     * Uses on-screen position so the rect is in the same space as MotionEvent raw coordinates.
     */
    private fun getViewRectF(view: View): RectF {
        val location = IntArray(2)
        // Screen coordinates plus measured size; before the first measure the rect has zero size.
        view.getLocationOnScreen(location)

        val x = location[0] * 1.0f
        val y = location[1] * 1.0f

        val r = x + view.measuredWidth
        val b = y + view.measuredHeight
        val rect = RectF()
        rect.left = x
        rect.top = y
        rect.right = r
        rect.bottom = b
        return rect
    }
}
