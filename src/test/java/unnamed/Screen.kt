package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import br.com.ixlavo.meescuta.MainActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Test helper: starts MainActivity as the system does, reads what the screen shows and taps it. */
object Screen {
    /** A returning user's start: the guided setup is already done, so Home opens. */
    fun launchOnboarded(): MainActivity {
        TestKeyStore.install()
        // AndroidViewModelFactory keeps the first Application it saw in a static field: a second
        // test in the same class would get a view model (and container) of the previous test's app.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        // Robolectric empties the main looper between tests: a dispatch Compose's main thread
        // dispatcher had posted in an earlier test is lost, and its flags would keep it waiting.
        val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            main.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("meescuta_settings", 0).edit().putBoolean("onboardingDone", true).commit()
        // The Application (and its settings) was made before the test ran: it reads them again.
        val settings = br.com.ixlavo.meescuta.MeEscutaApp.ContainerAccessor.from(RuntimeEnvironment.getApplication()).settings
        settings.state.value = settings.loadSettings()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    private fun root(activity: ComponentActivity): RootForTest {
        fun find(v: View): RootForTest? = when {
            v is RootForTest -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        walk(root(activity).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** The texts on screen, in order. */
    fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the nearest clickable node holding [label] (text or content description), as a finger would. */
    fun tap(activity: ComponentActivity, label: String) {
        fun clickable(n: SemanticsNode?): SemanticsNode? =
            if (n == null || n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable(n.parent)
        val node = nodes(activity).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
        }
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }
}
