// Stand-in for Tencent LEB WebRTC's client state (vendor SDK not served): connection state and
// stats report.
package com.tencent.xbright.lebwebrtcsdk;

public class LEBWebRTCClient {
    public LEBWebRTCEvents.ConnectionState mConnectState = LEBWebRTCEvents.ConnectionState.STATE_BEGIN;
    private final LEBWebRTCStatsReport statsReport = new LEBWebRTCStatsReport();

    public LEBWebRTCStatsReport getStatsReport() {
        return statsReport;
    }
}
