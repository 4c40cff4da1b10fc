// Stands in for an R8-renamed library lambda group over a SessionHolder (not identified; PayloadThunk's kind 1 builds
// its kind 0 and hands it to ReadOnlyFlow): only its construction is seen.
package unnamed;

public final class SessionProvider {
    public final SessionHolder holder;
    public final byte kind;

    public SessionProvider(SessionHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
