package unnamed;

public final class PanelContentLambda implements zr1 {
    public final MainViewModel viewModel;
    public final String title;
    public final String subtitle;

    /**
     * i is not kept.
     */
    public PanelContentLambda(MainViewModel viewModel, String title, String subtitle, int i) {
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The Integer argument is only null-checked. The flags passed on are always ih1.g(9).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        vq0 composer = (vq0) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ih1.g(9);
        HistoryScreenKt.HistoryScreen(this.viewModel, this.title, this.subtitle, composer, changedFlags);
        return m45.a;
    }
}
