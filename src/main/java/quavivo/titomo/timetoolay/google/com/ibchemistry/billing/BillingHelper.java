/*
 * Each public method makes one call to the store and turns its RESPONSE_CODE into a BillingResult.
 * The result, and any inventory or purchase, goes to the listener.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry.billing;

import android.content.Context;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Talks to the store's in-app billing service. Every call is synchronous on the caller's thread
 * and reports to its listener before returning.
 */
public class BillingHelper {

    /**
     * Every call asks for billing API version 3 and one-time "inapp" products.
     */
    private static final int API_VERSION = 3;
    private static final String TYPE = "inapp";
    /**
     * Replaces the store's response when its purchase data cannot be parsed.
     */
    private static final int BAD_RESPONSE = -1002;

    private final String packageName;
    private final IInAppBillingService store;

    public BillingHelper(Context context) {
        this(context, new InAppBillingService());
    }

    /**
     * Accepts any IInAppBillingService, so a different store can be passed in.
     */
    public BillingHelper(Context context, IInAppBillingService store) {
        this.packageName = context.getPackageName();
        this.store = store;
    }

    public void startSetup(SetupFinishedListener listener) {
        // The setup result goes to a method named onQueryInventoryFinished, even though no
        // inventory is queried here.
        listener.onQueryInventoryFinished(
                new BillingResult(store.isBillingSupported(API_VERSION, packageName, TYPE)));
    }

    public void queryInventory(InventoryListener listener) {
        Bundle owned = store.getPurchases(API_VERSION, packageName, TYPE, null);
        BillingResult result = new BillingResult(owned.getInt("RESPONSE_CODE"));
        // Skus are read only on success; on failure Inventory gets null and reports no purchases.
        ArrayList<String> skus = result.isSuccess()
                ? owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST") : null;
        listener.onInventoryReady(result, new Inventory(skus));
    }

    public void launchPurchaseFlow(String sku, PurchaseFinishedListener listener) {
        // The last argument is an empty developer payload.
        Bundle answer = store.getBuyIntent(API_VERSION, packageName, sku, TYPE, "");
        String data = answer.getString("INAPP_PURCHASE_DATA");
        Purchase purchase = null;
        int response = answer.getInt("RESPONSE_CODE");
        // No purchase data leaves the purchase null and keeps the store's response code.
        if (data != null) {
            try {
                purchase = new Purchase(data);
            } catch (JSONException e) {
                // For example, response 0 with malformed JSON becomes -1002, a failure, with a
                // null purchase.
                response = BAD_RESPONSE;
            }
        }
        listener.onPurchaseFinished(new BillingResult(response), purchase);
    }
}
