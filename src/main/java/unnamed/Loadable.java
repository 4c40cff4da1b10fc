/*
 * Adds an isLoaded flag to a Compose State. The nested TypefaceResult holds a Typeface as its
 * value and sets loaded to true in its only constructor, so it always reports loaded.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.runtime.State;

public interface Loadable extends State<Object> {

    final class TypefaceResult implements Loadable {
        public final Object typeface;
        public final boolean loaded;

        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.loaded = true;
        }

        @Override
        public final boolean isLoaded() {
            return this.loaded;
        }

        @Override
        public final Object getValue() {
            return this.typeface;
        }
    }

    boolean isLoaded();
}
