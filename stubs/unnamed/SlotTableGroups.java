// Stands in for the Compose runtime's package-private SlotTable.kt classes that the app's copy of
// SourceInformationGroupIterator / SourceInformationSlotTableGroup (GroupIterator, ItemsIterable) builds
// and reads: SlotTableGroup(table, group, version), RelativeGroupPath(parent, index),
// SourceInformationGroupPath.getIdentity(table) and SourceInformationGroupDataIterator(table, parent,
// group). They are reached by reflection on the library's own classes; a path is passed as Object.
package unnamed;

import androidx.compose.runtime.GroupSourceInformation;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.tooling.CompositionGroup;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SlotTableGroups {
    private SlotTableGroups() {}

    private static final Class<?> PATH = type("SourceInformationGroupPath");
    private static final Constructor<?> SLOT_TABLE_GROUP =
            constructor("SlotTableGroup", SlotTable.class, int.class, int.class);
    private static final Constructor<?> RELATIVE_PATH = constructor("RelativeGroupPath", PATH, int.class);
    private static final Constructor<?> DATA_ITERATOR =
            constructor("SourceInformationGroupDataIterator", SlotTable.class, int.class, GroupSourceInformation.class);
    private static final Method GET_IDENTITY = ReflectiveCalls.method(PATH, "getIdentity", SlotTable.class);

    /** {@code SlotTableGroup(table, group, version)}: the table's group at that index. */
    public static CompositionGroup slotTableGroup(SlotTable table, int group, int version) {
        return (CompositionGroup) create(SLOT_TABLE_GROUP, table, group, version);
    }

    /** {@code RelativeGroupPath(parent, index)}: the path of the index-th child under parent. */
    public static Object relativePath(Object parent, int index) {
        return create(RELATIVE_PATH, parent, index);
    }

    /** {@code path.getIdentity(table)}. */
    public static Object identity(Object path, SlotTable table) {
        return ReflectiveCalls.invoke(GET_IDENTITY, path, table);
    }

    /** {@code SourceInformationGroupDataIterator(table, parent, group)}: the group's data slots. */
    @SuppressWarnings("unchecked")
    public static Iterable<Object> data(SlotTable table, int parent, GroupSourceInformation group) {
        return (Iterable<Object>) create(DATA_ITERATOR, table, parent, group);
    }

    private static Class<?> type(String name) {
        try {
            return Class.forName("androidx.compose.runtime." + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(name + " is not reachable", e);
        }
    }

    private static Constructor<?> constructor(String name, Class<?>... parameters) {
        try {
            Constructor<?> constructor = type(name).getDeclaredConstructor(parameters);
            constructor.setAccessible(true);
            return constructor;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(name + " is not reachable", e);
        }
    }

    private static Object create(Constructor<?> constructor, Object... arguments) {
        try {
            return constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
