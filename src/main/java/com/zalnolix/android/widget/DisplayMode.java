/*
 * Sizes a display view so that video of a known size fits or fills a container, following one of
 * five modes. Every setter stores its value and calls apply, which posts a single runnable onto
 * the display view's next animation frame. When the runnable runs, it reads the container size,
 * video size and mode, computes the target width and height, and writes them into the view's
 * layout params. Nothing is scheduled until a display view is set. Nothing changes until a
 * container and a positive video size are also present.
 */
package com.zalnolix.android.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DisplayMode {

    public static final int DISPLAY_MODE_DEFAULT = 0;
    public static final int DISPLAY_MODE_ASPECT_FILL_X = 1; // 填充满屏幕的宽度，如果view的高度超出父布局则裁切
    public static final int DISPLAY_MODE_ASPECT_FILL_Y = 2; // 填充满屏幕的高度，如果view的宽度超出父布局则裁切
    public static final int DISPLAY_MODE_ASPECT_FIT = 3; // 按比例缩放然后尽可能填充父布局，如果不能填充满父布局则不裁切，即可能出现黑边
    public static final int DISPLAY_MODE_ASPECT_FILL = 4; // 与DISPLAY_MODE_ASPECT_FIT相反，按比例缩放然后填充满父布局，可能会超出父布局

    private FrameLayout containerView;
    private View displayView;
    private int videoWidth;
    private int videoHeight;

    /**
     * Aspect fit is the default until setDisplayMode is called.
     */
    private int displayMode = DISPLAY_MODE_ASPECT_FIT;

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        apply();
    }

    /**
     * 当前屏幕显示模式
     * {@link #DISPLAY_MODE_DEFAULT} 默认，铺满父布局，不保持视频比例
     * {@link #DISPLAY_MODE_ASPECT_FILL_X} 填充满屏幕的宽度，如果view的高度超出父布局则裁切
     * {@link #DISPLAY_MODE_ASPECT_FILL_Y} 填充满屏幕的高度，如果view的宽度超出父布局则裁切
     * {@link #DISPLAY_MODE_ASPECT_FIT} 按比例缩放然后尽可能填充父布局，如果不能填充满父布局则不裁切，即可能出现黑边
     * {@link #DISPLAY_MODE_ASPECT_FILL} 与{@link #DISPLAY_MODE_ASPECT_FIT}相反，按比例缩放然后填充满父布局，可能会超出父布局
     */
    public void setDisplayMode(int mode) {
        this.displayMode = mode;
        apply();
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setContainerView(FrameLayout container) {
        this.containerView = container;
        apply();
    }

    public void setDisplayView(View view) {
        this.displayView = view;
        apply();
    }

    public void apply() {
        if (displayView == null) {
            return;
        }
        // Removing the pending runnable before posting it collapses setter calls made in one frame
        // into a single run, for example setContainerView, setDisplayView and setVideoSize called
        // back to back.
        displayView.removeCallbacks(applyDisplayMode);
        displayView.postOnAnimation(applyDisplayMode);
    }

    private final Runnable applyDisplayMode = new Runnable() {
        @Override
        public void run() {
            applyDisplayMode();
        }
    };

    private void applyDisplayMode() {
        View container = this.containerView;
        if (container == null) {
            return;
        }

        // Width and height of 0 are not filtered out: with both at 0, containerRatio becomes NaN
        // and every mode computes a 0 by 0 size.
        final int containerWidth = container.getWidth();
        final int containerHeight = container.getHeight();

        final View v = displayView;
        if (v == null) {
            return;
        }

        int displayMode = this.displayMode;

        int videoWidth = this.videoWidth;
        int videoHeight = this.videoHeight;

        // Until a positive video size is known, the view keeps its current layout params.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }

        // Worked example: 1920x1080 video gives videoRatio 1.7778; a 1080x1920 portrait container
        // gives containerRatio 0.5625.
        float videoRatio = (float) videoWidth / videoHeight;
        float containerRatio = (float) containerWidth / containerHeight;

        int vw;
        int vh;

        switch (displayMode) {

            case DISPLAY_MODE_DEFAULT:
                vw = containerWidth;
                vh = containerHeight;
                break;

            case DISPLAY_MODE_ASPECT_FILL_X:
                vw = containerWidth;
                // Container height is ignored here, so vh can be larger than the container and is
                // clipped only by the parent.
                vh = (int) (containerWidth / videoRatio);
                break;

            case DISPLAY_MODE_ASPECT_FILL_Y:
                vw = (int) (containerHeight * videoRatio);
                vh = containerHeight;
                break;

            case DISPLAY_MODE_ASPECT_FILL:
                // When the video is relatively wider, FILL matches heights and lets the width
                // overflow: with the example numbers, vw = (int)(1920 * 1.7778) = 3413 and vh =
                // 1920.
                if (videoRatio >= containerRatio) {
                    vw = (int) (containerHeight * videoRatio);
                    vh = containerHeight;
                } else {
                    vw = containerWidth;
                    vh = (int) (containerWidth / videoRatio);
                }
                break;

            case DISPLAY_MODE_ASPECT_FIT:
                // FIT is the mirror case and matches widths for a wider video: vw = 1080 and vh =
                // (int)(1080 / 1.7778) = 607, which leaves bars above and below.
                if (videoRatio >= containerRatio) {
                    vw = containerWidth;
                    vh = (int) (containerWidth / videoRatio);
                } else {
                    vw = (int) (containerHeight * videoRatio);
                    vh = containerHeight;
                }
                break;

            default:
                // setDisplayMode accepts any int, so an unknown mode throws only here, inside the
                // posted runnable on the UI thread.
                throw new IllegalArgumentException("unknown displayMode = " + displayMode);
        }

        // The display view's layout params must be ConstraintLayout.LayoutParams, otherwise this
        // cast throws.
        final ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        if (lp == null) {
            return;
        }
        // Writing the params and requesting layout only on change means repeated apply calls with
        // the same result cause no extra layout pass.
        if (lp.height != vh || lp.width != vw) {
            lp.width = vw;
            lp.height = vh;
            v.requestLayout();
        }
    }

}
