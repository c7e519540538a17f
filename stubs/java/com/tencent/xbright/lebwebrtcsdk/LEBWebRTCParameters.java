// Stand-in for Tencent LEB WebRTC's player settings (vendor SDK not served): keeps them.
package com.tencent.xbright.lebwebrtcsdk;

public class LEBWebRTCParameters {

    public interface Loggable {
        void onLog(String tag, int level, String message);
    }

    String streamUrl;
    boolean hwDecode;
    boolean encryptionDisabled;
    int connectionTimeOutMs;
    int statsReportPeriodMs;
    int audioFormat;
    int audioJitterBufferMaxPackets;
    boolean audioJitterBufferFastAccelerate;
    int loggingSeverity;
    Loggable loggable;

    public void setStreamUrl(String url) {
        streamUrl = url;
    }

    public void enableHwDecode(boolean enable) {
        hwDecode = enable;
    }

    public void disableEncryption(boolean disable) {
        encryptionDisabled = disable;
    }

    public void setConnectionTimeOutInMs(int ms) {
        connectionTimeOutMs = ms;
    }

    public void setStatsReportPeriodInMs(int ms) {
        statsReportPeriodMs = ms;
    }

    public void setAudioFormat(int format) {
        audioFormat = format;
    }

    public void setAudioJitterBufferMaxPackets(int packets) {
        audioJitterBufferMaxPackets = packets;
    }

    public void enableAudioJitterBufferFastAccelerate(boolean enable) {
        audioJitterBufferFastAccelerate = enable;
    }

    public void setLoggingSeverity(int severity) {
        loggingSeverity = severity;
    }

    public void setLoggable(Loggable loggable) {
        this.loggable = loggable;
    }
}
