// Stands in for Play Billing's Purchase (Play Billing is not served): the purchase's original JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseRecord {
    public final JSONObject json;

    public PurchaseRecord(String originalJson) throws JSONException {
        this.json = new JSONObject(originalJson);
    }
}
