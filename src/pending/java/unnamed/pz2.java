package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Provides the animation duration scale from the system setting "animator_duration_scale", kept up
 * to date once a collector runs.
 */
public final class pz2 implements nz2 {
    public jv0 e;
    public cl4 g;
    public final Context d;
    public final fg3 f;

    public pz2(Context context) {
        this.d = context;
        f = new fg3(1.0F);
    }

    @Override
    public final float A() {
        // g stays null until a collector is launched, so this setup runs again on every call until
        // then.
        if (g == null) {
            Context context = this.d;
            z13 cache = of5.a;
            ml4 scaleFlow;
            // The lock makes all callers share one cached flow per context, so only one settings
            // observer is registered for each.
            synchronized (cache) {
                Object cached = cache.d(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    f30 channel = wb0.a(-1, null, null, 6);
                    Handler handler = ow1.a(Looper.getMainLooper());
                    nf5 observer = new nf5(channel, handler);
                    mf5 producer = new mf5(contentResolver, uriFor, observer, channel, context, null);
                    d24 flow = new d24<>(producer);
                    ko4 job = q54.a();
                    j21 unusedDispatcher = r61.a;
                    bz0 scopeContext = bz0.a.a_2.c(job, ep2.a);
                    il4 started = new il4(Long.MAX_VALUE);
                    // Read the setting right away so the shared state has a real value before the
                    // first change arrives; defaults to 1.0 when unset.
                    Float initial = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
                    if4 config = tl1.b(flow);
                    nl4 state = vl0.a(initial);
                    bz0 configContext = config.d;
                    dl1 upstream = config.a;
                    rz0 start;
                    if (started.equals(jf4.a.a)) {
                        start = rz0.DEFAULT;
                    } else {
                        start = rz0.UNDISPATCHED;
                    }
                    sl1 sharing = new sl1(started, upstream, state, initial, null);
                    bz0 coroutineContext = fz0.a(scopeContext, configContext, true);
                    j21 dispatcher = r61.a;
                    if (coroutineContext != dispatcher && coroutineContext.T(nv0.a.d) == null) {
                        coroutineContext = coroutineContext.O(dispatcher);
                    }
                    cl4 coroutine;
                    if (start == rz0.LAZY) {
                        coroutine = new si2(coroutineContext, sharing);
                    } else {
                        coroutine = new cl4(coroutineContext, true);
                    }
                    coroutine.C0(start, coroutine, sharing);
                    cached = new fr3<>(state, coroutine);
                    cache.m(context, cached);
                }
                scaleFlow = (ml4) cached;
            }
            // Seed f with the current value before any collector exists.
            float scale = ((Number) scaleFlow.getValue()).floatValue();
            this.f.f(scale);
            jv0 scope = this.e;
            // Without a scope this returns 0 and leaves g null, so a later call retries the
            // launch.
            if (scope == null) {
                p20.a("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0F;
            }
            // Assigned only once a scope exists, so the collector is launched at most once per
            // instance.
            g = r30.b(scope, null, null, new oz2(scaleFlow, this, null), 3);
        }
        return this.f.g();
    }

    @Override
    public final bz0 O(bz0 other) {
        return bz0.a.a_2.c(this, other);
    }

    @Override
    public final <E extends bz0.a> E T(bz0.b<E> key) {
        return bz0.a.a_2.a(this, key);
    }

    @Override
    public final Object v(zr1 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final bz0 z(bz0.b<?> key) {
        return bz0.a.a_2.b(this, key);
    }
}
