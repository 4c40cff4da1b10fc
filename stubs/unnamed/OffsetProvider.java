// Stands in for androidx.compose.foundation.text.selection.OffsetProvider, whose provide-F1C5BW0 has a mangled JVM name Java cannot call (R8 name a).
package unnamed;

public interface OffsetProvider {
    long a();
}
