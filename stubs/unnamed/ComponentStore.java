// Stands in for an R8-renamed library class (not identified; made only by ComponentHolder): a store
// built on an Environment, which it keeps.
package unnamed;

public final class ComponentStore {
    public final Environment environment;

    public ComponentStore(Environment environment) {
        this.environment = environment;
    }
}
