// Stands in for Play Billing's ProductDetails (Play Billing is not served): the offers of a product.
package unnamed;

import java.util.ArrayList;

public final class ProductDetails {
    public String productId;
    public ArrayList<OfferDetails> offerDetails;

    public static final class OfferDetails {
        public String offerToken;
    }
}
