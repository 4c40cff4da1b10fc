// Stands in for an R8-renamed library class (not identified; read only by PayloadThunk's kind 1): it holds a flow,
// which that lambda hands out read-only.
package unnamed;

public class SessionHolder {
    public final Object flow;

    public SessionHolder(Object flow) {
        this.flow = flow;
    }
}
