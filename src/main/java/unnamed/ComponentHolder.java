/*
 * Builds a ComponentStore from the given Environment, or from DefaultSource.INSTANCE when no
 * environment is passed.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ComponentHolder {
    public final ComponentStore store;

    public ComponentHolder(Environment environment) {
        new LinkedHashMap();
        this.store = new ComponentStore(environment);
    }

    public ComponentHolder() {
        new LinkedHashMap();
        this.store = new ComponentStore(DefaultSource.INSTANCE);
    }
}
