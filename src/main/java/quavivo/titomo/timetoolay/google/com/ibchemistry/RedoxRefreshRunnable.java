package quavivo.titomo.timetoolay.google.com.ibchemistry;

/**
 * Reads videoPlayer when it runs, so it uses whatever the field holds at that moment, together
 * with the youtube_view container.
 */
class RedoxRefreshRunnable implements Runnable {


    final RedoxRefreshTask task;

    RedoxRefreshRunnable(RedoxRefreshTask task) {

        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.getChildFragmentManager().beginTransaction().replace(R.id.youtube_view, task.fragment.videoPlayer).commitAllowingStateLoss();
    }
}
