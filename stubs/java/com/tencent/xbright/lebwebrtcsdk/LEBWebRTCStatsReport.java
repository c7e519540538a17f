// Stand-in for Tencent LEB WebRTC's stats report (vendor SDK not served).
package com.tencent.xbright.lebwebrtcsdk;

public class LEBWebRTCStatsReport {
    public long mFirstFrameRenderDelayMs;
}
