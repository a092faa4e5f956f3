package quavivo.titomo.timetoolay.google.com.ibchemistry.billing;

/**
 * Told the result of an inventory query and the owned skus.
 */
public interface InventoryListener {

    void onInventoryReady(BillingResult result, Inventory inventory);
}
