/*
 * Initialization listener for StoichiometryFragment's YouTube player. A failure the user can fix
 * opens the library's error dialog with request code 1; other failures show a long toast of the
 * error_player format filled with the reason.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

class StoichiometryPlayerListener implements YouTubePlayer.OnInitializedListener {


    final StoichiometryFragment fragment;

    StoichiometryPlayerListener(StoichiometryFragment fragment) {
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
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
        // A restored player already has its video and position, so the video is cued only on a
        // fresh start. Cueing loads the video without playing it.
        if (!wasRestored) {
            player.cueVideo("zWIUphL34aU");
        }
    }
}
