// Stand-in for ByteDance's TTVideoEngine player (vendor SDK not served). It decodes and fetches
// nothing: it keeps the source, options, looping flag, surface, playback state and position, and
// reports through the listener, at once on the caller's thread, what a player would: the first
// play() of a source prepares it (onPrepare, onPrepared, load state playable), then play/pause/stop
// move the playback state (0 stopped, 1 playing, 2 paused; onRenderStart on the first frame of a
// source). Duration and video size are unknown (0) and the position moves only by seekTo.
package com.ss.ttvideoengine;

import android.content.Context;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;
    public static final int LOAD_STATE_PLAYABLE = 1;

    private final int type;
    private final Map<Integer, Integer> intOptions = new HashMap<>();
    private VideoEngineListener listener;
    private VideoBufferListener bufferListener;
    private Surface surface;
    private String source;
    private String cacheKey;
    private boolean looping;
    private boolean prepared;
    private boolean rendered;
    private boolean released;
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private int position;

    public TTVideoEngine(Context context, int type) {
        this.type = type;
    }

    public void setListener(VideoEngineListener listener) {
        this.listener = listener;
    }

    public void setVideoBufferListener(VideoBufferListener listener) {
        this.bufferListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setIntOption(int key, int value) {
        intOptions.put(key, value);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setDirectUrlUseDataLoader(String url, String key) {
        setSource(url);
        cacheKey = key;
    }

    public void setLocalURL(String path) {
        setSource(path);
        cacheKey = null;
    }

    private void setSource(String newSource) {
        boolean changed = newSource == null ? source != null : !newSource.equals(source);
        if (changed || released) {
            prepared = false;
            rendered = false;
            position = 0;
        }
        source = newSource;
        released = false;
    }

    public void play() {
        if (source == null || released) {
            return;
        }
        if (!prepared) {
            prepared = true;
            if (listener != null) {
                listener.onPrepare(this);
                listener.onPrepared(this);
                listener.onLoadStateChanged(this, LOAD_STATE_PLAYABLE);
            }
        }
        setPlaybackState(PLAYBACK_STATE_PLAYING);
        if (!rendered) {
            rendered = true;
            if (listener != null) {
                listener.onRenderStart(this);
            }
        }
    }

    public void pause() {
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            setPlaybackState(PLAYBACK_STATE_PAUSED);
        }
    }

    public void stop() {
        if (playbackState != PLAYBACK_STATE_STOPPED) {
            setPlaybackState(PLAYBACK_STATE_STOPPED);
        }
        position = 0;
    }

    public void release() {
        stop();
        released = true;
        prepared = false;
        rendered = false;
        surface = null;
    }

    public void seekTo(int msec, SeekCompletionListener seekListener) {
        boolean ok = prepared && !released && msec >= 0;
        if (ok) {
            position = msec;
        }
        if (seekListener != null) {
            seekListener.onCompletion(ok);
        }
    }

    public int getCurrentPlaybackTime() {
        return position;
    }

    public int getDuration() {
        return 0;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        if (listener != null) {
            listener.onPlaybackStateChanged(this, state);
        }
    }
}
