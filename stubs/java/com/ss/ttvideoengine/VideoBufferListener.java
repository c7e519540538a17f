// Stand-in for TTVideoEngine's buffering listener (vendor SDK not served). The stand-in engine
// never buffers, so it is never called.
package com.ss.ttvideoengine;

public interface VideoBufferListener {
    void onBufferStart(int reason);

    void onBufferEnd(int code);
}
