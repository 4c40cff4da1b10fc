// Stands in for androidx.lifecycle.compose's private composable LifecycleStartEffectImpl(lifecycleOwner, scope, effects),
// which its restart lambda (unnamed.ComposeRunner) calls again; reached by reflection so the library's own code runs.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/** Calls into LifecycleEffectKt's private LifecycleStartEffectImpl. */
public final class ComposeHelpers {
    private static Method startEffect;

    private ComposeHelpers() {
    }

    /** LifecycleStartEffectImpl(owner, scope, effects) composed with the given changed flags. */
    public static void install(LifecycleOwner owner, LifecycleStartStopEffectScope scope, Function1 effects, Composer composer, int changed) {
        try {
            if (startEffect == null) {
                Method method = LifecycleEffectKt.class.getDeclaredMethod("LifecycleStartEffectImpl",
                        LifecycleOwner.class, LifecycleStartStopEffectScope.class, Function1.class, Composer.class, int.class);
                method.setAccessible(true);
                startEffect = method;
            }
            startEffect.invoke(null, owner, scope, effects, composer, changed);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
