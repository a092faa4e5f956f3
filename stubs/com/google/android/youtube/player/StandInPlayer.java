// Stand-in for the YouTube Android Player API, which can't be had here.
package com.google.android.youtube.player;

import android.widget.TextView;

/**
 * Plays nothing: keeps the style, cued video id and start time, and shows the id in a TextView.
 */
public class StandInPlayer implements YouTubePlayer {

    private final TextView screen;
    private PlayerStyle style = PlayerStyle.DEFAULT;
    private String videoId;
    private int startMillis;

    public StandInPlayer(TextView screen) {
        this.screen = screen;
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        this.style = style;
    }

    @Override
    public void cueVideo(String videoId) {
        cueVideo(videoId, 0);
    }

    @Override
    public void cueVideo(String videoId, int timeMillis) {
        this.videoId = videoId;
        this.startMillis = timeMillis;
        screen.setText(videoId);
    }

    public PlayerStyle getStyle() {
        return style;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getStartMillis() {
        return startMillis;
    }
}
