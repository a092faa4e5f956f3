/*
 * Builds the rating Snackbar on the handler's thread. Its action hands taps to the activity's
 * clickListener, and the action text is colored #FFAB40.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.graphics.Color;
import android.support.design.widget.Snackbar;

/**
 * Shows the rating prompt. setDuration(6000) replaces the LENGTH_LONG passed to make.
 */
class MainDelayedSnackRunnable implements Runnable {

    final MainDelayedSnackTask task;

    MainDelayedSnackRunnable(MainDelayedSnackTask task) {

        this.task = task;
    }

    @Override
    public void run() {
        Snackbar.make(
                task.activity.findViewById(R.id.container2),
                "You seem to like coming here", Snackbar.LENGTH_LONG)
                .setAction(R.string.rate, task.activity.clickListener)
                .setActionTextColor(Color.parseColor("#FFAB40"))
                .setDuration(6000).show();
    }
}
