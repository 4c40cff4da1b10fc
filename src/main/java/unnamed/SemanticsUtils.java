/*
 * Decides whether a semantics node can take autofill input. Its content data type must not equal
 * None, and its properties must contain either the OnAutofillText action key or
 * FillDataActions.OnFillData.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsUtils {
    public static final boolean isActionable(SemanticsConfiguration node) {
        SemanticsPropertyKey<ContentDataType> key = SemanticsProperties.INSTANCE.getContentDataType();
        MutableScatterMap config = node.getProps$ui_release();
        // A missing content data type yields null, which is not equal to None, so such a node
        // still passes the first test.
        Object value = config.get(key);
        return !Intrinsics.areEqual(value, ContentDataType.Companion.getNone()) && (config.containsKey(SemanticsActions.INSTANCE.getOnAutofillText()) || config.containsKey(FillDataActions.OnFillData));
    }
}
