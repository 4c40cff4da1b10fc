package unnamed;

public final class MissingLocalViewError implements Lambda0 {
    @Override
    public final Object invoke() {
        // reached only when no LocalView is provided; it never returns normally
        AndroidContextKey.missingProvider("LocalView");
        throw null;
    }
}
