/*
 * Swaps firstPlayer and secondPlayer into the youtube_view and youtube_view2 containers of the
 * fragment's child fragment manager, as two separate transactions.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

class EquilibRefreshRunnable implements Runnable {


    final EquilibRefreshTask task;

    EquilibRefreshRunnable(EquilibRefreshTask task) {

        this.task = task;
    }

    @Override
    public void run() {
        // Allowing state loss stops a commit made after state saving from throwing.
        task.fragment.getChildFragmentManager().beginTransaction().replace(R.id.youtube_view, task.fragment.firstPlayer).commitAllowingStateLoss();
        task.fragment.getChildFragmentManager().beginTransaction().replace(R.id.youtube_view2, task.fragment.secondPlayer).commitAllowingStateLoss();
    }
}
