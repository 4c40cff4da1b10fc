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
import br.com.ixlavo.meescuta.MeEscutaApp
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.shadows.ShadowLooper

/** Test helper: starts MainActivity as the system does, reads what the screen shows and taps it. */
object Screen {
    /** A returning user's start: the guided setup is already done, so Home opens. */
    fun launchOnboarded(): MainActivity {
        TestKeyStore.install()
        // AndroidViewModelFactory keeps, in a static, the Application of the first test that made a
        // view model; this test's MainViewModel must get this test's Application (and container).
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        wakeUiDispatcher()
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("meescuta_settings", 0).edit().putBoolean("onboardingDone", true).commit()
        // The app read its settings when it was created, before this: it reads them again.
        MeEscutaApp.ContainerAccessor.from(RuntimeEnvironment.getApplication()).settings.let { it.state.value = it.loadSettings() }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) lives for the whole JVM. When an
     * earlier test ended while it had a dispatch posted (e.g. after writing snapshot state), the
     * reset looper dropped that message and the dispatcher stays "scheduled" for ever: no screen
     * recomposes again. This clears its flags and dispatches once, so its queue runs again.
     */
    private fun wakeUiDispatcher() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false)
        ui.dispatch(EmptyCoroutineContext, Runnable {})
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
