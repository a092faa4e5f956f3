/*
 * Implements the billing interface with answers a test sets beforehand: the support check returns
 * setupResponse, the purchase query returns queryResponse along with the owned list, and a buy
 * request returns buyResponse.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

/**
 * A store for the tests alone, set to the answers a test needs: it may own items and take payment.
 */
class TestStore implements IInAppBillingService {

    int setupResponse;
    int queryResponse;
    /**
     * Item ids the purchase query reports as owned; starts empty.
     */
    final ArrayList<String> owned = new ArrayList<String>();
    int buyResponse;

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return setupResponse;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", queryResponse);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", owned);
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                               String developerPayload) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", buyResponse);
        // Purchase data is added only for response 0, the billing success code; its JSON holds
        // only a productId equal to the requested sku.
        if (buyResponse == 0) {
            answer.putString("INAPP_PURCHASE_DATA", "{\"productId\":\"" + sku + "\"}");
        }
        return answer;
    }
}
