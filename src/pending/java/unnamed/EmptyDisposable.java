package unnamed;

public final class EmptyDisposable implements e71 {
    /**
     * Nothing to release, so disposal does nothing.
     */
    @Override
    public final void a() {
    }
}
