// Stands in for kotlin-stdlib's private MapBuilder.findKey and MapBuilder.removeEntryAt
// (kotlin.collections.builders): the map's own key lookup and slot removal, called by reflection.
package unnamed;

import java.lang.reflect.Method;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderSlots {
    private MapBuilderSlots() {}

    private static final Method FIND_KEY = method("findKey", Object.class);
    private static final Method REMOVE_ENTRY_AT = method("removeEntryAt", int.class);

    /** The slot index of [key] in [map], or a negative number when it is absent. */
    public static int indexOf(MapBuilder<?, ?> map, Object key) {
        try {
            return (Integer) FIND_KEY.invoke(map, key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlin-stdlib's MapBuilder.findKey failed", e);
        }
    }

    /** Removes the entry in slot [index] of [map]. */
    public static void removeAt(MapBuilder<?, ?> map, int index) {
        try {
            REMOVE_ENTRY_AT.invoke(map, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlin-stdlib's MapBuilder.removeEntryAt failed", e);
        }
    }

    private static Method method(String name, Class<?> parameter) {
        try {
            Method method = MapBuilder.class.getDeclaredMethod(name, parameter);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("kotlin-stdlib's MapBuilder." + name + " is missing", e);
        }
    }
}
