// Stands in for what TextLinkScope.StyleAnnotation's DisposableEffect (foundation 1.9.4) reaches that javac cannot:
// the private `annotators` list (through the library's synthetic access$getAnnotators$p) and the effect's onDispose
// result, a class the Kotlin compiler inlined without a name javac can use. Both are the library's own, by reflection.
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/** Calls into TextLinkScope's private annotator registration. */
public final class TextLinkScopeCalls {
    private static final String ON_DISPOSE =
            "androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$24$lambda$23$$inlined$onDispose$1";
    private static Method annotatorsGetter;
    private static Constructor<?> onDispose;

    private TextLinkScopeCalls() {
    }

    /** scope's annotators: the style blocks applied to the text on the next layout. */
    @SuppressWarnings("unchecked")
    public static SnapshotStateList<Function1> annotators(TextLinkScope scope) {
        if (annotatorsGetter == null) {
            annotatorsGetter = ReflectiveCalls.method(TextLinkScope.class, "access$getAnnotators$p", TextLinkScope.class);
        }
        return (SnapshotStateList<Function1>) ReflectiveCalls.invoke(annotatorsGetter, null, scope);
    }

    /** The effect result whose dispose() takes annotator back out of scope's annotators. */
    public static DisposableEffectResult removeOnDispose(TextLinkScope scope, Function1 annotator) {
        try {
            if (onDispose == null) {
                Constructor<?> constructor = Class.forName(ON_DISPOSE, true, TextLinkScope.class.getClassLoader())
                        .getDeclaredConstructor(TextLinkScope.class, Function1.class);
                constructor.setAccessible(true);
                onDispose = constructor;
            }
            return (DisposableEffectResult) onDispose.newInstance(scope, annotator);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TextLinkScope's onDispose result is not reachable", e);
        }
    }
}
