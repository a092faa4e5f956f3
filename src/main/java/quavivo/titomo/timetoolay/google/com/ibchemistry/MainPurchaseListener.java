/*
 * Reacts to the end of a purchase flow started from MainActivity. Two outcomes unlock the ad-free
 * state: a failed result whose response is 7, and a successful purchase of the remove_ads SKU.
 * Both hide the ad view, set the button to PURCHASED and show a 4-second snackbar with the rate
 * action. Any other failure, or a successful purchase of another SKU, changes nothing.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;

import quavivo.titomo.timetoolay.google.com.ibchemistry.billing.BillingResult;
import quavivo.titomo.timetoolay.google.com.ibchemistry.billing.Purchase;
import quavivo.titomo.timetoolay.google.com.ibchemistry.billing.PurchaseFinishedListener;

class MainPurchaseListener implements PurchaseFinishedListener {

    final MainActivity activity;

    MainPurchaseListener(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        // The failure branch never reads purchase, so it does not depend on a Purchase object
        // coming with the result.
        if (result.isFailure()) {
            if (result.getResponse() == 7) {
                activity.active = true;
                activity.adView.setVisibility(View.GONE);
                activity.removeAdsButton.setText("PURCHASED");
                Snackbar.make(
                        activity.findViewById(R.id.container2),
                        "Purchased", 0)
                        .setAction(R.string.rate, activity.clickListener)
                        .setActionTextColor(Color.parseColor("#FFAB40"))
                        .setDuration(4000).show();
            }
        } else if (purchase.getSku().equals("remove_ads")) {
            activity.active = true;
            activity.adView.setVisibility(View.GONE);
            activity.removeAdsButton.setText("PURCHASED");
            Snackbar.make(
                    activity.findViewById(R.id.container2),
                    "Ads have been removed", 0)
                    .setAction(R.string.rate, activity.clickListener)
                    .setActionTextColor(Color.parseColor("#FFAB40"))
                    .setDuration(4000).show();
        }
    }
}
