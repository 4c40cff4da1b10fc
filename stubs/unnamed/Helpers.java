// Stands in for an R8-renamed library class (not identified; called only by ActionInvoker3's kind 1): R8's static form
// of one of its lambdas, `create`, which makes the lambda's value from a Source.
package unnamed;

public final class Helpers {
    private Helpers() {}

    /** The value made from source. */
    public static Object create(Source source) {
        return source.value();
    }
}
