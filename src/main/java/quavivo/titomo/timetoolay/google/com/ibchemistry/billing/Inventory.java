/*
 * Holds the owned skus in a set and answers lookups by sku.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry.billing;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The skus the user owns.
 */
public class Inventory {

    private final Set<String> skus = new HashSet<>();

    public Inventory(List<String> ownedSkus) {
        // Null input leaves the set empty, so hasPurchase returns false.
        if (ownedSkus != null) {
            skus.addAll(ownedSkus);
        }
    }

    public boolean hasPurchase(String sku) {
        return skus.contains(sku);
    }
}
