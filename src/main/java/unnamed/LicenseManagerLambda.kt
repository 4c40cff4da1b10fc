package unnamed

import com.android.billingclient.api.a as BillingClient

/**
 * The lazy initialiser of LicenseManager.billingClientLazy (kind 0): the Play Billing client for
 * the app, with the manager as its purchases listener.
 */
class LicenseManagerLambda(
    @JvmField val manager: LicenseManager,
    @JvmField val kind: Byte,
) : () -> BillingClient {
    override fun invoke(): BillingClient = BillingClient(manager.app, manager)
}
