package quavivo.titomo.timetoolay.google.com.ibchemistry.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase built from the store's purchase data JSON. Only the sku (productId) is kept.
 */
public class Purchase {

    private final String sku;

    public Purchase(String purchaseData) throws JSONException {
        sku = new JSONObject(purchaseData).getString("productId");
    }

    public String getSku() {
        return sku;
    }
}
