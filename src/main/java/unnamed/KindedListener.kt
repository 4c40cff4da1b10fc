package unnamed

/**
 * The product-details listener of LicenseManager.queryProductDetails (kind 1): keeps the first
 * product's details in LicenseManager.pendingJob and its first offer token in pendingState (null
 * when the store offers none), which the unlock screen uses to start the purchase.
 */
class KindedListener(
    @JvmField val manager: LicenseManager,
    @JvmField val kind: Byte,
) : ProductDetailsListener {
    override fun onProductDetailsResponse(result: com.android.billingclient.api.c, details: List<ProductDetails>) {
        if (result.a != 0) return
        val product = details.firstOrNull()
        manager.pendingJob = product
        @Suppress("UNCHECKED_CAST")
        (manager.pendingState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value =
            product?.offerDetails?.firstOrNull()?.offerToken
    }
}
