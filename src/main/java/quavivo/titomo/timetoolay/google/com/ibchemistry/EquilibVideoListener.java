/*
 * Initialization listener for a YouTube player owned by EquilibFragment. A failure the user can
 * fix opens the library's error dialog with request code 1; any other failure shows a long toast
 * of the error_player format filled with the reason. On success the player gets default controls
 * and, unless it was restored, cues its video without starting playback.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

class EquilibVideoListener implements YouTubePlayer.OnInitializedListener {


    final EquilibFragment fragment;

    EquilibVideoListener(EquilibFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(fragment.getActivity(), 1).show();
        } else {
            String errorMessage = String.format(fragment.getString(R.string.error_player), errorReason.toString());
            Toast.makeText(fragment.getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        if (!wasRestored) {
            player.cueVideo("xQ19LBdoLis");
        }
    }
}
