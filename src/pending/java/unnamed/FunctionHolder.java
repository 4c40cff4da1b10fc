package unnamed;

/**
 * Built once at class load and shared for the life of the process.
 */
public final class FunctionHolder {
    public static final ContextBaseFunction intMinOperator;
    public static final ContentWrapper2 intMinAggregator;
    public static final SegmentTreeFactory segmentTreeFactory;

    static {
        intMinOperator = new ContextBaseFunction(IntMinOperator.INSTANCE);
        intMinAggregator = new ContentWrapper2(IntMinFunction.INSTANCE);
        IntSegmentTreeBuilder builder = new IntSegmentTreeBuilder();
        segmentTreeFactory = new SegmentTreeFactory<>(builder);
    }
}
