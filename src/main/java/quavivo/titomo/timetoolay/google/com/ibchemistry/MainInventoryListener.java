/*
 * Handles the end of billing setup for MainActivity. A failed setup only shows an 'In-app billing
 * error' snackbar. A successful one starts the inventory query with activity.billingStateListener.
 * It also loads an ad when the setup response is 8, and shows the purchased state when the
 * response is 7 and activity.active is already true.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.support.design.widget.Snackbar;
import android.view.View;

import quavivo.titomo.timetoolay.google.com.ibchemistry.billing.BillingResult;
import quavivo.titomo.timetoolay.google.com.ibchemistry.billing.SetupFinishedListener;

class MainInventoryListener implements SetupFinishedListener {

    final MainActivity activity;

    MainInventoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(BillingResult result) {
        if (!result.isSuccess()) {
            Snackbar.make(
                    activity.findViewById(R.id.container2),
                    "In-app billing error",
                    0)
                    .show();
        } else if (result.isSuccess()) {
            activity.billingHelper.queryInventory(activity.billingStateListener);
            if (result.getResponse() == 8) {
                activity.adView.loadAd(activity.adRequest);
            }
            if (result.getResponse() == 7 && activity.active) {
                activity.removeAdsButton.setText("PURCHASED");
                activity.adView.setVisibility(View.GONE);
            }
        }
    }
}
