/*
 * Timer callback that posts a RedoxRefreshRunnable to the fragment's handler, moving the player
 * swap off the timer thread.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import java.util.TimerTask;

class RedoxRefreshTask extends TimerTask {

    final RedoxFragment fragment;

    RedoxRefreshTask(RedoxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.post(new RedoxRefreshRunnable(this));
    }
}
