// Stands in for SemanticsActions.OnFillData of a newer Compose UI than 1.9.4 (the app was built against it; 1.9.4 has no such key).
package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class FillDataActions {
    public static final SemanticsPropertyKey<AccessibilityAction<?>> OnFillData = new SemanticsPropertyKey<>("OnFillData", true);

    private FillDataActions() {
    }
}
