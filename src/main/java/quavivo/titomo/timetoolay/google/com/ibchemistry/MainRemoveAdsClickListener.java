/*
 * Clicking the remove-ads button asks BillingHelper to buy that sku.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.view.View;

/**
 * Starts the purchase of "remove_ads"; MainPurchaseListener handles the answer.
 */
class MainRemoveAdsClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainRemoveAdsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This call is synchronous, so MainPurchaseListener has answered before onClick returns.
        activity.billingHelper.launchPurchaseFlow("remove_ads", new MainPurchaseListener(activity));
    }
}
