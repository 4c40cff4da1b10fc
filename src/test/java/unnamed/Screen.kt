package unnamed

import android.app.Notification
import android.app.Person
import android.appwidget.AppWidgetManager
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
import br.com.ixlavo.meescuta.widget.ListenWidgetProvider
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.shadows.ShadowLooper

/** Test helper: starts MainActivity as the system does, reads what the screen shows and taps it. */
object Screen {
    /**
     * An endless animation (the kept photo's pulsing place, PulseComposables) asks for a frame after
     * each frame, and Robolectric draws each one at once, so the main looper would never settle. The
     * test's windows decline endless animations, as Compose's own test rule does while its clock
     * advances by itself; what they draw stays, still.
     */
    private object StillEndlessAnimations : androidx.compose.ui.platform.InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
            throw kotlinx.coroutines.CancellationException("endless animations stay still in tests")
    }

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
        @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
        androidx.compose.ui.platform.WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(StillEndlessAnimations) }
        windows.clear()
        androidx.compose.ui.platform.ViewRootForTest.onViewCreatedCallback = { windows += it }
        wakeComposeDispatcher()
        // The view-model factory is a process-wide singleton holding the first test's application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        // Robolectric empties the main looper between tests: a dispatch Compose's main thread
        // dispatcher had posted in an earlier test is lost, and its flags would keep it waiting.
        wakeUiDispatcher()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get().also { ShadowLooper.idleMainLooper() }
    }

    /** The last launched activity paused and resumed, as when another screen (an alarm's) was over it. */
    fun pauseAndResume() { launched.last().pause(); pass(100); launched.last().resume(); ShadowLooper.idleMainLooper() }

    /** The last launched activity recreated, as on a change it does not take itself (the font size, dark mode): the view model stays. */
    fun recreate(): MainActivity = launched.last().recreate().get().also { ShadowLooper.idleMainLooper() }

    /** The phone turned on its side: the activity gets the new configuration (recreated unless its manifest entry handles the change). */
    fun turn(): MainActivity = launched.last().also { RuntimeEnvironment.setQualifiers("+land") }.configurationChange().get().also { ShadowLooper.idleMainLooper() }

    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /**
     * Destroys the activities this test launched, as the system does when the app closes: their
     * compositions end, so background work that outlives the test draws nothing in the next one's setup.
     */
    fun closeAll() {
        launched.forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        launched.clear()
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

    /**
     * Compose's main-thread dispatcher lives across tests. A test that wrote Compose state (with a
     * screen created earlier) and ended without running the main looper leaves it waiting for a
     * message Robolectric dropped at the test's end, and no screen would recompose again: its
     * callback is posted once more (it runs what is queued, or nothing).
     */
    private fun wakeComposeDispatcher() {
        val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]
            as androidx.compose.ui.platform.AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(main, "dispatchCallback")
        ReflectionHelpers.getField<android.os.Handler>(main, "handler").post(callback as Runnable)
        main.choreographer.postFrameCallback(callback as android.view.Choreographer.FrameCallback)
    }

    private fun root(activity: ComponentActivity): RootForTest {
        fun find(v: View): RootForTest? = when {
            v is RootForTest -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    /** Compose windows created since the last launch (dialogs have their own). */
    private val windows = mutableListOf<androidx.compose.ui.platform.ViewRootForTest>()

    /** The nodes of the open dialogs (newest first), then of the activity's screen. */
    fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        val screen = root(activity)
        // Laid out first, so lazy lists have composed the rows they show.
        val dialogs = windows.filter { it !== screen && it.view.isAttachedToWindow }.reversed()
        (dialogs + screen).forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** The texts on screen, in order. */
    fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the nearest clickable node holding [label] (text or content description), as a finger would. */
    fun tap(activity: ComponentActivity, label: String, last: Boolean = false) {
        fun clickable(n: SemanticsNode?): SemanticsNode? =
            if (n == null || n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable(n.parent)
        val node = nodes(activity).let { if (last) it.asReversed() else it }.firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
        } ?: throw AssertionError("'$label' is not on screen: ${texts(activity)}")
        // A described box around its button (an icon button): the button inside.
        val target = clickable(node) ?: node.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Taps [label] in Home's "Mais opções" menu, unfolding it unless it is open; its items lie below Home's tiles of the same names. */
    fun tapInMenu(activity: ComponentActivity, label: String) {
        if ("Mais opções" in texts(activity)) tap(activity, "Mais opções")
        tap(activity, label, last = true)
    }

    /** Taps the switch of the row that begins with [label] (the row's text has no click of its own). */
    fun tapSwitch(activity: ComponentActivity, label: String) = nodes(activity)
        .first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith(label) } }
        .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Another app ([packageName]) posts a message notification, as WhatsApp does (MessagingStyle:
     * [text] from [sender], in the group [conversation] when given, after the chat's [earlier]
     * messages with their times, as WhatsApp posts a chat again), and Android hands it to the
     * app's notification listener. Returns the time [text] was sent.
     */
    fun notify(packageName: String, sender: String, text: String, conversation: String? = null, earlier: List<Pair<String, Long>> = emptyList(),
               category: String? = null, ongoing: Boolean = false, picture: android.graphics.Bitmap? = null, inlineReply: Boolean = true, at: Long? = null): Long {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        val style = Notification.MessagingStyle(Person.Builder().setName("Você").build())
        earlier.forEach { (said, at) -> style.addMessage(said, at, Person.Builder().setName(sender).build()) }
        style.addMessage(text, at ?: now, Person.Builder().setName(sender).build())
        if (conversation != null) style.setConversationTitle(conversation).setGroupConversation(true)
        // The messaging app's inline reply, as WhatsApp's notifications have: its text goes out as a broadcast.
        val reply = Notification.Action.Builder(null, "Responder",
            android.app.PendingIntent.getBroadcast(app, 0, android.content.Intent("$packageName.REPLY"), android.app.PendingIntent.FLAG_MUTABLE))
            .addRemoteInput(android.app.RemoteInput.Builder("reply").build()).setSemanticAction(Notification.Action.SEMANTIC_ACTION_REPLY).build()
        val note = Notification.Builder(app, "msg").setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle(conversation ?: sender).setContentText(text).setStyle(style).setCategory(category).setOngoing(ongoing).setLargeIcon(picture)
            // Without an inline reply, a tap on the notification opens the chat.
            .apply { if (inlineReply) addAction(reply) else setContentIntent(android.app.PendingIntent.getActivity(app, 0, android.content.Intent("$packageName.OPEN_CHAT"), android.app.PendingIntent.FLAG_IMMUTABLE)) }.build()
        val sbn = StatusBarNotification(packageName, packageName, 1, null, 0, 0, note, Process.myUserHandle(), null, now)
        Robolectric.buildService(MeEscutaListenerService::class.java).create().get().onNotificationPosted(sbn)
        ShadowLooper.idleMainLooper()
        return now
    }

    /**
     * A finger on the node showing [label] for [millis] ms, then lifted (the clocks advance
     * meanwhile, by [wait]): a hold, or with a few ms a short tap, for what reacts to presses
     * rather than clicks.
     */
    fun press(activity: ComponentActivity, label: String, millis: Long, wait: (Long) -> Unit = ::pass) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val view = (root(activity) as androidx.compose.ui.platform.ViewRootForTest).view
        val at = node.boundsInRoot.center
        val down = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        wait(millis)
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, at.x, at.y, 0))
        ShadowLooper.idleMainLooper()
    }

    /** [millis] ms pass on the main looper's clock and in real time (for work timed by either). */
    fun pass(millis: Long) {
        var left = millis
        while (left > 0) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
            left -= 10
        }
    }

    /** Lets the main looper and background threads run until [done] (at most 60 s: reading many pages with tesseract is slow on a busy machine). */
    fun until(done: () -> Boolean) {
        val end = System.nanoTime() + 60_000_000_000L
        while (!done() && System.nanoTime() < end) pass(20)
        ShadowLooper.idleMainLooper()
    }

    /**
     * The home-screen widget (ListenWidgetProvider) as the launcher shows it: placed once (the
     * launcher gets an id for it), then the system sends APPWIDGET_UPDATE to the app's receiver.
     * The texts of the widget's views, "[label]" for those that open something when tapped;
     * without [update], as the app last set them.
     */
    fun widget(update: Boolean = true): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val widgets = org.robolectric.Shadows.shadowOf(AppWidgetManager.getInstance(app))
        val provider = android.content.ComponentName(app, ListenWidgetProvider::class.java)
        val id = AppWidgetManager.getInstance(app).getAppWidgetIds(provider).firstOrNull()
            ?: widgets.createWidget(ListenWidgetProvider::class.java, br.com.ixlavo.meescuta.R.layout.widget_app)
        if (update) app.sendBroadcast(android.content.Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        fun walk(v: View, into: MutableList<String>) {
            val label = ((v as? android.widget.TextView)?.text ?: v.contentDescription)?.toString()
            val inner = mutableListOf<String>()
            if (!label.isNullOrBlank()) inner += label
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), inner)
            if (v.hasOnClickListeners()) into += "[" + inner.joinToString(" ") + "]" else into += inner
        }
        walk(widgets.getViewFor(id), texts)
        return texts
    }
}
