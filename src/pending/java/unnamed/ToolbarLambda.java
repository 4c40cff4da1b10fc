package unnamed;

public final class ToolbarLambda implements zr1 {
    public final MainViewModel viewModel;

    public ToolbarLambda(MainViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    /**
     * The Integer argument is only null-checked. HomeContent always gets ih1.g(9).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        vq0 composer = (vq0) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ih1.g(9);
        HomeScreenKt.HomeContent(this.viewModel, composer, changedFlags);
        return m45.a;
    }
}
