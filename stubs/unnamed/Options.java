// Stands in for a library's options class whose editor one of the app's merged lambdas
// (ByteSwitchFunction, case 0) receives and leaves as it is; no served library names it.
package unnamed;

public final class Options {
    private Options() {}

    /** What the lambda is handed; it changes nothing. */
    public static final class Editor {
    }
}
