// Stands in for an R8-renamed library class (not identified; called only by EmergencyActions' default case): R8's
// static form of one of its lambdas, `apply`, which runs that lambda on the instance.
package unnamed;

public abstract class ContactChooser {
    /** The lambda's body. */
    protected abstract Object choose();

    /** The lambda, run on chooser. */
    public static Object apply(ContactChooser chooser) {
        return chooser.choose();
    }
}
