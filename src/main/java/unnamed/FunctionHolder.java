/*
 * Holds static instances created once at class initialization: IntMinOperator wrapped in
 * ContextBaseFunction, IntMinFunction wrapped in ContentWrapper2, and a static composition local
 * whose default comes from MinimumInteractiveSizeDefault.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class FunctionHolder {
    public static final ContextBaseFunction intMinOperator;
    public static final ContentWrapper2 intMinAggregator;
    public static final StaticProvidableCompositionLocal segmentTreeFactory;

    static {
        intMinOperator = new ContextBaseFunction(IntMinOperator.INSTANCE);
        intMinAggregator = new ContentWrapper2(IntMinFunction.INSTANCE);
        MinimumInteractiveSizeDefault builder = new MinimumInteractiveSizeDefault();
        segmentTreeFactory = new StaticProvidableCompositionLocal<>(builder);
    }
}
