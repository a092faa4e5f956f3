/*
 * Decides whether MainActivity shows ads once the billing inventory query returns. If the query
 * failed, ads are loaded anyway, with a 'Verification Failed' snackbar carrying the rate action
 * shown first when the response is -1003. If it succeeded, activity.active records whether
 * remove_ads was bought: without that purchase an ad is loaded, and with it the button reads
 * PURCHASED and the ad view is hidden.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import quavivo.titomo.timetoolay.google.com.ibchemistry.billing.BillingResult;
import quavivo.titomo.timetoolay.google.com.ibchemistry.billing.Inventory;
import quavivo.titomo.timetoolay.google.com.ibchemistry.billing.InventoryListener;

class MainAdsListener implements InventoryListener {

    final MainActivity activity;

    MainAdsListener(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onInventoryReady(BillingResult result, Inventory inventory) {
        if (result.isFailure()) {
            if (result.getResponse() == -1003) {
                Snackbar.make(
                        activity.findViewById(R.id.container2),
                        "Verification Failed", -1)
                        .setAction(R.string.rate, activity.clickListener)
                        .setActionTextColor(Color.parseColor("#FFAB40")).show();
            }
            // The request is also stored on the activity because MainInventoryListener loads
            // activity.adRequest again for response 8.
            activity.adRequest = new AdRequest.Builder().build();
            activity.adView.loadAd(activity.adRequest);
        } else {
            activity.active = inventory.hasPurchase("remove_ads");
            if (!activity.active) {
                activity.adRequest = new AdRequest.Builder().build();
                activity.adView.loadAd(activity.adRequest);
            }
            if (activity.active) {
                activity.removeAdsButton.setText("PURCHASED");
                activity.adView.setVisibility(View.GONE);
            }
        }
    }
}
