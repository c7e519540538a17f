/*
 * Shows a cover overlay over a video before playback and takes it down once playback moves on. The
 * layout is inflated once in the constructor, and getView hands its root to the caller for
 * attaching. In the BEFORE lifecycle the overlay is made visible and filled from one of three
 * sources: a bean already bound, the loader (which gets this object as its data listener), or a
 * view or bean supplied by the context. In any other lifecycle a visible overlay is hidden, and
 * its cover image is cleared through the context's image adapter.
 */
package com.taobao.avplayer.interactivelifecycle.frontcover;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.taobao.avplayer.DWContext;
import com.taobao.avplayer.DWLifecycleType;
import com.taobao.avplayer.common.DataListener;
import com.taobao.avplayer.common.LifecycleListener;
import com.taobao.avplayer.core.model.DWResponse;
import com.taobao.avplayer.util.PlayTimesFormatter;
import com.taobao.avplayer.interactivelifecycle.frontcover.model.DWFrontCoverBean;
import com.taobao.avplayer.interactivelifecycle.frontcover.model.DefaultFrontCoverLoader;
import com.taobao.avplayer.interactivelifecycle.frontcover.model.FrontCoverLoader;
import com.taobao.interactive.sdk.R;

public class FrontCoverView implements LifecycleListener, DataListener {
    private FrameLayout rootLayout;
    private ImageView coverImage;
    private TextView playTimesText;
    private TextView videoDurationText;
    private DWLifecycleType lifecycleType;
    private DWFrontCoverBean frontCoverBean;

    private FrontCoverLoader loader;
    private FrameLayout playTimesLayout;
    private FrameLayout bottomLayout;
    private DWContext context;
    /**
     * Set while a fade-out runs, so a second fade request during the animation is ignored.
     */
    boolean animating;

    public FrontCoverView(DWContext context) {
        this.context = context;
        loader = new DefaultFrontCoverLoader();
        initViews();
    }

    private void initViews() {
        // Inflated with no parent, so the view has no owner until the caller attaches the result
        // of getView.
        rootLayout = (FrameLayout) context.getActivity().getLayoutInflater().inflate(R.layout.dw_interactive_frontcover, null);
        coverImage = (ImageView) rootLayout.findViewById(R.id.dw_frontcover_cover);
        // Default crop mode; a bound bean with its own scale type replaces it.
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        playTimesText = (TextView) rootLayout.findViewById(R.id.dw_frontcover_bottom_playtimes_textview);
        playTimesLayout = (FrameLayout) rootLayout.findViewById(R.id.dw_frontcover_bottom_playtimes_layout);
        videoDurationText = (TextView) rootLayout.findViewById(R.id.dw_frontcover_bottom_videoduration_textview);
        bottomLayout = (FrameLayout) rootLayout.findViewById(R.id.dw_frontcover_bottom_layout);
    }

    public void loadData() {
        loader.load(context, this);
    }

    public View getView() {
        return rootLayout;
    }

    @Override
    public void hideView(final int type, final DWResponse response) {
        rootLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(rootLayout, View.GONE);
    }

    @Override
    public void bindData(Object data) {
        // Anything that is not a DWFrontCoverBean is ignored, and any previously bound bean stays
        // in place.
        if (data == null || !(data instanceof DWFrontCoverBean)) {
            return;
        }
        frontCoverBean = (DWFrontCoverBean) data;
        // The image loads only when a URL is present. The bean's scale type is applied only
        // together with a loaded image.
        if (!TextUtils.isEmpty(frontCoverBean.getCoverPicUrl()) && coverImage != null) {
            context.mDWImageAdapter.loadImage(frontCoverBean.getCoverPicUrl(), coverImage);
            if (frontCoverBean.getScaleType() != null) {
                coverImage.setScaleType(frontCoverBean.getScaleType());
            }
        }
        // A positive play count shows both the bottom bar and the play-count area. The text is the
        // formatted count followed by a suffix meaning "people have watched".
        if (frontCoverBean.getPlayTimes() > 0) {
            StringBuilder builder = PlayTimesFormatter.format(frontCoverBean.getPlayTimes()).append("人已观看");
            bottomLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bottomLayout, View.VISIBLE);
            playTimesLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(playTimesLayout, View.VISIBLE);
            playTimesText.setText(builder);
        }

        // A duration reveals the bottom bar but not the play-count area, so with zero plays that
        // area keeps its inflated visibility.
        if (!TextUtils.isEmpty(frontCoverBean.getVideoDuration())) {
            videoDurationText.setText(frontCoverBean.getVideoDuration());
            bottomLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bottomLayout, View.VISIBLE);
        }
    }

    private void fadeOutAndHide() {
        if (animating) {
            return;
        }
        final AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        // Fades from fully opaque to transparent over 500 ms, slowing toward the end.
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        rootLayout.startAnimation(animation);
        animating = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clears the guard first so a later lifecycle change can start a new fade. The
                // view is then hidden and its image released by loading a null URL.
                animating = false;
                rootLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rootLayout, View.GONE);
                if (context.mDWImageAdapter != null && coverImage != null) {
                    context.mDWImageAdapter.loadImage(null, coverImage);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onLifecycleChanged(DWLifecycleType type) {
        lifecycleType = type;
        // Any state other than BEFORE hides the overlay, but only if it is still visible. Locally
        // provided cover data gets the fade, while requested data only has its image cleared.
        if (lifecycleType != DWLifecycleType.BEFORE && rootLayout.getVisibility() == View.VISIBLE) {
            if (!context.needRequestFrontCoverData()) {
                fadeOutAndHide();
            } else {
                // clear the loaded cover image
                if (context.mDWImageAdapter != null && coverImage != null) {
                    context.mDWImageAdapter.loadImage(null, coverImage);
                }
            }
            rootLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rootLayout, View.GONE);
            return;
        }

        // Only the BEFORE state shows the cover, and only when the context asks for one.
        if (!context.isNeedFrontCover() || lifecycleType != DWLifecycleType.BEFORE) {
            return;
        }
        rootLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rootLayout, View.VISIBLE);
        // A bean bound earlier is re-applied instead of being fetched again.
        if (frontCoverBean != null) {
            bindData(frontCoverBean);
            return;
        }
        if (context.needRequestFrontCoverData()) {
            loadData();
        } else {
            if (context.getFrontCoverData() != null && context.getFrontCoverData().getView() != null) {
                // Supplied content replaces the inflated cover views entirely.
                rootLayout.removeAllViews();

                View v = context.getFrontCoverData().getView();
                // Android refuses to add a view that still has a parent, so the supplied view is
                // first detached from wherever it was shown before.
                if (v != null && v.getParent() != null) {
                    ViewGroup parent = (ViewGroup) v.getParent();
                    parent.removeView(v);
                }
                rootLayout.addView(context.getFrontCoverData().getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                                                                                 FrameLayout.LayoutParams.MATCH_PARENT));
            } else if (context.getFrontCoverData() != null && context.getFrontCoverData().getFrontCoverBean() != null) {
                // Binding stores this bean in the field, so the next BEFORE call takes the cached
                // branch above.
                DWFrontCoverBean frontCoverBean = context.getFrontCoverData().getFrontCoverBean();
                bindData(frontCoverBean);
            }
        }
    }

    /**
     * Releases the displayed image by loading a null URL, the same way the lifecycle paths clear
     * it.
     */
    public void clearCover() {
        if (context.mDWImageAdapter != null && coverImage != null) {
            context.mDWImageAdapter.loadImage(null, coverImage);
        }
    }
}
