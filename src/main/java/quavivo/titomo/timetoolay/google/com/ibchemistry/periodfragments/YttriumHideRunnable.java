/*
 * Posted by YttriumHideTask to the fragment's handler, it sets the fragment's fab INVISIBLE,
 * hiding it but keeping its layout space.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry.periodfragments;

import android.view.View;

class YttriumHideRunnable implements Runnable {

    final YttriumHideTask task;

    YttriumHideRunnable(YttriumHideTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.fab.setVisibility(View.INVISIBLE);
    }

}
