// Stand-in for Tencent LEB WebRTC's player events (vendor SDK not served). The stand-in player
// connects to nothing, so it never calls them.
package com.tencent.xbright.lebwebrtcsdk;

import java.nio.ByteBuffer;

public interface LEBWebRTCEvents {

    enum ConnectionState {
        STATE_BEGIN, STATE_OFFER_CREATED, STATE_ICE_COMPLETED, STATE_WEBRTC_CONNECTED,
        STATE_FIRST_FRAME_RENDERED, STATE_WEBRTC_TIMEOUT
    }

    void onEventOfferCreated(String sdp);

    void onEventSEIReceived(ByteBuffer data);

    void onEventConnected();

    void onEventFirstPacketReceived(int mediaType);

    void onEventStatsReport(LEBWebRTCStatsReport report);

    void onEventFirstFrameRendered();

    void onEventResolutionChanged(int width, int height);

    void onEventConnectFailed(ConnectionState state);

    void onEventDisconnect();
}
