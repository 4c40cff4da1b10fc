// Stands in for the Compose members that foundation's BasicTextField(String) reaches and javac cannot
// call (RouteInputPanel, the first commit's copy of it): DpKt.DpSize-YgX7TsA, KeyboardOptions'
// getKeyboardType-PjHm6EE, KeyboardType's box-impl/unbox-impl and ImeOptions' constructor taking the
// value classes' ints (synthetic, with a DefaultConstructorMarker), TextFieldValue's getComposition-MzsxiRA.
// They are called by reflection.
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.PlatformImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.unit.DpKt;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextFieldOptionCalls {
    private TextFieldOptionCalls() {}

    private static final Method DP_SIZE = ReflectiveCalls.method(DpKt.class, "DpSize-YgX7TsA", float.class, float.class);
    private static final Method KEYBOARD_TYPE = ReflectiveCalls.method(KeyboardOptions.class, "getKeyboardType-PjHm6EE");
    private static final Method BOX_KEYBOARD_TYPE = ReflectiveCalls.method(KeyboardType.class, "box-impl", int.class);
    private static final Method UNBOX_KEYBOARD_TYPE = ReflectiveCalls.method(KeyboardType.class, "unbox-impl");
    private static final Method COMPOSITION = ReflectiveCalls.method(TextFieldValue.class, "getComposition-MzsxiRA");
    private static final Constructor<ImeOptions> IME_OPTIONS = imeOptionsConstructor();

    /** DpSize(width, height), packed (the Dp values are their floats). */
    public static long dpSize(float width, float height) {
        return (Long) ReflectiveCalls.invoke(DP_SIZE, null, width, height);
    }

    /** The options' keyboard type (KeyboardType.Unspecified is 0). */
    public static int keyboardType(KeyboardOptions options) {
        return (Integer) ReflectiveCalls.invoke(KEYBOARD_TYPE, options);
    }

    /** KeyboardType.box-impl. */
    public static KeyboardType boxKeyboardType(int value) {
        return (KeyboardType) ReflectiveCalls.invoke(BOX_KEYBOARD_TYPE, null, value);
    }

    /** KeyboardType.unbox-impl. */
    public static int unboxKeyboardType(KeyboardType type) {
        return (Integer) ReflectiveCalls.invoke(UNBOX_KEYBOARD_TYPE, type);
    }

    /** The value's composition (a TextRange, null without one). */
    public static Object composition(TextFieldValue value) {
        return ReflectiveCalls.invoke(COMPOSITION, value);
    }

    /** ImeOptions(singleLine, capitalization, autoCorrect, keyboardType, imeAction, no platform options, hintLocales). */
    public static ImeOptions imeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType,
            int imeAction, LocaleList hintLocales) {
        try {
            return IME_OPTIONS.newInstance(singleLine, capitalization, autoCorrect, keyboardType, imeAction, null,
                    hintLocales, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ImeOptions' constructor failed", e);
        }
    }

    private static Constructor<ImeOptions> imeOptionsConstructor() {
        try {
            Constructor<ImeOptions> constructor = ImeOptions.class.getDeclaredConstructor(boolean.class, int.class,
                    boolean.class, int.class, int.class, PlatformImeOptions.class, LocaleList.class,
                    DefaultConstructorMarker.class);
            constructor.setAccessible(true);
            return constructor;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ImeOptions' constructor is not reachable", e);
        }
    }
}
