/*
 * MotionDurationScale whose scale factor follows the system animator_duration_scale setting. The
 * first getScaleFactor call fetches, or builds and caches per Context, a shared StateFlow fed by a
 * content observer on that setting. It then copies the current value into f and launches a
 * ScaleCollector in scope, keeping the Job in g. Later calls find g set and just return f. scope
 * must be assigned before the first call; otherwise an IllegalStateException is thrown, g stays
 * null and the next call repeats the setup. The remaining methods make this object a
 * single-element CoroutineContext.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.core.os.HandlerCompat;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import android.database.ContentObserver;

public final class pz2 implements MotionDurationScale {
    /**
     * Must be set before the first getScaleFactor call, because the collector job is launched in
     * it.
     */
    public CoroutineScope scope;
    /**
     * Null until the collector is launched; getScaleFactor uses it as its started flag.
     */
    public Job g;
    public final Context d;
    /**
     * Starts at 1.0F, the same default used when the system setting is absent.
     */
    public final MutableFloatState f;

    public pz2(Context context) {
        this.d = context;
        f = new SnapshotMutableFloatStateImpl(1.0F);
    }

    @Override
    public final float getScaleFactor() {
        if (g == null) {
            Context context = this.d;
            MutableScatterMap cache = MotionDurationScaleAccess.animationScales;
            StateFlow scaleFlow;
            // The shared cache map is locked, so two callers for the same Context cannot each
            // build a flow; the later caller reuses the cached one.
            synchronized (cache) {
                Object cached = cache.get(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    Channel channel = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
                    // The observer's callbacks are delivered through an async Handler on the main
                    // looper.
                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    ContentObserver observer = MotionDurationScaleAccess.contentObserver(channel, handler);
                    Function2 producer = MotionDurationScaleAccess.scaleProducer(contentResolver, uriFor, observer, channel, context, null);
                    Flow flow = FlowKt.flow(producer);
                    CompletableJob job = SupervisorKt.SupervisorJob(null);
                    CoroutineDispatcher unusedDispatcher = DefaultScheduler.INSTANCE;
                    CoroutineContext scopeContext = CoroutineContext.Element.DefaultImpls.plus(job, MainDispatcherLoader.dispatcher);
                    // WhileSubscribed with a zero stop timeout runs the upstream only while
                    // someone collects, and Long.MAX_VALUE means the last value is never expired.
                    SharingStarted started = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
                    // The starting value is read synchronously, falling back to 1.0F when the
                    // setting is missing, so the state flow has a value before any emission.
                    Float initial = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
                    MotionDurationScaleAccess.SharingSetup config = MotionDurationScaleAccess.configureSharing(flow);
                    MutableStateFlow state = StateFlowKt.MutableStateFlow(initial);
                    CoroutineContext configContext = config.context;
                    Flow upstream = config.upstream;
                    CoroutineStart start;
                    // started is WhileSubscribed, not Eagerly, so start ends up as UNDISPATCHED.
                    if (started.equals(SharingStarted.Companion.getEagerly())) {
                        start = CoroutineStart.DEFAULT;
                    } else {
                        start = CoroutineStart.UNDISPATCHED;
                    }
                    Function2 sharing = MotionDurationScaleAccess.launchSharing(started, upstream, state, initial, null);
                    CoroutineContext coroutineContext = ContextMerging.combine(scopeContext, configContext, true);
                    CoroutineDispatcher dispatcher = DefaultScheduler.INSTANCE;
                    // DefaultScheduler is added only when the merged context has no continuation
                    // interceptor of its own.
                    if (coroutineContext != dispatcher && coroutineContext.get(ContinuationInterceptor.Key) == null) {
                        coroutineContext = coroutineContext.plus(dispatcher);
                    }
                    AbstractCoroutine coroutine;
                    if (start == CoroutineStart.LAZY) {
                        coroutine = MotionDurationScaleAccess.lazyStandaloneCoroutine(coroutineContext, sharing);
                    } else {
                        coroutine = MotionDurationScaleAccess.standaloneCoroutine(coroutineContext, true);
                    }
                    // The sharing coroutine is started before the read-only flow is cached, and
                    // later calls with the same Context reuse that cached flow.
                    coroutine.start(start, coroutine, sharing);
                    cached = MotionDurationScaleAccess.readonlyStateFlow(state, coroutine);
                    cache.set(context, cached);
                }
                scaleFlow = (StateFlow) cached;
            }
            // getValue returns at once; until something is emitted it is the initial setting read
            // above.
            float scale = ((Number) scaleFlow.getValue()).floatValue();
            this.f.setFloatValue(scale);
            CoroutineScope scope = this.scope;
            if (scope == null) {
                InlineClassHelperKt.throwIllegalStateException("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0F;
            }
            // ScaleCollector receives the flow and this instance; g is assigned only here, after
            // the scope check has passed.
            g = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleCollector(scaleFlow, this, null));
        }
        return this.f.getFloatValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return CoroutineContext.Element.DefaultImpls.plus(this, other);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // fold applies the operation once with this object, as for any single-element context.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
