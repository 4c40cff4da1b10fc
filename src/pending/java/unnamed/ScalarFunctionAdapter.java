package unnamed;

/**
 * Evaluates a CurveSpec through CurveMath on every call, with nothing cached.
 */
public final class ScalarFunctionAdapter implements ScalarFunction {
    public final CurveSpec source;

    public ScalarFunctionAdapter(CurveSpec source) {
        this.source = source;
    }

    @Override
    public final double evaluate(double input) {
        return CurveMath.evaluate(source, input);
    }
}
