/*
 * Interface constants are set by static methods. registered runs registerPurchaseActions, which
 * hands three purchase broadcast action strings, each paired with a BillingActions value, to
 * ImmutableMapFactory.create and returns true.
 */
package unnamed;

public interface BillingConstants {
   int zeroValue = zeroValue();

   static int zeroValue() {
      return 0;
   }

   boolean registered = registerPurchaseActions();

   static boolean registerPurchaseActions() {
      ImmutableMapFactory.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BillingActions.PURCHASES_UPDATED_ACTION,
            "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingActions.LOCAL_PURCHASES_UPDATED_ACTION,
            "com.android.vending.billing.ALTERNATIVE_BILLING", BillingActions.ALTERNATIVE_BILLING_ACTION}, null);
      return true;
   }
}
