/*
 * Single-method interface that returns a long for a lazy grid item scope and an item index.
 */
package unnamed;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

public interface SizeMeasurer {
    long measure(LazyGridItemSpanScope item, int index);
}
