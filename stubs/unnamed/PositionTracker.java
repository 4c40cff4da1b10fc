// Stands in for Compose's VelocityTracker's two axes and last event time, which the served one keeps private.
package unnamed;

public final class PositionTracker {
    public final AxisTracker xTracker = new AxisTracker();
    public final AxisTracker yTracker = new AxisTracker();
    /** Uptime of the last event, 0 after a reset. */
    public long lastEventTime;

    /** Adds a position (a packed Offset: x float bits high, y low) at a time to both axes. */
    public void addPosition(long timeMillis, long position) {
        xTracker.add(timeMillis, Float.intBitsToFloat((int) (position >> 32)));
        yTracker.add(timeMillis, Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)));
    }
}
