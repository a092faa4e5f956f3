package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Drawer toggle that records, the first time the drawer opens, that the user has seen it, so
 * NavigationDrawerFragment stops opening it on start.
 */
class DrawerToggle extends ActionBarDrawerToggle {

    final NavigationDrawerFragment fragment;
    final Activity activity;

    DrawerToggle(NavigationDrawerFragment fragment, Activity activity, DrawerLayout drawerLayout,
                 Toolbar toolbar, int openRes, int closeRes) {
        super(activity, drawerLayout, toolbar, openRes, closeRes);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);

        if (!fragment.learnedDrawer) {
            fragment.learnedDrawer = true;
            // Same key that NavigationDrawerFragment.onCreate reads.
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putBoolean("navigation_drawer_learned", true).apply();
        }
    }
}
