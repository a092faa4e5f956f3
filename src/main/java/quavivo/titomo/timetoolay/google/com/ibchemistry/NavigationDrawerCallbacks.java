package quavivo.titomo.timetoolay.google.com.ibchemistry;

/**
 * Receives the position of the drawer row the user picked.
 */
public interface NavigationDrawerCallbacks {

    void onNavigationDrawerItemSelected(int position);
}
