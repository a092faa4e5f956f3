// Stand-in for the store's billing service, which can't be had here: billing is supported, nothing
// is owned and every purchase comes back unpaid.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Plain store that takes no payment.
 */
public class InAppBillingService implements IInAppBillingService {

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
        return bundle;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) {
        // Response 1: the user cancelled. No purchase data.
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        return bundle;
    }
}
