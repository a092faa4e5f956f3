// Stand-in for the YouTube Android Player API, which can't be had here.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A player view holding one TextView. Being in a layout already, it reports a StandInPlayer as
 * soon as initialize is called.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView screen;
    private StandInPlayer player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        addView(screen);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        player = new StandInPlayer(screen);
        if (listener != null) {
            listener.onInitializationSuccess(this, player, false);
        }
    }

    /**
     * The last player made by initialize, or null before the first call.
     */
    public StandInPlayer getPlayer() {
        return player;
    }
}
