// Stand-in for WebRTC's EGL wrapper (the 48 MB webrtc-sdk AAR is not used): only the context type
// the app passes around, and the factory that makes one.
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    Context getEglBaseContext();

    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }
}
