/*
 * A clickable text span that, when clicked, asks the stored accessibility node to perform its
 * action, so each click replays one node action tagged with this span's id.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickSpan extends ClickableSpan
{
    public final int spanId;
    public final AccessibilityNodeInfoCompat host;
    public final int action;
    
    public AccessibilityClickSpan(final int spanId, final AccessibilityNodeInfoCompat host, final int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }
    
    @Override
    public final void onClick(final View view) {
        final Bundle arguments = new Bundle();
        // The span id is the only argument, stored under a fixed key.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.performAction(this.action, arguments);
    }
}
