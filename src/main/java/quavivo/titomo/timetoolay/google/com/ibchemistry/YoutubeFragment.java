/*
 * Shows a YouTube player layout and handles player setup results. onAttach keeps the host as a
 * FragmentActivity, and onCreateView inflates youtube_view and creates a
 * YouTubePlayerSupportFragment initialized with that host as its listener. Setup failures the user
 * can fix open the library's error dialog with request code 1. onActivityResult answers that code
 * by initializing the YouTubePlayerView found in the activity, this time with the fragment as
 * listener.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubeFragment extends Fragment implements YouTubePlayer.OnInitializedListener{
    private FragmentActivity activity;
    YouTubePlayerSupportFragment playerFragment;


    private YouTubePlayer.Provider getPlayerView(){
        // Looks the view up in the activity, not in this fragment's layout. R.id.youtube_view
        // there must be a YouTubePlayerView, or the cast throws.
        return ((YouTubePlayerView) activity.findViewById(R.id.youtube_view));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.youtube_view, container, false);
        playerFragment = YouTubePlayerSupportFragment.newInstance();
        // The host activity must implement YouTubePlayer.OnInitializedListener, or this cast
        // throws ClassCastException.
        playerFragment.initialize("YOUR_YOUTUBE_API_KEY", (YouTubePlayer.OnInitializedListener) activity);
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            getPlayerView().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // A host that is not a FragmentActivity leaves the field null.
            this.activity = (FragmentActivity) activity;
        }
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this.getActivity(), 1).show();
        } else {
            String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this.getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // No video is cued here; only the control style is set.
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
    }
}
