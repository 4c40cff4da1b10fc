package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import br.com.ixlavo.meescuta.MeEscutaApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The playback bar: "Pausar" while the app speaks, "Continuar" goes on with the rest, "Parar" ends it. */
@RunWith(RobolectricTestRunner::class)
class PlaybackControlsTest {
    @Test
    fun pausingTheVoiceKeepsWhatIsLeftForContinuar() {
        TestKeyStore.install()
        val vm = MainViewModel(ApplicationProvider.getApplicationContext<MeEscutaApp>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PlaybackControls(vm) }
        ShadowLooper.idleMainLooper()
        assertFalse(texts(activity).contains("Pausar"))

        val tts = shadowOf(vm.container.tts.tts)
        vm.speakMessage("Primeira frase. Segunda frase.")
        assertTrue(vm.assistant.speaker.isSpeaking.value)
        // The engine is reading the second sentence when the user pauses ("Pausar").
        tts.utteranceProgressListener.onRangeStart("fala-1", 16, 23, 0)
        vm.pause()
        ShadowLooper.idleMainLooper()
        assertTrue(vm.isPaused.value)
        assertFalse(vm.assistant.speaker.isSpeaking.value)
        assertTrue(texts(activity).contains("Continuar"))

        tap(activity, "Continuar")
        assertEquals("Segunda frase.", tts.lastSpokenText)
        assertFalse(vm.isPaused.value)
        // The engine said it to the end: nothing left to pause or continue.
        assertFalse(vm.assistant.speaker.isSpeaking.value)
        assertFalse(texts(activity).contains("Continuar"))
        assertFalse(texts(activity).contains("Pausar"))

        // "Parar" while paused ends it: "Continuar" has nothing left to say.
        vm.speakMessage("Outra frase.")
        vm.pause()
        ShadowLooper.idleMainLooper()
        tap(activity, "Parar")
        assertFalse(vm.isPaused.value)
        assertFalse(texts(activity).contains("Continuar"))
        tts.clearLastSpokenText()
        vm.resume()
        assertEquals(null, tts.lastSpokenText)
    }

    private fun root(activity: ComponentActivity): RootForTest {
        fun find(v: View): RootForTest? = when {
            v is RootForTest -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        walk(root(activity).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the nearest clickable node holding [label], as a finger on it would. */
    private fun tap(activity: ComponentActivity, label: String) {
        fun clickable(n: SemanticsNode?): SemanticsNode? =
            if (n == null || n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable(n.parent)
        val node = nodes(activity).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }
}
