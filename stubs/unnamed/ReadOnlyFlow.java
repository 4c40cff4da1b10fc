// Stands in for an R8-renamed library class (not identified; made only by PayloadThunk's kind 1): a holder's flow
// handed out read-only, with the SessionProvider that goes with it.
package unnamed;

public final class ReadOnlyFlow {
    public final Object flow;
    public final SessionProvider provider;

    public ReadOnlyFlow(Object flow, SessionProvider provider) {
        this.flow = flow;
        this.provider = provider;
    }
}
