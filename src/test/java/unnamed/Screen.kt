package unnamed

import android.app.Notification
import android.app.Person
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import br.com.ixlavo.meescuta.MainActivity
import br.com.ixlavo.meescuta.MeEscutaApp
import br.com.ixlavo.meescuta.notifications.MeEscutaListenerService
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.shadows.ShadowLooper

/** Test helper: starts MainActivity as the system does, reads what the screen shows and taps it. */
object Screen {
    /** A returning user's start: the guided setup is already done, so Home opens. */
    fun launchOnboarded(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("meescuta_settings", 0).edit().putBoolean("onboardingDone", true).commit()
        // The app was created before the test: its settings read the file again.
        val settings = MeEscutaApp.ContainerAccessor.from(app).settings
        settings.updateSettings { settings.loadSettings() }
        return launch()
    }

    /** MainActivity as the launcher starts it, in this test's application. */
    fun launch(): MainActivity {
        TestKeyStore.install()
        // The view-model factory is a process-wide singleton holding the first test's application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        // Robolectric empties the main looper between tests: a dispatch Compose's main thread
        // dispatcher had posted in an earlier test is lost, and its flags would keep it waiting.
        wakeUiDispatcher()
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

    /**
     * Another app ([packageName]) posts a message notification, as WhatsApp does (MessagingStyle:
     * [text] from [sender], in the group [conversation] when given), and Android hands it to the
     * app's notification listener.
     */
    fun notify(packageName: String, sender: String, text: String, conversation: String? = null) {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        val style = Notification.MessagingStyle(Person.Builder().setName("Você").build())
            .addMessage(text, now, Person.Builder().setName(sender).build())
        if (conversation != null) style.setConversationTitle(conversation).setGroupConversation(true)
        val note = Notification.Builder(app, "msg").setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle(conversation ?: sender).setContentText(text).setStyle(style).build()
        val sbn = StatusBarNotification(packageName, packageName, 1, null, 0, 0, note, Process.myUserHandle(), null, now)
        Robolectric.buildService(MeEscutaListenerService::class.java).create().get().onNotificationPosted(sbn)
        ShadowLooper.idleMainLooper()
    }
}
