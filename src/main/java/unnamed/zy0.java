package unnamed;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectScope;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function1;

/**
 * The camera screen's DisposableEffect (kind 1 of R8's lambda group): on leaving the screen the
 * camera is unbound and the capture thread stopped ([CameraShutdownCallback]).
 */
public final class zy0 implements Function1<Object, Object> {
    public final ExecutorService executor;
    public final Context context;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public zy0(ExecutorService executor, Context context, byte kind) {
        this.executor = executor;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return new CameraShutdownCallback((DisposableEffectScope) scope, executor, context);
    }
}
