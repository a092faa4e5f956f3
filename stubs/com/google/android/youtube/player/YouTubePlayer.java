// Stand-in for the YouTube Android Player API, which can't be had here.
package com.google.android.youtube.player;

/**
 * A video player: style and a cued video. Providers hand one out through OnInitializedListener.
 */
public interface YouTubePlayer {

    /**
     * Told whether a provider could make a player.
     */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /**
     * Something that makes a player and reports it to a listener.
     */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /**
     * How much player chrome is shown.
     */
    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    void setPlayerStyle(PlayerStyle style);

    void cueVideo(String videoId);

    void cueVideo(String videoId, int timeMillis);
}
