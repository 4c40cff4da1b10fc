// Stands in for the R8 outline of Compose UI's ContentType(String) factory (ContentType.android.kt), which the autofill hint table calls once per hint.
package unnamed;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.ContentType_androidKt;

public final class AutofillHintFactory {
    /** The autofill content type for one Android autofill hint (e.g. "password"). */
    public static ContentType create(String hint) {
        return ContentType_androidKt.ContentType(hint);
    }
}
