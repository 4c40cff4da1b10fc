// Stands in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat as its onSendAccessibilityEvent lambda (EventActionFunction kind 0) uses it: its root view; javac cannot read AndroidComposeView.
package unnamed;

import android.view.View;

public abstract class ViewTarget {
    public View view;
}
