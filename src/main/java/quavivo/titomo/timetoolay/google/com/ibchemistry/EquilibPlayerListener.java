/*
 * Sets up one YouTube player for EquilibFragment. On failure it shows the library's recovery
 * dialog with request code 1 when the user can fix the problem; otherwise it shows a long toast
 * built from the error_player format string and the reason. On success it keeps the default
 * controls and cues one video.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

class EquilibPlayerListener implements YouTubePlayer.OnInitializedListener {

    final EquilibFragment fragment;

    EquilibPlayerListener(EquilibFragment fragment) {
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
        // Cueing only on a fresh start keeps a restored player at its current video and position.
        if (!wasRestored) {
            player.cueVideo("sehNbIQbfCY");

        }
    }
}
