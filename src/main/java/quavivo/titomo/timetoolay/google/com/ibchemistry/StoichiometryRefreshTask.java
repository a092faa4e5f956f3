/*
 * Timer callback that posts a StoichiometryRefreshRunnable to the fragment's handler, moving the
 * player swap off the timer thread.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import java.util.TimerTask;

class StoichiometryRefreshTask extends TimerTask {

    final StoichiometryFragment fragment;

    StoichiometryRefreshTask(StoichiometryFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.post(new StoichiometryRefreshRunnable(this));

    }
}
