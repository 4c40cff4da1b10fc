// Stands in for Play Billing's AcknowledgePurchaseParams (Play Billing is not served).
package unnamed;

public final class AcknowledgeParams {
    public String purchaseToken;
}
