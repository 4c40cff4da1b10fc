package unnamed

import kotlinx.coroutines.flow.StateFlow

// LicenseManager's state flows as Kotlin screens read them: Java declares them raw, these give
// their element types (the same flows, not copies).

/** Whether the app is unlocked for good (a Play purchase or the account's unlock): [LicenseManager.unlockedState]. */
@Suppress("UNCHECKED_CAST")
val LicenseManager.unlocked: StateFlow<Boolean>
    get() = unlockedState as StateFlow<Boolean>

/** The offer token of the lifetime unlock the store offers, null while it offers none: [LicenseManager.pendingState]. */
@Suppress("UNCHECKED_CAST")
val LicenseManager.pending: StateFlow<String?>
    get() = pendingState as StateFlow<String?>

/** Whether a purchase of the unlock waits for its payment (Pix, for one): [LicenseManager.pendingPurchaseFlow]. */
@Suppress("UNCHECKED_CAST")
val LicenseManager.purchaseInFlight: StateFlow<Boolean>
    get() = pendingPurchaseFlow as StateFlow<Boolean>
