/*
 * A WebRTC video surface whose playback calls all go to the shared LEBWebRTCManager singleton, so
 * every instance drives the same session. initilize must run before frames can show: it
 * initialises the renderer with the manager's EGL context and forwards resolution and first-frame
 * events to the manager's event object. startPlay records the start time that the first-frame
 * callback uses to work out render delay. setRoundRect clips the surface to a rounded outline.
 */
package com.zalnolix.android.app.media;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCClient;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCEvents;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public class HSLEBWebRTCView extends SurfaceViewRenderer {
    public static final String TAG = "HSLEBWebRTCView";

    /**
     * Start time set by startPlay; it is the baseline for the first-frame delay.
     */
    private long mStartTimestampInMs = 0L;
    /**
     * Milliseconds from startPlay to the first rendered frame; this value is also copied into the
     * client's stats report.
     */
    private long mFirstFrameRenderDelay = 0L;

    public HSLEBWebRTCView(Context context) {
        super(context);
    }

    public HSLEBWebRTCView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initilize() {
        initVideoRenderView();
    }

    public void setRemoteSDP(String sdp) {
        LEBWebRTCManager.INSTANCE.setRemoteSDP(sdp);
    }

    public void startPlay() {
        mStartTimestampInMs = System.currentTimeMillis();
        LEBWebRTCManager.INSTANCE.startPlay();
    }

    public void pausePlay() {
        LEBWebRTCManager.INSTANCE.pausePlay();
    }

    public void stopPlay() {
        LEBWebRTCManager.INSTANCE.stopPlay();
    }

    @Override
    public void release() {
        Log.d(TAG, "releae LEBWebRTCView");

        LEBWebRTCManager.INSTANCE.release();
        // The status is read after the manager's release. The surface is kept while it still reads
        // start_playing or playing, and is freed only otherwise.
        if (!"start_playing".equals(LEBWebRTCManager.INSTANCE.getWebRTCStatus()) && !"playing".equals(LEBWebRTCManager.INSTANCE.getWebRTCStatus())) {
            super.release();
        }
    }

    public void mutePlay(boolean muted) {
        Log.d(TAG, "mutePlay: " + muted);
        LEBWebRTCManager.INSTANCE.mutePlay(muted);
    }

    private LEBWebRTCClient getLEBWebRTCClient() {
        return LEBWebRTCManager.INSTANCE.getLebWebRTCClient();
    }

    private LEBWebRTCEvents getLEBWebRTCEvents() {
        return LEBWebRTCManager.INSTANCE.getLebWebRTCEvents();
    }

    private EglBase.Context getEglBaseContext() {
        return LEBWebRTCManager.INSTANCE.getEglBaseContext();
    }

    private void initVideoRenderView() {
        Log.v(TAG, "initVideoRenderView");
        // Sharing the manager's EGL context lets frames decoded in that context be drawn on this
        // surface.
        super.init(getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                Log.d(TAG, "onFrameResolutionChanged " + videoWidth + "x" + videoHeight);
                getLEBWebRTCEvents().onEventResolutionChanged(videoWidth, videoHeight);
            }

            @Override
            public void onFirstFrameRendered() {
                Log.d(TAG, "onFirstFrameRendered");
                // The client can be null, so it is checked again before each use.
                if (getLEBWebRTCClient() != null) {
                    getLEBWebRTCClient().mConnectState = LEBWebRTCEvents.ConnectionState.STATE_FIRST_FRAME_RENDERED;
                }
                getLEBWebRTCEvents().onEventFirstFrameRendered();
                // For example, with startPlay at 1000 ms and the first frame at 1350 ms, the delay
                // is 350.
                mFirstFrameRenderDelay = System.currentTimeMillis() - mStartTimestampInMs;
                if (getLEBWebRTCClient() != null) {
                    getLEBWebRTCClient().getStatsReport().mFirstFrameRenderDelayMs = mFirstFrameRenderDelay;
                }
            }
        });
        // Aspect fill scales the video to cover the whole view and crops any overflow. Media
        // overlay places this surface above other video surfaces in the window.
        super.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        super.setEnableHardwareScaler(true);
        super.setZOrderMediaOverlay(true);
    }

    public void setRoundRect(final Float radius) {
        // radius is unboxed for this comparison, so it must not be null. A zero radius removes the
        // outline and turns clipping off.
        if (radius == 0) {
            this.setOutlineProvider(null);
            this.setClipToOutline(false);
        } else {
            this.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(final View view, final Outline outline) {
                    final Rect globalVisibleRect = new Rect();
                    view.getGlobalVisibleRect(globalVisibleRect);

                    // Only the width and height of the on-screen rect are used, and the outline
                    // starts at the view's own origin. For example, a rect from 100,50 to 400,250
                    // gives a 300x200 rounded rect.
                    outline.setRoundRect(new Rect(0, 0, globalVisibleRect.right - globalVisibleRect.left - 0, globalVisibleRect.bottom - globalVisibleRect.top - 0), radius);
                }
            });
            this.setClipToOutline(true);
        }
        // This makes the view ask the provider again, so the new radius or the lack of one takes
        // effect.
        this.invalidateOutline();
    }
}
