// Stands in for Play Billing's QueryPurchasesParams (Play Billing is not served): in-app purchases.
package unnamed;

public final class PurchaseQueryParams {
    public String productType = "inapp";
}
