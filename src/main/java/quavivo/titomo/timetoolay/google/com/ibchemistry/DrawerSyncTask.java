package quavivo.titomo.timetoolay.google.com.ibchemistry;

/**
 * Syncs the drawer toggle's indicator with the drawer state. Posted by setUp to run later on the
 * UI thread.
 */
class DrawerSyncTask implements Runnable {

    final NavigationDrawerFragment fragment;

    DrawerSyncTask(NavigationDrawerFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.drawerToggle.syncState();
    }
}
