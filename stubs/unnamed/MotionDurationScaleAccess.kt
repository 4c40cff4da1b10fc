// Stands in for the library members that pz2 (a newer Compose's MotionDurationScaleImpl, which makes
// the "animator_duration_scale" setting's StateFlow itself, with stateIn inlined) builds: Compose UI
// 1.9.4's own settings observer and flow producer (WindowRecomposer_androidKt's getAnimationScaleFlowFor
// lambdas, package-private), kotlinx.coroutines' private configureSharing, launchSharing block,
// StandaloneCoroutine, LazyStandaloneCoroutine and ReadonlyStateFlow; all are reached by reflection
// on the libraries' own classes. The per-context cache (of5.a) is written here.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import androidx.collection.MutableScatterMap
import java.lang.reflect.Constructor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

object MotionDurationScaleAccess {
    /** The scale flow made for each context, shared by every pz2 of it. */
    @JvmField
    val animationScales = MutableScatterMap<Any, Any>()

    /** kotlinx's SharingConfig: the flow to share and the context to share it in. */
    class SharingSetup(@JvmField val upstream: Flow<*>, @JvmField val context: CoroutineContext)

    private const val SCALE_FLOW = "androidx.compose.ui.platform.WindowRecomposer_androidKt\$getAnimationScaleFlowFor\$1\$1"

    private fun constructor(className: String, vararg parameters: Class<*>): Constructor<*> =
        Class.forName(className).getDeclaredConstructor(*parameters).apply { isAccessible = true }

    private val observerClass by lazy { Class.forName("$SCALE_FLOW\$contentObserver\$1") }
    private val observerConstructor by lazy { constructor(observerClass.name, Channel::class.java, Handler::class.java) }
    private val producerConstructor by lazy {
        constructor("$SCALE_FLOW\$1", ContentResolver::class.java, Uri::class.java, observerClass,
            Channel::class.java, Context::class.java, Continuation::class.java)
    }
    private val shareKt by lazy { Class.forName("kotlinx.coroutines.flow.FlowKt__ShareKt") }
    private val configureSharingMethod by lazy {
        ReflectiveCalls.method(shareKt, "configureSharing\$FlowKt__ShareKt", Flow::class.java, Int::class.javaPrimitiveType)
    }
    private val launchSharingConstructor by lazy {
        constructor("kotlinx.coroutines.flow.FlowKt__ShareKt\$launchSharing\$1", SharingStarted::class.java,
            Flow::class.java, MutableSharedFlow::class.java, Any::class.java, Continuation::class.java)
    }
    private val standaloneConstructor by lazy {
        constructor("kotlinx.coroutines.StandaloneCoroutine", CoroutineContext::class.java, Boolean::class.javaPrimitiveType!!)
    }
    private val lazyStandaloneConstructor by lazy {
        constructor("kotlinx.coroutines.LazyStandaloneCoroutine", CoroutineContext::class.java, Function2::class.java)
    }
    private val readonlyConstructor by lazy {
        constructor("kotlinx.coroutines.flow.ReadonlyStateFlow", StateFlow::class.java, Job::class.java)
    }

    private fun create(constructor: Constructor<*>, vararg arguments: Any?): Any =
        try {
            constructor.newInstance(*arguments)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause ?: e
        }

    /** The observer that tells channel of each change of the setting, on handler's thread. */
    @JvmStatic
    fun contentObserver(channel: Channel<Unit>, handler: Handler): ContentObserver =
        create(observerConstructor, channel, handler) as ContentObserver

    /** The flow's block: registers observer, emits the setting on each change, unregisters at the end. */
    @JvmStatic
    fun scaleProducer(resolver: ContentResolver, uri: Uri, observer: ContentObserver, channel: Channel<Unit>,
                      context: Context, completion: Continuation<*>?): Function2<*, *, *> =
        create(producerConstructor, resolver, uri, observer, channel, context, completion) as Function2<*, *, *>

    /** configureSharing(flow, 0) of stateIn. */
    @JvmStatic
    fun configureSharing(flow: Flow<*>): SharingSetup {
        val config = ReflectiveCalls.invoke(configureSharingMethod, null, flow, 0)!!
        val type = config.javaClass
        fun field(name: String): Any? = type.getDeclaredField(name).apply { isAccessible = true }.get(config)
        return SharingSetup(field("upstream") as Flow<*>, field("context") as CoroutineContext)
    }

    /** launchSharing's block: collects upstream into shared as started says. */
    @JvmStatic
    fun launchSharing(started: SharingStarted, upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?,
                      completion: Continuation<*>?): Function2<*, *, *> =
        create(launchSharingConstructor, started, upstream, shared, initialValue, completion) as Function2<*, *, *>

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun standaloneCoroutine(context: CoroutineContext, active: Boolean): AbstractCoroutine<Unit> =
        create(standaloneConstructor, context, active) as AbstractCoroutine<Unit>

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyStandaloneCoroutine(context: CoroutineContext, block: Function2<*, *, *>): AbstractCoroutine<Unit> =
        create(lazyStandaloneConstructor, context, block) as AbstractCoroutine<Unit>

    /** The read-only view of state that stateIn hands out, kept with its sharing job. */
    @JvmStatic
    fun readonlyStateFlow(state: StateFlow<*>, job: Job?): StateFlow<*> =
        create(readonlyConstructor, state, job) as StateFlow<*>
}
