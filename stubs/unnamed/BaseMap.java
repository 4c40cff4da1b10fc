// Stands in for androidx.lifecycle.viewmodel.CreationExtras as its residue reads it: the extras map is Kotlin-internal (getExtras$lifecycle_viewmodel_release).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseMap extends CreationExtras {
    public final Map<CreationExtras.Key<?>, Object> entries = new LinkedHashMap<>();

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) this.entries.get(key);
    }
}
