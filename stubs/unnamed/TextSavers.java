// Stands in for Compose UI text's private SaversKt.AnnotationRangeListSaver, reached by reflection.
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.SaversKt;
import java.lang.reflect.Field;

/**
 * Stands in for access to Compose UI text's private {@code SaversKt.AnnotationRangeListSaver}, the
 * saver of an AnnotatedString's annotation ranges that AnnotatedString's own saver uses: reads the
 * library's object by reflection, so restoring runs the library's own code.
 */
public final class TextSavers {
    private static Saver saver;

    private TextSavers() {
    }

    /** The library's saver of annotation range lists. */
    public static Saver annotationRangeListSaver() {
        if (saver == null) {
            try {
                Field field = SaversKt.class.getDeclaredField("AnnotationRangeListSaver");
                field.setAccessible(true);
                saver = (Saver) field.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return saver;
    }
}
