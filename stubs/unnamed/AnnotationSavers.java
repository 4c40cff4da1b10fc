// Stands in for the SaversKt members AnnotationRangeSaver calls: save(value, saver, scope) and the savers of the
// annotation kinds. ParagraphStyleSaver and SpanStyleSaver have public getters; VerbatimTtsAnnotationSaver,
// UrlAnnotationSaver, LinkSaver and ClickableSaver are private fields, read here by reflection.
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import java.lang.reflect.Field;

public final class AnnotationSavers {
    /** SaversKt.ParagraphStyleSaver. */
    public static final Saver paragraphStyleSaver = SaversKt.getParagraphStyleSaver();
    /** SaversKt.SpanStyleSaver. */
    public static final Saver spanStyleSaver = SaversKt.getSpanStyleSaver();
    /** SaversKt.VerbatimTtsAnnotationSaver (private). */
    public static final Saver verbatimTtsSaver = saver("VerbatimTtsAnnotationSaver");
    /** SaversKt.UrlAnnotationSaver (private). */
    public static final Saver urlSaver = saver("UrlAnnotationSaver");
    /** SaversKt.LinkSaver (private): LinkAnnotation.Url. */
    public static final Saver linkSaver = saver("LinkSaver");
    /** SaversKt.ClickableSaver (private): LinkAnnotation.Clickable. */
    public static final Saver clickableSaver = saver("ClickableSaver");
    /** SaversKt.AnnotationRangeSaver (private): one AnnotatedString.Range, whatever its item. */
    public static final Saver rangeSaver = saver("AnnotationRangeSaver");

    private AnnotationSavers() {}

    /** SaversKt.save(value, saver, scope): the saver's saved form of value (null stays null). */
    public static Object save(Object value, Saver saver, SaverScope scope) {
        return SaversKt.save(value, saver, scope);
    }

    private static Saver saver(String name) {
        try {
            Field field = SaversKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Saver) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SaversKt." + name, e);
        }
    }
}
