// Stand-in for the Taobao DW video player's front cover data (vendor SDK not served): cover
// picture, its scale type, play count and duration text.
package com.taobao.avplayer.interactivelifecycle.frontcover.model;

import android.widget.ImageView;

public class DWFrontCoverBean {
    private final String coverPicUrl;
    private final ImageView.ScaleType scaleType;
    private final long playTimes;
    private final String videoDuration;

    public DWFrontCoverBean(String coverPicUrl, ImageView.ScaleType scaleType, long playTimes, String videoDuration) {
        this.coverPicUrl = coverPicUrl;
        this.scaleType = scaleType;
        this.playTimes = playTimes;
        this.videoDuration = videoDuration;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public long getPlayTimes() {
        return playTimes;
    }

    public String getVideoDuration() {
        return videoDuration;
    }
}
