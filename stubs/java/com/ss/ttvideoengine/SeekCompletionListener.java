// Stand-in for TTVideoEngine's seek listener (vendor SDK not served).
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
