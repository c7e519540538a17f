/*
 * VideoView that measures itself to keep the width-to-height ratio of its last laid-out size.
 * onSizeChanged records that size, and onMeasure fits the same ratio inside the space the parent
 * offers by shrinking one side.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class ZalnoLixVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : VideoView(context, attrs, defStyleAttr) {

    private var mVideoWidth: Int = 0
    private var mVideoHeight: Int = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mVideoWidth = w
        mVideoHeight = h
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Before the first size change both stored values are 0, so the measure specs alone decide
        // the size.
        var mWidth = VideoView.getDefaultSize(mVideoWidth, widthMeasureSpec)
        var mHeight = VideoView.getDefaultSize(mVideoHeight, heightMeasureSpec)

        if (mVideoWidth > 0 && mVideoHeight > 0) {

            // Example: a stored size of 1600×900 offered 1080×1920 shrinks the height to
            // 1080*900/1600 = 607, using integer division.
            if ( mVideoWidth * mHeight  > mWidth * mVideoHeight ) {
                mHeight = mWidth * mVideoHeight / mVideoWidth
            } else if ( mVideoWidth * mHeight  < mWidth * mVideoHeight ) {
                mWidth = mHeight * mVideoWidth / mVideoHeight
            }
        }
        setMeasuredDimension(mWidth, mHeight)
    }
}
