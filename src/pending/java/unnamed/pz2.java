package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.core.os.HandlerCompat;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.LazyStandaloneCoroutine;
import kotlinx.coroutines.StandaloneCoroutine;
import kotlinx.coroutines.SupervisorJobImpl;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.SafeFlow;
import kotlinx.coroutines.flow.SharingConfig;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StartedWhileSubscribed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Provides the animation duration scale from the system setting "animator_duration_scale", kept up
 * to date once a collector runs.
 */
public final class pz2 implements MotionDurationScale {
    public CoroutineScope e;
    public StandaloneCoroutine g;
    public final Context d;
    public final ParcelableSnapshotMutableFloatState f;

    public pz2(Context context) {
        this.d = context;
        f = new ParcelableSnapshotMutableFloatState(1.0F);
    }

    @Override
    public final float A() {
        // g stays null until a collector is launched, so this setup runs again on every call until
        // then.
        if (g == null) {
            Context context = this.d;
            MutableScatterMap cache = WindowRecomposer_androidKt.animationScale;
            StateFlow scaleFlow;
            // The lock makes all callers share one cached flow per context, so only one settings
            // observer is registered for each.
            synchronized (cache) {
                Object cached = cache.get(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    BufferedChannel channel = ChannelKt.Channel$default(-1, null, null, 6);
                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    nf5 observer = new nf5(channel, handler);
                    mf5 producer = new mf5(contentResolver, uriFor, observer, channel, context, null);
                    SafeFlow flow = new SafeFlow<>(producer);
                    SupervisorJobImpl job = SupervisorKt.SupervisorJob$default();
                    CoroutineDispatcher unusedDispatcher = Dispatchers.getDefault();
                    CoroutineContext scopeContext = CoroutineContext.Element.a_2.c(job, MainDispatcherLoader.dispatcher);
                    StartedWhileSubscribed started = new StartedWhileSubscribed(Long.MAX_VALUE);
                    // Read the setting right away so the shared state has a real value before the
                    // first change arrives; defaults to 1.0 when unset.
                    Float initial = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
                    SharingConfig config = FlowKt.b(flow);
                    StateFlowImpl state = StateFlowKt.MutableStateFlow(initial);
                    CoroutineContext configContext = config.d;
                    Flow upstream = config.a;
                    CoroutineStart start;
                    if (started.equals(SharingStarted.a.a)) {
                        start = CoroutineStart.DEFAULT;
                    } else {
                        start = CoroutineStart.UNDISPATCHED;
                    }
                    sl1 sharing = new sl1(started, upstream, state, initial, null);
                    CoroutineContext coroutineContext = CoroutineContextKt.foldCopies(scopeContext, configContext, true);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    if (coroutineContext != dispatcher && coroutineContext.T(ContinuationInterceptor.Key.$$INSTANCE) == null) {
                        coroutineContext = coroutineContext.plus(dispatcher);
                    }
                    StandaloneCoroutine coroutine;
                    if (start == CoroutineStart.LAZY) {
                        coroutine = new LazyStandaloneCoroutine(coroutineContext, sharing);
                    } else {
                        coroutine = new StandaloneCoroutine(coroutineContext, true);
                    }
                    coroutine.C0(start, coroutine, sharing);
                    cached = new ReadonlyStateFlow<>(state, coroutine);
                    cache.m(context, cached);
                }
                scaleFlow = (StateFlow) cached;
            }
            // Seed f with the current value before any collector exists.
            float scale = ((Number) scaleFlow.getValue()).floatValue();
            this.f.f(scale);
            CoroutineScope scope = this.e;
            // Without a scope this returns 0 and leaves g null, so a later call retries the
            // launch.
            if (scope == null) {
                InlineClassHelperKt.a("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0F;
            }
            // Assigned only once a scope exists, so the collector is launched at most once per
            // instance.
            g = BuildersKt.b(scope, null, null, new oz2(scaleFlow, this, null), 3);
        }
        return this.f.g();
    }

    @Override
    public final CoroutineContext O(CoroutineContext other) {
        return CoroutineContext.Element.a_2.c(this, other);
    }

    @Override
    public final <E extends CoroutineContext.Element> E T(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.a_2.a(this, key);
    }

    @Override
    public final Object v(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext z(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.a_2.b(this, key);
    }
}
