/*
 * Timer callback that posts an EquilibRefreshRunnable to the fragment's handler, so the player
 * swap runs on that handler's thread rather than the timer thread.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import java.util.TimerTask;

class EquilibRefreshTask extends TimerTask {

    final EquilibFragment fragment;

    EquilibRefreshTask(EquilibFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.post(new EquilibRefreshRunnable(this));
    }
}
