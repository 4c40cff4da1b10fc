/*
 * Extends LazyLayoutItemProvider with getters for preferences, a MutableIntList palette and a
 * layout object.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

public interface AppServices extends LazyLayoutItemProvider {

    ee2 getPreferences();

    MutableIntList getPalette();

    tf2 getLayout();
}
