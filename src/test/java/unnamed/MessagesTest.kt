package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messages that arrive through the notification listener: stored when WhatsApp posts them; other apps ignored. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @Test
    fun aWhatsAppMessageIsStoredAndAnotherAppsNotificationIgnored() {
        val container = Screen.launchOnboarded().getViewModel().container
        Screen.notify("com.whatsapp", "Maria", "Oi, tudo bem?")
        Screen.notify("com.exemplo.banco", "Banco", "Sua fatura chegou")

        val stored = container.messages.queryMessages(null, null, "posted_at ASC", null)
        assertEquals(listOf("Maria" to "Oi, tudo bem?"), stored.map { it.sender to it.text })
        assertEquals(1, container.messages.unheardCount.value)
    }
}
