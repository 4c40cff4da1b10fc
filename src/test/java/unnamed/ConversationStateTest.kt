package unnamed

import br.com.ixlavo.meescuta.MeEscutaApp
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The voice session's state as the start path sees it: the container's conversation starts
 * inactive, copy keeps exactly the fields whose mask bit is set, and stop goes back to idle.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationStateTest {
    @Test
    fun sessionStartsInactiveAndStopResetsIt() {
        TestKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<MeEscutaApp>()
        val conversation = MeEscutaApp.ContainerAccessor.from(app).conversation
        val idle = conversation.state.value
        assertFalse(idle.active)
        assertSame(OrbState.IDLE, idle.orb)
        assertEquals(ConversationStep.IDLE, idle.mode)
        assertTrue(idle.bubbles.isEmpty())

        // The mask takes orb (bit 1) and notice (bit 9) from the arguments and keeps the rest; bit 0
        // set keeps active.
        val active = SessionUiState(0)
        assertTrue(active.active)
        val listening = SessionUiState.copy(active, OrbState.LISTENING, null, null, null, null, null, null, null,
            "Ouvindo", null, false, false, false, null, null, 0xFFFD and 0x200.inv())
        assertTrue(listening.active)
        assertSame(OrbState.LISTENING, listening.orb)
        assertEquals("Ouvindo", listening.notice)
        assertEquals("", listening.partialText)
        assertEquals(listening, SessionUiState.copy(listening, null, null, null, null, null, null, null, null, null,
            null, false, false, false, null, null, 0xFFFF))
        assertEquals(listening.hashCode(), SessionUiState.copy(listening, null, null, null, null, null, null, null,
            null, null, null, false, false, false, null, null, 0xFFFF).hashCode())

        conversation.uiState.value = listening
        conversation.reconnecting.value = true
        conversation.stop()
        assertEquals(SessionUiState(), conversation.state.value)
        assertFalse(conversation.reconnecting.value)
    }
}
