package quavivo.titomo.timetoolay.google.com.ibchemistry.periodfragments;

import java.util.TimerTask;

/**
 * Makes sure that the hideRunnable is called as the timer runs out.
 */
class IronHideTimerTask extends TimerTask {

    final IronFragment fragment;

    IronHideTimerTask(IronFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    /**
     * The run method posts a new hide runnable created from this to the fragment's handler
     */
    public void run() {
        // Runs on the Timer thread, so the view change is handed to the fragment's handler rather
        // than done here.
        fragment.handler.post(new IronHideRunnable(this));
    }

}
