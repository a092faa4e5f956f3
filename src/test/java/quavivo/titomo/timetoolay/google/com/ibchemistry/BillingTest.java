/*
 * Checks how MainActivity's ad banner and remove-ads button react to each billing answer. Most
 * tests use startWithStore, which puts a scripted TestStore into a fresh BillingHelper after
 * launch. The store's fields are set before that call, so the rerun setup, the query and the
 * purchase all see them. Results are read from the ad view's text and visibility, the button
 * label, and messages found through Host.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quavivo.titomo.timetoolay.google.com.ibchemistry.billing.BillingHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /**
     * JUnit builds a new test instance for each method, so each test starts from an empty store.
     */
    private final TestStore store = new TestStore();

    /**
     * Starts the app, then hands its billing helper the test store and runs the setup again, as
     * the app does at start.
     */
    private MainActivity startWithStore() {
        MainActivity activity = Host.start(true).get();
        // Cleared so the checks can tell whether the rerun setup loaded ads again
        // ("Advertisement") or left them out ("").
        activity.adView.setText("");
        activity.billingHelper = new BillingHelper(activity, store);
        activity.billingHelper.startSetup(new MainInventoryListener(activity));
        Host.idle(100);
        return activity;
    }

    private static void assertAdsRemoved(MainActivity activity) {
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals("PURCHASED", activity.removeAdsButton.getText().toString());
    }

    @Test
    public void storeStandInLoadsAdsAndAnswersABuyUnpaid() {
        // Uses the app's own store, not the scripted one: ads load, and a buy leaves the ad shown
        // and the button label unchanged.
        MainActivity activity = Host.start(true).get();
        assertEquals("Advertisement", activity.adView.getText().toString());

        activity.removeAdsButton.performClick();
        Host.idle(100);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals("Remove ads", activity.removeAdsButton.getText().toString());
        assertFalse(activity.active);
    }

    @Test
    public void ownedRemoveAdsHidesTheAds() {
        // Marked owned before setup, so the query reports it and ads are never loaded; the text
        // stays empty.
        store.owned.add("remove_ads");
        MainActivity activity = startWithStore();
        assertEquals("", activity.adView.getText().toString());
        assertAdsRemoved(activity);
    }

    @Test
    public void buyingRemoveAdsHidesTheAds() {
        MainActivity activity = startWithStore();
        activity.removeAdsButton.performClick();
        Host.idle(100);
        assertAdsRemoved(activity);
        assertNotNull(Host.waitForText(activity, "Ads have been removed"));
    }

    @Test
    public void alreadyOwnedAnswerHidesTheAds() {
        store.buyResponse = 7;
        MainActivity activity = startWithStore();
        activity.removeAdsButton.performClick();
        Host.idle(100);
        assertAdsRemoved(activity);
        assertNotNull(Host.waitForText(activity, "Purchased"));
    }

    @Test
    public void failedSetupShowsABillingError() {
        store.setupResponse = 3;
        MainActivity activity = startWithStore();
        assertNotNull(Host.waitForText(activity, "In-app billing error"));
        // A failed setup stops before any ad load, so the cleared text remains.
        assertEquals("", activity.adView.getText().toString());
    }

    @Test
    public void failedQueryLoadsAdsAndOnlyVerificationFailureSaysSo() {
        store.queryResponse = 6;
        MainActivity activity = startWithStore();
        assertEquals("Advertisement", activity.adView.getText().toString());
        assertNull(Host.findText(activity, "Verification Failed"));

        // The same store is reused with a new query answer and a second activity is started; both
        // answers still load ads, but only this one shows the verification message.
        store.queryResponse = -1003;
        activity = startWithStore();
        assertEquals("Advertisement", activity.adView.getText().toString());
        assertNotNull(Host.waitForText(activity, "Verification Failed"));
    }
}
