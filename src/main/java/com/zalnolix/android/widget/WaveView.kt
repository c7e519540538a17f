/*
 * Hosts WaveViewItem bars centred in a LinearLayout and starts or stops all their animations
 * together. The children come from the contentLayout attribute, or from
 * R.layout.common_wave_layout when that attribute is absent. setVisibility drives the animation:
 * VISIBLE starts every bar, any other value stops them, and each change is also reported to
 * VdsAgent.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.get
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 波形动画容器.
 */
class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val waveViewItems = arrayListOf<WaveViewItem>()
    /**
     * -1 means the contentLayout attribute was not given.
     */
    private var contentLayout = -1

    init {
        attrs?.apply {
            context.obtainStyledAttributes(this, R.styleable.WaveView, defStyleAttr, 0).apply {
                contentLayout = getResourceId(R.styleable.WaveView_contentLayout, -1)
                recycle()
            }
        }
        gravity = Gravity.CENTER
        if (contentLayout == -1) {
            LayoutInflater.from(context).inflate(R.layout.common_wave_layout, this)
        } else {
            LayoutInflater.from(context).inflate(contentLayout, this)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        VdsAgent.onSetViewVisibility(this, visibility)
        if (visibility == View.VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    /**
     * 停止动画.
     */
    fun stopAnimation() {
        waveViewItems.forEach {
            it.stopAnimation()
        }
    }

    /**
     * 开始动画.
     */
    fun startAnimation() {
        waveViewItems.forEach {
            it.startAnimation()
        }
    }

    /**
     * The framework calls onFinishInflate only when this view is inflated from XML. A WaveView
     * built in code therefore keeps an empty waveViewItems, and its start and stop calls do
     * nothing. Only direct children are checked, so bars nested inside another group are not
     * collected.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            if (this[i] is WaveViewItem){
                waveViewItems.add(this[i] as WaveViewItem)
            }
        }
    }
}
