// Stand-in for the YouTube Android Player API, which can't be had here.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Why a player could or could not be made.
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    UNKNOWN_ERROR;

    /**
     * True for the service problems a user can fix.
     */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING
                || this == SERVICE_VERSION_UPDATE_REQUIRED
                || this == SERVICE_DISABLED;
    }

    /**
     * A plain dialog naming the reason. The request code is not used here.
     */
    public AlertDialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage(name())
                .create();
    }
}
