/*
 * Drives MainActivity through Host, which stores the drawer-learned preference, closes any earlier
 * activity and starts a fresh one; each test then acts as a user would and checks what is shown.
 * Host.idle only advances the main looper's clock. Host.runFor also sleeps in real time, so work
 * on other threads can post back first. Host.frames also draws the window, so scrolled views such
 * as the drawer actually move. Clicks and scroll callbacks are made directly, and every assertion
 * follows the wait that lets the matching change land.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsToolbarDrawerTopicsAdAndButtons() {
        // Passing false stores the drawer as not yet learned, and the checks below expect the
        // drawer to be open on this first start.
        MainActivity activity = Host.start(false).get();

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
        assertEquals("IB Chemistry", toolbar.getTitle());
        assertNotNull("the toggle synced its indicator", toolbar.getNavigationIcon());
        assertTrue(activity.navigationDrawer.isDrawerOpen());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof TopicsFragment);
        // The AdView's text is set only inside loadAd, so this check fails unless the activity
        // requested an ad.
        assertEquals("Advertisement", activity.adView.getText().toString());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals("Remove ads", activity.removeAdsButton.getText().toString());
        assertEquals(View.VISIBLE, activity.periodButton.getVisibility());

        // Back is pressed while the drawer is open; frames then draws the window for a second,
        // because the drawer's closing scroll only advances when drawn.
        activity.onBackPressed();
        Host.frames(activity, 1000);
        assertTrue("back closes the drawer first", !activity.navigationDrawer.isDrawerOpen());
        // Back only closed the drawer, so the activity must not have begun finishing.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void periodButtonShowsTheTableAndHomeButtonHidesIt() throws Exception {
        // True marks the drawer as learned, so it starts closed and does not lie over the buttons
        // clicked below.
        MainActivity activity = Host.start(true).get();

        activity.periodButton.performClick();
        // runFor rather than idle: the swap may depend on work started on other threads, which
        // needs real time before its posted steps can run.
        Host.runFor(1000);
        assertEquals(View.VISIBLE, activity.circleLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.periodicTableScroll.getVisibility());
        assertEquals(View.VISIBLE, activity.homeButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.fragmentContainer.getVisibility());

        // Home must undo each change: both table views and the home button go INVISIBLE again, and
        // the period button and container return.
        activity.homeButton.performClick();
        Host.runFor(1000);
        assertEquals(View.INVISIBLE, activity.circleLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.periodicTableScroll.getVisibility());
        assertEquals(View.INVISIBLE, activity.homeButton.getVisibility());
        assertEquals(View.VISIBLE, activity.periodButton.getVisibility());
        assertEquals(View.VISIBLE, activity.fragmentContainer.getVisibility());
    }

    @Test
    public void ratePromptOpensTheStorePage() throws Exception {
        MainActivity activity = Host.start(true).get();

        // The prompt is expected only after time has passed, so 3.5 s of real time runs before its
        // text is searched for under container2.
        Host.runFor(3500);
        assertNotNull(Host.waitForText(activity, "You seem to like coming here"));

        // The action is found by its text anywhere under container2; clicking it must start a view
        // intent for this package's own store page.
        Host.waitForText(activity, "Rate").performClick();
        // Robolectric records started activities instead of launching them, so the intent is read
        // back from the activity's shadow.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(),
                intent.getDataString());
    }

    @Test
    public void scrollingDownHidesThePeriodButtonAndUpShowsIt() {
        MainActivity activity = Host.start(true).get();
        // The period button's reaction to scrolling is reached through the coordinator's
        // nested-scroll callbacks, called by hand with the list as both child and target.
        CoordinatorLayout coordinator = (CoordinatorLayout) activity.findViewById(R.id.container2);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);

        // Behaviors only receive onNestedScroll after accepting onStartNestedScroll, so this must
        // return true for the scroll calls below to matter.
        assertTrue(coordinator.onStartNestedScroll(list, list, View.SCROLL_AXIS_VERTICAL));
        // A consumed dy of +30 px is a downward scroll; 1 s of looper time lets the hide finish
        // before the check.
        coordinator.onNestedScroll(list, 0, 30, 0, 0);
        Host.idle(1000);
        assertEquals(View.GONE, activity.periodButton.getVisibility());

        // The same distance upward, -30, must bring the button back to VISIBLE.
        coordinator.onNestedScroll(list, 0, -30, 0, 0);
        Host.idle(1000);
        assertEquals(View.VISIBLE, activity.periodButton.getVisibility());
    }
}
