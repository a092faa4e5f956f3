package quavivo.titomo.timetoolay.google.com.ibchemistry.billing;

/**
 * Told the result of billing setup.
 */
public interface SetupFinishedListener {

    void onQueryInventoryFinished(BillingResult result);
}
