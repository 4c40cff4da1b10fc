package unnamed

/**
 * The listener LicenseManager.handlePurchases hands to acknowledgePurchase. The purchase is
 * already unlocked locally; an acknowledgement that fails is retried by the next
 * refreshPurchases, which finds the purchase still unacknowledged, so the result needs no action.
 */
class IAPAcknowledgmentListener {
    fun onAcknowledgePurchaseResponse(result: com.android.billingclient.api.c) {}
}
