/*
 * Opens a text classification session for the app's package and labels it with a widget type
 * derived from the SelectedTextType ordinal.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import androidx.compose.foundation.text.selection.SelectedTextType;

public final class TextClassifiers {
    public static TextClassifier createSession(Context context, SelectedTextType edgeType) {
        TextClassificationManager systemService = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
        int ordinal = edgeType.ordinal();
        String widgetType;
        // Ordinal 0 maps to "edittext" and ordinal 1 maps to "textview"; any other ordinal calls
        // ErrorThrower.fail and returns null.
        if (ordinal != 0) {
            if (ordinal == 1) {
                widgetType = "textview";
            } else {
                ErrorThrower.fail();
                return null;
            }
        } else {
            widgetType = "edittext";
        }
        return systemService.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
    }
}
