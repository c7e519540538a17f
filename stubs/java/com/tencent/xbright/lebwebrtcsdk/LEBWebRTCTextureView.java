// Stand-in for Tencent LEB WebRTC's player view (vendor SDK not served). It is a plain TextureView
// that keeps the player settings and its play/pause/mute state; there is no WebRTC engine, so it
// creates no offer, connects to nothing, shows no video and sends no events.
package com.tencent.xbright.lebwebrtcsdk;

import android.content.Context;
import android.view.TextureView;

public class LEBWebRTCTextureView extends TextureView {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    private LEBWebRTCParameters parameters;
    private LEBWebRTCEvents events;
    private String remoteSdp;
    private int scaleType;
    private boolean muted;
    private int state = STATE_IDLE;

    public LEBWebRTCTextureView(Context context) {
        super(context);
    }

    public void initilize(LEBWebRTCParameters parameters, LEBWebRTCEvents events) {
        this.parameters = parameters;
        this.events = events;
        state = STATE_IDLE;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void setRemoteSDP(String sdp) {
        remoteSdp = sdp;
    }

    public void startPlay() {
        if (parameters != null) {
            state = STATE_PLAYING;
        }
    }

    public void pausePlay() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSED;
        }
    }

    public void stopPlay() {
        state = STATE_IDLE;
        remoteSdp = null;
    }

    public void mutePlay(boolean mute) {
        muted = mute;
    }

    public void release() {
        stopPlay();
        parameters = null;
        events = null;
    }
}
