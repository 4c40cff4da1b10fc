package unnamed;

public final class ResultCodeFilter implements IntCondition {
    public static final ResultCodeFilter INSTANCE = new ResultCodeFilter();

    @Override
    public final boolean accepts(int resultCode) {
        return resultCode == 0 || resultCode == 1;
    }
}
