/*
 * Sets the hide task's fragment fab to INVISIBLE; GoldHideTask posts this runnable to that
 * fragment's handler when it fires.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry.periodfragments;

import android.view.View;

class GoldHideRunnable implements Runnable {

    final GoldHideTask task;

    GoldHideRunnable(GoldHideTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.fab.setVisibility(View.INVISIBLE);
    }

}
