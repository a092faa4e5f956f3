package quavivo.titomo.timetoolay.google.com.ibchemistry.billing;

/**
 * Told the result of a purchase and the purchase, which is null when there is none.
 */
public interface PurchaseFinishedListener {

    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
