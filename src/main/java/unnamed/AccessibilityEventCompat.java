/*
 * Forwards the sensitive-data flag of an accessibility event straight to the platform setter.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventCompat {
    public static void setDataSensitive(AccessibilityEvent event, boolean dataSensitive) {
        event.setAccessibilityDataSensitive(dataSensitive);
    }
}
