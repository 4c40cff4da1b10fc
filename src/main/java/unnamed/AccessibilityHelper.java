package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHelper {

    /**
     * Returns whether the current accessibility request came from an accessibility tool.
     * @see AccessibilityManager
     */
    public static boolean isAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

}
