/*
 * Shows a large avatar with an optional small overlay avatar, both HSImageView children inflated
 * from a layout. URLs given as attributes are loaded once this view finishes inflating, and later
 * loadRoundImage calls reuse the same child views.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class HSUserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val inflater by lazy { LayoutInflater.from(context) }
    private var bigAvatarImageUrl: String? = null
    private var smallAvatarImageUrl: String? = null

    init {
        val a = context
            .obtainStyledAttributes(attrs, R.styleable.HSUserAvatarView, defStyleAttr, 0)
        // Either may be null when the attribute is absent, and then that image is not loaded in
        // onFinishInflate.
        bigAvatarImageUrl = a.getString(R.styleable.HSUserAvatarView_bigAvatarImageUrl)
        smallAvatarImageUrl = a.getString(R.styleable.HSUserAvatarView_smallAvatarImageUrl)
        a.recycle()
    }

    private var bigAvatarView: HSImageView? = null
    private var smallAvatarView: HSImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skipped in the layout editor, so the preview shows no children.
        if (isInEditMode) return
        val view: View = inflater.inflate(R.layout.common_avatar_layout, this, true)
        // Until these are found both references are null, so loadRoundImage calls made earlier do
        // nothing.
        bigAvatarView = view.findViewById(R.id.big_avatar_view)
        smallAvatarView = view.findViewById(R.id.small_avatar_view)
        bigAvatarImageUrl?.let {
            bigAvatarView?.loadImage(it)
        }
        smallAvatarImageUrl?.let {
            smallAvatarView?.visibility = View.VISIBLE
            smallAvatarView?.loadImage(it)
        }
    }

    fun loadRoundImage(bigImageUrl: String, smallImageUrl: String? = null) {
        bigAvatarView?.loadRoundImage(bigImageUrl)
        // The small avatar is hidden first and shown again only for a non-empty URL, so a call
        // without one hides an earlier small image.
        smallAvatarView?.visibility = View.GONE

        if (!TextUtils.isEmpty(smallImageUrl)) {
            smallAvatarView?.visibility = View.VISIBLE
            smallAvatarView?.loadRoundImage(smallImageUrl ?: "")
        }
    }

    fun onDestroy() {
        removeAllViews()
    }
}
