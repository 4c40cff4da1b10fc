// Stands in for Play Billing's ProductDetailsResponseListener (Play Billing is not served).
package unnamed;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResponse(com.android.billingclient.api.c result, List<ProductDetails> details);
}
