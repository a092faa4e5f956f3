/*
 * Timer callback that posts the rating snackbar to the activity's handler, so the Snackbar is
 * built on that handler's thread and not on the timer thread.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import java.util.TimerTask;

class MainDelayedSnackTask extends TimerTask {

    final MainActivity activity;

    MainDelayedSnackTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.post(new MainDelayedSnackRunnable(this));
    }
}
