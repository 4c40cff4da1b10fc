// Stands in for lifecycle-viewmodel's private ViewModelStore.map: the store's own key-to-ViewModel
// map, read by reflection.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.lang.reflect.Field;
import java.util.Map;

public final class ViewModelStoreEntries {
    private ViewModelStoreEntries() {}

    /** The map [store] keeps its view models in, by key. */
    @SuppressWarnings("unchecked")
    public static Map<String, ViewModel> of(ViewModelStore store) {
        try {
            Field field = ViewModelStore.class.getDeclaredField("map");
            field.setAccessible(true);
            return (Map<String, ViewModel>) field.get(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("lifecycle-viewmodel's ViewModelStore.map is missing", e);
        }
    }
}
