/*
 * Sets the hide task's fragment fab to INVISIBLE; IndiumHideTask posts this runnable to that
 * fragment's handler when it fires.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry.periodfragments;

import android.view.View;

class IndiumHideRunnable implements Runnable {

    final IndiumHideTask task;

    IndiumHideRunnable(IndiumHideTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.fab.setVisibility(View.INVISIBLE);
    }

}
