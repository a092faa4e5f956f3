/*
 * Opens the periodic table through the period button, then taps element buttons. Each test checks
 * which element fragment fills circleLayout, and how the period button and the tapped button
 * react. Every element screen is entered by a click and left by back. In between, the period
 * button goes INVISIBLE after a delay and the tapped button stops being clickable. Both must come
 * back once the screen is popped, so one activity can walk through every element in turn.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quavivo.titomo.timetoolay.google.com.ibchemistry.periodfragments.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PeriodTableTest {

    /**
     * The drawer is marked learned so it starts closed; runFor, not idle, because the table's
     * showing may depend on work started on other threads.
     */
    private static MainActivity startWithTable() throws InterruptedException {
        MainActivity activity = Host.start(true).get();
        activity.periodButton.performClick();
        Host.runFor(600);
        return activity;
    }

    /**
     * Element screens are placed in circleLayout; null means none is shown.
     */
    private static Fragment shownElement(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.circleLayout);
    }

    @Test
    public void elementScreenHidesThePeriodButtonUntilItIsLeft() throws Exception {
        MainActivity activity = startWithTable();
        View hydrogen = activity.findViewById(R.id.H);

        hydrogen.performClick();
        Host.idle(100);
        assertTrue(shownElement(activity) instanceof HydrogenFragment);
        // The tapped button stops being clickable as soon as its screen opens.
        assertFalse(hydrogen.isClickable());
        // After only 100 ms of looper time the period button is still shown; it is hidden only
        // after 600 ms of real time, so the hide is delayed.
        assertEquals(View.VISIBLE, activity.periodButton.getVisibility());

        Host.runFor(600);
        assertEquals(View.INVISIBLE, activity.periodButton.getVisibility());

        // Back must pop the element screen, leaving circleLayout empty, and restore both buttons
        // within 600 ms of looper time, with no real wait.
        activity.onBackPressed();
        Host.idle(600);
        assertEquals(null, shownElement(activity));
        assertTrue(hydrogen.isClickable());
        assertEquals(View.VISIBLE, activity.periodButton.getVisibility());
    }

    @Test
    public void everyElementButtonOpensItsOwnScreen() throws Exception {
        MainActivity activity = startWithTable();
        // Pairs each element button id with the fragment class it must open; the ids are boxed, so
        // they are cast back to Integer when looked up.
        Object[][] elements = {
                {R.id.H, HydrogenFragment.class}, {R.id.He, HeliumFragment.class},
                {R.id.C, CarbonFragment.class}, {R.id.F, FlourineFragment.class},
                {R.id.Cl, ChlorineFragment.class}, {R.id.Ca, CalciumFragment.class},
                {R.id.Cr, ChromiumFragment.class}, {R.id.Co, CobaltFragment.class},
                {R.id.Cu, CopperFragment.class}, {R.id.Fe, IronFragment.class},
                {R.id.Zn, ZincFragment.class}, {R.id.Ga, GaliumFragment.class},
                {R.id.Ge, GermaniumFragment.class}, {R.id.Kr, KryptonFragment.class},
                {R.id.Y, YttriumFragment.class}, {R.id.Zr, ZirconiumFragment.class},
                {R.id.In, IndiumFragment.class}, {R.id.I, IodineFragment.class},
                {R.id.Xe, XenonFragment.class}, {R.id.La, LanthanumFragment.class},
                {R.id.Hf, HafniumFragment.class}, {R.id.W, TungstenFragment.class},
                {R.id.Ir, IridiumFragment.class}, {R.id.Au, GoldFragment.class},
                {R.id.Fr, FranciumFragment.class}, {R.id.Ac, ActiniumFragment.class},
                {R.id.V, VanadiumFragment.class}};
        // One activity is reused for all 27 elements, so each pass must leave the table as it
        // found it before the next tap.
        for (Object[] element : elements) {
            View button = activity.findViewById((Integer) element[0]);
            button.performClick();
            // The period button must hide within 500 ms of real time, 100 ms sooner than the first
            // test allows.
            Host.runFor(500);
            assertEquals(element[1], shownElement(activity).getClass());
            assertEquals(View.INVISIBLE, activity.periodButton.getVisibility());
            activity.onBackPressed();
            // Restoration is checked after idle alone, with no real sleep, so it has to finish on
            // the main looper within 100 ms.
            Host.idle(100);
            assertTrue(button.isClickable());
            assertEquals(View.VISIBLE, activity.periodButton.getVisibility());
        }
    }
}
