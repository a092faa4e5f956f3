// Stand-in for the store's in-app billing service interface, which can't be had here: only the
// calls the app makes, answered synchronously.
package com.android.vending.billing;

import android.os.Bundle;

/**
 * The store's in-app billing service.
 */
public interface IInAppBillingService {

    int isBillingSupported(int apiVersion, String packageName, String type);

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken);

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload);
}
