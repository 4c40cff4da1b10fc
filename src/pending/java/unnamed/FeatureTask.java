package unnamed;

public abstract class FeatureTask extends hj5 {
    public FeatureTask(int i) {
        super(i);
    }

    /**
     * FeatureTaskImpl answers both queries from its feature alone, without reading the session
     * state.
     */
    public abstract vj1[] getFeatures(qh5 sessionState);

    public abstract boolean isAvailable(qh5 sessionState);
}
