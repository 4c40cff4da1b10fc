// Asks whether a modifier element is Compose UI's ComposedModifier, which is package-private in ui 1.9.4
// (ValueMapper's kind 1 tests elements with instanceof, as ComposedModifierKt's materialize lambda does), by
// reflection on the class.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    private static final Class<?> COMPOSED_MODIFIER;

    static {
        try {
            COMPOSED_MODIFIER = Class.forName("androidx.compose.ui.ComposedModifier");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ComposedModifiers() {
    }

    public static boolean isComposed(Modifier.Element element) {
        return COMPOSED_MODIFIER.isInstance(element);
    }
}
