// Stands in for Compose's VelocityTracker1D, whose samples and index the served one keeps private: a ring of the last 20 samples.
package unnamed;

public final class AxisTracker {
    /** The samples, each a {time, value} pair; null where the ring was cleared. */
    public final Object[] samples = new Object[20];
    /** Where the last sample went. */
    public int index;

    /** Adds a sample after the last one, over the oldest. */
    public void add(long timeMillis, float value) {
        index = (index + 1) % samples.length;
        samples[index] = new float[]{timeMillis, value};
    }
}
