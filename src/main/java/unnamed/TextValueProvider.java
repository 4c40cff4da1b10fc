package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.JvmDefaultWithCompatibility;

/** Provides a text value. */
@JvmDefaultWithCompatibility
public interface TextValueProvider {
    /** Current text, or null if there is none. */
    AnnotatedString getText();

    /** Returns true if getText() is non-null and not empty. */
    default boolean hasText() {
        // getText() is called once so both checks see the same value.
        AnnotatedString text = getText();
        return text != null && text.getText().length() > 0;
    }
}
