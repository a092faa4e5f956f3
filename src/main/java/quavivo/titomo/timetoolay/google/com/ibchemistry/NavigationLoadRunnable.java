package quavivo.titomo.timetoolay.google.com.ibchemistry;

/**
 * Closes the drawer after a selection. Runs on the UI thread through fragment.handler.
 */
class NavigationLoadRunnable implements Runnable {

    final NavigationLoadTask task;

    NavigationLoadRunnable(NavigationLoadTask task) {

        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.drawerLayout.closeDrawer(task.fragment.drawerView);
    }
}
