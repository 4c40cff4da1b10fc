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
 * inactive, and stop goes back to idle.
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

        conversation.uiState.value = SessionUiState(0)
        conversation.reconnecting.value = true
        conversation.stop()
        assertEquals(SessionUiState(), conversation.state.value)
        assertFalse(conversation.reconnecting.value)
    }
}
