package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The alert to [contact] at [phone], launched from EmergencyScreens.onEvent: runs
 * sendEmergencyCoroutine (SendEmergencyCoroutine.kt). [smsOnly] is the SendAlert's flag (true
 * from the "SMS" button). [completion] is unused (the decompiled caller passes null).
 */
class SendEmergencyCoroutine(
    private val viewModel: MainViewModel,
    private val smsOnly: Boolean,
    private val phone: String,
    private val contact: ContactRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without WhatsApp on the phone its link would open in the browser, which sends nothing: the alert goes by SMS.
        viewModel.sendEmergencyCoroutine(smsOnly || IntentHelper.findWhatsAppPackage(viewModel.application) == null, phone, contact)
    }
}
