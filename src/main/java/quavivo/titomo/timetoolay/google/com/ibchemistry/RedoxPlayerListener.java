/*
 * Initialization listener for RedoxFragment's YouTube player. A failure the user can fix opens the
 * library's error dialog with request code 1; other failures show a long toast of the error_player
 * format filled with the reason.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

class RedoxPlayerListener implements YouTubePlayer.OnInitializedListener{
    final RedoxFragment fragment;

    RedoxPlayerListener(RedoxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(fragment.getActivity(), 1).show();
        } else {
            String errorMessage = String.format(
                    fragment.getString(R.string.error_player), errorReason.toString());
            Toast.makeText(fragment.getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        if (!wasRestored) {
            // Cues the video to start 8000 ms (8 seconds) in. This happens only on a fresh start,
            // so a restored player keeps its video and position.
            player.cueVideo("rwqvHvT-LU0", 8000);
        }
    }
}
