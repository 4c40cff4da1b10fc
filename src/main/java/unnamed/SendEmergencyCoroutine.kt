/*
 * Sends an emergency message to one contact, adding a maps link and address when a location is
 * available, trying WhatsApp first unless smsOnly and falling back to SMS, then logging the
 * outcome and posting a status message. The finally block clears sendingState whether the send
 * succeeds, fails or is cancelled.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

suspend fun MainViewModel.sendEmergencyCoroutine(smsOnly: Boolean, phone: String, contact: ContactRecord) {
    try {
        val app = application
        // Fetch a location (up to 10s) only when permission and location services allow it.
        val fresh = if (LocationHelper.hasLocationPermission(app) && LocationHelper.isLocationEnabled(app)) {
            postMessage("Pegando a sua localização."); LocationHelper.currentLocation(app, timeoutMs = 10_000L)
        } else null

        val address = if (fresh != null) {
            // A slow address lookup gives up after 4 seconds and yields null; the message is still
            // built.
            withTimeoutOrNull(4_000L) { LocationHelper.fetchLocation(app, fresh) }
        } else null
        val url = fresh?.let { "https://maps.google.com/?q=" + EmergencyHelper.formatCoordinates(it.latitude, it.longitude) }
        val msg = EmergencyHelper.buildEmergencyMessage(url, address, fresh?.accuracy?.toInt())
        val viaWa = !smsOnly && IntentHelper.openWhatsAppMessage(app, phone, msg)
        val ok = viaWa || IntentHelper.sendSms(app, phone, msg)

        // Both WhatsApp and SMS failing is still logged as sms, e.g. emergency:sms:noloc:false.
        container.analytics.appendEvent("emergency:${if (viaWa) "wa" else "sms"}:${if (fresh != null) "loc" else "noloc"}:${ok}")
        postMessage(buildString {
            append(
                if (!ok) { "Não consegui abrir a mensagem. Toque em Ligar para ${contact.name}, ou no 192." } else if (viaWa) { "Abri o WhatsApp com a mensagem pronta para ${contact.name}. Toque no botão verde de enviar." } else { "Abri a mensagem de texto para ${contact.name}. Toque em enviar." }
            )
            if (fresh == null && ok) {
                append(" Não consegui pegar a localização; a mensagem pede para te ligarem.")
            }
        })
    } finally {
        sendingState.value = false
    }
}
