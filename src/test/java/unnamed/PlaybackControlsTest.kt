package unnamed

import androidx.test.core.app.ApplicationProvider
import br.com.ixlavo.meescuta.MeEscutaApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** PlaybackControls' actions: "Pausar" holds the voice, "Continuar" goes on with the rest, "Parar" ends it. */
@RunWith(RobolectricTestRunner::class)
class PlaybackControlsTest {
    @Test
    fun pausingTheVoiceKeepsWhatIsLeftForContinuar() {
        TestKeyStore.install()
        val vm = MainViewModel(ApplicationProvider.getApplicationContext<MeEscutaApp>())
        val tts = shadowOf(vm.container.tts.tts)

        vm.speakMessage("Primeira frase. Segunda frase.")
        assertTrue(vm.assistant.speaker.isSpeaking.value)
        // The engine is reading the second sentence when the user pauses.
        tts.utteranceProgressListener.onRangeStart("fala-1", 16, 23, 0)
        vm.pause()
        // The engine's late word about the stopped utterance changes nothing.
        ShadowLooper.idleMainLooper()
        assertTrue(vm.isPaused.value)
        assertFalse(vm.assistant.speaker.isSpeaking.value)

        // The sound was turned down meanwhile: it goes on at the minimum volume, as it was first said.
        val audio = vm.container.phoneState.audioManager
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 1, 0)
        vm.resume()
        assertEquals("Segunda frase.", tts.lastSpokenText)
        assertTrue(audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) > 1)
        assertFalse(vm.isPaused.value)
        assertTrue(vm.assistant.speaker.isSpeaking.value)
        // The engine says it to the end: nothing is left to pause.
        ShadowLooper.idleMainLooper()
        assertFalse(vm.assistant.speaker.isSpeaking.value)
        vm.pause()
        assertFalse(vm.isPaused.value)

        // New speech while paused drops what was held: "Continuar" goes with it.
        vm.speakMessage("Outra frase.")
        vm.pause()
        vm.speakMessage("Mais uma frase.")
        assertFalse(vm.isPaused.value)

        // "Parar" while paused ends it: "Continuar" has nothing left to say.
        vm.pause()
        vm.stop()
        assertFalse(vm.isPaused.value)
        tts.clearLastSpokenText()
        vm.resume()
        assertEquals(null, tts.lastSpokenText)
    }
}
