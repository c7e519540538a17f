// Stand-in for the Taobao DW video player's lifecycle stages (vendor SDK not served): before play,
// while playing, after play.
package com.taobao.avplayer;

public enum DWLifecycleType {
    BEFORE, MID, AFTER
}
