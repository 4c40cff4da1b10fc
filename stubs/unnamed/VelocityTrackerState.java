// Stands in for the owner (not identified) of the Compose VelocityTracker that NotificationTextBuilder's
// library residue feeds: it reads only that tracker, as its field tracker.
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker;

public final class VelocityTrackerState {
    /** The two-axis history. */
    public final VelocityTracker tracker = new VelocityTracker();
}
