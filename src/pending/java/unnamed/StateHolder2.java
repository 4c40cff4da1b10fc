package unnamed;

import java.util.List;

public final class StateHolder2 {
    public final zl config;
    public v03 current;
    public final dy4 dispatcher;
    public final boolean enabled;
    public final r41 fetcher;
    public nb2 lastKey;
    public final to1.a callback;
    public final List<zl.c<bj3>> items;

    public StateHolder2(zl config, r41 fetcher, to1.a callback, dy4 dispatcher, List items, boolean enabled) {
        this.config = config;
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.fetcher = fetcher;
        this.callback = callback;
        this.items = items;
    }

    /**
     * Reuses the current instance only if the direction is the same reference as last time and
     * cached.a() returns false. Otherwise it builds a new one from a dispatcher resolved for that
     * direction.
     */
    public final void refresh(nb2 direction) {
        v03 obj;
        v03 cached = this.current;
        if (cached != null && direction == this.lastKey && !cached.a()) {
            obj = this.current;
        } else {
            // Recorded before construction, so a later call with the same direction can reuse the
            // result.
            this.lastKey = direction;
            dy4 resolved = z43.c(this.dispatcher, direction);
            obj = new v03(this.config, this.fetcher, this.callback, resolved, this.items, this.enabled);
        }
        this.current = obj;
    }
}
