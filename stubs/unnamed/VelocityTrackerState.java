// Stands in for Compose's VelocityTracker (its pointer-position history), as NotificationTextBuilder's
// library residue feeds it; the served one keeps these members private.
package unnamed;

public final class VelocityTrackerState {
    /** The two-axis history. */
    public final PositionTracker tracker = new PositionTracker();
}
