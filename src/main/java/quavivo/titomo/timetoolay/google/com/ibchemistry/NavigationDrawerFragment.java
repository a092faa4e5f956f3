/*
 * Runs the side navigation drawer. onCreate reads whether the drawer has been seen before and any
 * saved selection, and onCreateView builds a two-item RecyclerView menu and reapplies the current
 * position. setUp needs the activity's views to exist; it wires the drawer toggle and may open the
 * drawer. A selection can come from the adapter, through this fragment's own callback, or from a
 * direct selectItem call. Either way it may restart a delayed load task, then forwards the
 * position to the host activity and highlights the row. currentPosition survives recreation
 * through the saved-state bundle.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NavigationDrawerFragment extends Fragment implements NavigationDrawerCallbacks{

	/**
	 * True only when onCreate received a saved bundle, and in that case setUp leaves the drawer
	 * closed.
	 */
	private boolean restoredState;
	/**
	 * Read from the default shared preferences key navigation_drawer_learned, defaulting to false;
	 * this class only reads it.
	 */
	boolean learnedDrawer;
	private RecyclerView drawerList;
	/**
	 * The host activity, cast in onAttach and cleared in onDetach, so selections made while the
	 * fragment is detached are not forwarded.
	 */
	private NavigationDrawerCallbacks callbacks;
    final Handler handler = new Handler();
    TimerTask loadTask;
    Timer loadTimer;
    android.support.v7.app.ActionBarDrawerToggle drawerToggle;
    public View drawerView;
    public DrawerLayout drawerLayout;
	/**
	 * Index into the list from buildMenuItems. It starts at 0 (Home) and onCreate overwrites it
	 * from the saved bundle.
	 */
	private int currentPosition = 0;

    public void setUp(int frameLayout, DrawerLayout drawerLayout, Toolbar toolbar){

        // frameLayout is a view id searched in the activity, so setUp must run after the
        // activity's content view is set. The view found becomes the one the drawer opens and
        // closes.
        drawerView = getActivity().findViewById(frameLayout);
        this.drawerLayout = drawerLayout;
        this.drawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.primary_dark));

        // The toggle also receives this fragment, and it becomes the DrawerLayout's listener
        // below.
        drawerToggle = new DrawerToggle(this,getActivity(), this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);

        // Show the drawer on first use unless the state was restored.
        if (!learnedDrawer && !restoredState) {
            this.drawerLayout.openDrawer(drawerView);
        }

        // Posting defers the task until the drawer's message queue reaches it, which is after
        // setUp has returned.
        this.drawerLayout.post(new DrawerSyncTask(this));
        // setDrawerListener replaces any earlier listener rather than adding another one.
        this.drawerLayout.setDrawerListener(drawerToggle);
    }


    /**
     * Fills the avatar and name views inside drawerView, so it needs setUp to have assigned
     * drawerView first.
     */
    public void setUserProfile(String name, Bitmap bitmap){

        ImageView avatarImage = (ImageView) drawerView.findViewById(R.id.imgAvatar);
        TextView userName = (TextView) drawerView.findViewById(R.id.txtUsername);

        userName.setText(name);
        avatarImage.setImageDrawable(new CircleBitmapDrawable(bitmap));

    }


    public boolean isDrawerOpen() {
        // Returns false before setUp, while drawerLayout is still null, instead of throwing.
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }

    public List<NavItem> buildMenuItems(){

        // The insertion order fixes the positions: Home is 0 and Questions is 1. These are the
        // indices passed to selectItem and saved in currentPosition.
        List<NavItem> items = new ArrayList<NavItem>();
        items.add(new NavItem("Home", ContextCompat.getDrawable(getActivity(), R.drawable.ic_home_black_24dp)));
        items.add(new NavItem("Questions", ContextCompat.getDrawable(getActivity(), R.drawable.ic_assignment_black_24dp)));
        return items;
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // The adapter reports taps to this fragment, so a tap arrives here first and reaches the
        // activity through selectItem.
        selectItem(position);
    }

    public void selectItem(int position) {

        // Stored first so that onSaveInstanceState saves this choice.
        currentPosition = position;

        // drawerLayout is null until setUp runs, so any selection made before then skips the
        // timer; that can include the one made by onCreateView.
        if (drawerLayout != null) {
            startLoadTimer();
        }

        // Null while the fragment is detached.
        if (callbacks != null) {
            callbacks.onNavigationDrawerItemSelected(position);
        }

        ((NavigationAdapter) drawerList.getAdapter()).selectPosition(position);

    }

    // Runs the load task once after a short delay, in place of the previous selection's timer.
    public void startLoadTimer(){
        // A cancelled Timer accepts no new tasks, so a fresh one is built each time. The null
        // check covers the very first selection.
        if (loadTimer != null) {
            loadTimer.cancel();
        }
        loadTimer = new Timer();
        createLoadTask();
        // The task fires on the Timer's background thread 400 ms after the latest selection.
        loadTimer.schedule(loadTask, 400);
    }

    public void createLoadTask(){
        // A new task per call, since a TimerTask cannot be scheduled twice.
        loadTask = new NavigationLoadTask(this);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails at attach time with a clearer message when the host activity does not implement
        // the callback interface.
        try {
            callbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the toggle's indicator in step with the new configuration. drawerToggle is
        // assigned only in setUp, so this relies on setUp having run.
        drawerToggle.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default of false means that on first use setUp opens the drawer, unless state was
        // restored.
        learnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean("navigation_drawer_learned", false);

        if (savedInstanceState != null) {
            // The key matches the one written in onSaveInstanceState. Setting restoredState also
            // stops setUp from reopening the drawer.
            currentPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
            restoredState = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View listView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        drawerList = (RecyclerView) listView.findViewById(R.id.drawerList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        drawerList.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        drawerList.setHasFixedSize(true);

        List<NavItem> mainNavItems = buildMenuItems();
        NavigationAdapter adapter = new NavigationAdapter(mainNavItems);
        // Taps are routed to this fragment rather than straight to the activity, so selectItem can
        // also handle the timer and the highlight.
        adapter.setNavigationDrawerCallbacks(this);

        drawerList.setAdapter(adapter);
        // Must come after setAdapter, because selectItem casts drawerList's adapter to highlight
        // the row. It also forwards the restored or default position to the host activity if one
        // is attached.
        selectItem(currentPosition);

        return listView;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means the fragment keeps no hold on the old activity, and
        // selectItem stops forwarding.
        callbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_navigation_drawer_position", currentPosition);
    }




}
