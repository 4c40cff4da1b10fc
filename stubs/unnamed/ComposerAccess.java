// Reaches the private parts (and, as javac cannot read its class file, the public ones: reader, nextSlot,
// updateValue) of Compose runtime 1.9.4's ComposerImpl that CompositionProvidersKt (the first commit's
// copy of CompositionLocalProvider, with the composer's startProvider/startProviders and endProvider inlined) reads and
// writes: providersInvalidStack, currentCompositionLocalScope, startGroup, writerHasAProvider, providersInvalid,
// recordProviderUpdate, providerCache, start (its group kind a value class: start-BaiHCIY), end, reusing and
// groupNodeCount. By reflection, as no member of the library's API reaches them.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.IntStack;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ComposerAccess {
    private ComposerAccess() {}

    // ComposerImpl's class file has a generic signature javac cannot read, so it is named only here, by name.
    private static final Class<?> IMPL = impl();
    private static final Field PROVIDERS_INVALID_STACK = field("providersInvalidStack");
    private static final Field WRITER_HAS_A_PROVIDER = field("writerHasAProvider");
    private static final Field PROVIDERS_INVALID = field("providersInvalid");
    private static final Field PROVIDER_CACHE = field("providerCache");
    private static final Field REUSING = field("reusing");
    private static final Field GROUP_NODE_COUNT = field("groupNodeCount");
    private static final Method CURRENT_SCOPE = ReflectiveCalls.method(IMPL, "currentCompositionLocalScope");
    private static final Method START_GROUP = ReflectiveCalls.method(IMPL, "startGroup", int.class, Object.class);
    private static final Method RECORD_PROVIDER_UPDATE = ReflectiveCalls.method(IMPL, "recordProviderUpdate",
            PersistentCompositionLocalMap.class);
    private static final Method START = ReflectiveCalls.method(IMPL, "start-BaiHCIY", int.class, Object.class,
            int.class, Object.class);
    private static final Method END = ReflectiveCalls.method(IMPL, "end", boolean.class);

    private static final Method GET_READER = ReflectiveCalls.method(IMPL, "getReader$runtime");
    private static final Method NEXT_SLOT = ReflectiveCalls.method(IMPL, "nextSlot");
    private static final Method UPDATE_VALUE = ReflectiveCalls.method(IMPL, "updateValue", Object.class);

    private static Class<?> impl() {
        try {
            return Class.forName("androidx.compose.runtime.ComposerImpl");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = IMPL.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ComposerImpl." + name + " is not reachable", e);
        }
    }

    private static Object get(Field field, Composer composer) {
        try {
            return field.get(composer);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Composer composer, Object value) {
        try {
            field.set(composer, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The saved providersInvalid flags of the enclosing providers. */
    public static IntStack providersInvalidStack(Composer composer) {
        return (IntStack) get(PROVIDERS_INVALID_STACK, composer);
    }

    /** The composition locals in scope at the current group. */
    public static PersistentCompositionLocalMap currentCompositionLocalScope(Composer composer) {
        return (PersistentCompositionLocalMap) ReflectiveCalls.invoke(CURRENT_SCOPE, composer);
    }

    /** Starts a group with key and object key. */
    public static void startGroup(Composer composer, int key, Object objectKey) {
        ReflectiveCalls.invoke(START_GROUP, composer, key, objectKey);
    }

    /** Whether the slot writer holds a provider group. */
    public static void setWriterHasAProvider(Composer composer, boolean value) {
        set(WRITER_HAS_A_PROVIDER, composer, value);
    }

    /** Whether the current providers changed, so their readers must recompose. */
    public static boolean providersInvalid(Composer composer) {
        return (Boolean) get(PROVIDERS_INVALID, composer);
    }

    public static void setProvidersInvalid(Composer composer, boolean value) {
        set(PROVIDERS_INVALID, composer, value);
    }

    /** Records the new locals of the current group for later reads. */
    public static void recordProviderUpdate(Composer composer, PersistentCompositionLocalMap providers) {
        ReflectiveCalls.invoke(RECORD_PROVIDER_UPDATE, composer, providers);
    }

    /** The locals of the provider being composed (null: none cached). */
    public static void setProviderCache(Composer composer, PersistentCompositionLocalMap providers) {
        set(PROVIDER_CACHE, composer, providers);
    }

    /** Starts a group of the given kind (the packed GroupKind) with its data. */
    public static void start(Composer composer, int key, Object objectKey, int kind, Object data) {
        ReflectiveCalls.invoke(START, composer, key, objectKey, kind, data);
    }

    /** Ends the current group (a node group when isNode). */
    public static void end(Composer composer, boolean isNode) {
        ReflectiveCalls.invoke(END, composer, isNode);
    }

    /** Whether the composer is reusing a group. */
    public static boolean reusing(Composer composer) {
        return (Boolean) get(REUSING, composer);
    }

    /** The nodes counted in the current group so far. */
    public static int groupNodeCount(Composer composer) {
        return (Integer) get(GROUP_NODE_COUNT, composer);
    }

    public static void setGroupNodeCount(Composer composer, int count) {
        set(GROUP_NODE_COUNT, composer, count);
    }

    /** The composer's slot reader (ComposerImpl.reader). */
    public static SlotReader reader(Composer composer) {
        return (SlotReader) ReflectiveCalls.invoke(GET_READER, composer);
    }

    /** Moves to the current group's next slot and gives its value. */
    public static Object nextSlot(Composer composer) {
        return ReflectiveCalls.invoke(NEXT_SLOT, composer);
    }

    /** Writes value into the current slot. */
    public static void updateValue(Composer composer, Object value) {
        ReflectiveCalls.invoke(UPDATE_VALUE, composer, value);
    }
}
