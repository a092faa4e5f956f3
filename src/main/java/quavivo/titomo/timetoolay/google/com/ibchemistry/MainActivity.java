/*
 * MainActivity's onCreate fills the view fields and gives each listener a reference to the
 * activity. The listeners read those package-visible fields when a click arrives. The period and
 * home buttons switch between the topic container and the periodic table in circleLayout. Each
 * element button opens its own fragment over the table. Drawer rows come back through
 * onNavigationDrawerItemSelected and swap the fragment in container. Billing setup reports during
 * onCreate itself. A timer posts the rating snackbar task after three seconds, and onDestroy
 * cancels that timer.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;

import quavivo.titomo.timetoolay.google.com.ibchemistry.billing.BillingHelper;
import quavivo.titomo.timetoolay.google.com.ibchemistry.periodfragments.*;

/**
 * The app's start. Joins the toolbar, the navigation drawer, the topic screens in container, the
 * periodic table behind the period button, the banner ad with its remove-ads purchase and the
 * delayed rating prompt.
 */
public class MainActivity extends AppCompatActivity implements NavigationDrawerCallbacks {

    final Handler handler = new Handler();
    /**
     * Holds the MainRateClickListener, which opens the app's store page when run.
     */
    View.OnClickListener clickListener;
    AdRequest adRequest;
    AdView adView;
    boolean active;
    Button removeAdsButton;
    /**
     * Read by MainRemoveAdsClickListener on each click to start the remove-ads purchase.
     */
    BillingHelper billingHelper;
    MainAdsListener billingStateListener;
    /**
     * These views are shown and hidden by the period and home listeners, so all of them must be
     * set before the first click.
     */
    FrameLayout circleLayout;
    FloatingActionButton periodButton;
    FloatingActionButton homeButton;
    ScrollView periodicTableScroll;
    FrameLayout fragmentContainer;
    /**
     * Read by onBackPressed to close an open drawer before leaving the activity.
     */
    NavigationDrawerFragment navigationDrawer;
    /**
     * Runs MainDelayedSnackTask on the timer's own thread, not on the UI thread.
     */
    Timer snackTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        // The same toolbar is later passed to the drawer's setUp so the toggle icon sits in it.
        setSupportActionBar(toolbar);

        clickListener = new MainRateClickListener(this);
        adView = (AdView) findViewById(R.id.adView);
        removeAdsButton = (Button) findViewById(R.id.removeAdsButton);
        removeAdsButton.setOnClickListener(new MainRemoveAdsClickListener(this));
        circleLayout = (FrameLayout) findViewById(R.id.circleLayout);
        periodicTableScroll = (ScrollView) findViewById(R.id.periodicTableScroll);
        fragmentContainer = (FrameLayout) findViewById(R.id.container);
        periodButton = (FloatingActionButton) findViewById(R.id.periodbutton);
        periodButton.setOnClickListener(new MainPeriodClickListener(this));
        homeButton = (FloatingActionButton) findViewById(R.id.homebutton);
        homeButton.setOnClickListener(new MainHomeClickListener(this));
        // Must run after setContentView, since each element button is looked up by id in this
        // layout.
        setElementListeners();

        // The cast assumes fragment_drawer holds a NavigationDrawerFragment, found through the
        // framework fragment manager.
        navigationDrawer = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);
        navigationDrawer.setUp(R.id.fragment_drawer, (DrawerLayout) findViewById(R.id.drawer), toolbar);
        // A 64 by 64 ARGB_8888 bitmap filled with the accent color serves as the profile picture.
        Bitmap avatar = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        avatar.eraseColor(getResources().getColor(R.color.accent));
        navigationDrawer.setUserProfile("IB Chemistry student", avatar);

        billingStateListener = new MainAdsListener(this);
        billingHelper = new BillingHelper(this);
        billingHelper.startSetup(new MainInventoryListener(this));

        snackTimer = new Timer();
        // Fires once, 3000 ms after onCreate, unless onDestroy cancels the timer first.
        snackTimer.schedule(new MainDelayedSnackTask(this), 3000);
    }

    /**
     * Maps 27 element buttons to their fragment classes; any id missing from the layout makes
     * findViewById return null and the call throw.
     */
    private void setElementListeners() {
        setElementListener(R.id.H, HydrogenFragment.class);
        setElementListener(R.id.He, HeliumFragment.class);
        setElementListener(R.id.C, CarbonFragment.class);
        setElementListener(R.id.F, FlourineFragment.class);
        setElementListener(R.id.Cl, ChlorineFragment.class);
        setElementListener(R.id.Ca, CalciumFragment.class);
        setElementListener(R.id.V, VanadiumFragment.class);
        setElementListener(R.id.Cr, ChromiumFragment.class);
        setElementListener(R.id.Fe, IronFragment.class);
        setElementListener(R.id.Co, CobaltFragment.class);
        setElementListener(R.id.Cu, CopperFragment.class);
        setElementListener(R.id.Zn, ZincFragment.class);
        setElementListener(R.id.Ga, GaliumFragment.class);
        setElementListener(R.id.Ge, GermaniumFragment.class);
        setElementListener(R.id.Kr, KryptonFragment.class);
        setElementListener(R.id.Y, YttriumFragment.class);
        setElementListener(R.id.Zr, ZirconiumFragment.class);
        setElementListener(R.id.In, IndiumFragment.class);
        setElementListener(R.id.I, IodineFragment.class);
        setElementListener(R.id.Xe, XenonFragment.class);
        setElementListener(R.id.La, LanthanumFragment.class);
        setElementListener(R.id.Hf, HafniumFragment.class);
        setElementListener(R.id.W, TungstenFragment.class);
        setElementListener(R.id.Ir, IridiumFragment.class);
        setElementListener(R.id.Au, GoldFragment.class);
        setElementListener(R.id.Fr, FranciumFragment.class);
        setElementListener(R.id.Ac, ActiniumFragment.class);
    }

    private void setElementListener(int buttonId, Class<? extends Fragment> fragmentClass) {
        // The listener makes the button unclickable on tap; the opened fragment makes it clickable
        // again in onDestroyView.
        findViewById(buttonId).setOnClickListener(new MainElementClickListener(this, fragmentClass));
    }

    /**
     * Position 0 is Home, the topic list; position 1 is Questions.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // Only position 1 gives Questions; 0 and any other value, such as 2, give the topic list.
        Fragment fragment = position == 1 ? new MainQuestionActivity() : new TopicsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the snackbar task if it has not yet run, so it cannot fire after the
        // activity is gone.
        snackTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open drawer; the next one reaches the default
        // handling.
        if (navigationDrawer.isDrawerOpen()) {
            navigationDrawer.drawerLayout.closeDrawer(navigationDrawer.drawerView);
        } else {
            super.onBackPressed();
        }
    }
}
