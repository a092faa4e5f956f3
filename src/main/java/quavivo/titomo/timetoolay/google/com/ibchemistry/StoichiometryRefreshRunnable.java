package quavivo.titomo.timetoolay.google.com.ibchemistry;

/**
 * Uses the fragment's videoPlayer as it is when this runs, with the youtube_view container.
 */
class StoichiometryRefreshRunnable implements Runnable {


    final StoichiometryRefreshTask task;

    StoichiometryRefreshRunnable(StoichiometryRefreshTask task) {

        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.getChildFragmentManager().beginTransaction().replace(R.id.youtube_view, task.fragment.videoPlayer).commitAllowingStateLoss();

    }
}
