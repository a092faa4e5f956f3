package quavivo.titomo.timetoolay.google.com.ibchemistry.periodfragments;

import java.util.TimerTask;

/**
 * Makes sure that the hideRunnable is called as the timer runs out.
 */
class HafniumHideTask extends TimerTask {

    final HafniumFragment fragment;

    HafniumHideTask(HafniumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    /**
     * The run method posts a new hide runnable created from this to the fragment's handler
     */
    public void run() {
        // Runs on the Timer thread, so the view change goes to the handler instead of being done
        // here.
        fragment.handler.post(new HafniumHideRunnable(this));
    }

}
