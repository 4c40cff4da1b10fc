package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.ixlavo.meescuta.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The app started as the system starts it (the Application, then MainActivity) shows the guided
 * setup on a fresh install; its nine steps tapped through end it, and Home is next.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun tappingThroughTheGuidedSetupCompletesItAndOpensHome() {
        TestKeyStore.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.getViewModel()
        assertFalse(vm.container.settings.getSettings().onboardingDone)
        ShadowLooper.idleMainLooper()
        assertTrue(texts(activity).contains("Configuração guiada"))
        assertTrue(texts(activity).contains("Olá!"))

        repeat(8) { tap(activity, "Continuar") }
        assertTrue(texts(activity).contains("Pronto!"))
        tap(activity, "Começar a usar")

        assertTrue(vm.container.settings.getSettings().onboardingDone)
        assertEquals(AppRoute.Home.INSTANCE, vm.currentScreen)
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
