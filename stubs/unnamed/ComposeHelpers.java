// Stands in for androidx.lifecycle.compose's private composable LifecycleStartEffectImpl(lifecycleOwner, scope, effects),
// which its restart lambda (unnamed.ComposeRunner) calls again; reached by reflection so the library's own code runs.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/** Calls into LifecycleEffectKt's private LifecycleStartEffectImpl. */
public final class ComposeHelpers {
    private static Method startEffect;

    private ComposeHelpers() {
    }

    /** LifecycleStartEffectImpl(owner, scope, effects) composed with the given changed flags. */
    public static void install(LifecycleOwner owner, LifecycleStartStopEffectScope scope, Function1 effects, Composer composer, int changed) {
        if (startEffect == null) {
            startEffect = ReflectiveCalls.method(LifecycleEffectKt.class, "LifecycleStartEffectImpl",
                    LifecycleOwner.class, LifecycleStartStopEffectScope.class, Function1.class, Composer.class, int.class);
        }
        ReflectiveCalls.invoke(startEffect, null, owner, scope, effects, composer, changed);
    }
}
