// Stands in for Play Billing's internal enum of the broadcast actions it listens for (R8 shape: the three constants BillingConstants maps the action strings to).
package unnamed;

public enum BillingActions {
    /** com.android.vending.billing.PURCHASES_UPDATED */
    PURCHASES_UPDATED_ACTION,
    /** com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED */
    LOCAL_PURCHASES_UPDATED_ACTION,
    /** com.android.vending.billing.ALTERNATIVE_BILLING */
    ALTERNATIVE_BILLING_ACTION
}
