package quavivo.titomo.timetoolay.google.com.ibchemistry;

import java.util.TimerTask;

/**
 * Moves the drawer closing off the timer thread by posting it to fragment.handler.
 */
class NavigationLoadTask extends TimerTask {

    final NavigationDrawerFragment fragment;

    NavigationLoadTask(NavigationDrawerFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.post(new NavigationLoadRunnable(this));
    }
}
