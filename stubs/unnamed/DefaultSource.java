// Stands in for an R8-renamed library object (not identified; named only by ComponentHolder): the
// Environment a ComponentStore is built on when none is given.
package unnamed;

public final class DefaultSource implements Environment {
    public static final DefaultSource INSTANCE = new DefaultSource();

    private DefaultSource() {}
}
