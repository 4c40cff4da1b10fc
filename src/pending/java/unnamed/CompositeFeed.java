package unnamed;

import java.util.List;

public final class CompositeFeed implements cd3 {
    public final uh4 config;
    public final cd3 delegate;

    public CompositeFeed(cd3 delegate, uh4 config) {
        this.delegate = delegate;
        this.config = config;
    }

    /**
     * The delegate is always queried with null; num only reaches the extra entry. A negative
     * config.v returns the delegate list alone.
     */
    @Override
    public final List<fq0> a(Integer num) {
        List<fq0> backend = this.delegate.a(null);
        uh4 config = this.config;
        int layout = config.v;
        if (layout < 0) {
            return backend;
        }
        return jf0.T(eq0.a(config, num, layout, config.F(config.b, layout)), backend);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }
}
